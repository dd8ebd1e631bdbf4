/*
 * Turns watchlist interactions into analytics events and hands them to the injected
 * AnalyticsManager, mostly as Mixpanel events and once as a CleverTap event. Each method is
 * stateless: it maps its arguments onto fixed property keys and makes a single recording call.
 * Callers pass the public VALUE_ constants as argument values, so no call order is required.
 */
package id.co.brasaren.core.stock.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject

class WatchlistAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * A blank tab, such as the default or "  ", leaves the tab key out, so the event then carries
     * only product.
     */
    fun trackWatchlistClicked(product: String, tab: String = "") {
        buildMap {
            put(KEY_PROP_PRODUCT, product)
            if (tab.isNotBlank()) {
                put(KEY_PROP_TAB, tab)
            }
        }.also { properties ->
            analyticsManager.recordMixpanelEvent(KEY_EVENT_CLICK_WATCHLIST, properties)
        }
    }

    fun trackAddWatchlistClicked(entryPoint: String) {
        val properties = mapOf(
            KEY_PROP_ENTRY_POINT to entryPoint
        )
        analyticsManager.recordMixpanelEvent(KEY_EVENT_CLICK_ADD_WATCHLIST, properties)
    }

    /**
     * Records the same event name as trackMixpanelRearrangeWatchlistClicked, but with only
     * entry_point and no rearrange type.
     */
    fun trackRearrangeWatchlistEntryPointClicked(entryPoint: String) {
        val properties = mapOf(
            KEY_PROP_ENTRY_POINT to entryPoint
        )
        analyticsManager.recordMixpanelEvent(
            eventName = KEY_EVENT_CLICK_REARRANGE_WATCHLIST,
            eventProperties = properties
        )
    }

    fun trackRearrangeWatchlistSettingClicked(type: String) {
        val properties = mapOf(
            KEY_PROP_TYPE to type
        )
        analyticsManager.recordMixpanelEvent(KEY_EVENT_CLICK_REARRANGE_WATCHLIST_SETTING, properties)
    }

    /**
     * These three methods send only an event name, with no properties map.
     */
    fun trackRearrangeWatchlistDeleteClicked() {
        analyticsManager.recordMixpanelEvent(KEY_EVENT_CLICK_REARRANGE_WATCHLIST_DELETE)
    }

    fun trackRearrangeWatchlistSaveClicked() {
        analyticsManager.recordMixpanelEvent(KEY_EVENT_CLICK_REARRANGE_WATCHLIST_SAVE)
    }

    fun trackRearrangeWatchlistConfirmClicked() {
        analyticsManager.recordMixpanelEvent(KEY_EVENT_CLICK_REARRANGE_WATCHLIST_CONFIRM)
    }

    /**
     * This is the only method that goes through recordCleverTapEvent; all the others record
     * Mixpanel events.
     */
    fun trackCleverTapRearrangeWatchlist() {
        analyticsManager.recordCleverTapEvent(KEY_EVENT_REARRANGE_WATCHLIST)
    }

    /**
     * Properties are sortTypeTitle under "rearrange type" plus the entry point, for example
     * {"rearrange type": title, "entry_point": "homepage"}.
     */
    fun trackMixpanelRearrangeWatchlistClicked(sortTypeTitle: String, entryPoint: String) {
        val properties = mapOf(
            KEY_PROP_REARRANGE_TYPE to sortTypeTitle,
            KEY_PROP_ENTRY_POINT to entryPoint
        )
        analyticsManager.recordMixpanelEvent(KEY_EVENT_CLICK_REARRANGE_WATCHLIST, properties)
    }


    companion object {
        /**
         * Public values that callers pass as the entryPoint or product arguments; the event and
         * key names below stay private.
         */
        const val VALUE_PROP_ENTRY_POINT_MANAGE_WATCHLIST = "atur watchlist"
        const val VALUE_PROP_PRODUCT_MUTUAL_FUND = "mutual fund"
        const val VALUE_PROP_PRODUCT_STOCK = "stock"
        const val VALUE_PROP_ENTRY_POINT_HOMEPAGE = "homepage"
        const val VALUE_PROP_ENTRY_POINT_WATCHLIST_REARRANGE_PAGE = "watchlist rearrange page"

        private const val KEY_EVENT_CLICK_ADD_WATCHLIST = "click_add_watchlist"
        private const val KEY_PROP_ENTRY_POINT = "entry_point"
        private const val KEY_EVENT_CLICK_REARRANGE_WATCHLIST = "click_rearrange_watchlist"
        private const val KEY_EVENT_CLICK_REARRANGE_WATCHLIST_SETTING = "click_rearrange_watchlist_setting"
        private const val KEY_EVENT_CLICK_REARRANGE_WATCHLIST_DELETE = "click_rearrange_watchlist_delete"
        private const val KEY_EVENT_CLICK_REARRANGE_WATCHLIST_SAVE = "click_rearrange_watchlist_save"
        private const val KEY_EVENT_CLICK_REARRANGE_WATCHLIST_CONFIRM = "click_remove_watchlist_confirm"
        private const val KEY_PROP_TYPE = "type"
        private const val KEY_EVENT_CLICK_WATCHLIST = "click_watchlist"
        private const val KEY_PROP_PRODUCT = "product"
        private const val KEY_PROP_TAB = "tab"

        /**
         * Used only for the CleverTap event, so its name differs from the Mixpanel rearrange keys.
         */
        private const val KEY_EVENT_REARRANGE_WATCHLIST = "arrange_watchlist"
        private const val KEY_PROP_REARRANGE_TYPE = "rearrange type"
    }
}
