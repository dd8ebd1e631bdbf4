/*
 * Implements Shortcut by passing all three arguments unchanged to
 * QuickActionFragment.createInstance.
 */
package sen.com.discovery.fragments.quickAction

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.shortcut.Shortcut
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sharing one instance works because it holds no state, and each call still builds a new fragment.
 */
@Singleton
class ShortcutImpl @Inject constructor() : Shortcut {
    override fun createInstance(
        menuConfig: String,
        source: String,
        boldTitle: Boolean
    ): BaseFragment = QuickActionFragment.createInstance(menuConfig, source, boldTitle)
}
