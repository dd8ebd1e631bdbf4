package id.co.brasaren.base.android.utils

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL = 500L

/**
 * Click listener that drops a click arriving within delay milliseconds of the last one it ran,
 * so a double tap opens a page once. A delay of 0 lets every click through.
 */
fun View.onClick(delay: Long = CLICK_INTERVAL, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < delay) return@setOnClickListener
        lastClick = now
        action(it)
    }
}

infix fun View.onClick(callback: (View) -> Unit) = onClick(CLICK_INTERVAL, callback)

/**
 * Drops the listener and makes the view not clickable again.
 */
fun View.removeOnClick() {
    setOnClickListener(null)
    isClickable = false
}

/**
 * Sets the click action when condition holds and removes any listener otherwise.
 */
fun View.onClickIf(condition: Boolean, action: (View) -> Unit) {
    if (condition) onClick(action) else removeOnClick()
}

@JvmName("onClickIfOf")
fun onClickIf(view: View?, condition: Boolean, action: (View) -> Unit) {
    view?.onClickIf(condition, action)
}

/**
 * Gives each view that is there the same click action.
 */
@JvmName("onClickAll")
fun onClick(vararg views: View?, action: (View) -> Unit) = views.forEach { it?.onClick(action) }
