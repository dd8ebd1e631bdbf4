/*
 * Checks the user's stock KYC status as soon as the presenter is ready and tells the view which
 * state to show. onReady starts one KYC summary request. The view is put into its loading state
 * first. It then gets exactly one outcome callback, chosen by the summary's status or by a request
 * error.
 */
package sen.com.stock.pages.stockRunningTradeIHSG

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType

import javax.inject.Inject

class StockRunningTradeIHSGPresenter @Inject constructor(
    private val kycManager: KYCManager
): BasePresenter<StockRunningTradeIHSGView>() {

    override fun onReady() {
        loadUserStatus()
    }

    private fun loadUserStatus() {
        v.showLoadData()

        subscribe {
            kycManager
                .getKYCSummary()
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({ summary ->
                    when (summary.stockKYCStatusType) {
                        KYCStatusType.ERROR -> v.showKYCError()
                        KYCStatusType.VERIFIED -> v.successLoadData()
                        KYCStatusType.VERIFYING -> v.showUserKYCVerifying()
                        KYCStatusType.IN_ACTIVE -> v.showUserNotKYC()
                        // REJECTED and any status not listed above both lead to the same
                        // contact-support state.
                        KYCStatusType.REJECTED -> v.showContactCS()
                        else -> v.showContactCS()
                    }
                }, {
                    v.failedLoadData(it.localizedMessage.orEmpty())
                })
        }
    }
}
