/*
 * Helpers for LottieAnimationView that pause several views at once and attach a one-shot end
 * callback.
 */
package id.co.brasaren.base.style.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

object LottieUtils {

    // Null views are skipped.
    fun pauseAnimation(vararg views: LottieAnimationView?) = views.forEach { it?.pauseAnimation() }

    /**
     * The name differs because the vararg and array forms would have the same JVM signature.
     */
    @JvmName("pauseAnimationOf")
    fun pauseAnimation(views: Array<out LottieAnimationView?>) = pauseAnimation(*views)

    // Runs action once, when the view's next playback ends.
    fun onAnimationEnd(view: LottieAnimationView, action: () -> Unit) {
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself first, so it does not stay attached to the view
                // after it fires.
                view.removeAnimatorListener(this)
                action()
            }
        })
    }
}
