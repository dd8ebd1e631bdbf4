/*
 * Picks which margin trading page to open by requesting the MT KYC summary paired with the
 * registrable status. It shows loading before subscribing and hides it on both success and error.
 * A result goes back through openMTPage and a failure through onAlert.
 */
package sen.com.stock.fragments.mtPromoBanner

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.mt.manager.CoreMTManager

import javax.inject.Inject

class MTPromoBannerPresenter @Inject constructor(private val kycManager: KYCManager, private val mtManager: CoreMTManager):
    BasePresenter<MTPromoBannerView>() {

    fun checkMarginTradingStatus() {
        v.showLoading()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.MT).pairWith(
                    mtManager.getRegistrableStatus())
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({ (kycSummary, registrableStatus) ->
                        v.hideLoading()
                        // Only an explicit true counts as registrable, so null or false opens
                        // onboarding. For example, registrable with VERIFYING opens
                        // mt_in_active_detail. Registrable with any status other than VERIFIED,
                        // VERIFYING or REJECTED opens mt_on_boarding_home.
                        val activity = if (registrableStatus.isAbleToRegister == true) {
                            when (kycSummary.mtKYCStatusType) {
                                KYCStatusType.VERIFIED -> "mt_active_detail"
                                KYCStatusType.VERIFYING, KYCStatusType.REJECTED -> "mt_in_active_detail"
                                else -> "mt_on_boarding_home"
                            }
                        } else {
                            "mt_on_boarding_home"
                        }

                        v.openMTPage(activity)
                    }, {
                        v.hideLoading()
                        // When the message is null, toString yields the text "null".
                        v.onAlert(it.message.toString())
                    })
        }
    }
}
