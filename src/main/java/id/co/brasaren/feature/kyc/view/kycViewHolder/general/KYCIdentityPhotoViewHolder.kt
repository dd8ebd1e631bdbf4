/*
 * Binds the identity-card photo step, which shows one captured file in either a review panel or an
 * OCR panel. The retake button and the retry bottom sheet both reopen the camera for
 * CameraKYC.KTP. The action button submits only after validate finds a file. The review title,
 * subtitle, button label and guide bullets come from KYCFormUtils.ktpReviewTextConfig when it is
 * set, and from bundled resources otherwise. The panel is chosen from kycOcrInvalid and
 * enableReviewPhoto. If the OCR panel ends up visible, bind submits at once.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.general

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.adapters.BulletImageAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.KYCBottomSheet
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class KYCIdentityPhotoViewHolder(private val v: View) : BaseKYCViewHolder(v) {
    override val page: Page
        get() = Page.IDENTITY_PHOTO
    private val tvTitle: TextView? = v.findViewById(R.id.tvTitle)
    private val tvSubTitle: TextView? = v.findViewById(R.id.tvSubTitle)

    private val vReviewPhoto: LinearLayoutCompat? = v.findViewById(R.id.vReviewPhoto)
    private val rvReviewPhotoInfoList: RecyclerView? =
        v.findViewById(R.id.rvReviewPhotoInfoList)

    private val vOcrPhoto: LinearLayoutCompat? = v.findViewById(R.id.vOcrPhoto)

    private val ivReviewPhoto: ImageView? = v.findViewById(R.id.ivReviewPhoto)
    private val ivOcrPhoto: ImageView? = v.findViewById(R.id.ivOcrPhoto)

    private val btnAction: MaterialButton? = v.findViewById(R.id.btnAction)
    private val btnRetake: Button? = v.findViewById(R.id.btnRetake)

    override fun bind(mode: ModeKYC, pos: Int) {
        // region OcrPhoto
        data?.fileKTP?.let { fileKTP ->
            ivOcrPhoto?.load(fileKTP)
            // The same file goes into both image views, so whichever panel is made visible below
            // already shows the photo.
            ivReviewPhoto?.load(fileKTP)
        }

        btnRetake?.onClick {
            retakePhoto(pos)
        }

        btnAction?.onClick {
            onActionClick(mode, pos)
        }
        // endregion

        // region ReviewPhoto
        KYCFormUtils.ktpReviewTextConfig?.let {
            tvTitle?.text = it.title
            tvSubTitle?.text = it.subtitle
            btnAction?.text = it.ctaTitle
        }

        rvReviewPhotoInfoList?.let { rvReviewPhotoInfoList ->
            val defaultSkipGuideText =
                rvReviewPhotoInfoList.resources.getTextArray(R.array.KYC_REVIEW_KTP_GUIDE_LIST)
                    .toList()

            // the remote config replaces the bundled guide text whenever it is present
            val reviewTextConfigDescription =
                KYCFormUtils.ktpReviewTextConfig?.let { it.descriptions?.toList() ?: emptyList() }
                    ?: defaultSkipGuideText

            // A new adapter is built on every bind. Its context and check icon are set before
            // addItems, so the bullets render with the check icon.
            BulletImageAdapter(R.layout.item_image_bullet_list_photo_guide).also {
                ViewUtils.setupRecyclerView(rvReviewPhotoInfoList, it, false)
                it.context = rvReviewPhotoInfoList.context
                it.imgeSrc = R.drawable.ic_check_stroke_blue
                it.addItems(
                    reviewTextConfigDescription
                )
            }
        }

        // A null flag counts as valid OCR. For example, null with enableReviewPhoto false hides
        // the review panel and the action button and shows the OCR panel, which triggers the
        // automatic submit below. A true flag always forces the review panel and the button.
        if (data?.kycOcrInvalid == null || data?.kycOcrInvalid == false) {
            ViewUtils.visibleOrGone(KYCFormUtils.enableReviewPhoto, btnAction, vReviewPhoto)
            ViewUtils.visibleOrGone(KYCFormUtils.enableReviewPhoto.not(), vOcrPhoto)
        } else {
            ViewUtils.visible(btnAction, vReviewPhoto)
            ViewUtils.gone(vOcrPhoto)
        }
        // endregion

        // region ShowUnDetectedOcrPhoto
        if (vOcrPhoto?.isVisible == true) {
            // proceed with the action right away when the OCR view is shown
            onActionClick(mode, pos)
        }

        // The dialog's only callback is retakePhoto, so the user can only go back to the camera
        // from it.
        if (data?.kycShowRetryOcrDialog == true) {
            showUnDetectedOcrPhoto(pos)
        }
        // endregion
    }

    override fun validate(mode: ModeKYC): Boolean {
        // This check gates both the button press and the automatic submit. A missing file shows a
        // toast and stops before any tracking or callback.
        return if (data?.fileKTP == null) {
            toast(R.string.KYC_IDENTITY_PHOTO_ERROR_EMPTY_FILE)
            false
        } else true
    }

    private fun onActionClick(mode: ModeKYC, pos: Int) {
        // The tracker event and the action callback both run only after validation passes. They
        // run in that order.
        if (validate(mode)) {
            onSendEventTracker?.invoke(page, 0, null)
            onActionClick?.invoke(pos, page)
        }
    }

    private fun showUnDetectedOcrPhoto(pos: Int) {
        KYCBottomSheet.showUnDetectedOcrPhoto(v.context) {
            retakePhoto(pos)
        }
    }

    /**
     * The item position travels with the camera request, alongside the KTP camera type.
     */
    private fun retakePhoto(pos: Int) {
        onCameraPick?.invoke(pos, CameraKYC.KTP)
    }
}
