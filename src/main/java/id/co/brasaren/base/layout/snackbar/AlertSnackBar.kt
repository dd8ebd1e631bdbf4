/*
 * Builds and shows a Material Snackbar whose visible content is a custom inflated layout coloured
 * by an AlertType. Callers chain withMessage, withDuration and withType, then call show. Each show
 * call creates a new Snackbar from the current settings.
 */
package id.co.brasaren.base.layout.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor

/**
 * @desc A class to show a snackbar.
 * @usage The available alert types can be found on AlertType enum class.
 */
class AlertSnackBar(private val parent: View, private val layout: Int = R.layout.snackbar_brasaren) {
  /**
   * Defaults used when a with* call is skipped: an empty message, a short duration and the SUCCESS
   * style.
   */
  private var message: String = ""
  private var duration: Int = Snackbar.LENGTH_SHORT
  private var type = AlertType.SUCCESS

  fun withMessage(msg: String): AlertSnackBar {
    this.message = msg
    return this
  }

  fun withDuration(duration: Int): AlertSnackBar {
    this.duration = duration
    return this
  }

  fun withType(type: AlertType): AlertSnackBar {
    this.type = type
    return this
  }

  fun show(): Snackbar {
    // The built-in text is left empty because the message is drawn by the custom layout.
    val snackbar = Snackbar.make(parent, "", this.duration)
    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    // Removing the padding and making the background transparent lets the custom layout fill the
    // snackbar.
    snackbarLayout.setPadding(0, 0, 0, 0)
    snackbarLayout.updateBackgroundColor(R.color.transparent)
    // Inflated with no root, so its layout params are set explicitly on the next line.
    val view = LayoutInflater.from(parent.context).inflate(this.layout, null)
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // These lookups are nullable, so a layout lacking an id simply skips that styling step.
    val container: View? = view.findView(R.id.snackbarContainer)
    val icon: ImageView? = view.findImageView(R.id.snackbarIcon)
    val tvMessage: TextView? = view.findTextView(R.id.snackbarMessage)
    container?.updateBackgroundColor(this.type.bgColor)
    when {
      // An icon value of -1, which INFORMATION uses, hides the icon instead of loading a drawable.
      type.icon == -1 -> ViewUtils.gone(icon)
      else -> icon?.load(this.type.icon)
    }
    tvMessage?.updateTextColor(this.type.texColor)
    tvMessage?.text = this.message
    // Inserted at index 0, ahead of the snackbar's existing children.
    snackbarLayout.addView(view, 0)
    snackbar.show()

    return snackbar
  }
}
