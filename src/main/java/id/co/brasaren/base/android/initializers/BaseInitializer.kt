/*
 * Makes App Startup initializers declare no dependencies unless they override dependencies.
 */
package id.co.brasaren.base.android.initializers

import androidx.startup.Initializer

interface BaseInitializer<T>: Initializer<T> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
