/*
 * Loads a paged news list for the view, ranking stories by the codes of the user's recent stock
 * searches, and inserts promo cards before handing each page over. loadPaginationData first
 * fetches recent searches, then loadNewsList requests a page using the shared page counter and the
 * selected category, and fetchPrimeBannerConfig adds ad items and reports success. The selected
 * category lives in two fields that feed both the request and every analytics event, and
 * onCategorySelected reloads from the start through refresh. Ticker clicks branch on the news
 * type, going either to a stock page or to a coin cross-sell check.
 */
package sen.com.learn.fragments.newsList

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.education.manager.EducationAnalyticsManager
import id.co.brasaren.core.education.manager.NewsManager
import id.co.brasaren.core.education.repository.model.news.News
import id.co.brasaren.core.education.repository.model.news.NewsAds
import id.co.brasaren.core.education.repository.model.news.NewsPrimeAds
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class NewsListPresenter @Inject constructor(
    private val manager: NewsManager,
    private val stockManager: StockManager,
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val educationAnalyticsManager: EducationAnalyticsManager,
    private val getCoinFirstTransactionUseCase: GetCoinFirstTransactionUseCase
) : BasePaginationPresenter<NewsListView>() {

    /**
     * Number of items requested per page from getNews.
     */
    private val pageSize = 20

    /**
     * Null means no category filter; only onCategorySelected changes it.
     */
    private var selectedCategoryId: String? = null
    /**
     * Null is reported to analytics as DEFAULT_SELECTED_CATEGORY_NAME.
     */
    private var selectedCategoryName: String? = null

    override fun onReady() {
        loadPaginationData()
    }

    /**
     * A failed recent-search lookup still loads news, only without a priority list.
     */
    override fun loadPaginationData() {
        subscribe {
            stockManager.getRecentStockSearch()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // Keeps non-null codes in search order; joinToString gives "A, B" for codes A
                    // and B, and an empty string, not null, when none were found.
                    val listOfPriority = arrayListOf<String>()
                    it.map {
                        it.code?.let { code ->
                            listOfPriority.add(code)
                        }
                    }

                    loadNewsList(listOfPriority.joinToString())
                }, {
                    loadNewsList(null)
                })
        }
    }

    /**
     * Starts the loading cycle here; onLoadingSuccess is called later in fetchPrimeBannerConfig,
     * not in this method.
     */
    private fun loadNewsList(listOfPriority: String?) {
        onLoadingStarted()
        v.showLoadingNews()
        subscribePagination {
            manager.getNews(
                page = page,
                pageSize = pageSize,
                category = selectedCategoryId,
                priority = listOfPriority,
            )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The empty state is shown only when the first page reports a count of zero,
                    // so later empty pages keep the existing list.
                    v.showNoData(page == 1 && it.count == 0)

                    // More pages are allowed while the response carries a non-empty next link.
                    setHasMore(!it.next.isNullOrEmpty())

                    fetchPrimeBannerConfig(it)
                }, { error ->
                    v.failedLoadNews(error)
                    onLoadingFailed()
                })
        }
    }

    /**
     * Sends identical event properties to Mixpanel and CleverTap, then opens details only if the
     * item has a link. The ticker value prefixes each code with a dollar sign, so codes A and B
     * give "$A, $B".
     */
    fun onNewsClicked(item: News) {
        analyticsManager.recordMixpanelEvent(
            "click_news",
            "entry point" to "tab kabar",
            "news id" to (item.id ?: ""),
            "news source" to (item.source ?: ""),
            "stock ticker" to (item.prices?.joinToString { "$${it.code}" } ?: ""),
            "news_title" to (item.title ?: ""),
            "news_category" to (selectedCategoryName ?: DEFAULT_SELECTED_CATEGORY_NAME),
        )
        analyticsManager.recordCleverTapEvent(
            "click_news",
            "entry point" to "tab kabar",
            "news id" to (item.id ?: ""),
            "news source" to (item.source ?: ""),
            "stock ticker" to (item.prices?.joinToString { "$${it.code}" } ?: ""),
            "news_title" to (item.title ?: ""),
            "news_category" to (selectedCategoryName ?: DEFAULT_SELECTED_CATEGORY_NAME),
        )

        item.link?.let { v.toNewsDetails(it) }
    }

    fun onStockTickerClicked(code: String, news: News) {
        // News types other than STOCK and CRYPTO do nothing.
        when (news.type) {
            "STOCK" -> {
                v.toStockPage(code)
                educationAnalyticsManager.sendStockTickerTracker(
                    code,
                    PAGE_NAME,
                    news.source ?: "",
                    selectedCategoryName ?: DEFAULT_SELECTED_CATEGORY_NAME,
                )
            }
            "CRYPTO" -> {
                // The eligibility check runs asynchronously, so the tracking calls below run
                // without waiting for it.
                checkCoinCrossSellAvailability(code)
                onCryptoTickerClicked(code)

                educationAnalyticsManager.sendCoinTickerTracker(
                    code,
                    PAGE_NAME,
                    news.source ?: "",
                    selectedCategoryName ?: DEFAULT_SELECTED_CATEGORY_NAME,
                )
            }
        }
    }

    /**
     * The full-screen loader is hidden on both outcomes, but navigation happens only on success.
     */
    private fun checkCoinCrossSellAvailability(code: String) {
        v.showFullLoading()

        subscribe {
            getCoinFirstTransactionUseCase.getCoinFirstTransactionEligibility()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.hideFullLoading()
                    v.toCoinCrossSellNavigation(it.data, code)
                }, {
                    v.hideFullLoading()
                })
        }
    }

    private fun onCryptoTickerClicked(code: String) {
        analyticsManager.recordMixpanelEvent("click_crypto_ticker", "ticker_code", code)
        analyticsManager.recordCleverTapEvent("click_crypto_ticker", "ticker_code", code)
    }

    private fun fetchPrimeBannerConfig(news: BaseResponsePaginate<News>) {
        // A null config leaves the prime banner off, so only the community ad can be added, at
        // index 5.
        val primeAds = configManager
            .getPrimeBannerConfig(BANNER_PRIME_KEY)

        val newsAds = NewsPrimeAds()
        var primeSubscription = false

        if (primeAds != null) {
            primeSubscription = primeAds.enabled
            newsAds.imgUrl = primeAds.imageUrl
            newsAds.link = primeAds.action
        }

        // On the first page with more than five items, the community ad goes to index 10 with
        // prime on, or index 5 otherwise. With prime on and 12 items, it lands at 10 and then
        // moves to 11 when the prime banner is inserted at 5.
        if (page == 1 && news.results.size > 5 && configManager.getSavedConfig().isCommunityEnabled) {
            // add community ads
            news.results.add(
                if (primeSubscription) CONTENT_PER_SECTION_WITH_PRIME
                else CONTENT_PER_SECTION_WITHOUT_PRIME,
                NewsAds()
            )
        }

        if (primeSubscription) {
            if (page == 1) {
                news.results.apply {
                    // With five or fewer items, the banner is appended at the end instead.
                    if (news.results.size > CONTENT_PER_SECTION_WITHOUT_PRIME) {
                        add(CONTENT_PER_SECTION_WITHOUT_PRIME, newsAds)
                    } else {
                        add(newsAds)
                    }
                }
            }
        }

        // The view gets the list with ads already inserted, and then the loading cycle is closed.
        v.successLoadNews(news.results)
        onLoadingSuccess()
    }

    /**
     * Records the prime banner click, with no properties, to both analytics services.
     */
    fun recordEvent() {
        analyticsManager.recordMixpanelEvent(
            EVENT
        )
        analyticsManager.recordCleverTapEvent(
            EVENT,
        )
    }

    /**
     * Both fields are set before refresh so that the reload uses the new filter and the new
     * analytics name.
     */
    fun onCategorySelected(categoryId: String?, categoryName: String?) {
        selectedCategoryId = categoryId
        selectedCategoryName = categoryName

        refresh()
    }

    companion object {
        /**
         * Index of the community ad without prime; the prime banner also uses this index.
         */
        private const val CONTENT_PER_SECTION_WITHOUT_PRIME = 5
        private const val CONTENT_PER_SECTION_WITH_PRIME = 10

        private const val BANNER_PRIME_KEY = "entry_point_prime_exclusive_market_news"

        private const val EVENT = "click_app_prime_banner_kabar"

        private const val DEFAULT_SELECTED_CATEGORY_NAME = "Semua"
        private const val PAGE_NAME = "kabar"
    }
}
