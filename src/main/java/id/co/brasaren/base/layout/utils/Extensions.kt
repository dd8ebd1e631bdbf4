/*
 * Extension functions that build and show the app's bottom sheets (no internet, maintenance, RDN
 * deposit info, confirmation and failure, generic failure, onboarding, boost and tooltip), plus
 * helpers for card styling and HTML text. Each sheet is one builder chain on BrasarenBottomSheet,
 * BottomSheetPlain or BottomSheetError: theme, background and layout first, then a custom-view
 * callback that gets the inflated view and the dialog and binds text and clicks, then show. In the
 * custom-view sheets, the button dismisses the dialog before it runs the caller's callback. The
 * HTML helpers return an empty CharSequence for null, empty or failing input, and log any
 * throwable through Timber.
 */
package id.co.brasaren.base.layout.utils

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.htmlCustomBullet.HtmlBulletTagHandler
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.utils.setMargins
import timber.log.Timber

/**
 * Activity variant of the no-internet sheet. The close icon only dismisses. The dismiss button
 * dismisses and then runs onErrorClick, so the callback runs after the dialog is asked to close.
 */
fun AppCompatActivity.noInternetBottomSheet(
    btnText: String? = null,
    onErrorClick: (() -> Unit)? = null,
) {
    BrasarenBottomSheet(this)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
        .withCustomView(R.layout.bottom_sheet_no_internet_connection) { v, dialog ->
            v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
            v.findButton(R.id.btnDismiss)?.apply {
                // A null btnText keeps whatever label the layout defines.
                btnText?.let { text = it }
                onClick {
                    dialog?.dismiss()
                    onErrorClick?.invoke()
                }
            }
        }.isCancelable(true)
        .show()
}

fun Fragment.noInternetBottomSheet(
    btnText: String? = null,
    onErrorClick: (() -> Unit)? = null,
) {
    // The sheet is built only while the fragment is attached and has a context, so requireContext
    // below cannot throw. Otherwise nothing is shown and onErrorClick never runs.
    if (isAdded && context != null) {
        BrasarenBottomSheet(requireContext())
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomView(R.layout.bottom_sheet_no_internet_connection) { v, dialog ->
                v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
                v.findButton(R.id.btnDismiss)?.apply {
                    btnText?.let { text = it }
                    onClick {
                        dialog?.dismiss()
                        onErrorClick?.invoke()
                    }
                }
            }.isCancelable(true)
            .show()
    }
}

fun AppCompatActivity.underMaintenanceBottomSheet(
    btnText: String? = null,
    onDismiss: (() -> Unit)? = null,
) {
    BrasarenBottomSheet(this)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
        .withCustomView(R.layout.bottom_sheet_under_maintenance) { v, dialog ->
            v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
            v.findButton(R.id.btnDismiss)?.apply {
                btnText?.let { text = it }
                onClick {
                    dialog?.dismiss()
                    onDismiss?.invoke()
                }
            }
        }.isCancelable(true)
        .show()
}

fun Fragment.underMaintenanceBottomSheet(
    btnText: String? = null,
    onDismiss: (() -> Unit)? = null,
) {
    // There is no attachment check here. requireContext throws IllegalStateException if the
    // fragment is not attached when this is called.
    BrasarenBottomSheet(requireContext())
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
        .withCustomView(R.layout.bottom_sheet_under_maintenance) { v, dialog ->
            v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
            v.findButton(R.id.btnDismiss)?.apply {
                btnText?.let { text = it }
                onClick {
                    dialog?.dismiss()
                    onDismiss?.invoke()
                }
            }
        }.isCancelable(true)
        .show()
}

fun Fragment.coinDepositFromRdnAllInfoBottomSheet(
    balance: String,
    fee: String,
    total: String,
    btnText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The values are already formatted strings and go straight into the text views. The sheet uses
    // a peek view and a single action button instead of a button in the layout.
    BottomSheetPlain(requireContext()).withPeekView()
        .withCustomView(R.layout.bottom_sheet_coin_deposit_from_rdn_all_info) { v, dialog ->
            v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
            v.findTextView(R.id.tvBalance)?.text = balance
            v.findTextView(R.id.tvFee)?.text = fee
            v.findTextView(R.id.tvTotal)?.text = total
        }.withSingleActionButton(
            actionText = btnText ?: ""
        ) {
            // This lambda only runs the callback. It does not dismiss the dialog itself.
            onClick?.invoke()
        }.isCancelable(true)
        .show()
}

