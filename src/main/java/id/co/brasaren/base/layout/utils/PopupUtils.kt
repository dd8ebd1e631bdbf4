/*
 * Shows simple popups and saves bitmaps as PNG files. popupInfo and popupTooltip accept string
 * resources or plain strings; the resource forms resolve the text and then delegate. saveToGallery
 * writes into public media storage, using MediaStore on Android Q and later and a direct file path
 * before that. saveToLocalDirectory writes into the app's private files directory. Both save paths
 * name the file "<prefix>-<filename>-<millis>.png" inside a folder named after the app_name
 * string.
 */
package id.co.brasaren.base.layout.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.StringRes
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream

object PopupUtils {

    fun popupInfo(
        context: Context,
        @StringRes title: Int,
        @StringRes description: Int
    ) {
        val tTitle = context.getString(title)
        val tDescription = context.getString(description)
        popupInfo(context, tTitle, tDescription)
    }

    fun popupInfo(
        context: Context,
        title: String,
        description: String
    ) {

        // A single button labelled with the OK string dismisses the popup.
        BrasarenPopUp(
            context = context
        ).withTitle(title)
            .withDescription(description)
            .withNegativeButton(R.string.OK)
            .show()
    }

    fun popupTooltip(
        context: Context,
        @StringRes title: Int,
        @StringRes description: Int
    ) {
        val tTitle = context.getString(title)
        val tDescription = context.getString(description)
        popupTooltip(context, tTitle, tDescription)
    }

    fun popupTooltip(
        context: Context,
        title: String,
        description: String?
    ) {
        // The tooltip is a one-item list holding the description; null becomes an empty string,
        // and selecting the item does nothing.
        BrasarenListPopUp(
            context = context
        ).withTitle(title, true)
            .withAlternateList(false)
            .withData(arrayListOf(description ?: "")) { _, _ ->

            }.show()
    }

    fun saveToGallery(
        context: Context,
        bitmap: Bitmap,
        filename: String,
        filePrefix: String? = null
    ): Uri? {
        val prefix = filePrefix ?: "Lumora"
        // For example, a null prefix, filename "chart" and a clock value of 123 give
        // "Lumora-chart-123.png".
        val imageFileName = "$prefix-$filename-${System.currentTimeMillis()}.png"
        val folderName = context.getString(R.string.app_name)
        // Setting alpha before PNG compression keeps transparent pixels.
        val compress: (OutputStream) -> Boolean = {
            bitmap.setHasAlpha(true)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + folderName)
            }

            val resolver = context.contentResolver
            // Returns null if MediaStore does not create the row. If the output stream cannot be
            // opened, the Uri is still returned with nothing written.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

            return uri?.also {
                val stream = resolver.openOutputStream(it)
                stream?.use(compress)
            }
        } else {
            // mkdir creates only the last directory level, under the external storage root.
            val directory = Environment.getExternalStorageDirectory().toString() + File.separator + folderName
            val fileDirectory = File(directory)
            if (!fileDirectory.exists())
                fileDirectory.mkdir()

            val file = File(directory, imageFileName)
            FileOutputStream(file).use(compress)

            return Uri.fromFile(file)
        }
    }

    /**
     * The FileNotFoundException from opening the file is not caught; it propagates to the caller.
     */
    @Throws(FileNotFoundException::class)
    fun saveToLocalDirectory(
        context: Context,
        bitmap: Bitmap,
        filename: String,
        filePrefix: String? = null
    ): Uri {
        val prefix = filePrefix ?: "Lumora"
        val imageFileName = "$prefix-$filename-${System.currentTimeMillis()}.png"
        val folderName = context.getString(R.string.app_name)
        val compress: (OutputStream) -> Boolean = {
            bitmap.setHasAlpha(true)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val directory = context.filesDir.toString() + File.separator + folderName
        val fileDirectory = File(directory)
        if (!fileDirectory.exists()) {
            fileDirectory.mkdir()
        }

        val file = File(directory, imageFileName)
        FileOutputStream(file).use(compress)

        return Uri.fromFile(file)
    }
}
