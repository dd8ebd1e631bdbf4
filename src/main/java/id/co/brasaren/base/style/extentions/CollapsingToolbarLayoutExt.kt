/*
 * Turns collapsing of a toolbar on or off by rewriting the scroll flags in its AppBarLayout layout
 * params. The params are then assigned back to the view so the layout picks up the change.
 */
package id.co.brasaren.base.style.extentions

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

fun CollapsingToolbarLayout?.enabled(enabled: Boolean) {
    (this?.layoutParams as AppBarLayout.LayoutParams).apply {
        scrollFlags = if (enabled) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
        this@enabled?.layoutParams = this
    }
}
