package id.co.brasaren.base.style.utils

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/**
 * Writes the bitmap as a PNG into the app's cache folder, replacing a file of the same name, so
 * that it can be shared.
 */
fun Bitmap.saveToCached(context: Context, fileName: String = "shared_image.png"): File =
    File(context.cacheDir, fileName).also { file ->
        file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

@JvmName("saveToCachedOf")
fun saveToCached(bitmap: Bitmap, context: Context): File = bitmap.saveToCached(context)