fun Fragment.coinDepositFromRdnConfirmationBottomSheet(
    danaCryptoName: String,
    rdnBankAccount: String,
    rdnName: String,
    nominal: String,
    fee: String,
    total: String,
    btnText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Like the other fragment variants without a check, this needs the fragment to be attached for
    // requireContext to succeed.
    BrasarenBottomSheet(requireContext())
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
        .withCustomPaddings(16, 8, 16, 16)
        .withCustomView(R.layout.bottom_sheet_coin_deposit_from_rdn_confirmation) { v, dialog ->
            v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
            // The six text fields are filled one to one from the parameters. A missing view id
            // leaves that field untouched because of the safe calls.
            v.findTextView(R.id.tvCryptoName)?.text = danaCryptoName
            v.findTextView(R.id.tvRdnCustomerName)?.text = rdnName
            v.findTextView(R.id.tvRdnBankAccount)?.text = rdnBankAccount
            v.findTextView(R.id.tvNominal)?.text = nominal
            v.findTextView(R.id.tvFee)?.text = fee
            v.findTextView(R.id.tvTotal)?.text = total

            v.findButton(R.id.btnDismiss)?.apply {
                btnText?.let { text = it }
                onClick {
                    dialog?.dismiss()
                    // onClick resolves to this function's nullable parameter, because a local name
                    // takes precedence over the imported view extension of the same name.
                    onClick?.invoke()
                }
            }
        }.isCancelable(true)
        .show()
}

fun Fragment.coinDepositFromRdnFailedBottomSheet(
    title: String,
    description: String,
    btnText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // The button label comes from a fixed string resource, so the text shown on the button does
    // not depend on btnText.
    BottomSheetError(requireContext()).withCloseButton()
        .withIllustration(R.drawable.ic_failed_red_svg)
        .withTitle(title)
        .withSubtitle(description)
        .withSingleActionButton(
            R.string.DEPOSIT_RDN_TO_DANA_CRYPTO_FAILED_BUTTON_TITLE
        ) {
            onClick?.invoke()
        }.isCancelable(true)
        .show()
}

fun AppCompatActivity.showFailedBottomSheet(
    title: String,
    description: String,
    btnText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Generic failure sheet. The title and description are bound to the layout, and the dismiss
    // button closes the sheet before it runs onClick.
    BrasarenBottomSheet(this)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
        .withCustomView(R.layout.bottom_sheet_failed) { v, dialog ->
            v.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }
            v.findTextView(R.id.tvTitle)?.text = title
            v.findTextView(R.id.tvDescription)?.text = description

            v.findButton(R.id.btnDismiss)?.apply {
                btnText?.let { text = it }
                onClick {
                    dialog?.dismiss()
                    onClick?.invoke()
                }
            }
        }.isCancelable(true)
        .show()
}

fun Fragment.openBottomSheetPortfolioOnBoard(
    onConfirm: (() -> Unit)? = null,
) {
    // No close icon is wired and isCancelable is not called in this chain. The only bound action
    // is the button, which dismisses and then runs onConfirm.
    BrasarenBottomSheet(requireContext())
        .roundingTopCorner()
        .withCustomPadding(0)
        .withCustomBehaviour(3)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomView(R.layout.bottom_sheet_portfolio_onboard) { v, dialog ->
            v.findButton(R.id.btnDismiss)?.setOnClickListener {
                dialog?.dismiss()
                onConfirm?.invoke()
            }
        }
        .show()
}

/**
 * Takes any Context. Both the button and the close image only dismiss, and no callback is offered
 * to the caller.
 */
fun Context.openBottomSheetOdtBPBoost() {
    BrasarenBottomSheet(this)
        .roundingTopCorner()
        .withCustomPadding(0)
        .withCustomBehaviour(3)
        .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
        .withCustomView(R.layout.bottom_sheet_odt_onetime_bp_boost) { v, dialog ->
            v.findButton(R.id.btnDismiss)?.setOnClickListener {
                dialog?.dismiss()
            }
            v.findImageView(R.id.btnClose)?.setOnClickListener {
                dialog?.dismiss()
            }
        }
        .show()
}

