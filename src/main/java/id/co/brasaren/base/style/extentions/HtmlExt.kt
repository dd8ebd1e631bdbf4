/*
 * Turns an HTML string into a Spanned for a TextView, picking the Html.fromHtml overload that the
 * device's API level supports. Both overloads get an image getter built from the same view.
 */
package id.co.brasaren.base.style.extentions

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView
import id.co.brasaren.base.style.utils.glideImageGetter.GlideImageGetter

@Deprecated(message = "Please use HtmlCompat", replaceWith = ReplaceWith("fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)"))
fun TextView.parseHtml(text: String?): Spanned? {
    // Null text skips parsing entirely and returns null.
    return if (text != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, GlideImageGetter(this), null)
        else Html.fromHtml(text, GlideImageGetter(this), null)
    } else {
        null
    }
}
