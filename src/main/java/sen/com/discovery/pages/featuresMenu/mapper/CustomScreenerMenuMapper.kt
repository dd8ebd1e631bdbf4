/*
 * Quick-action menu entry for the custom screener, visible only when the base check passes and
 * ScreenerManager reports the custom screener config as enabled.
 */
package sen.com.discovery.pages.featuresMenu.mapper

import id.co.brasaren.core.discovery.data.QuickActionConfig
import id.co.brasaren.core.discovery.manager.ScreenerManager
import sen.com.discovery.pages.featuresMenu.BaseFeatureMenu

/**
 * To check visibility of view based on custom screener
 */
class CustomScreenerMenuMapper(
    configMenu: QuickActionConfig,
    private val screenerManager: ScreenerManager,
) :
    BaseFeatureMenu(configMenu) {

    override suspend fun isVisible(): Boolean {
        // Both parts must hold, and the comparison with true treats anything but an explicit true
        // as hidden.
        return super.isVisible() && screenerManager.getCustomScreenerConfig().isEnable == true
    }

    override fun featureMenu(): String {
        return "CUSTOM_SCREENER"
    }
}
