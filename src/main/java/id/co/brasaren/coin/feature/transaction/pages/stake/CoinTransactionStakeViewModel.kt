/*
 * Loads the user's stake portfolio for a stake page and passes it to the attached view. When the
 * base class calls onReady, a request goes to the coin manager on default threading with network
 * errors mapped. The result goes to onSuccessGetPortfolioStake and any error goes to
 * onFailedGetPortfolioStake. The class also keeps an optional source string and records a fixed
 * page-view analytics event.
 */
package id.co.brasaren.coin.feature.transaction.pages.stake

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinExperienceManager

import javax.inject.Inject

class CoinTransactionStakeViewModel : BaseViewModel<CoinTransactionStakeView>() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    private var source: String? = null

    /**
     * A null argument is ignored, so any source set earlier is kept.
     */
    fun setSource(source: String?) = source?.run {
        this@CoinTransactionStakeViewModel.source = this
    }

    /**
     * Returns an empty string when no source has been set.
     */
    fun getSource() = source ?: ""

    override fun onReady() {
        super.onReady()
        // Each onReady call starts a new portfolio request.
        loadData()
    }

    private fun loadData() {
        subscribe {
            coinExperienceManager.getCoinUserPortfolioStake()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ r -> v.onSuccessGetPortfolioStake(r) }, { e -> v.onFailedGetPortfolioStake(e) })
        }
    }

    fun onTrackView() {
        // The event name and properties are constant and do not include the stored source.
        analyticsManager.recordMixpanelEvent(
            "grow_view_main_page",
            mapOf(
                "source_app" to "Example Wallet",
                "page_name" to "Grow Page"
            )
        )
    }
}
