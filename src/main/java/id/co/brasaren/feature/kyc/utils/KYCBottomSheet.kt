/*
 * Builds and shows the KYC flow's bottom-sheet dialogs, each through a single call that configures
 * a fresh BrasarenBottomSheet builder. Content comes from string and drawable resources, from
 * caller-supplied text, from KYCConfig.config, or, for the photo guideline, from
 * KYCFormUtils.ktpCoachMarkConfig. Every public method ends its chain with getKYCDefaultSetup,
 * which applies the shared look and calls show(), so all configuration has to come before it. In
 * the custom-view sheets, button handlers dismiss the dialog first and then run the optional
 * caller callback.
 */
package id.co.brasaren.feature.kyc.utils

import android.content.Context
import android.view.Gravity
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.adapters.BulletImageAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findRecyclerView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.feature.kyc.R

object KYCBottomSheet {
    /**
     * Applies the shared KYC styling (transparent sheet theme, 12-rounded top background, expanded
     * start state), forwards the cancelable flag and shows the sheet, returning the dialog that
     * show() gives back. Since show() is called here, any builder call placed after this one would
     * come too late to take effect. Sheets that pass false rely on their own buttons to close
     * them.
     */
    private fun BrasarenBottomSheet.getKYCDefaultSetup(isCancelable: Boolean): BottomSheetDialog {
        return this.withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
            .isCancelable(isCancelable)
            .show()
    }

