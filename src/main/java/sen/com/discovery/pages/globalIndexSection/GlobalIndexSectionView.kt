/*
 * Grid section of global market indexes that acts as the presenter's content view, turning its
 * loading, success and failure callbacks into adapter state. setupSection must run first: it
 * attaches this view, builds the titled grid list, then starts the first load.
 */
package sen.com.discovery.pages.globalIndexSection

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex
import sen.com.discovery.R

class GlobalIndexSectionView : MinimalListSectionView, GlobalIndexSectionContentView {
    private lateinit var globalIndexPresenter: GlobalIndexPresenter
    private val adapter by lazy {
        GlobalIndexListAdapter()
    }

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setupSection(
        globalIndexPresenter: GlobalIndexPresenter,
        viewPool: RecyclerView.RecycledViewPool
    ) {
        // Attaching before onReady ensures the loader and the results of the very first load reach
        // this view.
        setupPresenter(globalIndexPresenter)
        setupData(viewPool)
        globalIndexPresenter.onReady()
    }

    override fun onRefresh() {
        // Refresh is ignored until setupSection has provided a presenter
        if (::globalIndexPresenter.isInitialized) {
            // Re-attaches so the refreshed results land in this view, even if the presenter's
            // content view was replaced.
            globalIndexPresenter.attachContentView(this)
            globalIndexPresenter.refresh()
        }
    }

    private fun setupPresenter(globalIndexPresenter: GlobalIndexPresenter) {
        this.globalIndexPresenter = globalIndexPresenter
        this.globalIndexPresenter.attachContentView(this)
    }

    private fun setupData(viewPool: RecyclerView.RecycledViewPool) {
        setData(
            MinimalListSectionViewModel(
                title = {
                    it.text = it.context.getString(R.string.GLOBAL_MARKET_LIST_SECTION)
                },
                list = { rv ->
                    with(rv) {
                        // Only horizontal padding changes; the top and bottom keep their current
                        // values.
                        setPadding(10.dp, paddingTop, 10.dp, paddingBottom)
                    }

                    ViewUtils.setupGridRecyclerView(rv, adapter, 3, 6)
                }
            )
        )
    }

    override fun showLoadingGlobalIndex() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadGlobalIndex() {
        hideListLoader()
    }

    override fun failedLoadGlobalIndex(throwable: Throwable) {
        hideListLoader()
        // The retry action reaches the presenter, so it relies on setupSection having initialized
        // it.
        adapter.showError(throwable, context.getString(R.string.TRY_AGAIN)) {
            globalIndexPresenter.retry()
        }

    }

    private fun hideListLoader() {
        adapter.hideLoader()
        // Success, failure and list display all pass through this clear, so new items never append
        // onto earlier results.
        adapter.clear()
    }

    override fun showGlobalIndex(globalMarketIndexList: MutableList<GlobalMarketIndex>) {
        hideListLoader()
        adapter.addItems(globalMarketIndexList)
    }
}
