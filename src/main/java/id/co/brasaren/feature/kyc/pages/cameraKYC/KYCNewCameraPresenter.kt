/*
 * Forwards the KTP photo analytics events (view, start and take) from the camera screen to
 * KYCAnalyticManager.
 */
package id.co.brasaren.feature.kyc.pages.cameraKYC

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.kyc.manager.KYCAnalyticManager
import javax.inject.Inject

class KYCNewCameraPresenter @Inject constructor(private val kycAnalyticManager: KYCAnalyticManager) :
    BasePresenter<KYCNewCameraView>() {
    fun sendCameraStartTracker() = kycAnalyticManager.sendKYCKtpPhotoStartEvent()

    fun sendPhotoViewTracker() = kycAnalyticManager.sendKYCKtpPhotoViewEvent()

    fun sendKYCKtpPhotoTakeTracker() = kycAnalyticManager.sendKYCKtpPhotoTakeEvent()
}