    /**
     * Back-to-homepage confirmation. Both buttons dismiss before invoking their callback, so the
     * sheet is already closing when the caller reacts. A null callback leaves that button as a
     * plain dismiss. This sheet is cancelable.
     */
    fun showClosePageConfirmation(
        context: Context,
        onNegativeAction: (() -> Unit)?,
        onPositiveAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context)
            .withCustomView(R.layout.f_bottom_sheet_kyc_back_to_homepage) { v, dialog ->
                v.findButton(R.id.btnNegative)?.onClick {
                    // dialog is nullable in the builder lambda; if it is null, nothing is
                    // dismissed, but the callback below still runs.
                    dialog?.dismiss()
                    onNegativeAction?.invoke()
                }
                v.findButton(R.id.btnPositive)?.onClick {
                    dialog?.dismiss()
                    onPositiveAction?.invoke()
                }
            }
            .getKYCDefaultSetup(true)
    }

    /**
     * Bank account limit notice. The KYCConfig.config fields are passed to getString, so they must
     * be string resource IDs. The close icon only dismisses; only the builder's positive button
     * reaches onPositiveAction.
     */
    fun showBankAccountLimit(context: Context, onPositiveAction: (() -> Unit)?) {
        BrasarenBottomSheet(context)
            .withCustomView(R.layout.popup_verify_bank) { v, dialog ->
                v.findTextView(R.id.tvTitle)?.text = context.getString(KYCConfig.config.BCAAccountLimitTitle)
                v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
                v.findTextView(R.id.tvDescription)?.text =
                    context.getString(KYCConfig.config.BCAAccountLimitDescription)
                v.findImageView(R.id.ivImage)?.load(R.drawable.img_failed_red_2)
            }
            .withPositiveButton(
                text = context.getString(KYCConfig.config.BCAAccountLimitButton),
                onClick = {
                    onPositiveAction?.invoke()
                }
            )
            .getKYCDefaultSetup(true)
    }

    /**
     * Reuses the bottom_sheet_no_internet_connection layout, but fills its image, title,
     * description and button with the complete-the-data resources. There is no caller callback;
     * the button only dismisses.
     */
    fun showValidateBankDown(context: Context) {
        BrasarenBottomSheet(context)
            .withCustomView(R.layout.bottom_sheet_no_internet_connection) { v, dialog ->
                v.findImageView(R.id.kycBackIllustration)?.load(R.drawable.ic_complete_the_data_illustration)
                v.findTextView(R.id.tvTitle)?.text =
                    context.getString(R.string.KYC_COMPLETE_THE_DATA_TITLE)
                v.findTextView(R.id.tvDescription)?.text =
                    context.getString(R.string.KYC_COMPLETE_THE_DATA_DESCRIPTION)
                // apply sets the label and the click handler on the same button; if btnDismiss is
                // not in the layout, both steps are skipped.
                v.findButton(R.id.btnDismiss)?.apply {
                    text = context.getString(R.string.KYC_COMPLETE_THE_DATA_POSITIVE_BUTTON)
                    onClick { dialog?.dismiss() }
                }
            }
            .getKYCDefaultSetup(true)
    }

    /**
     * Signature guide, non-cancelable. The close icon and the action button are its two exits, and
     * only the action button runs the callback. A replacement layoutRes must contain btnAction and
     * ivClose, or those handlers are silently skipped because of the null-safe lookups.
     */
    fun showGuideSignature(
        context: Context,
        @LayoutRes layoutRes: Int = R.layout.f_bottom_sheet_kyc_signature_guide,
        callback: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context)
            .withCustomPadding(24)
            .withCustomView(layoutRes) { v, dialog ->
                v.findButton(R.id.btnAction)?.onClick {
                    dialog?.dismiss()
                    callback?.invoke()
                }
                v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
            }
            .getKYCDefaultSetup(false)
    }

    /**
     * Dukcapil invalid-data sheet. The title is fixed and start-aligned, and the description shows
     * the caller's message in the secondary content color. The positive button has no onClick
     * passed, so no caller code runs.
     */
    fun showDukcapilDataInvalid(context: Context, message: String) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withTitle(
                stringRes = R.string.KYC_IDENTITY_DATA_INVALID_TITLE,
                gravity = Gravity.START
            )
            .withDescription(
                description = message,
                gravity = Gravity.START,
                color = R.color.content_secondary
            )
            .withPositiveButton(R.string.KYC_IDENTITY_DATA_INVALID_BUTTON)
            .getKYCDefaultSetup(false)
    }

    /**
     * Same layout and styling as showDukcapilDataInvalid, but the description comes from a fixed
     * resource. The button reuses the invalid-data label.
     */
    fun showDukcapilDataNotFound(context: Context) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withTitle(
                stringRes = R.string.KYC_IDENTITY_DATA_NOT_FOUND_TITLE,
                gravity = Gravity.START
            )
            .withDescription(
                stringRes = R.string.KYC_IDENTITY_DATA_NOT_FOUND_DESC,
                gravity = Gravity.START,
                color = R.color.content_secondary
            )
            .withPositiveButton(R.string.KYC_IDENTITY_DATA_INVALID_BUTTON)
            .getKYCDefaultSetup(false)
    }

    /**
     * An empty string means "use the resource default" through ifEmpty. For example, message ""
     * shows KYC_IDENTITY_DATA_LIMIT_DESC, while button "Retry" is kept as given and still triggers
     * onAction.
     */
    fun showDukcapilLimit(
        context: Context,
        message: String = "",
        button: String = "",
        onAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withTitle(
                stringRes = R.string.KYC_IDENTITY_DATA_LIMIT_TITLE,
                gravity = Gravity.START
            )
            .withDescription(
                description = message.ifEmpty { context.getString(R.string.KYC_IDENTITY_DATA_LIMIT_DESC) },
                gravity = Gravity.START,
                color = R.color.content_secondary
            )
            .withPositiveButton(
                text = button.ifEmpty { context.getString(R.string.KYC_IDENTITY_DATA_INVALID_BUTTON) },
                onClick = { onAction?.invoke() }
            )
            .getKYCDefaultSetup(false)
    }

    /**
     * Unverified-email sheet with two actions. The negative button labelled KYC_UNDERSTAND_BUTTON
     * calls onNegativeAction, and the blue dismiss button labelled with the open-email text calls
     * onDismissAction. It cannot be cancelled, so one of these has to be pressed.
     */
    fun showKYCEmailNotVerified(
        context: Context,
        onNegativeAction: (() -> Unit)?,
        onDismissAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withTitle(R.string.KYC_EMAIL_NOT_VERIFIED_POPUP_TITLE)
            .withDescription(R.string.KYC_EMAIL_NOT_VERIFIED_POPUP_DESC)
            .withImage(R.drawable.v3_illustration_new_verify_email)
            .withNegativeButton(
                stringRes = R.string.KYC_UNDERSTAND_BUTTON,
                onClick = {
                    onNegativeAction?.invoke()
                }
            )
            .withDismissButton(
                stringRes = R.string.KYC_EMAIL_NOT_VERIFIED_POPUP_OPEN_EMAIL,
                dismissColorMode = ColorMode.BLUE,
                onClick = { onDismissAction?.invoke() }
            )
            .getKYCDefaultSetup(false)
    }

    /**
     * Title and description are handed to the builder straight from KYCConfig.config, without a
     * getString call here. Otherwise it mirrors the two-button layout of showKYCEmailNotVerified.
     */
    fun showKYCInActive(
        context: Context,
        onNegativeAction: (() -> Unit)?,
        onDismissAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withTitle(KYCConfig.config.KYCNotActiveTitle)
            .withDescription(KYCConfig.config.KYCNotActiveDesc)
            .withImage(R.drawable.v3_illustration_new_start_kyc)
            .withNegativeButton(
                stringRes = R.string.KYC_IN_ACTIVE_POPUP_BUTTON_DISMISS,
                onClick = {
                    onNegativeAction?.invoke()
                }
            )
            .withDismissButton(
                stringRes = R.string.KYC_IN_ACTIVE_POPUP_BUTTON,
                dismissColorMode = ColorMode.BLUE,
                onClick = { onDismissAction?.invoke() }
            )
            .getKYCDefaultSetup(false)
    }

    /**
     * Single-button in-progress sheet. The description is the caller's message, and the understand
     * button calls onPositiveAction.
     */
    fun showKYCInProgress(
        context: Context,
        message: String,
        onPositiveAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withTitle(R.string.KYC_IN_ACTIVE_POPUP_TITLE)
            .withDescription(message)
            .withImage(R.drawable.v3_illustration_new_waiting_kyc)
            .withPositiveButton(
                stringRes = R.string.KYC_UNDERSTAND_BUTTON,
                onClick = { onPositiveAction?.invoke() }
            )
            .getKYCDefaultSetup(false)
    }

    /**
     * Resubmit sheet. The negative button reuses the inactive-sheet dismiss label, and the blue
     * dismiss button carries the resubmit label and calls onDismissAction.
     */
    fun showKYCResubmit(
        context: Context,
        onNegativeAction: (() -> Unit)?,
        onDismissAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withTitle(R.string.KYC_RESUBMIT_POPUP_TITLE)
            .withDescription(R.string.KYC_RESUBMIT_POPUP_DESC)
            .withImage(R.drawable.v3_illustration_new_need_more_info)
            .withNegativeButton(
                stringRes = R.string.KYC_IN_ACTIVE_POPUP_BUTTON_DISMISS,
                onClick = { onNegativeAction?.invoke() }
            )
            .withDismissButton(
                stringRes = R.string.KYC_RESUBMIT_POPUP_BUTTON,
                dismissColorMode = ColorMode.BLUE,
                onClick = { onDismissAction?.invoke() }
            )
            .getKYCDefaultSetup(false)
    }

    /**
     * Rejected sheet. Here the negative button carries the rejected-specific label and the blue
     * dismiss button carries KYC_UNDERSTAND_BUTTON. That is the reverse of
     * showKYCEmailNotVerified, so check which callback matches which label.
     */
    fun showKYCRejected(
        context: Context,
        onNegativeAction: (() -> Unit)?,
        onDismissAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withTitle(R.string.KYC_REJECTED_POPUP_TITLE)
            .withDescription(R.string.KYC_REJECTED_POPUP_DESC)
            .withImage(R.drawable.v3_illustration_new_reject)
            .withNegativeButton(
                stringRes = R.string.KYC_REJECTED_POPUP_BUTTON,
                onClick = { onNegativeAction?.invoke() }
            )
            .withDismissButton(
                stringRes = R.string.KYC_UNDERSTAND_BUTTON,
                dismissColorMode = ColorMode.BLUE,
                onClick = { onDismissAction?.invoke() }
            )
            .getKYCDefaultSetup(false)
    }

    /**
     * Photo guideline with two content modes. Config mode applies when
     * KYCFormUtils.ktpCoachMarkConfig is non-null and isSkipConfig is false; otherwise the passed
     * resources are used. Each view re-reads the config, so a config that changes while the views
     * are being built could mix the two modes.
     */
    fun showPhotoGuideline(
        context: Context,
        isSkipConfig: Boolean,
        @DrawableRes img: Int,
        @StringRes title: Int,
        @StringRes desc: Int,
        @StringRes btn: Int,
        @ArrayRes arrayResource: Int,
        callback: () -> Unit
    ) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withCustomPadding(24)
            .withCustomView(R.layout.f_bottom_sheet_kyc_photo_guide) { view, dialogInterface ->
                val adapter = BulletImageAdapter(R.layout.item_image_bullet_list_photo_guide)

                view.findImageView(R.id.ivImage)?.run {
                    // In config mode, the image is resolved by ImageUtils.getImageFromConfig from
                    // config.imageSource, with img passed along as well. In resource mode, img is
                    // loaded directly.
                    val config = KYCFormUtils.ktpCoachMarkConfig
                    load(
                        if (config != null && !isSkipConfig) {
                            ImageUtils.getImageFromConfig(context, config.imageSource, img)
                        } else {
                            img
                        }
                    )
                }

                view.findTextView(R.id.tvConfigTitle)?.run {
                    // Hidden first and shown only in config mode, so in resource mode this view
                    // stays gone even if the layout makes it visible.
                    ViewUtils.gone(this)
                    KYCFormUtils.ktpCoachMarkConfig?.takeIf { !isSkipConfig }?.let {
                        text = it.title
                        ViewUtils.visible(this)
                    }
                }
                view.findTextView(R.id.tvConfigDescription)?.run {
                    ViewUtils.gone(this)
                    KYCFormUtils.ktpCoachMarkConfig?.takeIf { !isSkipConfig }?.let {
                        text = it.subtitle
                        ViewUtils.visible(this)
                    }
                }

                // The inverse of the config texts. For example, with a config present and
                // isSkipConfig false, tvDescription is hidden while tvConfigTitle and
                // tvConfigDescription show it.title and it.subtitle.
                view.findTextView(R.id.tvDescription)?.run {
                    setText(desc)
                    ViewUtils.visible(this)
                    if (KYCFormUtils.ktpCoachMarkConfig != null && !isSkipConfig) {
                        ViewUtils.gone(this)
                    }
                }
                view.findRecyclerView(R.id.rvInfoList)?.run {
                    // Starts from the string array. In config mode it is replaced by
                    // config.descriptions, and a null descriptions field gives an empty list, not
                    // the array contents.
                    var listItem: List<CharSequence> = resources.getTextArray(arrayResource).toList()
                    val config = KYCFormUtils.ktpCoachMarkConfig
                    if (config != null && !isSkipConfig) {
                        listItem = config.descriptions?.toList() ?: emptyList()
                    }
                    // The adapter gets its context and bullet icon before addItems, so the items
                    // are added with both already set.
                    ViewUtils.setupRecyclerView(this, adapter, false)
                    adapter.context = context
                    adapter.imgeSrc = R.drawable.ic_referral_checked_list_item
                    adapter.addItems(listItem)
                }

                // setText(btn) runs first; in config mode ctaTitle then overwrites it. The onClick
                // below is chained on the result of apply, so it is skipped when btnAction is not
                // found.
                view.findButton(R.id.btnAction)?.apply {
                    setText(btn)
                    KYCFormUtils.ktpCoachMarkConfig?.takeIf { !isSkipConfig }?.let { text = it.ctaTitle }
                }?.onClick {
                    dialogInterface?.dismiss()
                    callback()
                }
            }.apply {
                // the title is shown only when the remote coach mark config is not used
                if (KYCFormUtils.ktpCoachMarkConfig == null || isSkipConfig) {
                    // Because this runs inside apply on the builder, the chain still reaches
                    // getKYCDefaultSetup whether or not the title is added.
                    withTitle(title, 2)
                }
            }
            .getKYCDefaultSetup(false)
    }

    /**
     * OCR failure sheet with fixed text and guideline image. Title and description use explicit v3
     * colors, and the blue positive button calls the non-null callback.
     */
    fun showUnDetectedOcrPhoto(
        context: Context,
        callback: () -> Unit
    ) {
        BrasarenBottomSheet(context, R.layout.layout_bottom_sheet_kyc)
            .withCustomPadding(24)
            .withImage(
                imageRes = R.drawable.v3_new_kyc_ktp_guideline
            )
            .withTitle(
                stringRes = R.string.KYC_UNDETECTED_OCR_POPUP_TITLE,
                color = R.color.v3_text_primary
            )
            .withDescription(
                stringRes = R.string.KYC_UNDETECTED_OCR_POPUP_DESC,
                color = R.color.v3_text_tertiary
            )
            .withPositiveButton(
                stringRes = R.string.KYC_UNDETECTED_OCR_POPUP_BTN,
                colorMode = ColorMode.BLUE,
                onClick = { callback() }
            )
            .getKYCDefaultSetup(false)
    }

    /**
     * Uses the bottom_sheet_brasaren_v2 layout instead of layout_bottom_sheet_kyc. It is
     * non-cancelable, and its positive button calls onPositiveAction.
     */
    fun showAdditionalInfo(
        context: Context,
        onPositiveAction: (() -> Unit)?
    ) {
        BrasarenBottomSheet(context, R.layout.bottom_sheet_brasaren_v2)
            .withImage(
                imageRes = R.drawable.img_kyc_additional_info
            )
            .withTitle(R.string.KYC_ADDITIONAL_INFO_TITLE)
            .withDescription(R.string.KYC_ADDITIONAL_INFO_DESC)
            .withPositiveButton(
                stringRes = R.string.KYC_COMPLETE_THE_DATA_POSITIVE_BUTTON,
                onClick = { onPositiveAction?.invoke() }
            )
            .getKYCDefaultSetup(false)
    }

    /**
     * Informational sheet on the v2 layout. Its positive button gets no onClick, so no caller code
     * runs.
     */
    fun showNotAllowAdditionalInfo(context: Context) {
        BrasarenBottomSheet(context, R.layout.bottom_sheet_brasaren_v2)
            .withImage(R.drawable.v3_illustration_new_need_more_info)
            .withTitle(R.string.KYC_NOT_ALLOWED_ADDITIONAL_INFO_TITLE)
            .withDescription(R.string.KYC_NOT_ALLOWED_ADDITIONAL_INFO_DESC)
            .withPositiveButton(R.string.KYC_UNDERSTAND_BUTTON)
            .getKYCDefaultSetup(false)
    }
}
