/*
 * Drives a paged list of crypto news for a NewsListView. loadPaginationData asks NewsManager for
 * each page, passes the results to the view and records whether a search found anything.
 * getUpdates fetches only the newest item and compares its id with firstID to tell the view that
 * fresher news exists. Call the setters before onReady starts the first load, because query,
 * pageSize and needPagination are read on every request. refresh and filterNewsByKeyword reset the
 * update baseline and reload, while the track methods send analytics events built from source,
 * sourceSectionName and query.
 */
package id.co.brasaren.coin.feature.learn.news

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.coin.news.NewsModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.model.CoinNewsTracker
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.education.manager.NewsManager

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class NewsListPresenter @Inject constructor(
    private val manager: NewsManager,
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<NewsListView>() {
    /**
     * Id of the newest item seen on page one; 0 means no baseline yet, and then getUpdates does
     * nothing.
     */
    private var firstID: Long = 0
    private var query: String? = null
    /**
     * Holds at most one pending update check, because getUpdates clears it before adding a new
     * request.
     */
    private var updateDisposable = CompositeDisposable()
    private var pageSize: Int = 20
    private var needPagination: Boolean = true
    private var source = ""
    private var sourceSectionName = ""

    override fun onReady() {
        loadPaginationData()
    }

    fun setQuery(query: String?) {
        this.query = query
    }

    fun setSource(source: String) {
        this.source = source
    }

    fun setSourceSectionName(sourceSectionName: String) {
        this.sourceSectionName = sourceSectionName
    }

    fun setPageSize(size: Int) {
        pageSize = size
    }

    fun setNeedPagination(needPagination: Boolean) {
        this.needPagination = needPagination
    }

    fun onClickNewsMore() {
        v.onClickNewsMore()
    }

    fun getUpdates() {
        // Skips while the first page is loading, since that load sets firstID itself.
        if (loading && page == 1) return
        if (firstID == 0L) return

        updateDisposable.clear()

        // Only the newest item is fetched to detect whether fresh news arrived
        updateDisposable.add(manager.getNews(1, 1, query?.takeIf { it.length > 2 }, NEWS_TYPE_COIN)
            .mapNetworkErrors()
            .mapDefaultThreading()
            .subscribe(
                {
                    // A response with no results yields 0, which never counts as an update.
                    val id = it.results.firstOrNull()?.id ?: 0

                    // True only when both ids are set and differ, e.g. baseline 41 and newest 42;
                    // equal ids, or a 0 on either side, report false.
                    v.onNewsUpdateAvailable(id != 0L && firstID != 0L && id != firstID)

                    // Moving the baseline makes the next check of the same item report false; the
                    // error handler ignores failures.
                    firstID = id
                },
                {}
            ))
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoading(page)
        subscribePagination {
            // Queries of two characters or fewer are sent as null, so "bt" lists all news while
            // "btc" filters.
            manager.getNewsNoCache(page, pageSize, query?.takeIf { it.length > 2 }, NEWS_TYPE_COIN)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        if (page == 1) {
                            firstID = it.results.firstOrNull()?.id ?: 0

                            // An empty first page is shown as an empty result, and the handler
                            // returns before hasMore, onLoadNewsSuccess and onLoadingSuccess run.
                            if (it.count == 0) {
                                query?.let { key -> trackSearchResult(key, false) }
                                v.onShowEmptyResult()
                                return@subscribe
                            } else {
                                query?.let { key -> trackSearchResult(key, true) }
                            }
                        }

                        // Without pagination hasMore stays false, so only the first pageSize items
                        // are shown; otherwise a non-empty next link allows another page.
                        if (this.needPagination) {
                            hasMore = !it.next.isNullOrEmpty()
                        } else {
                            hasMore = false
                        }

                        if (it.count != 0) if (page == 1) firstID = it.results.firstOrNull()?.id ?: 0

                        // The view gets a zero-based index, so page 1 arrives as 0.
                        v.onLoadNewsSuccess(page - 1, it.results)

                        onLoadingSuccess()
                    },
                    {
                        v.onLoadNewsFailed(it)
                        onLoadingFailed()
                    }
                )
        }
    }

    /**
     * Clears the baseline and any pending check and hides the update notice before handing over to
     * the base refresh, so an old comparison cannot raise it again.
     */
    override fun refresh() {
        firstID = 0
        updateDisposable.clear()
        v.onNewsUpdateAvailable(false)

        super.refresh()
    }

    /**
     * Stores the keyword through emptyToNull and restarts the list with it.
     */
    fun filterNewsByKeyword(keyword: String) {
        this.query = keyword.emptyToNull()
        refresh()
    }

    /**
     * Each ticker becomes its asset name with an IDR suffix, e.g. BTC as "BTC/IDR". The item is
     * sent both as a one-element JSON list and as flat news.* fields, and a null query is sent as
     * an empty keyword.
     */
    private fun getCommonNewsAnalyticsData(news: NewsModel, position: Int): Map<String, Any> {
        val newsModels = ArrayList<CoinNewsTracker>()
        newsModels.add(
            CoinNewsTracker(
                news.id,
                position,
                news.tickers.map { "${it.assetName}/IDR" }
            )
        )

        val newsJson = GsonUtils.toJsonTree(newsModels)

        return mapOf(
            "source_app" to SOURCE,
            "page_name" to source,
            "entrypoint" to source,
            "section_name" to sourceSectionName,
            "keyword_text" to (query ?: ""),
            "news" to newsJson,
            "news.id" to news.id,
            "news.position" to position,
            "news.asset_code" to news.tickers.map { "${it.assetName}/IDR" }
        )
    }

    fun trackNewsItemClicked(news: NewsModel, position: Int) {
        val data = getCommonNewsAnalyticsData(news, position)
        analyticsManager.recordMixpanelEvent("click_news", data)
    }

    fun trackTickerItemClicked(news: NewsModel, newsPosition: Int, tickerName: String) {
        // Adds the clicked ticker as asset_code on top of the common news fields.
        val data = getCommonNewsAnalyticsData(news, newsPosition).plus(
            mapOf("asset_code" to "$tickerName/IDR")
        )

        analyticsManager.recordMixpanelEvent(
            "click_news_asset_code",
            data
        )
    }

    /**
     * loadPaginationData calls this on page one only when a query is set, with isShowResult
     * telling whether any item came back.
     */
    fun trackSearchResult(keyword: String, isShowResult: Boolean) {
        analyticsManager.recordMixpanelEvent(
            "input_search_keyword", mapOf(
            "source_app" to SOURCE,
            "keyword_text" to keyword,
            "is_show_result" to isShowResult
        ))
    }

    fun trackBackFromSearchQuery(isShowResult: Boolean) {
        analyticsManager.recordMixpanelEvent(
            "click_back", mapOf(
            "source_app" to SOURCE,
            "is_show_result" to isShowResult
        ))
    }

    fun trackClickSeeAllNews() {
        analyticsManager.recordMixpanelEvent(
            "click_see_all",
            mapOf(
                "page_name" to source,
                "section_name" to sourceSectionName
            )
        )
    }

    companion object {
        private const val NEWS_TYPE_COIN = "CRYPTO"
        private const val DEFAULT_QUOTE_CURRENCY = "IDR"
        private const val SOURCE = "Example Crypto"
    }
}
