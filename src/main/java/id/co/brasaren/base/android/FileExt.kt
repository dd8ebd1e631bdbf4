package id.co.brasaren.base.android

import android.util.Base64
import java.io.File

/**
 * The whole file as Base64 text, for uploads that carry files in JSON bodies; [flags] are
 * android.util.Base64 flags, e.g. NO_WRAP for one line.
 */
fun File.encodeBase64(flags: Int = Base64.DEFAULT): String = Base64.encodeToString(readBytes(), flags)
