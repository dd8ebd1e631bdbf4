/*
 * Reads the camera mode set by setCameraMode to choose a KTA guideline, a KTP guideline, or an
 * immediate camera start. It then runs one RxPaparazzo capture with cropping, internal storage and
 * the camera. Each capture response is routed by result code: success hands the file to the view,
 * codes 2 and 3 open permission dialogs, and any other code is logged and closes the camera.
 * Stream errors and exceptions thrown while subscribing are both reported as result code 0 plus
 * the exception.
 */
package id.co.brasaren.feature.kyc.pages.photoKTP

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import javax.inject.Inject

class KYCCameraPresenter @Inject constructor(internal val kycAnalyticManager: KYCAnalyticManager) :
    BasePresenter<KYCCameraView>() {

    /**
     * Stays empty until setCameraMode, so onReady called first always takes the else branch.
     */
    private var cameraMode = ""

    override fun onReady() {
        when {
            cameraMode == CameraKYC.KTA.name -> v.showPhotoGuideline(
                true,
                R.drawable.img_kyc_ktp,
                R.string.KYC_KTA_GUIDE_TITLE,
                R.string.KYC_KTA_GUIDE_CONTENT,
                R.string.KYC_KTP_GUIDE_BUTTON,
                R.array.KYC_KTA_PHOTO_GUIDE_LIST,
                false
            )
            // KTP logs a view event now and passes true, so the start event is sent only when the
            // user goes on from this guideline.
            cameraMode == CameraKYC.KTP.name -> {
                kycAnalyticManager.sendKYCKtpPhotoViewEvent()
                v.showPhotoGuideline(
                    false,
                    R.drawable.img_kyc_ktp,
                    R.string.KYC_KTP_GUIDE_TITLE,
                    R.string.KYC_KTP_GUIDE_CONTENT,
                    R.string.KYC_UNDERSTAND_BUTTON,
                    R.array.KYC_KTP_PHOTO_GUIDE_LIST,
                    true
                )
            }
            else -> v.startCamera(false)
        }
    }

    fun startCamera(isSendTracker: Boolean, activity: KYCCameraActivity) {
        // The start event is only sent on the KTP guideline path, because KTA passes false and the
        // else branch of onReady also passes false.
        if (isSendTracker) {
            kycAnalyticManager.sendKYCKtpPhotoStartEvent()
        }
        try {
            subscribe {
                RxPaparazzo.single(activity)
                    .crop(
                        KYCFormUtils.getCropOption(activity)
                    )
                    .useInternalStorage()
                    .usingCamera()
                    .mapDefaultThreading()
                    .subscribe({ response ->
                        validateResultCode(response)
                    }, { e ->
                        kycAnalyticManager.sendKYCCameraResultCode(0)
                        // The stream error is wrapped in a new Exception before it is reported.
                        kycAnalyticManager.sendKYCException(Exception(e))
                    })
            }
        } catch (e: Exception) {
            // This catches only exceptions thrown synchronously while the chain is built or
            // subscribed; later failures reach the error callback.
            kycAnalyticManager.sendKYCCameraResultCode(0)
            kycAnalyticManager.sendKYCException(e)
        }
    }

    private fun validateResultCode(
        response: Response<KYCCameraActivity, FileData>
    ) {
        // -1 is the value of Activity.RESULT_OK.
        when (response.resultCode()) {
            // success
            -1 -> {
                // KTP_OCR has no guideline but still logs the take event on success.
                if (cameraMode == CameraKYC.KTP_OCR.name || cameraMode == CameraKYC.KTP.name) {
                    kycAnalyticManager.sendKYCKtpPhotoTakeEvent()
                }
                v.onImagePicked(response.data())
            }
            // permission denied, rationale should be shown
            2 -> v.showCameraRationale()
            // permission permanently denied
            3 -> v.showSettingsDialog()
            else -> {
                // For example, a code of 0 (the value of Activity.RESULT_CANCELED) is logged as 0,
                // then the activity shows a toast and finishes cancelled.
                kycAnalyticManager.sendKYCCameraResultCode(response.resultCode())
                v.closeCamera()
            }
        }
    }

    fun setCameraMode(cameraMode: String) {
        this.cameraMode = cameraMode
    }
}
