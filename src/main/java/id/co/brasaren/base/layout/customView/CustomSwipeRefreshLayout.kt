/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it moves sideways past the system
 * touch slop, leaving horizontal drags to child views while other gestures keep the normal refresh
 * handling.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeRefreshLayout : SwipeRefreshLayout {
    private var previousX = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // This down position stays the reference for the whole gesture, so distance is
                // measured from where the touch began.
                previousX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Only x is compared; with a slop of 16, a 20 pixel sideways move returns false
                // whatever the vertical motion.
                val xDiff = Math.abs(ev.x - previousX)
                // Horizontal drags beyond the touch slop are left to child views
                if (xDiff > touchSlop) {
                    return false
                }
            }
        }

        // Down events, small moves, other actions and a null event all get the default
        // interception.
        return super.onInterceptTouchEvent(ev)
    }
}
