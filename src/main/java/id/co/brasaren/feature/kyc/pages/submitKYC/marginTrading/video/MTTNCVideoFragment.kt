/*
 * Lets the user record a KYC video and then submit it. The first button press opens the permission
 * and video screen through an activity result launcher. The returned file path is stored in
 * `viewModel.fileVideo`, and `initView` runs again. That one value decides the button label, which
 * section is visible and what a press does, so a second press validates and submits. The view
 * model reports back through the `MTTNCVideoView` callbacks, and `toNextPage` picks the next
 * screen from the activity-scoped view model's phone check.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.pages.APermission
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.PermissionUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.VideoKYC
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCComponent
import id.co.brasaren.feature.kyc.di.KYCFragment
import id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.MTActivationViewModel
import kotlinx.android.synthetic.main.f_kyc_permata_video2.*
import java.io.File

class MTTNCVideoFragment : KYCFragment(), MTTNCVideoView {
    /**
     * Scoped to the host activity, so it is shared across the flow's pages; here it is used only
     * for the phone number check.
     */
    private val activityPresenter by activityViewModels<MTActivationViewModel>()
    private val viewModel by viewModels<MTTNCVideoViewModel>()

    private lateinit var pickVideoResult: ActivityResultLauncher<Intent>

    override fun contentView() = R.layout.f_kyc_permata_video2


    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
        // The view model's fields are injected as well, so its dependencies are set before
        // `initView` calls into it.
        component.inject(this.viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment is started, so this
        // cannot move into `initView` or a click handler.
        registerForActivityResults()
    }

    override fun initView() {
        viewModel.attachView(this)
        viewModel.setLifecycle(this)

        setUpView()
    }

    private fun setUpView() {
        // With no file yet the button reads as take video; once a file is stored it reads as next.
        btnAction?.setText(if (viewModel.fileVideo == null) R.string.KYC_STOCK_VIDEO_BUTTON_TAKE_VIDEO else R.string.SUBMIT_KYC_BUTTON_NEXT)
        btnAction?.onClick {
            if (viewModel.fileVideo != null) {
                clearFocus()
                if (validate()) viewModel.submitKYCSelfie()
            } else {
                viewModel.trackStartSelfie()
                launchVideo()
            }
        }

        // The two conditions are opposite, so exactly one of the before and after sections is
        // shown.
        ViewUtils.visibleOrGone(viewModel.fileVideo != null, vAfterTakeVideo)
        ViewUtils.visibleOrGone(viewModel.fileVideo == null, vPreTakeVideo)

        viewModel.fileVideo?.let { videoThumb?.setResource(it) }
        // Retake relaunches capture; a new OK result replaces `fileVideo` and rebinds the screen.
        btnRetake?.onClick { launchVideo() }
    }

    private fun validate(): Boolean {
        var isValid = true

        if (viewModel.fileVideo == null) {
            toast(R.string.KYC_STOCK_VIDEO_ERROR_EMPTY_VIDEO)
            isValid = false
        }

        return isValid
    }

    private fun clearFocus() {
        KeyboardUtils.hide(btnAction)
    }

    private fun registerForActivityResults() {
        pickVideoResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // Only an OK result carrying a "file" string changes state; if the extra is
                    // missing nothing happens, and an exception while handling it shows a toast.
                    result.data?.getStringExtra("file")?.let {
                        val file = File(it)
                        viewModel.fileVideo = file
                        // Rerunning `initView` rebinds the label, visibility, thumbnail and click
                        // actions for the new file.
                        initView()
                    }
                } catch (e: Exception) {
                    toast(getString(R.string.SUBMIT_KYC_FAILED_TAKE_VIDEO))
                }
            }
        }
    }

    private fun launchVideo() {
        // The capture screen gets the video permission set, the route "video", and the `PERMATA`
        // mode name inside a nested bundle.
        val i = Intent(requireContext(), APermission::class.java).apply {
            putExtra("PERMISSIONS", PermissionUtils.VIDEO_PERMISSION)
            putExtra("ROUTE", "video")

            val bundle = Bundle()
            bundle.putString("MODE", VideoKYC.PERMATA.name)

            putExtra("BUNDLE", bundle)
        }
        pickVideoResult.launch(i)
    }

    override fun showLoadingSubmitKYC() {
        showFullLoading()
    }

    override fun hideLoadingSubmitKYC() {
        hideFullLoading()
    }

    override fun toNextPage() {
        // If the phone number is invalid, the user goes to the phone page first; otherwise
        // straight to the terms page.
        if (!activityPresenter.isValidPhoneNumber()) {
            navigateTo(R.id.video_to_phone)
        } else {
            navigateTo(R.id.video_to_tnc)
        }
    }

    override fun errorSubmitKYC(message: String) {
        // Loading is hidden here before the alert, so the full-screen loader does not stay over
        // it.
        hideLoadingSubmitKYC()
        alert(message)
    }
}
