package id.co.brasaren.base.android.base.menuList

import android.os.Bundle

import id.co.brasaren.base.network.objects.NavigationPayload

/**
 * Provides the data of a single menu entry.
 */
abstract class BaseMenuProfile(private val configMenu: ConfigMenu) {

    /**
     * Text of the menu entry.
     */
    abstract suspend fun menu(): String

    /**
     * Navigation target; defaults to the route of the [ConfigMenu].
     */
    open suspend fun route(): NavigationPayload<Bundle> {
        // Overrides that need config values must capture them, since configMenu is private here.
        return NavigationPayload(configMenu.route)
    }

    /**
     * Whether the menu entry is visible; defaults to the visibility of the [ConfigMenu].
     */
    open suspend fun isVisible(): Boolean {
        return configMenu.visible
    }

    /**
     * Override this function to reset temporary data held by this class.
     */
    open fun reset() {}
}
