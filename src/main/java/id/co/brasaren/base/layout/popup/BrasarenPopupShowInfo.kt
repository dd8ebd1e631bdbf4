/*
 * Builds and shows a small dialog with a title, a description and a close button, configured by
 * chained setters before show(). show() inflates the layout, fills in the texts, and creates the
 * dialog with the chosen cancelable flag. It then adjusts the dialog's window, displays it, and
 * returns it to the caller.
 */
package id.co.brasaren.base.layout.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.findTextView

class BrasarenPopupShowInfo(private val context: Context) {

  /**
   * Both texts default to empty, so an unset title or description shows as blank text.
   */
  private var title: String = ""
  private var description: String = ""
  private var disableDim: Boolean = false
  private var cancelable: Boolean = true

  fun withTitle(title: String): BrasarenPopupShowInfo {
    this.title = title
    return this
  }

  /**
   * A null resource id leaves any title set earlier unchanged instead of clearing it.
   */
  fun withTitle(@StringRes stringRes: Int?): BrasarenPopupShowInfo {
    stringRes?.let {
      this.title = context.getString(it)
    }
    return this
  }

  fun withDescription(description: String): BrasarenPopupShowInfo {
    this.description = description
    return this
  }

  /**
   * As with the title overload, a null id keeps the current description.
   */
  fun withDescription(@StringRes stringRes: Int?): BrasarenPopupShowInfo {
    stringRes?.let {
      this.description = context.getString(it)
    }
    return this
  }

  fun disableDim(disableDim: Boolean): BrasarenPopupShowInfo {
    this.disableDim = disableDim
    return this
  }

  fun isCancelable(cancelable: Boolean): BrasarenPopupShowInfo {
    this.cancelable = cancelable
    return this
  }

  fun show(): AlertDialog {
    val builder = AlertDialog.Builder(context)
    val v = LayoutInflater.from(context).inflate(R.layout.popup_brasaren_info, null)
    val ivClose = v.findViewById<ImageView>(R.id.ivClose)
    val tvTitle = v.findTextView(R.id.tvTitle)
    tvTitle?.text = this.title

    val tvDescription = v.findTextView(R.id.tvDescription)
    tvDescription?.text = this.description

    val alertDialog = builder.setView(v)
      .setCancelable(cancelable)
      .create()

    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // A transparent window background means only the inflated layout's own drawing is visible,
    // without the default dialog frame behind it.
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    if (disableDim) {
      alertDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    // The close button dismisses the dialog even when cancelable is false, because that flag only
    // governs back presses and outside touches.
    ivClose.onClick {
      if (alertDialog.isShowing) alertDialog.dismiss()
    }
    alertDialog.show()

    return alertDialog
  }
}
