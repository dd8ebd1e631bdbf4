package id.co.brasaren.base.android.utils

import android.net.Uri

/**
 * Every query parameter with its (first) value, or null for a URI without a query or an opaque
 * one such as "mailto:x".
 */
fun Uri.getQueryKeyValueMap(): Map<String, String>? {
    if (isOpaque || queryParameterNames.isEmpty()) return null
    return queryParameterNames.associateWith { getQueryParameter(it) }
}

val Uri.queryKeyValueMap: Map<String, String>?
    @JvmName("queryKeyValueMap") get() = getQueryKeyValueMap()
