package id.co.brasaren.base.style.spannable

import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span that runs onClick; the text needs LinkMovementMethod to receive the taps.
 */
class ClickSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick.invoke()
}
