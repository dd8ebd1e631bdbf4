/*
 * Declares the callbacks a coin trade screen receives from its presenter: loading and failure
 * states, and page setup from coin details and trade info. It also covers the pro/lite version
 * switch, watchlist fetch and toggle results, and prompts for contacting support or for KYC
 * status.
 */
package id.co.brasaren.coin.feature.transaction.pages.trade

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.coin.view.ProLiteSwitch
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.utils.CoinUtils

interface CoinTradeView : BaseView {

    fun hideLoadData()

    fun showLoadData()

    fun failedLoadData(error: String)

    fun setupPage(
        coinDetails: CoinDetails,
        coinInfo: CoinTradeInfoV4
    )

    fun setTradeVersion(version: ProLiteSwitch.Version)

    fun showProLiteSwitch(
        isVisible: Boolean,
        active: CoinUtils.CoinTradeVersion
    )

    fun onWatchlistFailedFetched()

    fun onWatchlistStatusFetched(isWatchListed: Boolean)

    fun successWatchListAction(isWatchListed: Boolean)

    fun failedWatchListAction(message: String)

    fun updateTradeVersion(version: ProLiteSwitch.Version)

    fun showContactCS()

    fun showUserNotKYC()

    fun showUserKYCVerifying()

    /**
     * savedVersion is nullable, so implementations must handle a call with no stored mode.
     */
    fun showModeSelectionBottomSheet(savedVersion: ProLiteSwitch.Version?)
}