/**
 * Resolves both string resources and delegates to the String overload. With a null receiver the
 * strings fall back to empty, but the when branch is skipped and nothing is shown.
 */
fun Context?.openBottomSheetToolTip(titleRes: Int, descRes: Int) {
    val title = this?.getString(titleRes).orEmpty()
    val desc = this?.getString(descRes).orEmpty()
    when {
        this != null -> {
            openBottomSheetToolTip(title, desc)
        }
    }
}

fun Context?.openBottomSheetToolTip(title: String, desc: String) {
    // A null context returns before any sheet is built.
    this ?: return
    BottomSheetPlain(this)
        .withTitle(title)
        .withCustomView(R.layout.bottom_sheet_plain_default_layout) { v, dialog ->
            v.findTextView(R.id.tvDefaultText)?.apply {
                text = desc
                // Adds a 16 dp bottom margin under the description text.
                setMargins(bottom = 16.getDp())
            }
        }
        .withCloseButton()
        .show()
}

/**
 * Does nothing when context is null. Otherwise the background is always the primary colour. A
 * valid card gets radius 0 and a transparent stroke, and an invalid one gets a 12 dp radius and
 * the secondary border colour.
 */
fun MaterialCardView.handleIsValidLayout(
    context: Context?,
    isValid: Boolean,
) {
    context?.let {
        setCardBackgroundColor(
            ContextCompat.getColor(it, R.color.v3_background_primary)
        )
        radius = if (isValid) 0f.getDp() else 12f.getDp()
        setStrokeColor(ColorStateList.valueOf(
            ContextCompat.getColor(
                it, if (isValid) R.color.transparent else R.color.v3_border_secondary
            )
        ))
    }
}

/**
 * Renames ul, ol and li tags without regard to case, and drops their attributes through the [^>]*,
 * so the framework's own list handling skips them and they reach HtmlBulletTagHandler as unknown
 * tags. For example, <UL class="a"><li>A</li></UL> becomes
 * <unordered><listitem>A</listitem></unordered>.
 */
fun String?.toHtmlSupportCustomBullet(): CharSequence =
    if (this == null || isEmpty()) "" else try {
        HtmlCompat.fromHtml(
            @Suppress("RegExpSimplifiable")
            replace("(?i)<ul[^>]*>".toRegex(), "<unordered>")
                .replace("(?i)</ul>".toRegex(), "</unordered>")
                .replace("(?i)<ol[^>]*>".toRegex(), "<ordered>")
                .replace("(?i)</ol>".toRegex(), "</ordered>")
                .replace("(?i)<li[^>]*>".toRegex(), "<listitem>")
                .replace("(?i)</li>".toRegex(), "</listitem>"),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            HtmlBulletTagHandler()
        )
    } catch (e: Throwable) {
        // The message is null, so what gets logged is mainly the throwable plus whatever
        // cleanPercentageToEscapeFormatter yields for null.
        val message: String? = null
        val cleanMessage = message.cleanPercentageToEscapeFormatter()
        // A tag is applied only when LogWrapper reports one is set. Otherwise Timber's default
        // tagging is used. Either way the caller receives an empty string.
        if (LogWrapper.hasSetTag()) {
            Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(e, cleanMessage)
        } else {
            Timber.e(e, cleanMessage)
        }
        ""
    }

/**
 * Plain conversion in legacy mode with no custom tag handler, so list tags get HtmlCompat's
 * standard treatment rather than the custom bullets.
 */
fun String?.toHtml(): CharSequence =
    if (this == null || isEmpty()) "" else try {
        HtmlCompat.fromHtml(
            this,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
        )
    } catch (e: Throwable) {
        // Error path shared with the bullet variant: the throwable is logged, tagged if LogWrapper
        // has a tag, and the result is empty.
        val message: String? = null
        val cleanMessage = message.cleanPercentageToEscapeFormatter()
        if (LogWrapper.hasSetTag()) {
            Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(e, cleanMessage)
        } else {
            Timber.e(e, cleanMessage)
        }
        ""
    }
