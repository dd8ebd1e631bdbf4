/*
 * Validates margin-trading SLIK form data through KYCManager and sends the result back to an
 * attached MTSlikFormView. actionValidateNiK shows loading, then hides it on either outcome. On
 * failure it parses the error body into non-field or spouse-ID messages. The navigation methods
 * each log an analytics event through KYCAnalyticManager before telling the view to move on.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.request.RequestValidateMTData
import id.co.brasaren.core.kyc.model.response.ResponseErrorNIK
import javax.inject.Inject

class MTSlikFormViewModel : BaseViewModel<MTSlikFormView>() {

    companion object{
        private const val LIMIT = "LIMIT"
    }

    @Inject
    lateinit var manager : KYCManager

    @Inject
    lateinit var kycAnalyticManager : KYCAnalyticManager

    /**
     * Set only in the non-field error branch, where it becomes true when the first message equals
     * the spouse-name literal, and false for any other first message.
     */
    var isPossibleToContinue: Boolean = false

    /**
     * Marital status code read by trackSLIKEvent: 1, 2 and 3 map to labels, and any other value
     * sends an empty label.
     */
    var status = 1

    fun actionValidateNiK(param: RequestValidateMTData) {
        v.showLoadingSubmitKYC()
        subscribe {
            return@subscribe manager.validateMTAdditionalData(param)
                .mapDefaultThreading()
                .subscribe(
                    {
                        v.hideLoadingSubmitKYC()
                        v.validSpouseNIK(true)
                    },
                    { e ->
                        v.hideLoadingSubmitKYC()
                        v.validSpouseNIK(false)
                        // Both the loading spinner and validSpouseNIK(false) have already run, so
                        // the code below only adds detail messages. A missing body shows nothing
                        // further.
                        commonNetworkErrorHandled(e) { _, message ->
                            message?.string()?.let {
                                val tmp = GsonUtils.fromJson(it, ResponseErrorNIK::class.java)

                                val nonField = tmp.result.nonField
                                if (!nonField.isNullOrEmpty()) {
                                    // The limit dialog appears only when the list is exactly
                                    // ["LIMIT"]. A list such as ["LIMIT", "x"] goes to the generic
                                    // error dialog.
                                    if(tmp.result.nonField == listOf(LIMIT)) {
                                        v.showDialogLimitAccess()
                                    } else {
                                        isPossibleToContinue = tmp.result.nonField?.first() ?: "" == "Nama Suami/Istri"
                                        v.showDialogErrorField(tmp.result.nonField?: listOf())
                                    }
                                } else {
                                    // Spouse ID errors are read only when there are no non-field
                                    // errors, and only the first message is shown.
                                    val spouseIdNumber = tmp.result.spouseIdNumber
                                    if (!spouseIdNumber.isNullOrEmpty()) {
                                        v.showErrorNik(tmp.result.spouseIdNumber?.first() ?: "")
                                    }
                                }
                            }
                        }
                    }
                )
        }

    }

    fun navigateToTnCVideo(){
        kycAnalyticManager.sendKYCVisitVideoMTEvent()
        v.toVideo()
    }

    fun trackSLIKEvent(){
        // The initializer's status still refers to the property, because a local is not in scope
        // in its own initializer. For example, status = 2 sends "Kawin".
        val status = when(status){
            1-> "Tidak Kawin"
            2 -> "Kawin"
            3-> "Cerai"
            else -> ""
        }
        kycAnalyticManager.sendKYCMarginNextSLIKEvent(status)
    }

    fun navigateToPhone() {
        kycAnalyticManager.sendKYCVisitPhoneMTEvent()
        v.toPhone()
    }

    fun navigateToTnC(){
        kycAnalyticManager.sendKYCVisitTNCMTEvent()
        v.toTnC()
    }

}
