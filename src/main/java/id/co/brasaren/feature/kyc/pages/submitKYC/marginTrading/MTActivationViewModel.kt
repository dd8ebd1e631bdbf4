/*
 * Fetches the margin trading verification status through KYCManager and caches the result. The
 * view model answers the selfie and phone validity checks from that cache, and both return false
 * until a successful response arrives. It also holds the activation data, the carrier name and a
 * start timestamp. It needs injection and attachView before onReady, because onReady calls the
 * view and the manager.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading

import android.content.Context
import android.telephony.TelephonyManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCMTActivation
import id.co.brasaren.core.kyc.model.response.ResponseMTVerificationStatus
import java.util.Date
import javax.inject.Inject

class MTActivationViewModel : BaseViewModel<VMTKYCActivation>() {

    companion object {
        private const val LIMIT = "LIMIT"
    }

    private var kycResponse : ResponseMTVerificationStatus? = null

    private var timeSpentStart : Long? = null

    @Inject
    lateinit var kycAnalyticManager: KYCAnalyticManager

    private var currentPage : Int = 0

    @Inject
    lateinit var utilsManager: UtilsManager

    @Inject
    lateinit var manager: KYCManager

    lateinit var kycData: KYCMTActivation

    override fun onReady() {
        // A repeated onReady keeps the existing activation data but starts a new verification
        // request.
        if (!this::kycData.isInitialized) {
            kycData = KYCMTActivation()
        }
        verifyKYCMT()
    }

    private fun verifyKYCMT() {
        // The loader is shown before the request, and both the success and error paths hide it.
        v.showLoadingSubmitKYC()
        subscribe {
            manager.verifyMTKYC()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                            v.hideLoadingSubmitKYC()
                            kycResponse = it.result
                           },{
                            v.hideLoadingSubmitKYC()
                            // A null localized message reaches the view as an empty string.
                            v.errorSubmitKYC(it.localizedMessage ?: "")
                           })
        }
    }

    fun getNetworkProvider(context: Context) {
        val telephonyMng =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A null or empty operator name is replaced by the fallback label.
        var carrierName = telephonyMng.networkOperatorName

        if (carrierName.isNullOrEmpty()) {
            carrierName = "No SIM Card"
        }
        // Throws if onReady has not yet initialized kycData.
        kycData.networkProvider = carrierName
    }

    fun trackTimeStart() {
        // Stored as epoch milliseconds.
        this.timeSpentStart = Date().time
    }

    fun getTimerTrack() : Long? {
        // Stays null until trackTimeStart has run.
        return this.timeSpentStart
    }

    /**
     * A missing response or a null field counts as not valid.
     */
    fun isValidSelfie() : Boolean = kycResponse?.validSelfie ?: false

    fun isValidPhoneNumber() : Boolean = kycResponse?.validPhoneNumber ?: false

    fun getKYCResponse() : ResponseMTVerificationStatus? = kycResponse
}
