/*
 * Presenter for the KYC success screen. In onReady it records a start time, sends an open event
 * and decides whether to show the referral form, based on the KYC type, a remote config flag and
 * whether the stored phone is empty. If the form is shown, a stored referral code is prefilled.
 * submitReferral posts the code through KYCManager, toggles loading on the view, and then either
 * clears the stored code or re-shows the form with a message. Every outcome sends a submit event
 * carrying the autofill flag and the time-spent string.
 */
package id.co.brasaren.feature.kyc.pages.successKYC

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.request.RequestReferralSubmission
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import java.util.Date
import javax.inject.Inject

class PSuccessKYC @Inject constructor(
    private val authPreference: AuthPreference,
    internal val preference: UtilsPreference,
    internal val manager:KYCManager,
    private val configManager: ConfigManager,
    private val utilsManager: UtilsManager,
    private val kycAnalyticManager: KYCAnalyticManager
) : BasePresenter<VSuccessKYC>(){

    /**
     * Set only when a stored referral code was put into the form, and never reset here, so every
     * later submit event reports it as true.
     */
    internal var autoFillRefCode = false
    /**
     * Epoch milliseconds taken in onReady, zero before that; passed as the start point to
     * getCanTrackTimeSpent.
     */
    internal var timeSpentStart: Long = 0
    /**
     * Stays "0" until the time-spent request emits; its errors are swallowed, so the last emitted
     * value is kept.
     */
    internal var timeSpend = "0"

    /**
     * Read from remote config on first access and cached for the presenter's lifetime.
     */
    private val isCoinReferralEnabled by lazy {
        configManager.getFireBaseRemoteConfig().getBoolean("PRODUCT_REFERRAL_ENABLED")
    }

    /**
     * True only when simplified KYC is on and the stored phone is empty; also evaluated once.
     */
    private val isDefaultReferralEnabled by lazy {
        KYCFormUtils.enableSimplifyKYC && authPreference.phone.isEmpty()
    }

    override fun onReady() {
        timeSpentStart = Date().time
        kycAnalyticManager.sendKYCSuccessOpenEvent()

        // Coin KYC needs both flags: for example, a remote flag of false hides the form even when
        // the phone is empty.
        var showReferralForm = if (KYCConfig.config.isKYCCoin) {
            isCoinReferralEnabled && isDefaultReferralEnabled
        } else {
            // kyc aset
            isDefaultReferralEnabled
        }

        v.showReferral(showReferralForm)
        if (showReferralForm) checkReferralCode()
    }

    private fun checkReferralCode(){
        val referralCode  = preference.getData("REFERRAL_CODE")
        // An empty stored code leaves the field blank and autoFillRefCode false.
        if (referralCode.isNotEmpty()) {
            autoFillRefCode = true
            v.setReferralCode(referralCode)
        }
    }

    private fun trackTimeSpentEvent(){
        subscribe {
            utilsManager.getCanTrackTimeSpent("spent_time_success_page", timeSpentStart).subscribe({
                timeSpend = it
            }, {})
        }
    }

    fun sendKYCSuccessSubmitEvent(useReferralCode: Boolean, throwable: Throwable?){
        kycAnalyticManager.sendKYCSuccessSubmitEvent(useReferralCode,  autoFillRefCode, timeSpend, throwable)
    }

    fun submitReferral(referralCode:String){
        // The time-spent request starts before the submit, and the submit event reads whatever
        // timeSpend holds when the response arrives.
        trackTimeSpentEvent()
        v.showLoading()
        subscribe {
            val body = RequestReferralSubmission(
                referralCode
            )
            manager.submitReferralCode(body).mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    v.hideLoading()
                    // Compared with true, so a null isValid takes the invalid branch.
                    if (it.isValid == true){
                        sendKYCSuccessSubmitEvent(true, null)
                        // The stored code is deleted only after a valid submit, so invalid or
                        // failed attempts keep it for the next prefill.
                        preference.deleteData("REFERRAL_CODE")
                        v.onSubmitReferralSuccess()
                    } else {
                        sendKYCSuccessSubmitEvent(true, Throwable(it.message))
                        // The form is shown again so the user can edit and resubmit.
                        v.showReferral(true)
                        v.onSubmitReferralInvalid(it.message)
                    }
                },{
                    sendKYCSuccessSubmitEvent(true, Throwable(it.message.toString()))
                    v.hideLoading()
                    v.showReferral(true)
                    // The fixed message is used when the error has no localized message.
                    v.onSubmitReferralError(it.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi.")
                })
        }
    }

}
