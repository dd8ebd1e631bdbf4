/*
 * Adds a click listener that opens a BrasarenPopUp with a title, a description and an optional
 * negative button, then runs andThen right after show. The Int overload resolves string resources
 * and passes them to the String one, and both do nothing on a null view.
 */
package id.co.brasaren.base.layout.extentions

import android.view.View
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp

fun View?.tooltipOnClick(
    title: String,
    message: String,
    button: String? = this?.context?.getString(
        R.string.UNDERSTAND
    ),
    andThen: (() -> Unit)? = null
) {
    this?.let {
        onClick(this) {
            BrasarenPopUp(this.context).withTitle(title).withDescription(message).run {
                // A null button label leaves the popup without a negative button.
                button?.let { withNegativeButton(it) }
                show()
                andThen?.invoke()
            }
        }
    }
}

fun View?.tooltipOnClick(
    titleRes: Int,
    message: Int,
    button: Int? = R.string.UNDERSTAND,
    andThen: (() -> Unit)? = null
) = this?.let {
    tooltipOnClick(
        this.context.getString(titleRes),
        this.context.getString(message),
        button?.let { this.context.getString(button) },
        andThen
    )
}
