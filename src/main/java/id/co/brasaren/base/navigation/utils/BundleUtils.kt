/*
 * Turns a navigation direction into a Bundle: query parameters become string extras on the given
 * bundle, and slash-separated segments go under PATHS.
 */
package id.co.brasaren.base.navigation.utils

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleUtils {
    const val PATHS = "paths"

    fun directionToBundle(direction: String, previousBundle: Bundle?): Bundle? {
        var bundle: Bundle? = directionQueryParamsToBundle(direction, previousBundle)
        // The split covers the query too, so "detail/5?x=1" stores the segments "detail" and
        // "5?x=1".
        val paths = direction.split("/")

        if (paths.size > 1) {
            bundle?.putStringArray(PATHS, paths.toTypedArray())
                ?: run { bundle = bundleOf(PATHS to paths.toTypedArray()) }
        }

        return bundle
    }

    private fun directionQueryParamsToBundle(
        direction: String,
        previousBundle: Bundle?
    ): Bundle? {
        var bundle = previousBundle

        direction.split("?").takeIf { it.size > 1 }?.let { urls ->
            val params = urls[1].split("&")
            val paramsMap = mutableMapOf<String, String>()

            params.forEach {
                // Each "&" piece needs an "=", otherwise destructuring throws; "a=b=c" keeps only
                // "b" as the value.
                val (key, value) = it.split("=")
                paramsMap[key] = value
            }

            // A non-null previous bundle is changed in place, so the caller's own Bundle receives
            // these keys.
            bundle = bundle?.apply {
                paramsMap.forEach { (key, value) ->
                    putString(key, value)
                }
            } ?: bundleOf(*paramsMap.toList().toTypedArray())
        }

        return bundle
    }
}
