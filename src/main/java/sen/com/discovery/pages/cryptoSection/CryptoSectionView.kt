/*
 * A list section that shows crypto assets and also serves as the presenter's content view.
 * setupSection stores the presenter, attaches this view, configures the header, the see-all action
 * and the recycler, then calls onReady to start the first load. Presenter callbacks switch the
 * AssetItemAdapter between placeholders, rows and an error with retry. Row clicks, see-all and
 * retry all go back to the presenter.
 */
package sen.com.discovery.pages.cryptoSection

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.product.AssetItemAdapter
import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.discovery.R

class CryptoSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MinimalListSectionView(context, attrs), CryptoSectionContentView {

    /**
     * onRefresh checks isInitialized, so a refresh that comes before setupSection does nothing.
     */
    private lateinit var cryptoPresenter: CryptoPresenter

    /**
     * The adapter is built lazily on first use. The loading count of 5 set here is replaced by
     * itemSize whenever showLoadingCrypto runs.
     */
    private val adapter: AssetItemAdapter by lazy {
        AssetItemAdapter().apply {
            this.setLoadingCount(5)
            this.setOnItemClick { model: AssetInstrumentModel, _: Int ->
                cryptoPresenter.onCryptoAssetClicked(model)
            }
        }
    }

    /**
     * The presenter is set before setupData because the click lambdas read cryptoPresenter.
     * onReady runs last so that the first callbacks find a configured recycler.
     */
    fun setupSection(cryptoPresenter: CryptoPresenter, viewPool: RecyclerView.RecycledViewPool) {
        setupPresenter(cryptoPresenter)
        setupData(viewPool)
        cryptoPresenter.onReady()
    }

    override fun onRefresh() {
        if (this::cryptoPresenter.isInitialized) {
            // The view attaches itself again before refresh so that the callbacks reach this view.
            cryptoPresenter.attachContentView(this)
            cryptoPresenter.refresh()
        }
    }

    private fun setupPresenter(cryptoPresenter: CryptoPresenter) {
        this.cryptoPresenter = cryptoPresenter
        cryptoPresenter.attachContentView(this)
    }

    private fun setupData(viewPool: RecyclerView.RecycledViewPool) {
        setData(
            MinimalListSectionViewModel(
                { textView ->
                    textView.text =
                        textView.context.getString(R.string.INSTRUMENT_HEADER_CRYPTO)
                },
                { seeAllView ->
                    seeAllView.text =
                        seeAllView.context.getString(R.string.INSTRUMENT_HEADER_CRYPTO_ACTION)
                    seeAllView.onClick {
                        cryptoPresenter.onBtnSeeMoreClicked()
                    }
                },
                {
                    ViewUtils.setupRecyclerView(it, adapter, true)

                    // A shared RecycledViewPool lets RecyclerViews that use the same pool reuse
                    // each other's row views.
                    it.setRecycledViewPool(viewPool)
                }
            )
        )
    }

    override fun showLoadingCrypto(itemSize: Int) {
        adapter.setLoadingCount(itemSize)
        // The adapter is cleared before the loader is shown so that old rows do not remain next to
        // the placeholders.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadCrypto() {
        hideListLoader()
    }

    override fun failedLoadCrypto(throwable: Throwable) {
        hideListLoader()
        // The error row's action calls the presenter's retry.
        adapter.showError(throwable, context.getString(R.string.TRY_AGAIN)) {
            cryptoPresenter.retry()
        }
    }

    private fun hideListLoader() {
        adapter.hideLoader()
        // Because the adapter is cleared each time, showCrypto ends up showing only the newest
        // list.
        adapter.clear()
    }

    override fun showCrypto(crypto: List<AssetInstrumentModel>) {
        hideListLoader()
        adapter.addItems(crypto)
    }
}
