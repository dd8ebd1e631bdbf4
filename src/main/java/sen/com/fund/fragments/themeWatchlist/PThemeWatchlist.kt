/*
 * Presenter for a theme-fund watchlist screen that fetches the user's watchlist when ready and
 * pushes the results, the empty state or an error message to the view. It also removes entries,
 * records an analytics event before opening the deposit modal, and turns item and add clicks into
 * navigation calls. Each network call gets default threading and network-error mapping before it
 * is subscribed inside the base presenter's subscribe block. The only state it keeps is the item
 * count from the last successful load, which it hands to the loading indicator on the next load.
 */
package sen.com.fund.fragments.themeWatchlist

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject

class PThemeWatchlist @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VThemeWatchlist>() {
    /**
     * Stays null until a load succeeds, so the first showLoadingWatchlist call gets null and later
     * ones get the previous result size.
     */
    private var lastItemCount: Int? = null

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingWatchlist(lastItemCount)
        subscribe {
            manager.getUserWatchlist()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        lastItemCount = it.results.size
                        // The empty state follows the response's count field, while lastItemCount
                        // above comes from the size of results.
                        v.showNoData(it.count == 0)
                        v.successLoadWatchlist(it.results)
                    }, {
                        // A missing localized message is reported as an empty string, so the view
                        // always receives a non-null message.
                        v.failedLoadWatchlist(it.localizedMessage ?: "")
                    }
                )
        }
    }

    /**
     * The list is not reloaded after deletion; pos is only passed back so the view can remove that
     * row itself.
     */
    fun onWatchlistDeleted(themeFund: ThemeFund, pos: Int) {
        v.showDeletingWatchlist()
        subscribe {
            manager.removeWatchlist(themeFund.id)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.successDeleteWatchlist(pos, themeFund.fundName)
                    }, {
                        v.failedDeleteWatchlist(it.localizedMessage ?: "")
                    }
                )
        }
    }

    fun onWatchlistBuy(themeFund: ThemeFund, pos: Int) {
        analyticsManager.recordMixpanelEvent("click_buy_mf_button", "entry point", "watchlist")
        v.showDepositModal(
            fundID = themeFund.fundID,
            fundBundleID = themeFund.id,
            minAmount = themeFund.minimumAmount,
            returns = themeFund.historicalReturn,
            fundName = themeFund.fundName
        )
    }

    fun onItemClicked(item: ThemeFund, pos: Int) {
        v.toThemeFundDetailsPage(item.id)
    }

    fun onAddWatchlistClicked() {
        v.toSearchThemeFundPage()
    }
}
