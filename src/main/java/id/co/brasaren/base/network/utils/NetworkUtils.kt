/*
 * Helpers for network state and HTTP bodies: a connectivity check, a MIME type lookup from a URL's
 * extension, a signal level reading, and conversion of a response body to text. bodyResponse reads
 * a peeked copy of the body and decompresses it when the header says gzip. It then checks that the
 * first bytes look like text and decodes them with the body's charset. Read failures are logged
 * and produce an empty string.
 */
package id.co.brasaren.base.network.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager
import android.webkit.MimeTypeMap
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import java.io.EOFException
import java.io.IOException
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import timber.log.Timber

object NetworkUtils {
    /**
     * At most this many bytes of the body are copied for the text check.
     */
    private const val PREFIX_SIZE = 64L
    /**
     * At most this many code points of that prefix are inspected; a 64-byte ASCII prefix is judged
     * on its first 16 characters.
     */
    private const val CODE_POINT_SIZE = 16

    fun connection(context: Context?): Boolean {
        // A null context or no active network both give false.
        return context?.let {
            val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo?.isConnected ?: false
        } ?: false
    }

    fun getMimeType(url: String?): String? {
        var type: String? = null
        // The result is null when the URL has no extension or the extension maps to no known type.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        extension?.let {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
        return type
    }

    fun getSignalStrength(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        var level = 0 // no signal
        // With no active network, level stays 0.
        connectivityManager.activeNetworkInfo.let {
            if (it != null) {
                if (it.type == ConnectivityManager.TYPE_WIFI) {
                    val wifiManager = context.getSystemService(Context.WIFI_SERVICE)
                        as WifiManager
                    try {
                        val scanResultValue = wifiManager.scanResults
                        // RSSI is read only when a Wi-Fi scan has results; otherwise, or if
                        // reading throws, level stays 0.
                        if (scanResultValue.isNotEmpty()) {
                            // Wi-Fi gives the connected network's RSSI in dBm (negative). Mobile
                            // gives a 0–4 level, so units differ by network type.
                            level = wifiManager.connectionInfo.rssi
                        }
                    } catch (e: Exception) { }
                } else if (it.type == ConnectivityManager.TYPE_MOBILE) {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
                        as TelephonyManager
                    try {
                        // Level of the last cell; cells other than GSM or LTE count as no signal
                        var cellLevel = 0
                        for (info in telephonyManager.allCellInfo) {
                            if (info is CellInfoGsm) {
                                cellLevel = info.cellSignalStrength.level
                            } else if (info is CellInfoLte) {
                                cellLevel = info.cellSignalStrength.level
                            } else {
                                cellLevel = 0
                            }
                        }
                        // For example, a GSM cell at level 3 followed by an LTE cell at level 1
                        // gives 1.
                        level = cellLevel
                    } catch (e: Exception) { }
                }
            }
        }
        return level
    }

    @Throws(IOException::class)
    fun bodyResponse(response: Response?): String {
        return response?.let {
            // peekBody copies the body without consuming the original, so the response can still
            // be read afterwards.
            val bufferedSource = it.peekBody(Long.MAX_VALUE).source()
            val responseBodyBuffer = readResponseBuffer(bufferedSource, isGzip(it))
            var result: String? = ""

            // readResponseBuffer returns null on failure, which leaves result empty; use closes
            // the buffer after decoding.
            responseBodyBuffer?.use { buffer ->
                result = processResponseBody(it, buffer)
            }

            return@let result
        } ?: ""
    }

    private fun isGzip(response: Response): Boolean {
        // The header match ignores case, and a missing header means not gzip.
        return response.header("Content-Encoding")?.equals("gzip", true) == true
    }

    private fun processResponseBody(response: Response, responseBodyBuffer: Buffer): String {
        val body = response.body() ?: return ""
        // Falls back to UTF-8 when the content type or its charset is absent.
        val charSet = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
        // Non-text and empty bodies both come back as an empty string rather than an error.
        return if (isPlaintext(responseBodyBuffer)) {
            if (responseBodyBuffer.size() != 0L) {
                responseBodyBuffer.readString(charSet)
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Checks whether the start of the buffer looks like human-readable text.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // For example, a 10-byte body copies 10 bytes and a 1000-byte body copies 64.
            val byteCount = if (buffer.size() < PREFIX_SIZE) buffer.size() else PREFIX_SIZE
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0 until CODE_POINT_SIZE) {
                // Stops early once the prefix runs out, so short bodies are judged on what they
                // have.
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Control characters fail the check, except whitespace such as tab or newline.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    private fun readResponseBuffer(bufferedSource: BufferedSource, isGzipped: Boolean): Buffer? {
        return try {
            // Gzip is decompressed while copying, so the buffer holds the plain bytes.
            val source = if (isGzipped) GzipSource(bufferedSource) else bufferedSource
            val responseBodyBuffer = Buffer()
            // use closes the source, including the gzip wrapper, even when copying fails.
            source.use {
                responseBodyBuffer.writeAll(it)
            }
            responseBodyBuffer
        } catch (ex: IOException) {
            val logTag = LogWrapper.tag("Network-Util")
            val throwable = IOException("Response payload couldn't be processed", ex)
            val message = cleanPercentageToEscapeFormatter(null)
            // The Network-Util tag is used only when hasSetTag reports it as set; otherwise
            // Timber's default tag applies.
            if (hasSetTag(logTag)) {
                Timber.tag(LogWrapper.getTAG(logTag)).e(throwable, message)
            } else {
                Timber.e(throwable, message)
            }
            // A null result makes bodyResponse return an empty string.
            null
        }
    }
}
