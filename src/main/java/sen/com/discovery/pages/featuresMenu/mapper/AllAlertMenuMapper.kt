/*
 * Quick-action menu entry for alerts that is shown only when the base visibility check passes and
 * the alert config from AlertManager is enabled.
 */
package sen.com.discovery.pages.featuresMenu.mapper

import id.co.brasaren.core.discovery.data.QuickActionConfig
import id.co.brasaren.core.engagement.manager.AlertManager
import sen.com.discovery.pages.featuresMenu.BaseFeatureMenu

/**
 * To check visibility of view based on alert
 */
class AllAlertMenuMapper(configMenu: QuickActionConfig, private val alertManager: AlertManager) :
    BaseFeatureMenu(configMenu) {

    override suspend fun isVisible(): Boolean {
        // The comparison with true treats anything but true as disabled, and the alert config is
        // read only when the base check has already passed.
        return super.isVisible() && alertManager.getAlertConfig().isEnable == true
    }

    override fun featureMenu(): String {
        return "ALL_ALERT"
    }
}
