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

    /**
     * Shows the loader first, then makes exactly one outcome call on the view for each KYC summary
     * load.
     */
    private fun loadUserStatus() {
        getV().showLoadData()

        subscribe {
            kycManager
                .getKYCSummary()
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({ summary ->
                    when (summary.stockKYCStatusType) {
                        KYCStatusType.ERROR -> getV().showKYCError()
                        KYCStatusType.VERIFIED -> getV().successLoadData()
                        KYCStatusType.VERIFYING -> getV().showUserKYCVerifying()
                        KYCStatusType.IN_ACTIVE -> getV().showUserNotKYC()
                        // REJECTED and any status not listed here both lead to the contact-CS
                        // screen.
                        KYCStatusType.REJECTED -> getV().showContactCS()
                        else -> getV().showContactCS()
                    }
                }, {
                    // An error without a message passes an empty string, never null.
                    getV().failedLoadData(it.localizedMessage.orEmpty())
                })
        }
    }
}
