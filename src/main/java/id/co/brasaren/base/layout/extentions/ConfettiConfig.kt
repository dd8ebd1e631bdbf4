/*
 * Holds the two confetti mode constants and mutable, process-wide defaults that KonfettiView.show
 * reads on every call, so changing them affects all later confetti.
 */
package id.co.brasaren.base.layout.extentions

import id.co.brasaren.base.layout.R
import nl.dionsegijn.konfetti.models.Shape

class ConfettiConfig(val type: Int) {
    companion object {
        const val TYPE_BURST_FROM_CENTER = 0
        const val TYPE_STREAM_FROM_TOP = 1

        var timeToLive = 2500L
        var minSpeed = 7f
        var maxSpeed = 10f
        /**
         * These are color resource ids, not color ints; show resolves each one through
         * ContextCompat.getColor.
         */
        var colors = intArrayOf(
            R.color.confettiBlue,
            R.color.confettiDarkBlue,
            R.color.confettiYellow
        )
        var shapes: Array<Shape> = arrayOf(Shape.Square, Shape.Circle)
    }
}
