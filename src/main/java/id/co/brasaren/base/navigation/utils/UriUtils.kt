/*
 * Returns a rebuilt copy of a URI with source=android added to its existing query.
 */
package id.co.brasaren.base.navigation.utils

import android.net.Uri

object UriUtils {
    fun appendUriWithSource(uri: Uri): Uri {
        return uri.buildUpon()
            .appendQueryParameter("source", "android")
            .build()
    }
}
