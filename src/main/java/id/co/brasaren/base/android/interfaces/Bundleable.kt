package id.co.brasaren.base.android.interfaces

import android.os.Bundle

/**
 * Interface to help object retrieve string from [Bundle] conveniently.
 */
interface Bundleable {

    var bundle: Bundle?

    /**
     * Get a string from [bundle]
     */
    fun getString(key: String): String? {
        // Returns null while bundle is unset. A missing key yields an empty string.
        return bundle?.getString(key, "")
    }

    /**
     * Initialize [bundle].
     */
    fun initBundle(bundle: Bundle?) {
        this.bundle = bundle
    }
}
