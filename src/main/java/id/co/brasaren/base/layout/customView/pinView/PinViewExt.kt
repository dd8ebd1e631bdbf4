/*
 * Flashes a PinView's text color toward the red color resource and back as an error cue, then runs
 * the optional callback once the animation ends.
 */
package id.co.brasaren.base.layout.customView.pinView

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator

import androidx.core.content.ContextCompat

import id.co.brasaren.base.layout.R

fun PinView.animateError(onEnded: (() -> Unit)? = null) {
    ObjectAnimator.ofArgb(
        this, "textColor",
        currentTextColor, ContextCompat.getColor(context, R.color.redPrimary)
    ).apply {
        duration = 500
        // With REVERSE mode, a repeat count of 2 gives three 500 ms passes (to red, back, to red
        // again), so the text ends red after about 1.5 s.
        repeatCount = 2
        repeatMode = ValueAnimator.REVERSE
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onEnded?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }.start()
}
