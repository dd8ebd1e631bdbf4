package id.co.brasaren.base.style.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

// Shape backgrounds built in code. Radii are in dp; strokes are 1 dp wide.
object DrawableUtils {

    fun stroke(color: Int, radius: Int = 4): GradientDrawable =
        solidWithStroke(Color.TRANSPARENT, color, radius)

    fun solidWithStroke(bgColor: Int, strokeColor: Int, radius: Int = 4): GradientDrawable =
        fullRounded(bgColor, radius).apply { setStroke(1.getDp(), strokeColor) }

    fun fullRounded(color: Int, radius: Int = 4): GradientDrawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.getDp().toFloat()
    }

    fun partialRounded(color: Int, topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int): GradientDrawable =
        GradientDrawable().apply {
            setColor(color)
            // Each corner takes an x and a y radius, in the order top-left, top-right, bottom-right, bottom-left.
            cornerRadii = listOf(topLeft, topRight, bottomRight, bottomLeft)
                .flatMap { listOf(it.getDp().toFloat(), it.getDp().toFloat()) }.toFloatArray()
        }
}
