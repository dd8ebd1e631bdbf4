/*
 * Video step for the MT flow, driven only by dataMT. Whether fileVideo is present picks the button
 * label, the visible panel and what a tap does. Without a file, both the action and retake buttons
 * ask the host for a recording through onVideoPick. With a file, the action button validates and
 * hands off to onActionClick.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolderMT

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.LinearLayoutCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.VideoThumbnail
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.core.kyc.utils.VideoKYC
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

@Deprecated("use fragment instead")
class VHKYCMTVideo(v: View) : BaseKYCViewHolder(v) {
    override val page: Page
        get() = Page.MT_VIDEO

    private val btnAction = v.findViewById<Button?>(R.id.btnAction)
    private val videoThumb = v.findViewById<VideoThumbnail?>(R.id.videoThumb)
    private val btnRetake = v.findViewById<Button?>(R.id.btnRetake)
    private val vPreTakeVideo = v.findViewById<LinearLayoutCompat?>(R.id.vPreTakeVideo)
    private val vAfterTakeVideo = v.findViewById<LinearLayoutCompat?>(R.id.vAfterTakeVideo)
    override fun bind(mode: ModeKYC, pos: Int) {
        // The same file check also governs the click handler and the panel visibility below, so
        // the label always matches what a tap does.
        btnAction?.setText(
            if (dataMT?.fileVideo == null) {
                R.string.KYC_STOCK_VIDEO_BUTTON_TAKE_VIDEO
            } else {
                R.string.SUBMIT_KYC_BUTTON_NEXT
            }
        )
        btnAction?.onClick {
            if (dataMT?.fileVideo != null) {
                clearFocus()
                if (validate(mode)) {
                    // Unlike the Permata holder, event code 1 is sent here on submit, not on
                    // record.
                    onSendEventTracker?.invoke(page, 1, null)
                    onActionClick?.invoke(pos, page)
                }
            } else {
                // VideoKYC.PERMATA is passed as the video type in this flow as well.
                onVideoPick?.invoke(pos, VideoKYC.PERMATA)
            }
        }
        ViewUtils.visibleOrGone(dataMT?.fileVideo != null, vAfterTakeVideo)
        ViewUtils.visibleOrGone(dataMT?.fileVideo == null, vPreTakeVideo)
        dataMT?.run {
            fileVideo?.let {
                videoThumb?.setResource(it)
            }
        }
        btnRetake?.onClick {
            onVideoPick?.invoke(pos, VideoKYC.PERMATA)
        }
    }

    /**
     * Only the presence of the file is checked; mode is ignored.
     */
    override fun validate(mode: ModeKYC): Boolean {
        return if (dataMT?.fileVideo == null) {
            toast(R.string.KYC_STOCK_VIDEO_ERROR_EMPTY_VIDEO)
            false
        } else {
            true
        }
    }
}
