/*
 * Shows a forex list section whose content is driven by a ForexPresenter. setupSection stores and
 * attaches the presenter, configures the title, the see-more link and the recycler list, then
 * calls onReady. The presenter then reports progress through showLoadingForex, showForex,
 * successLoadForex and failedLoadForex. All four act on one shared adapter, and each result path
 * clears the list before it shows anything new.
 */
package sen.com.discovery.pages.forexSection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.product.AssetItemAdapter
import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.discovery.R

class ForexSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MinimalListSectionView(context, attrs), ForexSectionContentView {

    /**
     * Set only through setupSection, so the see-more click and the retry callback both expect
     * setupSection to have run first.
     */
    lateinit var forexPresenter: ForexPresenter

    /**
     * Created on first use and reused for the life of the view; setLoadingCount(5) is applied
     * once, at creation.
     */
    private val adapter: AssetItemAdapter by lazy {
        AssetItemAdapter()
            .apply {
                setLoadingCount(5)
            }
    }

    fun setupSection(
        forexPresenter: ForexPresenter,
        viewPool: RecyclerView.RecycledViewPool
    ) {
        // The presenter is attached before onReady, so the first callbacks it sends during loading
        // already reach this view.
        setupPresenter(forexPresenter)
        setupData(viewPool)
        forexPresenter.onReady()
    }

    override fun onRefresh() {
        // Refreshing is ignored until setupSection has provided a presenter
        if (this::forexPresenter.isInitialized) {
            // Re-attaching before refresh points the presenter back at this view in case another
            // content view was attached in between.
            forexPresenter.attachContentView(this)
            forexPresenter.refresh()
        }
    }

    private fun setupPresenter(forexPresenter: ForexPresenter) {
        this.forexPresenter = forexPresenter
        forexPresenter.attachContentView(this)
    }

    private fun setupData(viewPool: RecyclerView.RecycledViewPool) {
        setData(
            MinimalListSectionViewModel(
                { tvTitle ->
                    tvTitle.text =
                        tvTitle.context.getString(R.string.CURRENCY_COMMODITY_HEADER_FOREX_NAME)
                },
                { tvSeeMore ->
                    tvSeeMore.text = tvSeeMore.context.getString(R.string.SEE_MORE_)
                    tvSeeMore.onClick { forexPresenter.onBtnSeeMoreClicked() }
                },
                { rvListSection ->
                    ViewUtils.setupRecyclerView(rvListSection, adapter, true)
                    // The pool comes from the caller so that several sections can share recycled
                    // item views.
                    rvListSection.setRecycledViewPool(viewPool)
                }
            )
        )
    }

    //common
    override fun showLoadingForex() {
        // Clearing first keeps the loader from appearing next to stale items.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadForex() {
        hideListLoader()
    }

    override fun failedLoadForex(throwable: Throwable) {
        hideListLoader()
        // The error row's retry action hands the work back to the presenter, which reloads the
        // data.
        adapter.showError(throwable, context.getString(R.string.TRY_AGAIN)) {
            forexPresenter.retry()
        }
    }

    /**
     * Used by the success, failure and data paths, so each of them starts from an empty list
     * without a loader.
     */
    private fun hideListLoader() {
        adapter.hideLoader()
        adapter.clear()
    }

    //specific

    override fun showForex(forex: List<AssetInstrumentModel>) {
        // Items replace the previous result rather than being added after it, because
        // hideListLoader clears the list first.
        hideListLoader()
        adapter.addItems(forex)
    }

}
