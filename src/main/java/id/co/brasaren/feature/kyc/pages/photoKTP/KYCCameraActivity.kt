/*
 * Runs one photo-capture step: initView passes the lifecycle, itself and the "MODE" extra to the
 * injected presenter, then calls onReady, which either shows a guideline bottom sheet or opens the
 * camera at once. The presenter runs the capture and calls back into this screen's view methods. A
 * picked file goes back to the caller as RESULT_OK with the incoming extras plus a "URI" extra,
 * while other failures show a toast and finish cancelled. Denied camera permission opens either a
 * rationale dialog or a dialog that leads to settings.
 */
package id.co.brasaren.feature.kyc.pages.photoKTP

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.utils.KYCBottomSheet
import javax.inject.Inject

class KYCCameraActivity : KYCActivity(), KYCCameraView {

    @Inject
    lateinit var presenter: KYCCameraPresenter

    /**
     * A missing "MODE" extra becomes an empty string, which matches no CameraKYC name in the
     * presenter, so the camera opens with no guideline.
     */
    private val cameraMode by lazy { intent.getStringExtra("MODE") ?: "" }

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.kyc_camera_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing 0 for both animations turns off the transition; it runs before super.onCreate.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // The view and mode must be set before onReady, because onReady branches on the mode and
        // calls back into the attached view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setCameraMode(cameraMode)
        presenter.onReady()
    }

    override fun onImagePicked(data: FileData?) {

        // A null file shows a toast but does not finish, so the screen stays open and no result is
        // set.
        if (data != null) {
            setResult(
                Activity.RESULT_OK,
                Intent().also { i ->
                    intent.extras?.let { i.putExtras(it) }
                    i.putExtra("URI", Uri.fromFile(data.file))
                })
            finish()
        } else {
            toast(getString(R.string.KYC_IMAGE_PICKED_FAILED))
        }
    }

    override fun showPhotoGuideline(
        isSkipConfig: Boolean,
        img: Int,
        title: Int,
        desc: Int,
        btn: Int,
        arrayResource: Int,
        isSendTracker: Boolean
    ) {

        KYCBottomSheet.showPhotoGuideline(
            this,
            isSkipConfig,
            img,
            title,
            desc,
            btn,
            arrayResource
        ) {
            // The camera opens only once the user confirms the sheet, and the presenter's tracker
            // flag is passed through unchanged.
            startCamera(isSendTracker)
        }
    }

    override fun startCamera(isSendTracker: Boolean) {
        presenter.startCamera(isSendTracker, this)
    }

    override fun showCameraRationale() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.KYC_CAMERA_PERMISSION_REQUIRED))
        builder.setMessage(getString(R.string.KYC_PERMISSIONS_REQUIRED_DESCRIPTION))
        builder.setPositiveButton(R.string.OK) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    override fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.KYC_PERMISSIONS_REQUIRED))
        builder.setMessage(getString(R.string.KYC_PERMISSIONS_REQUIRED_DESCRIPTION))
        builder.setPositiveButton(R.string.TO_SETTINGS) { dialog, _ ->
            dialog.cancel()
            // The dialog is cancelled first, then the settings screen is opened on top of this
            // activity.
            IntentUtils.toSettings(this)
        }
        builder.setNegativeButton(R.string.CANCEL) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    override fun closeCamera() {
        toast(getString(R.string.KYC_IMAGE_PICKED_FAILED))
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
