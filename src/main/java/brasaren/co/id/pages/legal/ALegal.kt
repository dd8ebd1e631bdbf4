/*
 * Lists legal document titles and opens the chosen one in a web view. The presenter is given the
 * lifecycle and this view before onReady, and it pushes the titles back through
 * showLegalDocumentList. A tapped row's position goes to the presenter, which answers with
 * toWebViewPage.
 */
package brasaren.co.id.pages.legal

import brasaren.co.id.R
import brasaren.co.id.di.AppActivity
import brasaren.co.id.di.AppComponent
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.a_legal.*
import javax.inject.Inject

class ALegal : AppActivity(), VLegal {
    @Inject lateinit var presenter: PLegal
    private val adapterLegal by lazy { AdaLegalDocument() }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_legal
    }

    override fun initView() {
        title = getString(R.string.LEGAL_TITLE)

        // Attaching has to happen before onReady, because the presenter calls back into this view
        // from inside it.
        presenter.apply {
            setLifecycle(lifecycle)
            attachView(this@ALegal)
        }

        adapterLegal.apply {
            setOnItemClick { _, pos ->
                presenter.onDocumentSelected(pos)
            }
        }

        rvDocumentList.apply {
            ViewUtils.setupRecyclerView(this, adapterLegal, false, true)
        }

        presenter.onReady()
    }

    /**
     * The crypto title is appended after whatever the presenter supplied; PLegal sends an empty
     * list, so it lands at position 0, the one position that PLegal maps to the coin terms URL.
     */
    override fun showLegalDocumentList(data: MutableList<String>) {
        val onlineTrading = getString(R.string.LEGAL_DOC_CRYPTO)
        data.add(onlineTrading)

        adapterLegal.apply {
            addItems(data)
            notifyItemRangeChanged(0, data.size)
        }
    }

    override fun toWebViewPage(url: String) {
        // The URL travels under the URL key to the web_view screen.
        val bundle = Bundler()
            .putString("URL", url)
            .create()

        openActivity("web_view", bundle)
    }

    override fun showToolbar(): Boolean = true

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int = 0

    override fun scrollingToolbar(): Boolean = false

}
