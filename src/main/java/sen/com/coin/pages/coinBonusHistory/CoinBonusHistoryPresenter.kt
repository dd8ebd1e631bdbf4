/*
 * Presenter for the bonus history screen. It fetches the history from the coin experience manager.
 * It then tells the view to show loading, then whether the list is empty together with the
 * results, or the error.
 */
package sen.com.coin.pages.coinBonusHistory

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.model.coinBonusHistory.CoinBonusHistory
import javax.inject.Inject

class CoinBonusHistoryPresenter @Inject constructor(private val coinExperienceManager: CoinExperienceManager) : BasePresenter<CoinBonusHistoryView>() {

    override fun onReady() {
        super.onReady()
        fetchData()
    }

    fun onCoinBonusItemClicked(item: CoinBonusHistory) {
        // An item with no base asset navigates with an empty asset id.
        v.navigateToPortfolioPage(item.baseAsset?.id ?: "")
    }

    private fun fetchData() {
        // showLoading runs before the request, so every retry resets the screen first.
        v.showLoading()
        subscribe {
            coinExperienceManager
                .getCoinBonusHistoryList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ data ->
                    v.showNoData(data.results.isEmpty())
                    // If the response has no config, the maturity passed on is 0.
                    v.onDataLoadedSuccess(data.results, data.config?.rewardMaturityDuration.orZero())
                }, { error ->
                    v.onDataLoadedFailed(error)
                })
        }
    }
}
