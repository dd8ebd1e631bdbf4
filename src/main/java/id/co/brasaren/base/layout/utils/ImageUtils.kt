/*
 * Turns a picked photo into a stored JPEG and offers drawable lookup helpers. cropImageFromUri
 * chains four steps in a fixed order: undo EXIF orientation, crop to the on-screen crop view,
 * shrink wide results, then write to a file. Each step falls back to its input bitmap on failure,
 * so the pipeline still produces a Uri. Errors are routed through logError, which tags Timber
 * output. The drawable helpers either resolve a configured image name or tint and size a resource.
 */
package id.co.brasaren.base.layout.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import id.co.brasaren.base.android.containsUrl
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.style.utils.ScreenSizeCompat
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import timber.log.Timber

object ImageUtils {
    /**
     * Rotation must come before cropping, because the crop rectangle is computed against the
     * upright image as shown on screen.
     */
    fun cropImageFromUri(uri: Uri, bitmap: Bitmap, file: File, imagePickerType: ImagePickerType, cropView: View): Uri {
        val rotatedBitMap = rotateBitmap(uri.path, bitmap)
        val croppedBitmap = cropBitmap(rotatedBitMap, cropView)
        val downscaledBitmap = downscaleToMaxAllowedDimension(croppedBitmap, imagePickerType)
        val storedUri = storeImage(downscaledBitmap, file)
        // Bitmaps are recycled only after storeImage has finished writing, since earlier steps may
        // return the same object they received.
        bitmap.recycle()
        croppedBitmap.recycle()
        return storedUri
    }

    /**
     * Scaling is triggered only by width; when it happens the result is exactly maxResultWidth by
     * maxResultHeight, whatever the source proportions.
     */
    private fun downscaleToMaxAllowedDimension(imgBitMap: Bitmap, imagePickerType: ImagePickerType): Bitmap {
        var bitMap = imgBitMap
        val maxWidth = imagePickerType.cropOption.maxResultWidth
        val maxHeight = imagePickerType.cropOption.maxResultHeight

        if (bitMap.width > maxWidth) {
            bitMap = Bitmap.createScaledBitmap(bitMap, maxWidth, maxHeight, false)
        }

        return bitMap
    }

