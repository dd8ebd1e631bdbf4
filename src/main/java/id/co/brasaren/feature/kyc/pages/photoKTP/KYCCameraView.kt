/*
 * Callbacks the presenter uses to drive the camera screen: show a guideline, start the camera,
 * show permission dialogs, return the picked file, or close.
 */
package id.co.brasaren.feature.kyc.pages.photoKTP

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.base.BaseView

interface KYCCameraView : BaseView {
    fun onImagePicked(data: FileData?)

    fun showPhotoGuideline(
        isSkipConfig: Boolean,
        img: Int,
        title: Int,
        desc: Int,
        btn: Int,
        arrayResource: Int,
        isSendTracker: Boolean
    )

    fun startCamera(isSendTracker: Boolean)

    fun showCameraRationale()

    fun showSettingsDialog()

    fun closeCamera()
}
