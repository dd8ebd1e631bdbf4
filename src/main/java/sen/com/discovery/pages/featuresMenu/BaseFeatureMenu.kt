/*
 * Turns a QuickActionConfig into a menu entry. Subclasses may override its visibility and route,
 * and each subclass must supply its menu key. createConfigMenuModel checks isVisible and returns a
 * ConfigMenuModel built from that key and the config's icon and title, or null when the entry is
 * hidden.
 */
package sen.com.discovery.pages.featuresMenu

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.discovery.data.QuickActionConfig
import kotlin.annotation.AnnotationRetention

abstract class BaseFeatureMenu(private val configMenu: QuickActionConfig) {

    /**
     * Source-only retention keeps this annotation out of compiled classes, but its constants can
     * still be used as compile-time strings.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Feature {
        companion object {
            const val MENU_ALL_ALERT = "ALL_ALERT"
            const val MENU_CUSTOM_SCREENER = "CUSTOM_SCREENER"
            const val MENU_MARGIN_TRADING = "MARGIN_TRADING"
            const val MENU_DAY_TRADING = "DAY_TRADING"
        }
    }

    open suspend fun isVisible(): Boolean = configMenu.visible

    open fun reset() {}
    open suspend fun route(): NavigationPayload<Bundle> = NavigationPayload(configMenu.route)

    abstract fun featureMenu(): String
    fun trackerProperty() = configMenu.trackerProp

    suspend fun createConfigMenuModel(): ConfigMenuModel? {
        return if (isVisible()) ConfigMenuModel(featureMenu(), configMenu.icon, configMenu.title) else null
    }
}
