package id.co.brasaren.base.layout.customView

import kotlin.math.floor

// Rounds down to the nearest multiple of [base].
internal fun Double.roundDownToMultipleOf(base: Double = 0.5): Double {
    // For example, 3.7 / 0.5 = 7.4, floor gives 7, and 7 × 0.5 = 3.5. For -0.2 the result is -0.5,
    // because floor rounds toward negative infinity.
    return base * floor(this / base)
}
