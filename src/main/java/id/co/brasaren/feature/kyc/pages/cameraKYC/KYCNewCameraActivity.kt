/*
 * Camera screen for KYC document photos, built on the base image picker. The mode comes from the
 * "MODE" intent extra and is compared with CameraKYC names. Once permission is granted, it sets
 * the title and coach mark, then shows a photo guideline sheet. Analytics events go through the
 * presenter.
 */
package id.co.brasaren.feature.kyc.pages.cameraKYC

import android.net.Uri
import id.co.brasaren.base.layout.imagePicker.ImagePickerActivity
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCComponentProvider
import id.co.brasaren.feature.kyc.utils.KYCBottomSheet
import javax.inject.Inject

class KYCNewCameraActivity : ImagePickerActivity(), KYCNewCameraView {

    private val cameraMode: String by lazy {
        // A missing extra gives "", which matches no branch, so the screen shows no title, coach
        // mark or guideline.
        intent.getStringExtra("MODE") ?: ""
    }

    @Inject
    lateinit var presenter: KYCNewCameraPresenter

    override fun initInjector() {
        (application as KYCComponentProvider).provideKYCComponent().inject(this)
    }

    override fun initView() {
        super.initView()
        // The lifecycle is handed to the presenter before the view is attached.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
    }

    override fun onPermissionGranted() {
        setupTitleAndCoachMark()
        validateCameraMode()
    }

    private fun setupTitleAndCoachMark() {
        when (cameraMode) {
            CameraKYC.KTA.name -> {
                setPageTitle(getString(R.string.CAMERA_KTA_TITLE))
                setCoachMark(getString(R.string.CAMERA_KTA_COACH_MARK))
            }
            // KTP_OCR shares the KTP title but gets no guideline sheet in validateCameraMode.
            CameraKYC.KTP_OCR.name, CameraKYC.KTP.name -> {
                setPageTitle(getString(R.string.CAMERA_KTP_TITLE))
                setCoachMark(getString(R.string.CAMERA_KTP_COACH_MARK))
            }
        }
    }

    private fun validateCameraMode() {
        when (cameraMode) {
            CameraKYC.KTA.name -> {
                // KTA passes isSkipConfig true and sends no tracking events.
                showPhotoGuideline(isSkipConfig = true, R.drawable.img_kyc_ktp, R.string.KYC_KTA_GUIDE_TITLE,
                    R.string.KYC_KTA_GUIDE_CONTENT, R.string.KYC_KTP_GUIDE_BUTTON, R.array.KYC_KTA_PHOTO_GUIDE_LIST,
                    isSendTracker = false
                )
            }
            CameraKYC.KTP.name -> {
                // The view event fires when the sheet opens; the start event fires only from the
                // sheet's callback.
                presenter.sendPhotoViewTracker()
                showPhotoGuideline(isSkipConfig = false, R.drawable.img_kyc_ktp, R.string.KYC_KTP_GUIDE_TITLE,
                    R.string.KYC_KTP_GUIDE_CONTENT, R.string.KYC_UNDERSTAND_BUTTON, R.array.KYC_KTP_PHOTO_GUIDE_LIST,
                    isSendTracker = true
                )
            }
        }
    }

    private fun showPhotoGuideline(
        isSkipConfig: Boolean, img: Int, title: Int, desc: Int, btn: Int, arrayResource: Int, isSendTracker: Boolean
    ) {
        KYCBottomSheet.showPhotoGuideline(this, isSkipConfig, img, title, desc, btn, arrayResource) {
            if (isSendTracker) presenter.sendCameraStartTracker()
        }
    }

    override fun onPickImageFinished(uri: Uri) {
        when (cameraMode) {
            // The take event is sent before the base class handles the picked image.
            CameraKYC.KTP_OCR.name, CameraKYC.KTP.name -> presenter.sendKYCKtpPhotoTakeTracker()
        }
        super.onPickImageFinished(uri)
    }
}
