package id.co.brasaren.base.style.utils

import android.content.res.Resources
import kotlin.math.roundToInt

// Converts dp to pixels with the device density, for example 16.getDp() is 48 px on a 3x screen.
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("dpToPx")
fun getDp(dp: Int): Int = dp.getDp()

@JvmName("dpToPx")
fun getDp(dp: Float): Float = dp.getDp()

fun getPx(dp: Int): Int = dp.getDp()

val Int.dp: Int
    @JvmName("dpOf") get() = getDp()

val Float.dp: Float
    @JvmName("dpOf") get() = getDp()
