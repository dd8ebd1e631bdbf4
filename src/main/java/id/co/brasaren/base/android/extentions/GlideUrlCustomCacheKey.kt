package id.co.brasaren.base.android.extentions

import com.bumptech.glide.load.model.GlideUrl

/**
 * URLs differing only after that "?" share one cache entry.
 */
class GlideUrlCustomCacheKey(url: String) : GlideUrl(url) {
    override fun getCacheKey(): String {

        // this is to remove query params for cache key in glide
        var baseUrl = toStringUrl()
        if (baseUrl.contains("?")) {
            // Cuts at the last "?", so "a?b?c" keys as "a?b".
            baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf("?"))
        }

        return baseUrl
    }
}
