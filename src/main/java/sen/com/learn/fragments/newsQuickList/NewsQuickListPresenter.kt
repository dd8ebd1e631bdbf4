/*
 * Drives a home-page news preview. On ready, it fetches the user's recent stock searches and joins
 * their codes into a priority string. It then requests one page of news with that priority and
 * hands at most five items to the view. If the recent-search call fails, news still loads without
 * a priority. Click handlers record analytics events and route the view to article, stock or coin
 * screens. Crypto ticker clicks also check first-transaction eligibility behind a full-screen
 * loader.
 */
package sen.com.learn.fragments.newsQuickList

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.EducationAnalyticsManager
import id.co.brasaren.core.education.manager.NewsManager
import id.co.brasaren.core.education.repository.model.news.News
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class NewsQuickListPresenter @Inject constructor(
    private val manager: NewsManager,
    private val stockManager: StockManager,
    private val analyticsManager: AnalyticsManager,
    private val educationAnalyticsManager: EducationAnalyticsManager,
    private val getCoinFirstTransactionUseCase: GetCoinFirstTransactionUseCase
) : BasePaginationPresenter<NewsQuickListView>() {

    companion object {
        private const val PAGE_NAME = "home"
    }

    /**
     * Size of the page requested from the news manager, although only the first five results are
     * shown.
     */
    private val pageSize = 20

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {

        subscribe {
            stockManager.getRecentStockSearch()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Null codes are dropped and joinToString separates with ", ", so codes A,
                    // null and B give "A, B".
                    loadNewsList(it.mapNotNull { it.code }.joinToString())
                }, {
                    // A failed recent-search lookup falls back to news without a priority instead
                    // of surfacing an error.
                    loadNewsList(null)
                })
        }
    }

    private fun loadNewsList(listOfPriority: String?) {
        onLoadingStarted()
        v.showLoadingNews()

        subscribePagination {
            manager.getNews(
                page = page,
                pageSize = pageSize,
                priority = listOfPriority
            )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { result ->
                        val newsList = result.results.take(5)
                        // The empty state is shown only when the first page reports a total count
                        // of zero.
                        v.showNoData(result.count == 0 && page == 1)
                        // Pagination is turned off after the first response, so this preview never
                        // requests a further page.
                        setHasMore(false)
                        // The list is copied into an ArrayList because the view contract takes
                        // that type.
                        v.successLoadNews(ArrayList(newsList))
                        onLoadingSuccess()
                    },
                    {
                        v.failedLoadNews(it)
                        onLoadingFailed()
                    }
                )
        }
    }

    fun onNewsClicked(item: News) {
        // Each price code gets a "$" prefix before joining, so codes X and Y give "$X, $Y", and
        // missing fields become empty strings.
        analyticsManager.recordMixpanelEvent(
            "click_news",
            *arrayOf(
                "entry point" to "homepage",
                "news id" to (item.id ?: ""),
                "news source" to (item.source ?: ""),
                "stock ticker" to (item.prices?.joinToString { "$${it.code}" } ?: ""),
                "news_title" to (item.title ?: "")
            )
        )

        // The payload matches the Mixpanel event except for the entry point label.
        analyticsManager.recordCleverTapEvent(
            "click_news",
            *arrayOf(
                "entry point" to "tab kabar",
                "news id" to (item.id ?: ""),
                "news source" to (item.source ?: ""),
                "stock ticker" to (item.prices?.joinToString { "$${it.code}" } ?: ""),
                "news_title" to (item.title ?: "")
            )
        )
        // Navigation happens only when the item has a link, while both analytics events are
        // recorded either way.
        item.link?.let { v.toNewsDetails(it) }
    }

    fun onClickNewsMore() {
        analyticsManager.recordMixpanelEvent(
            "click_news_more"
        )
        v.onClickNewsMore()
    }

    fun onStockTickerClicked(
        code: String,
        news: News
    ) {
        // Any type other than STOCK or CRYPTO leads to no navigation and no tracking.
        when (news.type) {
            "STOCK" -> {
                v.toStockPage(code)
                educationAnalyticsManager.sendStockTickerTracker(code, PAGE_NAME, news.source ?: "")
            }
            "CRYPTO" -> {
                // The eligibility check runs asynchronously, so the two tracking calls below fire
                // before its result arrives.
                checkCoinCrossSellAvailability(code)
                onCryptoTickerClicked(code)
                educationAnalyticsManager.sendCoinTickerTracker(
                    code,
                    PAGE_NAME,
                    news.source ?: ""
                )
            }
        }
    }

    private fun onCryptoTickerClicked(code: String) {
        analyticsManager.recordMixpanelEvent(
            "click_crypto_ticker",
            "ticker_code",
            code
        )

        analyticsManager.recordCleverTapEvent(
            "click_crypto_ticker",
            "ticker_code",
            code
        )
    }

    private fun checkCoinCrossSellAvailability(tickerCode: String) {
        // The loader is hidden in both the success and the error branch.
        v.showFullLoading()
        subscribe {
            getCoinFirstTransactionUseCase.getCoinFirstTransactionEligibility()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.hideFullLoading()
                    // The payload may be null per the view signature and is passed through
                    // unchanged.
                    v.toCoinCrossSellNavigation(it.data, tickerCode)
                }, {
                    v.hideFullLoading()
                })
        }
    }
}
