/*
 * Decides whether the OTC banner is shown and handles its click. On onReady it asks
 * CoinExperienceManager for OTC info and forwards the flag to showOtcBanner. On click it sends an
 * analytics event with the stored asset code and entry point, then calls openOtcPage.
 */
package id.co.brasaren.coin.feature.share.fragments.otcBanner

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import javax.inject.Inject

class CoinTransactionOtcBannerViewModel : BaseViewModel<CoinTransactionOtcBannerView>() {

    @Inject lateinit var manager: CoinExperienceManager
    @Inject lateinit var analyticsCoinManager: AnalyticsCoinManager

    private var assetCode: String? = null
    private var entryPoint: String? = null

    override fun onReady() {
        getCustodyUserInfo()
    }

    private fun getCustodyUserInfo() {
        subscribe {
            manager.getCoinOTCInfo()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A null flag makes no view call, so the card keeps its current visibility.
                    it.isShowOtcBanner?.let { isShow ->
                        v.showOtcBanner(isShow)
                    }
                }, {
                    // Any error, once passed through mapNetworkErrors, hides the banner.
                    v.showOtcBanner(false)
                })
        }
    }

    fun onOtcBannerClicked() {
        analyticsCoinManager.sendClickOtcBanner(assetCode, entryPoint)

        v.openOtcPage()
    }

    fun setAssetCode(assetCode: String?) {
        this.assetCode = assetCode
    }

    fun setEntryPoint(entryPoint: String?) {
        this.entryPoint = entryPoint
    }
}
