/*
 * Plays confetti over a screen. Activity.showConfetti finds or adds a transparent KonfettiView on
 * the window's decor view and tags it so later calls reuse it. It then calls show, which builds a
 * particle system from ConfettiConfig's shared settings. Fragment.showConfetti passes the call to
 * its activity and does nothing when it is detached.
 */
package id.co.brasaren.base.layout.extentions

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Size

fun KonfettiView.show(type: Int = ConfettiConfig.TYPE_BURST_FROM_CENTER) {
    build()
        .addColors(*ConfettiConfig.colors.map { ContextCompat.getColor(context, it) }.toIntArray())
        .setDirection(0.0, 359.0)
        .setSpeed(ConfettiConfig.minSpeed, ConfettiConfig.maxSpeed)
        .setFadeOutEnabled(true)
        .setTimeToLive(ConfettiConfig.timeToLive)
        .addShapes(*ConfettiConfig.shapes)
        .addSizes(Size(8), Size(12, 4f))
        .run {
            if (type == ConfettiConfig.TYPE_STREAM_FROM_TOP) {
                // The emitter is a line running from 50 px left of the view to 50 px past its
                // width, 50 px above the top. It emits 200 particles per second for 2000 ms.
                setPosition(-50f, layoutParams.width + 50f, -50f, -50f).streamFor(200, 2000)
            } else {
                // The burst point is half the width across and a third of the height down from the
                // view's x/y position, and all 200 particles leave at once.
                setPosition(
                    x + layoutParams.width / 2,
                    y + layoutParams.height / 3
                ).burst(
                    200
                )
            }
        }
}

fun Fragment.showConfetti() {
    activity?.showConfetti()
}

fun Activity.showConfetti() {
    val decorView = window.decorView as ViewGroup
    // The tag lookup lets repeated calls reuse one overlay instead of stacking a new view each
    // time.
    var view = decorView.findViewWithTag<View>("CONFETTI")
    if (view != null && view is KonfettiView) {
        view.show(ConfettiConfig.TYPE_STREAM_FROM_TOP)
    } else {
        view = KonfettiView(this)
        // The size comes from the decor view's last measurement, so a call made before layout gets
        // a 0 x 0 overlay.
        val lp = ViewGroup.LayoutParams(
            decorView.measuredWidth,
            decorView.measuredHeight
        )
        view.apply {
            layoutParams = lp
            setBackgroundColor(Color.TRANSPARENT)
            isFocusable = false
            isClickable = false
            tag = "CONFETTI"
            if (view.parent != null) (view.parent as ViewGroup).removeView(view)
            decorView.addView(view)
            show(ConfettiConfig.TYPE_STREAM_FROM_TOP)
        }
    }
}
