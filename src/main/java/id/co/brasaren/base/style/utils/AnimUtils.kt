/*
 * Runs enter and exit animations on views. The slide and fade-slide helpers pair an animation
 * resource, started through animate, with a ViewUtils visibility call. The view is made visible
 * before an enter animation starts and gone right after an exit animation starts. fadeVisible and
 * fadeGone instead animate alpha with the view's property animator and set visibility themselves.
 */
package id.co.brasaren.base.style.utils

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import id.co.brasaren.base.style.R

object AnimUtils {
    /**
     * Does nothing when context or view is null. A null delay or duration keeps the value from the
     * animation resource; otherwise delay becomes the start offset.
     */
    fun animate(context: Context?, v: View?, res: Int, delay: Long? = null, duration: Long? = null) {
        if (context == null || v == null) return

        AnimationUtils.loadAnimation(context, res).apply {
            delay?.let { startOffset = it }
            duration?.let { this.duration = it }
            v.startAnimation(this)
        }
    }

    fun slideRightVisible(context: Context, v: View, delay: Long? = null) {
        ViewUtils.visible(v)
        animate(context, v, R.anim.slide_in_right, delay)
    }

    fun slideRightGone(context: Context, v: View, delay: Long? = null) {
        animate(context, v, R.anim.slide_out_right, delay)
        ViewUtils.gone(v)
    }

    fun slideLeftGone(context: Context, v: View, delay: Long? = null) {
        animate(context, v, R.anim.slide_out_left, delay)
        ViewUtils.gone(v)
    }

    fun slideLeftVisible(context: Context, v: View, delay: Long? = null) {
        ViewUtils.visible(v)
        animate(context, v, R.anim.slide_in_left, delay)
    }

    fun fadeSlideUpVisible(context: Context, v: View, delay: Long? = null) {
        ViewUtils.visible(v)
        animate(context, v, R.anim.fade_in_slide_up, delay)
    }

    fun fadeSlideUpGone(context: Context, v: View, delay: Long? = null) {
        animate(context, v, R.anim.fade_out_slide_up, delay)
        ViewUtils.gone(v)
    }

    fun fadeVisible(v: View, delay: Long? = null, duration: Long? = null) {
        // Alpha is reset to 0 so the fade always starts from fully transparent, even on a view
        // that was already showing; defaults are 300 ms and no delay.
        v.visibility = View.VISIBLE
        v.alpha = 0f

        v.animate()
            .alpha(1f)
            .setDuration(duration ?: 300)
            .setInterpolator(DecelerateInterpolator())
            .setStartDelay(delay ?: 0)
            .start()
    }

    fun fadeGone(v: View, delay: Long? = null, duration: Long? = null) {
        // Visibility turns GONE only in the end action, so the view keeps its layout space while
        // it fades out.
        v.animate()
            .alpha(0f)
            .setDuration(duration ?: 300)
            .setInterpolator(AccelerateInterpolator())
            .setStartDelay(delay ?: 0)
            .withEndAction { v.visibility = View.GONE }
            .start()
    }
}
