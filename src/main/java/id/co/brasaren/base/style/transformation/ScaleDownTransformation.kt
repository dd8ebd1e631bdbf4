/*
 * Glide bitmap transformation that shrinks images wider than a limit to exactly that width,
 * keeping their aspect ratio. Smaller images are never enlarged, and the requested output size is
 * ignored.
 */
package id.co.brasaren.base.style.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class ScaleDownTransformation(private val maxWidth: Int) : BitmapTransformation() {
    companion object {
        private const val ID = "ScaleDownTransformation.com.bumptech.glide.load.resource.bitmap"
    }

    /**
     * maxWidth is built into these bytes, so each limit gets its own cache key.
     */
    private var idBytes: ByteArray = getId().toByteArray(CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return when {
            toTransform.width <= maxWidth -> toTransform
            else -> {
                // The height is multiplied before dividing to keep integer precision: 2000x1500
                // with maxWidth 1000 gives 1000*1500/2000 = 750. Filtering is turned off.
                Bitmap.createScaledBitmap(
                        toTransform, maxWidth, maxWidth * toTransform.height / toTransform.width, false
                )
            }
        }
    }

    private fun getId(): String {
        return "$ID(maxWidth=$maxWidth)"
    }
}
