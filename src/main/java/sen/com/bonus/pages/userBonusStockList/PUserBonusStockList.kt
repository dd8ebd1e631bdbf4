/*
 * Loads the user's pending bonus stock from the engagement manager in pages of ten and pushes each
 * result or error to the view. Button clicks are forwarded to the view, and the info popup
 * receives the saved market close time.
 */
package sen.com.bonus.pages.userBonusStockList

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.engagement.manager.EngagementManager
import javax.inject.Inject

class PUserBonusStockList @Inject constructor(
        private val manager: EngagementManager,
        private val configManager: ConfigManager
) : BasePaginationPresenter<VUserBonusStockList>() {

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingBonus()
        subscribePagination {
            manager
                .getBonusPendingStockList(
                    page = page,
                    pageSize = 10
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A null or empty next link marks the last page.
                    hasMore = !it.next.isNullOrEmpty()
                    // Called before the results are added, so an empty response swaps the list for
                    // the empty view.
                    v.showNoBonus(it.count == 0)
                    v.successLoadBonus(it.results)
                    onLoadingSuccess()
                }, {
                    // Falls back to an empty message when the error has no localized text.
                    v.failedLoadBonus(it.localizedMessage ?: "")
                    onLoadingFailed()
                })
        }
    }

    fun onAddBonusClicked() {
        v.toAddBonusPage()
    }

    fun onBonusFreeStockInfoClicked() = v.showBonusFreeStockInfo(
        configManager.getSavedConfig().stockMarketCloseTime.orEmpty()
    )
}
