/*
 * Drives the video-recording step of a KYC form inside a list row. On each bind, the global coin
 * flag, data.isShowVideoResult and data.fileVideo choose the button label, the click action and
 * the visible panel. A tap either asks the host for a recording through onVideoPick or, once a
 * file exists, submits through onVideoFileUpdated. That method validates, marks the video finished
 * and fires onActionClick. openVideo clears isVideoFinished and a submit sets it, so after a new
 * recording the next bind without the preview submits automatically once.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.permata

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.VideoThumbnail
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.VideoKYC
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class VHKYCPermataVideo(v: View) : BaseKYCViewHolder(v) {
    override val page: Page
        get() = Page.PERMATA_VIDEO

    private val btnAction = v.findViewById<Button?>(R.id.btnAction)
    private val videoThumb = v.findViewById<VideoThumbnail?>(R.id.videoThumb)
    private val btnRetake = v.findViewById<Button?>(R.id.btnRetake)
    private val vPreTakeVideo = v.findViewById<LinearLayoutCompat?>(R.id.vPreTakeVideo)
    private val vAfterTakeVideo = v.findViewById<LinearLayoutCompat?>(R.id.vAfterTakeVideo)
    override fun bind(mode: ModeKYC, pos: Int) {
        setButtonText()
        btnAction?.onClick {
            // When the coin flag is true the button always reopens the recorder. Otherwise, with
            // the preview shown, it submits an existing file or records a missing one.
            when (KYCConfig.config.isKYCCoin) {
                true -> {
                    openVideo(pos)
                }
                false -> {
                    if (data?.isShowVideoResult == true) {
                        validateVideo(mode, pos)
                    } else {
                        openVideo(pos)
                    }
                }
            }
        }

        // In the coin flow or without the preview, removeVideoResultView may submit a newly
        // returned file by itself. With the preview, the user confirms with the button instead.
        when (KYCConfig.config.isKYCCoin) {
            true -> {
                removeVideoResultView(mode, pos)
            }
            false -> {
                if (data?.isShowVideoResult == true) {
                    showVideoResultView(pos)
                } else {
                    removeVideoResultView(mode, pos)
                }
            }
        }
    }

    override fun validate(mode: ModeKYC): Boolean {
        // Fails with a toast when no file is attached; mode is not consulted.
        return if (data?.fileVideo == null) {
            toast(R.string.KYC_STOCK_VIDEO_ERROR_EMPTY_VIDEO)
            false
        } else {
            true
        }
    }

    private fun setButtonText() {
        when (KYCConfig.config.isKYCCoin) {
            true -> {
                btnAction?.setText(R.string.KYC_STOCK_VIDEO_BUTTON_TAKE_VIDEO)
            }
            false -> {
                // The label reads "next" only when the preview is shown and a file exists, which
                // matches the submit branch in validateVideo.
                if (data?.isShowVideoResult == true) {
                    btnAction?.setText(
                        if (data?.fileVideo == null) {
                            R.string.KYC_STOCK_VIDEO_BUTTON_TAKE_VIDEO
                        } else {
                            R.string.SUBMIT_KYC_BUTTON_NEXT
                        }
                    )
                } else {
                    btnAction?.setText(R.string.KYC_STOCK_VIDEO_BUTTON_TAKE_VIDEO)
                }
            }
        }
    }

    private fun validateVideo(mode: ModeKYC, pos: Int) {
        if (data?.fileVideo != null) {
            onVideoFileUpdated(mode, pos)
        } else {
            openVideo(pos)
        }
    }

    private fun openVideo(pos: Int) {
        // Cleared before recording so that the next bind with a file triggers one automatic submit
        // in removeVideoResultView.
        data?.isVideoFinished = false
        // Event code 1 is sent when a recording is requested; onVideoFileUpdated sends 0 on
        // submit.
        onSendEventTracker?.invoke(page, 1, null)
        onVideoPick?.invoke(pos, VideoKYC.PERMATA)
    }

    private fun showVideoResultView(pos: Int) {
        ViewUtils.visibleOrGone(data?.fileVideo != null, vAfterTakeVideo)
        ViewUtils.visibleOrGone(data?.fileVideo == null, vPreTakeVideo)
        data?.run {
            fileVideo?.let {
                videoThumb?.setResource(it)
            }
        }
        btnRetake?.onClick {
            // Retake calls onVideoPick directly, so isVideoFinished and the tracker event are left
            // as they were.
            onVideoPick?.invoke(pos, VideoKYC.PERMATA)
        }
        if (data?.fileVideo != null) {
            // Loading is hidden only once there is a file to preview.
            onHideLoading?.invoke()
        }
    }

    private fun removeVideoResultView(mode: ModeKYC, pos: Int) {
        ViewUtils.gone(vAfterTakeVideo)
        ViewUtils.visible(vPreTakeVideo)
        // isVideoFinished must be false, as set by openVideo, so a row whose video was already
        // submitted is not submitted again on rebind.
        if (data?.fileVideo != null && (data?.isVideoFinished == false)) {
            onVideoFileUpdated(mode, pos)
        }
    }

    private fun onVideoFileUpdated(mode: ModeKYC, pos: Int) {
        clearFocus()
        if (validate(mode)) {
            // Set before onActionClick so later binds of this row skip the automatic submit in
            // removeVideoResultView.
            data?.isVideoFinished = true
            onSendEventTracker?.invoke(page, 0, null)
            onActionClick?.invoke(pos, page)
        }
    }
}
