/*
 * Toggles immersive full screen for an activity and a fixed set of views given at construction.
 * Entering hides the status and navigation bars through the decor view's flags, lets content draw
 * behind system windows on API 30 and up, and sets the views to GONE; exiting reverses each step
 * and makes the views VISIBLE.
 */
package id.co.brasaren.base.layout.utils

import android.app.Activity
import android.os.Build
import android.view.View

class FullScreenHelper(private val context: Activity, vararg views: View) {
    private val views = arrayOf(*views)

    fun enterFullScreen() {
        val mDecorView = context.window.decorView
        hideSystemUi(mDecorView)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.window.setDecorFitsSystemWindows(false)
        }

        views.forEach { view ->
            view.apply {
                visibility = View.GONE
                invalidate()
            }
        }
    }

    fun exitFullScreen() {
        val mDecorView = context.window.decorView
        showSystemUi(mDecorView)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.window.setDecorFitsSystemWindows(true)
        }

        views.forEach { view ->
            view.apply {
                visibility = View.VISIBLE
                invalidate()
            }
        }
    }

    private fun hideSystemUi(mDecorView: View) {
        mDecorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    private fun showSystemUi(mDecorView: View) {
        // Assigning only this flag clears every other visibility flag, including any the activity
        // had set before entering full screen.
        mDecorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
