/*
 * Copies widthPixels and heightPixels from the context's resources into one Size, width first.
 */
package id.co.brasaren.base.style.utils

import android.content.Context
import android.util.Size

/**
 * The display's size in pixels.
 */
object ScreenSizeCompat {
    fun getScreenSize(context: Context): Size =
        context.resources.displayMetrics.let { Size(it.widthPixels, it.heightPixels) }
}
