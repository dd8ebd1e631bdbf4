/*
 * Calls the bonus history presenter makes: showLoading first, then showNoData followed by
 * onDataLoadedSuccess, or onDataLoadedFailed. navigateToPortfolioPage handles item taps.
 */
package sen.com.coin.pages.coinBonusHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.coinBonusHistory.CoinBonusHistory

interface CoinBonusHistoryView : BaseView {

    fun onDataLoadedSuccess(data: List<CoinBonusHistory>, maturityConfig: Int)
    fun onDataLoadedFailed(error: Throwable)
    fun navigateToPortfolioPage(assetId:String)
    fun showLoading()
    fun showNoData(show: Boolean)

}
