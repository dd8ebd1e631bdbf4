/*
 * Glide bitmap transformation that leaves wide images as they are and center-crops tall ones to
 * the requested width, with the height set by a ratio. The ratio is part of the disk cache key, so
 * different ratios are cached apart.
 */
package id.co.brasaren.base.style.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class MaxSquareTransformation(private val maxHeight: Float = 1f) : BitmapTransformation() {
    companion object {
        private const val ID = "MaxSquareTransformation.com.bumptech.glide.load.resource.bitmap.x"
    }

    private var idBytes: ByteArray = getId().toByteArray(CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return when {
            // An image is kept when its width exceeds 0.8 of its height: 1000x1200 passes (1000 >
            // 960), but 800x1200 is cropped, to 500x500 when outWidth is 500 and maxHeight is 1.
            toTransform.width > toTransform.height * 0.8 -> toTransform
            else -> TransformationUtils.centerCrop(pool, toTransform, outWidth, (outWidth * maxHeight).toInt())
        }
    }

    private fun getId(): String {
        return "$ID:$maxHeight"
    }
}
