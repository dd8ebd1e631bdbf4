/*
 * Drives a news search screen. Each query change is delayed by 250 ms before the list is cleared
 * and reloaded. Pages of 10 items are fetched from NewsManager and pushed to the view. Taps on
 * news items or tickers record analytics and navigate. The query field is shared state that is
 * read at load time, so a load uses whatever text was set last. Crypto ticker taps also run an
 * eligibility request behind a full-screen loader before navigating.
 */
package sen.com.learn.fragments.learnSearchNews

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.EducationAnalyticsManager
import id.co.brasaren.core.education.manager.NewsManager
import id.co.brasaren.core.education.repository.model.news.News
import id.co.brasaren.core.kyc.domain.GetCoinFirstTransactionUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LearnSearchNewsPresenter
@Inject
constructor(
    private val newsManager: NewsManager,
    private val analyticsManager: AnalyticsManager,
    private val educationAnalyticsManager: EducationAnalyticsManager,
    private val getCoinFirstTransactionUseCase: GetCoinFirstTransactionUseCase
) :
    BasePaginationPresenter<LearnSearchNewsView>() {
    // Latest search text. loadPaginationData reads it when the delayed refresh fires, not when the
    // refresh was scheduled.
    private var query = ""
    // Holds only the pending delay subscription, so the next query can cancel it.
    private val delayDisposable = CompositeDisposable()
    // A Completable is cold: every subscription starts its own fresh 250 ms timer, so this one
    // lazy instance can be reused.
    private val completableDelay: Completable by lazy {
        Completable.complete().delay(250, TimeUnit.MILLISECONDS)
    }

    // Runs an initial empty-query search once the view is ready.
    override fun onReady() {
        onQueryUpdated("")
    }

    fun onQueryUpdated(query: String) {
        this.query = query

        // Debounce: each new query cancels the pending refresh and schedules another one
        delayDisposable.clear()
        // Example: typing at 0 ms and again at 100 ms cancels the first timer, so a single refresh
        // runs at about 350 ms with the second query. Timer errors are ignored.
        subscribe {
            completableDelay.mapDefaultThreading().subscribe({ refresh() }, {})
                .also { delayDisposable.add(it) }
        }
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingData()
        subscribePagination {
            // Requests 10 items for the base presenter's current page and passes the query through
            // emptyToNull.
            newsManager.getNews(page, 10, query.emptyToNull())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.showNoData(it.count == 0)
                    // A null or empty next link marks the last page.
                    hasMore = !it.next.isNullOrEmpty()
                    v.successLoadData(it.results)
                    onLoadingSuccess()
                }, {
                    v.failedLoadData(it)
                    onLoadingFailed()
                })
        }
    }

    // Clears the view's list before delegating to the base refresh.
    override fun refresh() {
        v.clearData()
        super.refresh()
    }

    fun onNewsClicked(item: News) {
        // Both events carry the same fields but different entry points. Tickers are prefixed with
        // $ and joined with ", ", so codes A and B give "$A, $B". Missing fields become empty
        // strings.
        analyticsManager.recordMixpanelEvent(
            "click_news",
            "entry point" to "search recommendation",
            "news id" to (item.id ?: ""),
            "news source" to (item.source ?: ""),
            "stock ticker" to (item.prices?.joinToString { "$${it.code}" } ?: ""),
            "news_title" to (item.title ?: "")
        )
        analyticsManager.recordCleverTapEvent(
            "click_news",
            "entry point" to "tab kabar",
            "news id" to (item.id ?: ""),
            "news source" to (item.source ?: ""),
            "stock ticker" to (item.prices?.joinToString { "$${it.code}" } ?: ""),
            "news_title" to (item.title ?: "")
        )
        // Navigation happens only when the item has a link.
        item.link?.let { v.toNewsDetails(it) }
    }

    fun onStockCodeClicked(code: String, news: News) {
        // Types other than STOCK and CRYPTO do nothing.
        when (news.type) {
            "STOCK" -> {
                v.toStockPage(code)

                educationAnalyticsManager.sendStockTickerTracker(
                    code,
                    PAGE_NAME,
                    news.source.orEmpty()
                )
            }
            "CRYPTO" -> {
                // The eligibility request runs asynchronously, so the ticker analytics below are
                // sent before any navigation.
                checkCoinCrossSellAvailability(code)
                onCryptoTickerClicked(code)

                educationAnalyticsManager.sendCoinTickerTracker(
                    code,
                    PAGE_NAME,
                    news.source.orEmpty()
                )
            }
        }
    }

    private fun onCryptoTickerClicked(code: String) {
        analyticsManager.recordMixpanelEvent("click_crypto_ticker", "ticker_code", code)
        analyticsManager.recordCleverTapEvent("click_crypto_ticker", "ticker_code", code)
    }

    private fun checkCoinCrossSellAvailability(code: String) {
        // Both success and failure hide the blocking loader. Only success navigates, passing the
        // returned data along with the tapped code.
        v.showFullLoading()
        subscribe {
            getCoinFirstTransactionUseCase
                .getCoinFirstTransactionEligibility()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        v.hideFullLoading()
                        v.toCoinCrossSellNavigation(it.data, code)
                    },
                    { v.hideFullLoading() }
                )
        }
    }

    companion object {
        private const val PAGE_NAME = "search"
    }
}
