/*
 * Turns CoreMT user actions into named analytics events and passes them to the injected
 * AnalyticsManager. Most methods send a fixed event name. Some attach a property map built from
 * their arguments, and a few send to more than one backend. Tab-based methods first map a tab
 * position to an event name and send nothing when that position has no mapping. The class holds no
 * state apart from the manager, so its methods can be called in any order.
 */
package id.co.brasaren.core.mt.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject

class MTAnalyticManager @Inject constructor(
    private val manager: AnalyticsManager
) {

    /**
     * Sends the bare event name, with no properties, to both Mixpanel and CleverTap. Methods that
     * attach a map call the manager directly instead, so none of them reaches CleverTap.
     */
    private fun recordMixpanelAndCleverTapEvent(eventName: String) {
        manager.recordMixpanelEvent(eventName)
        manager.recordCleverTapEvent(eventName)
    }

    fun sendMTClickBackActiveDetailEvent() {
        recordMixpanelAndCleverTapEvent("click_back")
    }

    fun sendMTActiveDetailClickInterestDetailEvent() {
        recordMixpanelAndCleverTapEvent("click_interest_detail")
    }

    fun sendMTActiveDetailClickTransferBalanceEvent() {
        recordMixpanelAndCleverTapEvent("click_transfer_saldo")
    }

    fun sendMTActiveDetailClickTransferStockEvent() {
        recordMixpanelAndCleverTapEvent("click_transfer_stock")
    }

    fun sendMTActiveDetailClickHistoryEvent() {
        recordMixpanelAndCleverTapEvent("click_history")
    }

    fun sendMTActiveDetailClickMarginLimitRequestEvent() {
        recordMixpanelAndCleverTapEvent("click_margin_limit_request")
    }

    fun sendMTActiveDetailClickExpandHelpEvent() {
        recordMixpanelAndCleverTapEvent("click_expand_help")
    }

    fun sendMTActiveDetailClickCollapseHelpEvent() {
        recordMixpanelAndCleverTapEvent("click_collapse_help")
    }

    /**
     * Uses the key "stock name", while the visit-page events use "stock code", so the same stock
     * code lands under different property keys depending on the event.
     */
    fun sendMTBuyATOClickBuyATOEvent(stockCode: String) {
        val map = mapOf("stock name" to stockCode)
        manager.recordMixpanelEvent("click_buy_ato", map)
    }

    /**
     * Buy and sell creations share the event name "ato_created"; only the "action" value, "buy" or
     * "sell", tells them apart.
     */
    fun sendMTBuyATOCreatedEvent(stockCode: String) {
        val map = mapOf("action" to "buy", "stock name" to stockCode)
        manager.recordMixpanelEvent("ato_created", map)
    }

    fun sendMTBuyATOVisitAtoBuyPageEvent(source: String, stockCode: String) {
        val map = mapOf("entry point" to source, "stock code" to stockCode)
        manager.recordMixpanelEvent("visit_ato_buy_page", map)
    }

    fun sendMTSellATOClickSellATOEvent(stockCode: String) {
        val map = mapOf("stock name" to stockCode)
        manager.recordMixpanelEvent("click_sell_ato", map)
    }

    fun sendMTSellATOCreatedEvent(stockCode: String) {
        val map = mapOf("action" to "sell", "stock name" to stockCode)
        manager.recordMixpanelEvent("ato_created", map)
    }

    fun sendMTSellATOVisitAtoSellPageEvent(source: String, stockCode: String) {
        val map = mapOf("entry point" to source, "stock code" to stockCode)
        manager.recordMixpanelEvent("visit_ato_sell_page", map)
    }

    fun sendMTClickCreateAtoEvent() {
        manager.recordMixpanelEvent("click_create_ato")
    }

    /**
     * The "tab" property is always "stock"; only the sub tab comes from the caller.
     */
    fun sendMTClickTransactionEvent(subTab: String) {
        val map = mapOf("tab" to "stock", "sub tab" to subTab)
        manager.recordMixpanelEvent("click_transaction", map)
    }

    /**
     * The same userId map goes to Firebase and then to Mixpanel under one event name; the
     * non-premium variant below differs only in that name.
     */
    fun sendMTPrimeClickBannerPremiumHomeEvent(userId: String) {
        val map = mapOf("userId" to userId)
        manager.recordFirebase("click_banner_premium_home", map)
        manager.recordMixpanelEvent("click_banner_premium_home", map)
    }

    fun sendMTPrimeClickBannerNonPremiumHomeEvent(userId: String) {
        val map = mapOf("userId" to userId)
        manager.recordFirebase("click_banner_nonpremium_home", map)
        manager.recordMixpanelEvent("click_banner_nonpremium_home", map)
    }

    /**
     * Example: tabPos 2 maps to "click_jaminan_tab_MT" and is sent to Mixpanel and CleverTap,
     * while a position outside 0 to 4, such as 5, maps to null and nothing is recorded.
     */
    fun sendMTLearnMoreTabEvent(tabPos: Int) {
        val event = getMTLearnMoreEventByTab(tabPos)
        if (event != null) recordMixpanelAndCleverTapEvent(event)
    }

    /**
     * The duration is stored under a key named after the event itself. For example, tab 0 sends
     * "spent_intro_margin_trading_tab" with is_leave and "spent_intro_margin_trading_tab" set to
     * the duration string.
     */
    fun sendMTLearnMoreTimeSpentEvent(tabPos: Int, isLeave: Boolean, duration: String) {
        getMTLearnMoreTimeSpentEvent(tabPos)?.let { eventName ->
            val map = mapOf("is_leave" to isLeave, eventName to duration)
            manager.recordMixpanelEvent(eventName, map)
        }
    }

    fun sendMTClickVideoOnBoarding() {
        recordMixpanelAndCleverTapEvent("click_video_onboarding_MT")
    }

    fun sendMTVideoSpentTimeEvent(leave: Boolean, duration: String) {
        val map = mapOf("is_leave" to leave, "spent_video" to duration)
        manager.recordMixpanelEvent("spent_video", map)
    }

    fun sendMTClickStartActivatingEvent() {
        recordMixpanelAndCleverTapEvent("click_start_activating_MT")
    }

    fun sendMTUSPSpentTimeEvent(leave: Boolean, duration: String) {
        val map = mapOf("is_leave" to leave, "spent_USP" to duration)
        manager.recordMixpanelEvent("spent_USP", map)
    }

    /**
     * The only method that reaches three backends: CleverTap, Mixpanel and recordAppFlyerEvent,
     * each getting the bare name.
     */
    fun sendMTActivateMarginAccountEvent() {
        manager.recordCleverTapEvent("activate_margin_account")
        manager.recordMixpanelEvent("activate_margin_account")
        manager.recordAppFlyerEvent("activate_margin_account")
    }

    fun sendMTSaveRDNCollateralEvent() {
        recordMixpanelAndCleverTapEvent("save_rdn_collateral")
    }

    /**
     * The caller's event name is also the key for the duration, so "spent_x" yields is_leave plus
     * "spent_x" set to the duration; the name is not checked.
     */
    fun sendMTCollateralSpentTimeEvent(eventName: String, isLeave: Boolean, duration: String) {
        val map = mapOf("is_leave" to isLeave, eventName to duration)
        manager.recordMixpanelEvent(eventName, map)
    }

    fun sendMTSaveMarginLimitEvent() {
        recordMixpanelAndCleverTapEvent("save_margin_limit")
    }

    fun sendMTSavePortfolioCollateralEvent() {
        recordMixpanelAndCleverTapEvent("save_portfolio_collateral")
    }

    fun sendMTPortfolioCollateralSpentTimeEvent(isLeave: Boolean, duration: String) {
        val map = mapOf("is_leave" to isLeave, "spent_portfolio_collateral" to duration)
        manager.recordMixpanelEvent("spent_portfolio_collateral", map)
    }

    /**
     * This method and each USP or edu click below tag the event with a constant "app_source" of
     * "Brasaren Stock" and send it to Mixpanel only.
     */
    fun sendClickUSPFurther() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_marginusp_selanjutnya", map)
    }

    fun sendClickUSPStartActivation() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_marginusp_mulai_aktivasi", map)
    }

    fun sendClickUSPActivated() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_margin_aktifkan", map)
    }

    fun sendClickUSPEduTerm() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_marginedu_syarat", map)
    }

    fun sendClickUSPEduCost() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_marginedu_biaya", map)
    }

    fun sendClickUSPEduStock() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_marginedu_saham", map)
    }

    fun sendClickUSPEduProvisions() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_marginedu_ketentuan", map)
    }

    fun sendClickUSPEduVideo() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_marginedu_video", map)
    }

    fun sendClickUSPEduMoreInfo() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_marginedu_moreinfo", map)
    }

    fun sendClickUSPTNC() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_margin_tnc", map)
    }

    fun sendClickUSPTNCYes() {
        val map = mapOf("app_source" to "Brasaren Stock")
        manager.recordMixpanelEvent("click_margin_tnc_yes", map)
    }

    /**
     * Unlike the USP clicks above, this banner click carries no "app_source" property.
     */
    fun sendClickMarginEduBanner() {
        manager.recordMixpanelEvent("click_marginedu_banner")
    }

    /**
     * Keep this table in step with getMTLearnMoreTimeSpentEvent, because both cover positions 0 to
     * 4 in the same order. A tab added to only one of them would send a click event with no
     * time-spent event, or the reverse.
     */
    private fun getMTLearnMoreEventByTab(tabPos: Int): String? {
        return when (tabPos) {
            0 -> "click_intro_margin_trading_tab"
            1 -> "click_illustrasi_tab_MT"
            2 -> "click_jaminan_tab_MT"
            3 -> "click_marginratio_tab_MT"
            4 -> "click_biaya_tab_MT"
            else -> null
        }
    }

    /**
     * Public, unlike its click counterpart, so callers can look up a time-spent name themselves;
     * it returns null for any position outside 0 to 4.
     */
    fun getMTLearnMoreTimeSpentEvent(tabPos: Int): String? {
        return when (tabPos) {
            0 -> "spent_intro_margin_trading_tab"
            1 -> "spent_illustrasi_tab_MT"
            2 -> "spent_jaminan_tab_MT"
            3 -> "spent_marginratio_tab_MT"
            4 -> "spent_biaya_tab_MT"
            else -> null
        }
    }

}
