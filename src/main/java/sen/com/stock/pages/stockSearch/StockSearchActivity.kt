/*
 * Screen where the user types a stock query, scrolls through paginated results and picks one to
 * return to the calling screen. The activity only renders. Each text change, scroll-to-end, retry
 * and item tap is forwarded to StockSearchPresenter, which calls back into the StockSearchView
 * methods here. initView wires the presenter's lifecycle, view and initial query before onReady
 * starts the first load. Picking a stock finishes the activity with RESULT_OK and the stock's code
 * and name as extras.
 */
package sen.com.stock.pages.stockSearch

import android.app.Activity
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.StockSearchResult

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_search_activity.*

import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.pages.stockSearchComplete.StockSearchAdapter
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener

class StockSearchActivity : StockActivity(), StockSearchView {

    @Inject
    lateinit var presenter: StockSearchPresenter

    /**
     * Built lazily on first use, so getString runs only once the activity's resources are
     * available rather than during construction; the watchlist control is turned off for this
     * list.
     */
    private val adapter: StockSearchAdapter by lazy {
        StockSearchAdapter().apply {
            showWatchlist = false
            itemContentDescription = getString(R.string.STOCK_AUTOMATION_ITEM_SEARCH_STOCK_RESULT_ATO_)
        }
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_search_activity

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Seeds the query before onReady, so the first page request already searches for it.
        presenter.setInitialQuery(getFirstPathSegment())

        etSearch.watchText {
            presenter.onSearchTextUpdated(it)
        }

        ivBack.onClick {
            onBackPressed()
        }

        adapter.setOnItemClick { item, position ->
            presenter.onItemClicked(item, position)
        }

        val layoutManager = setupRecyclerView(rvResults, adapter, false, false)

        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posting defers loadMore until after the current scroll callback, so the
                // adapter's loader row is not added while the RecyclerView is still dispatching
                // the scroll.
                rvResults.post {
                    presenter.loadMore()
                }
            }
        }
        rvResults.addOnScrollListener(scrollListener)
        // Called last, so the first load finds the adapter, listeners and scroll listener already
        // in place.
        presenter.onReady()
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, vNoData)
        ViewUtils.visibleOrGone(!show, tvSectionResults, rvResults)
    }

    override fun toggleSearchIcon(hasQuery: Boolean) {
        tilSearch.endIconDrawable = ContextCompat.getDrawable(
            this,
            if (hasQuery) R.drawable.ic_cancel
            else R.drawable.v3_ic_search_outline
        )

        tilSearch.setEndIconActivated(hasQuery)
        // Clearing the field goes through the text watcher above, which makes the presenter start
        // a fresh search with an empty query.
        tilSearch.setEndIconOnClickListener {
            tilSearch.editText?.setText("")
        }
    }

    override fun clearResult() {
        adapter.clear()
    }

    override fun hideResult() {
        gone(tvSectionResults, rvResults, vNoData)
    }

    override fun showLoadingSearchStocks() {
        gone(vNoData)
        visible(rvResults)
        adapter.showLoader()
    }

    /**
     * count is the size of this page only, as the presenter passes items.size, so the header shows
     * the latest page's count rather than a running total.
     */
    override fun successLoadSearchStock(results: ArrayList<StockSearchResult>, count: Int) {
        tvSectionResults.text = getString(R.string.STOCK_SEARCH_SECTION_RESULTS, count)
        adapter.hideLoader()
        adapter.addItems(results)
    }

    override fun failedLoadSearchStocks(error: String) {
        gone(vNoData)
        adapter.hideLoader()
        // The loader is hidden first so the error row takes its place; tapping retry hands control
        // back to the presenter.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun toPreviousPage(code: String?, name: String?) {
        // The result carries the stock under the keys CODE and NAME; either value may be null.
        Intent().apply {
            putExtra("CODE", code)
            putExtra("NAME", name)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }
}
