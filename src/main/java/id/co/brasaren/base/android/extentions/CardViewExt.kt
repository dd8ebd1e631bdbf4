package id.co.brasaren.base.android.extentions

import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

/**
 * Update card background color
 *
 * @param colorRes color resource | R.color.xxx
 */
fun CardView.updateBackgroundColor(@ColorRes colorRes: Int) {
    // The setter takes a color int, not a resource id; resolve first.
    this.setCardBackgroundColor(ContextCompat.getColor(this.context, colorRes))
}
