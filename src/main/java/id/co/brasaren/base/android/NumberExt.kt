/*
 * Null-safe number and boolean helpers, half-up rounding and density scaling. Each extension has a
 * top-level twin that only delegates to it, so Java can call it as a plain static method. The
 * @JvmName overloads that share a name differ only by parameter type.
 */
package id.co.brasaren.base.android

import android.content.res.Resources
import java.math.BigDecimal
import java.math.RoundingMode

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

@JvmName("orZeroOf")
fun orZero(value: Int?): Int = value.orZero()

@JvmName("orZeroOf")
fun orZero(value: Long?): Long = value.orZero()

@JvmName("orZeroOf")
fun orZero(value: Double?): Double = value.orZero()

@JvmName("orZeroOf")
fun orZero(value: Float?): Float = value.orZero()

/**
 * The default is used only when the receiver is null.
 */
fun <T> T?.orDefault(default: T): T = this ?: default

fun Number?.isNullOrZero(): Boolean = this == null || this.toDouble() == 0.0

@JvmName("isNullOrZeroOf")
fun isNullOrZero(value: Number?): Boolean = value.isNullOrZero()

fun Number?.isLargerZero(): Boolean = this != null && this.toDouble() > 0.0

@JvmName("isLargerZeroOf")
fun isLargerZero(value: Number?): Boolean = value.isLargerZero()

fun Number?.isNullOrMinus(): Boolean = this == null || this.toDouble() < 0.0

/**
 * True for any non-null value at or above zero, e.g. 0 gives true and -1 gives false.
 */
fun Number?.isNotNullAndMinus(): Boolean = this != null && this.toDouble() >= 0.0

/**
 * A negative value becomes zero, e.g. -3.0 gives 0.0 and 5.0 stays 5.0.
 */
fun Double.isNotMinusOrZero(): Double = if (this < 0.0) 0.0 else this

/**
 * Clamps negatives to zero, e.g. -7 gives 0.
 */
fun Int.isNotMinusOrZero(): Int = if (this < 0) 0 else this

@JvmName("isNotMinusOrZeroOf")
fun isNotMinusOrZero(value: Double): Double = value.isNotMinusOrZero()

@JvmName("isNotMinusOrZeroOf")
fun isNotMinusOrZero(value: Int): Int = value.isNotMinusOrZero()

fun Boolean?.isTrue(): Boolean = this == true

@JvmName("isTrueOf")
fun isTrue(value: Boolean?): Boolean = value.isTrue()

/**
 * Half-up rounding to the given number of decimals, e.g. 1.005 with 2 gives 1.01.
 */
fun Double.round(decimals: Int): Double =
    BigDecimal(this.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

@JvmName("roundOf")
fun round(value: Double, decimals: Int): Double = value.round(decimals)

/**
 * No exponent and no trailing zeros, e.g. 1.0E-5 gives "0.00001" and 100.0 gives "100".
 */
fun Double.toPlainString(): String = BigDecimal(this.toString()).stripTrailingZeros().toPlainString()

/**
 * dp to px with the system density, e.g. 16 on a density of 2.625 gives 42.
 */
val Int.px: Int
    /**
     * The product is truncated toward zero, e.g. 3 at density 1.33 gives 3.99 and then 3.
     */
    @JvmName("pxOf") get() = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.dp: Int
    /**
     * Scales by density exactly like px.
     */
    @JvmName("dpOf") get() = px

fun Int.getPx(): Int = px

/**
 * Uses the same multiply-and-truncate as px.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Keeps the fraction, e.g. 3f at 1.33 gives 3.99f.
 */
fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.getPx()

@JvmName("getDpOf")
fun getDp(dp: Int): Int = dp.getDp()

@JvmName("getDpOf")
fun getDp(dp: Float): Float = dp.getDp()
