/*
 * Loads a stock's news page by page through StockManager, reports to StockNewsView, and records
 * analytics for news and ticker taps. setCode must come before onReady, which stops with a fatal
 * error when the code is missing. Each load shows the loader and fetches the current page. On
 * success it updates the empty state, the has-more flag and the list.
 */
package sen.com.stock.fragments.stockDetails.stockNews

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.EducationAnalyticsManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockDetails.StockNews
import javax.inject.Inject

class StockNewsPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager,
    private val educationAnalyticsManager: EducationAnalyticsManager
) : BasePaginationPresenter<StockNewsView>() {
    private var code: String? = null

    fun setCode(code: String?) {
        this.code = code
    }

    override fun onReady() {
        if (code.isNullOrEmpty()) {
            // A null or empty code ends here, and nothing is fetched.
            v.fatalError("Code Required")
            return
        }

        loadPaginationData()
    }

    override fun loadPaginationData() {
        v.showLoadingNews()
        onLoadingStarted()
        subscribePagination {
            // The non-null assertion relies on onReady having already turned away a null code.
            manager.getStockNews(code!!, page)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ resp ->
                    // The empty state is only for a first page with no news.
                    v.showNoData(resp.results.isEmpty() && page == 1)
                    // A null or empty next value marks the last page.
                    setHasMore(!resp.next.isNullOrEmpty())
                    v.successLoadNews(resp.results)
                    onLoadingSuccess()
                }, { e ->
                    v.failedLoadNews(e.localizedMessage)
                    onLoadingFailed()
                })
        }
    }

    fun onNewsClicked(news: StockNews) {
        // A missing news id is sent as an empty value. The stock ticker field joins every code
        // with a "$" prefix and ", " between them, so codes A and B give "$A, $B".
        analyticsManager.recordMixpanelEvent(
            "click_news",
            "entry point" to PAGE_NAME,
            "news id" to (news.id?.toString() ?: ""),
            "news source" to news.source,
            "stock ticker" to news.prices.joinToString { "$${it.code}" },
            "news_title" to news.title,
        )
        v.showNewsDetails(news.link)
    }

    fun onStockTickerClicked(code: String, news: StockNews) {
        // Navigation happens first. The tracker then gets the tapped code, this page name and the
        // news source.
        v.toStockPage(code)
        educationAnalyticsManager.sendStockTickerTracker(code, PAGE_NAME, news.source)
    }

    companion object {
        private const val PAGE_NAME = "stock details"
    }
}
