package id.co.brasaren.base.android.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.InputStream

object FileUtils {

    /**
     * Helper function to create a temporary file from an [InputStream].
     *
     * @param [inputStream] the input stream to read from.
     * @param [type] the MIME type of the file. The file suffix is taken from the subtype of this type.
     * @return a [File] object pointing to the temporary file, or null if [type] is null or empty.
     */
    fun generateFile(inputStream: InputStream, type: String?): File? {
        // The stream is neither read nor closed on this path, so the caller still owns it.
        if (type.isNullOrEmpty()) return null
        // The suffix is the subtype after "/", without a dot; with no "/" the suffix is null and
        // the default ".tmp" is used.
        val file = File.createTempFile("temp", type.split("/").getOrNull(1))
        // use closes the input stream once copying ends, including when the copy throws.
        return inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(4096)
                while (true) {
                    val read = input.read(buffer)
                    // read returns -1 at the end of the stream.
                    if (read < 0) break
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            file
        }
    }

    /**
     * Function to fetch the relevant file name from the uri that is passed
     *
     * @param [context] is the context that the calling is being done from
     * @param [uri] uri of the file where from its path is to be taken out
     * @return the name of the file only with extension from
     */
    fun getFileName(context: Context, uri: Uri): String? = when (uri.scheme) {
        "content" -> getCursorContent(context, uri)
        "file" -> File(uri.path ?: "").name
        else -> null
    }

    /**
     * Sub-function of the getFileName in which a cursor is opened on the uri, it returns the required string
     */
    private fun getCursorContent(context: Context, uri: Uri): String? {
        var result: String? = null
        // Any failure while querying or reading the cursor leaves result null.
        try {
            context.contentResolver.query(uri, null, null, null, null)?.use {
                result = if (it.moveToFirst()) {
                    // Only the first row's display name is read.
                    it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else {
                    null
                }
                it.close()
            }
        } catch (ignore: Exception) {
        }
        return result
    }

}
