package id.co.brasaren.base.android

import android.graphics.Bitmap
import android.util.Base64
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The whole file as Base64 text, for uploads that carry files in JSON bodies; [flags] are
 * android.util.Base64 flags, e.g. NO_WRAP for one line.
 */
fun File.encodeBase64(flags: Int = Base64.DEFAULT): String = Base64.encodeToString(readBytes(), flags)

fun encodeBase64(file: File): String = file.encodeBase64()

/**
 * The bitmap compressed in [format] at full quality, as Base64 text; the work runs on the io
 * scheduler.
 */
fun Bitmap.encodeBase64(format: Bitmap.CompressFormat): Single<String> = Single.fromCallable {
    val stream = ByteArrayOutputStream()
    compress(format, 100, stream)
    Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
}.subscribeOn(Schedulers.io())
