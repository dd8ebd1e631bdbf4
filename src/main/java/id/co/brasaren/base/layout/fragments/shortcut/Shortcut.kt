/*
 * Declares a factory, createInstance, that may return null instead of a BaseFragment, so callers
 * must check.
 */
package id.co.brasaren.base.layout.fragments.shortcut

import id.co.brasaren.base.android.base.BaseFragment

interface Shortcut {
    fun createInstance(
        menuConfig: String,
        source: String,
        boldTitle: Boolean = false
    ): BaseFragment?
}