    /**
     * Reads orientation from the EXIF data of the file at src, a filesystem path. A null path, an
     * IOException or an OutOfMemoryError all return the input unchanged.
     */
    private fun rotateBitmap(src: String?, imgBitMap: Bitmap): Bitmap {
        var bitMap = imgBitMap
        if (src != null) {
            try {
                val ei = ExifInterface(src)
                val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                // The flip and transpose cases combine a rotation with a horizontal mirror. For
                // example, TRANSPOSE rotates by 90 and then mirrors on x.
                if (orientation != ExifInterface.ORIENTATION_NORMAL) {
                    val matrix = Matrix()
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                        // A rotation of -90 degrees gives the same result as turning 270 degrees
                        // clockwise.
                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
                        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                            matrix.setRotate(180f)
                            matrix.postScale(-1f, 1f)
                        }
                        ExifInterface.ORIENTATION_TRANSPOSE -> {
                            matrix.setRotate(90f)
                            matrix.postScale(-1f, 1f)
                        }
                        ExifInterface.ORIENTATION_TRANSVERSE -> {
                            matrix.setRotate(-90f)
                            matrix.postScale(-1f, 1f)
                        }
                        else -> return bitMap
                    }
                    try {
                        // The source is recycled only once the oriented copy exists, so a failed
                        // allocation leaves the original usable.
                        val oriented = Bitmap.createBitmap(bitMap, 0, 0, bitMap.width, bitMap.height, matrix, true)
                        bitMap.recycle()
                        bitMap = oriented
                    } catch (e: OutOfMemoryError) {
                        e.printStackTrace()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bitMap
    }

    /**
     * Writes JPEG at quality 100. Open or write errors are only logged, and the file's Uri is
     * returned either way.
     */
    private fun storeImage(image: Bitmap, photoFile: File): Uri {
        try {
            val fos = FileOutputStream(photoFile)
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
        } catch (e: FileNotFoundException) {
            logError("ImageUtils.StoreImage", "File not found: " + e.message)
        } catch (e: IOException) {
            logError("ImageUtils.StoreImage", "Error accessing file: " + e.message)
        }

        return Uri.fromFile(photoFile)
    }

    /**
     * Maps the crop view's screen rectangle onto bitmap pixels by scaling each axis by the ratio
     * of image size to screen size. If anything throws, such as a zero screen size or a rectangle
     * outside the bitmap, the whole bitmap is returned.
     */
    private fun cropBitmap(bitmap: Bitmap, view: View): Bitmap {
        return try {
            val originalEditTextWidth = view.width // Crop view's width
            val originalEditTextHeight = view.height // Crop view's height
            val originalImageWidth = bitmap.width // Image's width
            val originalImageHeight = bitmap.height // Image's height
            val screenSize = ScreenSizeCompat.getScreenSize(view.context)
            val screenWidth = screenSize.width
            val screenHeight = screenSize.height

            // For example, with a 1080x1920 screen, a 2160x3840 image and a view at left 100, top
            // 200, size 500x300, the crop is x=200, y=400, 1000x600. Integer division truncates
            // any remainder.
            val cropX = (view.left * originalImageWidth) / screenWidth
            val cropY = (view.top * originalImageHeight) / screenHeight
            val cropWidth = (originalEditTextWidth * originalImageWidth) / screenWidth
            val cropHeight = (originalEditTextHeight * originalImageHeight) / screenHeight

            Bitmap.createBitmap(
                bitmap,
                cropX,
                cropY,
                cropWidth,
                cropHeight
            )
        } catch (e: Exception) {
            logError("ImageUtils.cropBitmap", "Error crop bitmap: " + e.message)
            bitmap
        }
    }

    /**
     * Uses the wrapped tag when one has been registered for tagName; otherwise Timber chooses its
     * default tag.
     */
    private fun logError(tagName: String, message: String) {
        val logTag = LogWrapper.tag(tagName)
        // The message is passed through cleanPercentageToEscapeFormatter twice before it is
        // logged.
        val cleanMessage = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter(message))
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).e(null as Throwable?, cleanMessage)
        } else {
            Timber.e(null as Throwable?, cleanMessage)
        }
    }

    /**
     * Returns [sourceName] itself when it contains a URL; otherwise returns the drawable
     * named [sourceName], or the provided [defaultImageRes] if no such drawable exists.
     */
    fun getImageFromConfig(context: Context, sourceName: String? = "", defaultImageRes: Int): Any? {
        // The result is either the original String or a Drawable, so callers must check the type.
        val imageOrDrawable = if (!containsUrl(sourceName)) {
            val res = context.resources
            // getIdentifier returns 0 when no drawable has that name, and that is what selects
            // defaultImageRes.
            val resourceId = res.getIdentifier(sourceName, "drawable", context.packageName)
            ResourcesCompat.getDrawable(
                res,
                if (resourceId != 0) resourceId else defaultImageRes,
                null
            )
        } else {
            sourceName
        }
        return imageOrDrawable
    }

    /**
     * gets a drawable from drawableResId, tint with tintResId and optionally give a size
     */
    fun getDrawable(
        context: Context,
        drawableResId: Int,
        tintResId: Int? = null,
        size: Int? = null
    ): Drawable? {
        // mutate() gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource.
        var drawable = ContextCompat.getDrawable(context, drawableResId)?.mutate()

        if (drawable != null && (tintResId != null || size != null)) {
            drawable = DrawableCompat.wrap(drawable)
            tintResId?.let {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, it))
                DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
            }
            size?.let {
                // The size is applied as square bounds, and only when size is given.
                drawable?.setBounds(0, 0, it, it)
            }
        }

        return drawable
    }
}
