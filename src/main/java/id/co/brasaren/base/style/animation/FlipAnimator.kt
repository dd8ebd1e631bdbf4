package id.co.brasaren.base.style.animation

import android.content.Context
import android.view.View

/**
 * A flip between front and back, turning about the axis of type from the side of typeFrom.
 * Durations and delays are in milliseconds.
 */
class FlipAnimator(
    private val context: Context,
    private val front: View,
    private val back: View,
    private val type: FlipType,
    private val typeFrom: FlipTypeFrom
) {
    private var autoFlipBack = false
    private var flipDuration = 0
    private var autoFlipBackDelay = 0

    enum class FlipType { HORIZONTAL, VERTICAL }

    enum class FlipTypeFrom { LEFT, RIGHT, TOP, BOTTOM }

    // Whether the back turns to the front again by itself after autoFlipBackDelay.
    fun setAutoFlipBack(autoFlipBack: Boolean) {
        this.autoFlipBack = autoFlipBack
    }

    fun setFlipDuration(duration: Int) {
        flipDuration = duration
    }

    fun setAutoFlipBackDelay(delay: Int) {
        autoFlipBackDelay = delay
    }
}
