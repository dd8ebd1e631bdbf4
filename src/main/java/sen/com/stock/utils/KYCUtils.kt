/*
 * Builds a non-cancelable KYC prompt for a KYCStatusType, either as a BrasarenPopUp or as that
 * popup's generated View. Both functions run the status through five parallel `when` blocks that
 * pick the title, description, image, button label and callback. A status other than IN_ACTIVE,
 * VERIFYING, REJECTED or ERROR returns null from the first block. The two mappings are identical,
 * so a change to one must be copied to the other.
 */
package sen.com.stock.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.core.kyc.utils.KYCStatusType
import sen.com.stock.R

object KYCUtils {

  fun getDefaultKYCPopup(
    context: Context,
    status: KYCStatusType,
    onNotVerified: (() -> Unit)? = null,
    onVerifying: (() -> Unit)? = null,
    onRejected: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
  ): BrasarenPopUp? {
    // VERIFYING passes a null title into withTitle.
    val title: Int? = when (status) {
      KYCStatusType.IN_ACTIVE -> R.string.STOCK_POPUP_KYC_TITLE
      KYCStatusType.VERIFYING -> null
      KYCStatusType.REJECTED -> R.string.GENERAL_TITLE_KYC_REJECTED
      KYCStatusType.ERROR -> R.string.GENERAL_TITLE_KYC_SERVER_ERROR
      else -> return null
    }

    // Non-null, so every status that gets this far has a description.
    val desc: Int = when (status) {
      KYCStatusType.IN_ACTIVE -> R.string.STOCK_POPUP_KYC_DESCRIPTION
      KYCStatusType.VERIFYING -> R.string.VERIFYING_KYC_MESSAGE
      KYCStatusType.REJECTED -> R.string.GENERAL_MESSAGE_KYC_REJECTED
      KYCStatusType.ERROR -> R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR_WITH_TITLE
      else -> return null
    }

    val img: Int? = when (status) {
      KYCStatusType.IN_ACTIVE -> R.drawable.img_please_kyc
      KYCStatusType.ERROR -> R.drawable.img_error
      KYCStatusType.REJECTED -> R.drawable.img_error
      KYCStatusType.VERIFYING -> null
      else -> return null
    }

    // REJECTED passes a null label, yet onRejected is still selected below and attached to the
    // positive button's click.
    val actionText: Int? = when (status) {
      KYCStatusType.IN_ACTIVE -> R.string.STOCK_POPUP_KYC_BUTTON_POSITIVE
      KYCStatusType.VERIFYING -> R.string.VERIFYING_KYC_BUTTON
      KYCStatusType.REJECTED -> null
      KYCStatusType.ERROR -> R.string.GENERAL_BUTTON_KYC_SERVER_ERROR
      else -> return null
    }

    // Only the callback matching the status is kept, and the others are ignored. A null callback
    // makes the button click a no-op through `action?.invoke()`.
    val action: (() -> Unit)? = when (status) {
      KYCStatusType.IN_ACTIVE -> onNotVerified
      KYCStatusType.VERIFYING -> onVerifying
      KYCStatusType.REJECTED -> onRejected
      KYCStatusType.ERROR -> onError
      else -> return null
    }

    return BrasarenPopUp(context)
      .isCancelable(false)
      .withTitle(title)
      .withDescription(desc)
      .withImage(img)
      .apply {
        // Only an activity can be finished, so a plain Context gets no BACK button.
        if (context is AppCompatActivity) {
          withNegativeButton(R.string.BACK) {
            context.finish()
          }
        }
      }
      .withPositiveButton(actionText) { action?.invoke() }
  }

  /**
   * Uses the same status mapping as getDefaultKYCPopup. It builds the popup and returns its
   * generateView result for embedding in a layout, and returns null for unhandled statuses.
   */
  fun getDefaultKYCView(
    context: Context,
    status: KYCStatusType,
    onNotVerified: (() -> Unit)? = null,
    onVerifying: (() -> Unit)? = null,
    onRejected: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
  ): View? {
    val title: Int? = when (status) {
      KYCStatusType.IN_ACTIVE -> R.string.STOCK_POPUP_KYC_TITLE
      KYCStatusType.VERIFYING -> null
      KYCStatusType.REJECTED -> R.string.GENERAL_TITLE_KYC_REJECTED
      KYCStatusType.ERROR -> R.string.GENERAL_TITLE_KYC_SERVER_ERROR
      else -> return null
    }

    val desc: Int = when (status) {
      KYCStatusType.IN_ACTIVE -> R.string.STOCK_POPUP_KYC_DESCRIPTION
      KYCStatusType.VERIFYING -> R.string.VERIFYING_KYC_MESSAGE
      KYCStatusType.REJECTED -> R.string.GENERAL_MESSAGE_KYC_REJECTED
      KYCStatusType.ERROR -> R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR_WITH_TITLE
      else -> return null
    }

    val img: Int? = when (status) {
      KYCStatusType.IN_ACTIVE -> R.drawable.img_please_kyc
      KYCStatusType.ERROR -> R.drawable.img_error
      KYCStatusType.REJECTED -> R.drawable.img_error
      KYCStatusType.VERIFYING -> null
      else -> return null
    }

    val actionText: Int? = when (status) {
      KYCStatusType.IN_ACTIVE -> R.string.STOCK_POPUP_KYC_BUTTON_POSITIVE
      KYCStatusType.VERIFYING -> R.string.VERIFYING_KYC_BUTTON
      KYCStatusType.REJECTED -> null
      KYCStatusType.ERROR -> R.string.GENERAL_BUTTON_KYC_SERVER_ERROR
      else -> return null
    }

    val action: (() -> Unit)? = when (status) {
      KYCStatusType.IN_ACTIVE -> onNotVerified
      KYCStatusType.VERIFYING -> onVerifying
      KYCStatusType.REJECTED -> onRejected
      KYCStatusType.ERROR -> onError
      else -> return null
    }

    return BrasarenPopUp(context)
      .isCancelable(false)
      .withTitle(title)
      .withDescription(desc)
      .withImage(img)
      .apply {
        // The BACK button finishes the hosting activity, not just the view.
        if (context is AppCompatActivity) {
          withNegativeButton(R.string.BACK) {
            context.finish()
          }
        }
      }
      .withPositiveButton(actionText) { action?.invoke() }
      .generateView()
  }
}
