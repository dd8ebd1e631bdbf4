/*
 * Records day-trading analytics events. Each public track method puts its arguments under fixed
 * property keys and sends them under a fixed event name. Most methods go through
 * recordMixpanelAndCleverTapEvent, which reports to both Mixpanel and CleverTap.
 * trackClickTransaction, trackVisitBuyStockPage, trackVisitSellStockPage,
 * trackVisitDTDashboardPage and trackClickFaqDTDashboard call Mixpanel only. The class holds no
 * state beyond the injected AnalyticsManager, so the methods can be called in any order and any
 * number of times.
 */
package id.co.brasaren.core.odt.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject

/**
 * CoreODTAnalyticManager
 *
 * @desc for analytic purpose.
 */
class CoreODTAnalyticManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * The KEY_VALUE strings and KEY_ORIGIN_ROUTE are public for use by other classes, while event
     * and property keys stay private. Methods here take values such as source, entryPoint and
     * odtStatus as plain Strings and send them unchanged.
     */
    companion object {

        const val KEY_VALUE_NOT_ACTIVE = "not_active"
        const val KEY_VALUE_BP_CARD = "bp_card"
        const val KEY_VALUE_HOMEPAGE_DT_BUYING_POWER = "homepage_dt_buyingpower"
        const val KEY_VALUE_PORTFOLIO = "portfolio"
        const val KEY_VALUE_ORDER = "order"
        const val KEY_VALUE_HISTORY = "riwayat"
        const val KEY_VALUE_DAYTRADING_LIST = "daytrading_list"
        const val KEY_ORIGIN_ROUTE = "KEY_ORIGIN_ROUTE"
        const val KEY_VALUE_STOCK_DETAIL_MULTIPLIER_LABEL = "stock_detail_multiplier_label"
        const val KEY_VALUE_BANNER_DT_CAREGORY_DETAIL = "category_details"
        const val KEY_VALUE_BANNER_DT_LANDINGPAGE = "banner_dt_landingpage"
        const val KEY_VALUE_DISCOVERY_PAGE = "discovery page"
        const val KEY_VALUE_PILL_ON_BUY_PAGE = "DT_buy_pill_on_buy_page"

        /**
         * Key Event for recording
         */
        private const val KEY_EVENT_CLICK_TRANSACTION = "click_transaction"
        /**
         * Event names are sent exactly as written, with mixed case and in some cases spaces, as in
         * "Click buy with DT akun". Changing a single character records under a different event
         * name in both tools.
         */
        private const val KEY_EVENT_VISIT_DT_ACTIVATION_START = "visit_DT_activation_start"
        private const val KEY_EVENT_CLICK_DT_ACTIVATION_START = "click_DT_activation_start"
        private const val KEY_EVENT_CLICK_DAYTRADING_LIST = "click_daytrading_list"
        private const val KEY_EVENT_CLICK_SHARE_DT_LANDING_PAGE = "click_share_DTlandingpage"
        private const val KEY_EVENT_CLICK_DT_BANNER = "click_dt_banner"
        private const val KEY_EVENT_VISIT_DT_TOPUP = "Visit_DT_top_up"
        private const val KEY_EVENT_CLICK_DT_TOPUP_SUCCESS = "Click_DT_top_up_success"
        private const val KEY_EVENT_VISIT_BUY_STOCK_PAGE = "Visit_buy_stock_page"
        private const val KEY_EVENT_CLICK_BUY_WITH_DT_ACCOUNT = "Click buy with DT akun"
        private const val KEY_EVENT_CLICK_CONFIRM_DT_BUY = "click_confirm_DT_buy"
        private const val KEY_EVENT_VISIT_SELL_STOCK_PAGE = "Visit_sell_stock_page"
        private const val KEY_EVENT_CLICK_SELL_WITH_DT_ACCOUNT = "Click sell with DT akun"
        private const val KEY_EVENT_CLICK_CONFIRM_DT_SELL = "click_confirm_DT_sell"
        private const val KEY_EVENT_CLICK_ACTIVATION_TOPUP_ODT = "Click_activation_topup_ODT"
        private const val KEY_EVENT_VISIT_DT_TOPUP2 = "visit_DT_TopUp2"
        private const val KEY_EVENT_CLICK_TRANSFER_TO_DT = "click_transfer_to_DT"
        private const val KEY_EVENT_CLICK_DT_DETAILS = "click_dt_details"
        private const val KEY_EVENT_VISIT_ACTIVATION_DT_WAITING = "Visit_Activation_DT_Waiting"
        private const val KEY_EVENT_VISIT_DT_DASHBOARD_PAGE = "visit_dt_dashboard_page"
        private const val KEY_EVENT_CLICK_FAQ_ON_DT_DASHBOARD_PAGE = "Click_FAQ_on_DT_Dashboard_Page"

        /**
         * Key Prop for recording
         */
        private const val KEY_PROP_TAB = "tab"
        /**
         * Property keys are also sent verbatim, spaces included, as in "sub tab". Reusing one
         * constant across methods keeps values under one property name; the two id keys further
         * down show how a second spelling creates a separate property.
         */
        private const val KEY_PROP_SUB_TAB = "sub tab"
        private const val KEY_PROP_BRASAREN_ID = "brasaren_id"
        private const val KEY_PROP_ODT_STATUS = "odt_status"
        private const val KEY_PROP_SOURCE = "source"
        /**
         * A second key with different spelling from brasaren_id; only trackClickActivationTopUpODT
         * uses it.
         */
        private const val KEY_PROP_BRASAREN_ID_2 = "Brasaren ID"
        private const val KEY_PROP_TOPUP_AMOUNT = "top up amount"
        private const val KEY_PROP_STOCK_VALUE = "stock value"
        private const val KEY_PROP_STOCK_CODE = "stock code"
        private const val KEY_PROP_AMOUNT_RDN_TRANSFERRED = "amount of RDN transferred"
        private const val KEY_PROP_ENTRY_POINT = "entry_point"
        private const val KEY_PROP_BROKER_CODE = "broker_code"
        private const val KEY_PROP_USER_ID = "user_id"

        /**
         * Entry points for trackClickDayTradingList. The method records the value string, not the
         * constant name; for example, CASH_TAG is recorded as "chat_cashtag".
         */
        enum class TrackValueClickDayTradingList(val value: String) {
            SEARCH_BOX("search_box"),
            ACTIVATION_SCREEN("activation_screen"),
            BANNER_HOME_LOWER("banner_homepage_lower"),
            BANNER_HOME_SLIDER("banner_homepage_slider"),
            DEEPLINK_URL("deeplink_url"),
            CASH_TAG("chat_cashtag"),
            EXPLORE_BANNER("banner_jelajahi"),
            FILTER_CATEGORY_HOME("filtercategory_homepage"),
            PORTFOLIO("portfolio"),
            ORDER("order"),
            HISTORY("riwayat")
        }

    }

    /**
     * Sends one event name and one property map first to Mixpanel, then to CleverTap. With no map
     * given, both receive an empty map. Methods that call analyticsManager.recordMixpanelEvent
     * directly skip CleverTap.
     */
    private fun recordMixpanelAndCleverTapEvent(
        keyEventName: String,
        eventProperties: Map<String, Any> = mapOf()
    ) {
        analyticsManager.recordMixpanelEvent(keyEventName, eventProperties)
        analyticsManager.recordCleverTapEvent(keyEventName, eventProperties)
    }

    /**
     * Mixpanel only. The tab property is always "stock", so subTab is the only value that varies
     * between calls.
     */
    fun trackClickTransaction(subTab: String) {
        val propMap = mapOf(
            KEY_PROP_TAB to "stock",
            KEY_PROP_SUB_TAB to subTab
        )
        analyticsManager.recordMixpanelEvent(
            eventName = KEY_EVENT_CLICK_TRANSACTION,
            eventProperties = propMap
        )
    }

    /**
     * The id is put in as an Int, so it is recorded as a number; for example, 42 gives brasaren_id
     * 42.
     */
    fun trackVisitDTActivationStart(brasarenId: Int) {
        val propMap = mapOf(
            KEY_PROP_BRASAREN_ID to brasarenId
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_VISIT_DT_ACTIVATION_START,
            eventProperties = propMap
        )
    }

    fun trackClickDTActivationStart(brasarenId: Int) {
        val propMap = mapOf(
            KEY_PROP_BRASAREN_ID to brasarenId
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_DT_ACTIVATION_START,
            eventProperties = propMap
        )
    }

    /**
     * Example: (PORTFOLIO, "active") records entry_point "portfolio" and odt_status "active".
     */
    fun trackClickDayTradingList(
        entryPoint: TrackValueClickDayTradingList,
        odtStatus: String
    ) {
        val propMap = mapOf(
            KEY_PROP_ENTRY_POINT to entryPoint.value,
            KEY_PROP_ODT_STATUS to odtStatus
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_DAYTRADING_LIST,
            eventProperties = propMap
        )
    }

    /**
     * No arguments, so the helper's default empty map is sent as the properties.
     */
    fun trackClickShareDTLandingPage() {
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_SHARE_DT_LANDING_PAGE
        )
    }

    /**
     * Both values are free Strings passed through unchanged, so the caller decides the exact
     * spelling recorded.
     */
    fun trackClickDTBanner(source: String, odtStatus: String) {
        val propMap = mapOf(
            KEY_PROP_SOURCE to source,
            KEY_PROP_ODT_STATUS to odtStatus
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_DT_BANNER,
            eventProperties = propMap
        )
    }

    fun trackVisitDTTopUp(brasarenId: Int) {
        val propMap = mapOf(
            KEY_PROP_BRASAREN_ID to brasarenId
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_VISIT_DT_TOPUP,
            eventProperties = propMap
        )
    }

    /**
     * amount stays a Double, so it is recorded as a number. For example, (7, 150000.0) gives
     * brasaren_id 7 and "top up amount" 150000.0.
     */
    fun trackClickDTTopUpSuccess(brasarenId: Int, amount: Double) {
        val propMap = mapOf(
            KEY_PROP_BRASAREN_ID to brasarenId,
            KEY_PROP_TOPUP_AMOUNT to amount
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_DT_TOPUP_SUCCESS,
            eventProperties = propMap
        )
    }

    /**
     * Mixpanel only, and no properties are passed, so AnalyticsManager's own default for
     * eventProperties applies.
     */
    fun trackVisitBuyStockPage() {
        analyticsManager.recordMixpanelEvent(
            eventName = KEY_EVENT_VISIT_BUY_STOCK_PAGE
        )
    }

    /**
     * total goes under "stock value" and code under "stock code". trackClickSellWithDTAccount uses
     * the same three keys under its own event name.
     */
    fun trackClickBuyWithDTAccount(brasarenId: Int, total: Double, code: String) {
        val propMap = mapOf(
            KEY_PROP_BRASAREN_ID to brasarenId,
            KEY_PROP_STOCK_VALUE to total,
            KEY_PROP_STOCK_CODE to code
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_BUY_WITH_DT_ACCOUNT,
            eventProperties = propMap
        )
    }

    fun trackClickConfirmDTBuy() {
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_CONFIRM_DT_BUY
        )
    }

    /**
     * Mixpanel only with no properties, like trackVisitBuyStockPage.
     */
    fun trackVisitSellStockPage() {
        analyticsManager.recordMixpanelEvent(
            eventName = KEY_EVENT_VISIT_SELL_STOCK_PAGE
        )
    }

    fun trackClickSellWithDTAccount(brasarenId: Int, total: Double, code: String) {
        val propMap = mapOf(
            KEY_PROP_BRASAREN_ID to brasarenId,
            KEY_PROP_STOCK_VALUE to total,
            KEY_PROP_STOCK_CODE to code
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_SELL_WITH_DT_ACCOUNT,
            eventProperties = propMap
        )
    }

    fun trackClickConfirmDTSell() {
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_CONFIRM_DT_SELL
        )
    }

    /**
     * Uses the "Brasaren ID" key, and total is recorded as a String as given.
     */
    fun trackClickActivationTopUpODT(brasarenId: Int, total: String) {
        // Unlike the Double amounts in the buy, sell and top-up events, total here stays a String,
        // so the tools receive text rather than a number.
        val propMap = mapOf(
            KEY_PROP_BRASAREN_ID_2 to brasarenId,
            KEY_PROP_AMOUNT_RDN_TRANSFERRED to total
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_ACTIVATION_TOPUP_ODT,
            eventProperties = propMap
        )
    }

    /**
     * Argument order is (odtStatus, entryPoint). trackClickDTDetails takes the same two Strings in
     * the reverse order, so swapped arguments compile without error.
     */
    fun trackVisitDTTopup2(odtStatus: String, entryPoint: String) {
        val propMap = mapOf(
            KEY_PROP_ODT_STATUS to odtStatus,
            KEY_PROP_ENTRY_POINT to entryPoint
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_VISIT_DT_TOPUP2,
            eventProperties = propMap
        )
    }

    /**
     * Only odt_status is attached. No id or amount goes with the transfer click.
     */
    fun trackClickTransferToDT(odtStatus: String) {
        val propMap = mapOf(
            KEY_PROP_ODT_STATUS to odtStatus
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_TRANSFER_TO_DT,
            eventProperties = propMap
        )
    }

    /**
     * entryPoint comes first here but second in trackVisitDTTopup2. Because both parameters are
     * Strings, callers must match the order by name.
     */
    fun trackClickDTDetails(entryPoint: String, odtStatus: String) {
        val propMap = mapOf(
            KEY_PROP_ODT_STATUS to odtStatus,
            KEY_PROP_ENTRY_POINT to entryPoint
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_CLICK_DT_DETAILS,
            eventProperties = propMap
        )
    }

    /**
     * The id is recorded under user_id, not brasaren_id.
     */
    fun trackVisitActivationDTWaiting(brasarenId: String, brokerCode: String) {
        // brasarenId is a String here, while the other methods take an Int id.
        val propMap = mapOf(
            KEY_PROP_USER_ID to brasarenId,
            KEY_PROP_BROKER_CODE to brokerCode
        )
        recordMixpanelAndCleverTapEvent(
            keyEventName = KEY_EVENT_VISIT_ACTIVATION_DT_WAITING,
            eventProperties = propMap
        )
    }

    /**
     * This and trackClickFaqDTDashboard go to Mixpanel only and carry no properties.
     */
    fun trackVisitDTDashboardPage() {
        analyticsManager.recordMixpanelEvent(
            eventName = KEY_EVENT_VISIT_DT_DASHBOARD_PAGE
        )
    }

    fun trackClickFaqDTDashboard() {
        analyticsManager.recordMixpanelEvent(
            eventName = KEY_EVENT_CLICK_FAQ_ON_DT_DASHBOARD_PAGE
        )
    }

}
