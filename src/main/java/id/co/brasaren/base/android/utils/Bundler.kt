/*
 * Fluent builder that fills one Bundle through chained put calls, each of which returns the same
 * Bundler.
 */
package id.co.brasaren.base.android.utils

import android.os.Bundle

class Bundler {
    val bundle = Bundle()

    fun putString(key: String?, value: String?): Bundler {
        bundle.putString(key, value)
        return this
    }

    fun putInt(key: String?, value: Int): Bundler {
        bundle.putInt(key, value)
        return this
    }

    fun putDouble(key: String?, value: Double): Bundler {
        bundle.putDouble(key, value)
        return this
    }

    fun putBoolean(key: String?, value: Boolean): Bundler {
        bundle.putBoolean(key, value)
        return this
    }

    /**
     * Returns the live bundle rather than a copy, so puts made after create still show up in it.
     */
    fun create(): Bundle {
        return bundle
    }
}
