/*
 * A Glide transformation that works on a shrunken copy and writes the blurred pixels into a pool
 * bitmap. equals, hashCode and the disk cache key all depend only on radius and sampling, so equal
 * settings share cache entries.
 */
package id.co.brasaren.base.style.utils.glideImageGetter

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

// Blurs a bitmap: it is scaled down by sampling, then each pixel takes the mean of the square of radius around it.
class BlurTransformation(private val radius: Int, private val sampling: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Uses integer division, and maxOf keeps at least 1 px. A 100 x 60 bitmap with sampling 4
        // becomes 25 x 15. A sampling of 0 throws ArithmeticException.
        val width = maxOf(1, toTransform.width / sampling)
        val height = maxOf(1, toTransform.height / sampling)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val blurred = IntArray(pixels.size)
        for (y in 0 until height) for (x in 0 until width) {
            var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
            for (dy in -radius..radius) for (dx in -radius..radius) {
                val px = x + dx
                val py = y + dy
                // Window pixels outside the bitmap are skipped, so n counts only real pixels. With
                // radius 2, a corner pixel averages 9 pixels and an inner pixel averages 25.
                if (px in 0 until width && py in 0 until height) {
                    val c = pixels[py * width + px]
                    // ushr keeps alpha unsigned, and the other channels are masked to 0..255.
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
            }
            blurred[y * width + x] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
        }
        // The result keeps the reduced size. Every pixel is overwritten, so a reused pool bitmap
        // keeps none of its old content.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(blurred, 0, width, 0, 0, width, height)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation($radius,$sampling)".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius && other.sampling == sampling

    override fun hashCode() = "BlurTransformation($radius,$sampling)".hashCode()
}
