package id.co.brasaren.base.navigation

import androidx.core.app.ActivityOptionsCompat

/**
 * With every field left at its default, StartOptions() adds no flags, sets no result and keeps the
 * caller open.
 */
class StartOptions(
    val finishAfterOpen: Boolean = false,
    val resultCode: Int? = null,
    flags: Int? = null,
    val animate: Boolean = false,
    val activityOption: ActivityOptionsCompat? = null,
    // Set: the screen is opened for a result under this code.
    val requestCode: Int? = null
) {
    // Intent flags, given as flags = ... by the callers.
    val flag: Int? = flags
}
