/*
 * Menu entry driven entirely by its QuickActionConfig: the feature name and route come straight
 * from the config, and the route bundle carries the source given to the constructor.
 */
package sen.com.discovery.pages.featuresMenu.mapper

import android.os.Bundle
import androidx.core.os.bundleOf
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.discovery.data.QuickActionConfig
import sen.com.discovery.pages.featuresMenu.BaseFeatureMenu

/**
 * To set config menu
 */
class GenericMenuMapper(
    private val configMenu: QuickActionConfig,
    private val source: String,
) : BaseFeatureMenu(configMenu) {

    override fun featureMenu(): String {
        return configMenu.feature
    }

    override suspend fun route(): NavigationPayload<Bundle> {
        return NavigationPayload(
            configMenu.route,
            bundleOf(Pair("source", source))
        )
    }

    /**
     * Uses its own check and does not call super.isVisible: the entry shows only when the visible
     * flag is set and the feature, route and icon are all non-blank.
     */
    override suspend fun isVisible(): Boolean {
        return configMenu.visible
            && configMenu.feature.isNotBlank()
            && configMenu.route.isNotBlank()
            && configMenu.icon.isNotBlank()
    }
}
