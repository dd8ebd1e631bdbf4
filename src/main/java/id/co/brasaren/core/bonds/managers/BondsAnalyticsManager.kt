/*
 * Turns bond screen interactions into named analytics events: each track method builds a map of
 * string properties and hands it with a fixed event name to AnalyticsManager.recordMixpanelEvent.
 * Transaction, confirmation and detail events spell app_source inline beside their own keys, while
 * the list, quick sort, order and history events reuse the lazily built defaultProperties. Besides
 * that map the class keeps no state, and its methods can be called in any order.
 */
package id.co.brasaren.core.bonds.managers

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject

/**
 * Every event sent from here carries "app_source" = "Brasaren Stock", whether spelled inline or taken
 * from defaultProperties, so the two must be kept identical.
 */
class BondsAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
    ) {

    /**
     * Built once on first access and shared by every later call; the + operator in the list
     * methods creates a new map, so those calls leave this one unchanged.
     */
    private val defaultProperties by lazy {
        mutableMapOf<String, Any>(
            "app_source" to "Brasaren Stock"
        )
    }

    /**
     * Both arguments are sent as given; for example tab "buy" and bond code "ABC01" produce
     * app_source, tab=buy and bond_code=ABC01.
     */
    fun trackViewObligasiTransactionPage(
        tab: String,
        bondCode: String
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "tab" to tab,
            "bond_code" to bondCode
        )

        analyticsManager.recordMixpanelEvent("view_obligasi_transaction_page", properties)
    }

    /**
     * action is reported under sign_clicked and unit under resulting_quantity, both as strings the
     * caller has already formatted.
     */
    fun trackClickAdjustQuantityObligasiTransactionPage(
        tab: String,
        bondCode: String,
        action: String,
        unit: String,
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "tab" to tab,
            "bond_code" to bondCode,
            "sign_clicked" to action,
            "resulting_quantity" to unit
        )

        analyticsManager.recordMixpanelEvent("click_adjust_quantity_obligasi_transaction_page", properties)
    }

    /**
     * percentage goes out under percent_clicked exactly as the caller formatted it; nothing is
     * parsed or checked.
     */
    fun trackClickPercentRdnObligasiTransactionPage(
        tab: String,
        bondCode: String,
        percentage: String,
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "tab" to tab,
            "bond_code" to bondCode,
            "percent_clicked" to percentage,
        )

        analyticsManager.recordMixpanelEvent("click_percent_RDN_obligasi_transaction_page", properties)
    }
    /**
     * The toggle state arrives as a String, so the caller picks its text form (for example "true")
     * and it is reported unchanged under toggle_sell_all.
     */
    fun trackClickSellAllObligasiTransactionPage(
        tab: String,
        bondCode: String,
        isChecked: String,
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "tab" to tab,
            "bond_code" to bondCode,
            "toggle_sell_all" to isChecked,
        )

        analyticsManager.recordMixpanelEvent("click_sell_all_obligasi_transaction_page", properties)
    }

    /**
     * Carries only the tab and bond_code fields next to app_source.
     */
    fun trackClickSubmitButtonObligasiTransactionPage(
        tab: String,
        bondCode: String,
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "tab" to tab,
            "bond_code" to bondCode,
        )

        analyticsManager.recordMixpanelEvent("click_submit_button_obligasi_transaction_page", properties)
    }

    /**
     * action is reported under the plain key action, the same key the confirmation-page events
     * use.
     */
    fun trackClickLihatLebihBanyakObligasiTransactionPage(
        tab: String,
        bondCode: String,
        action: String,
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "tab" to tab,
            "bond_code" to bondCode,
            "action" to action,
        )

        analyticsManager.recordMixpanelEvent("click_lihat_lebih_banyak_obligasi_transaction_page", properties)
    }

    /**
     * This and the next two confirmation-page events carry action instead of tab, each with the
     * same three keys.
     */
    fun trackViewObligasiConfirmationPage(
        action: String,
        bondCode: String
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "action" to action,
            "bond_code" to bondCode
        )

        analyticsManager.recordMixpanelEvent("view_obligasi_confirmation_page", properties)
    }

    fun trackClickTNCObligasiConfirmationPage(
        action: String,
        bondCode: String
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "action" to action,
            "bond_code" to bondCode
        )

        analyticsManager.recordMixpanelEvent("click_tnc_obligasi_confirmation_page", properties)
    }

    fun trackClickConfirmObligasiConfirmationPage(
        action: String,
        bondCode: String
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "action" to action,
            "bond_code" to bondCode
        )

        analyticsManager.recordMixpanelEvent("click_confirm_obligasi_confirmation_page", properties)
    }

    /**
     * yieldPercentage is reported under the shorter key yield, next to entry_point and bond_code.
     */
    fun trackViewBondDetail(
        entryPoint: String,
        bondCode: String,
        yieldPercentage: String
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint,
            "yield" to yieldPercentage,
            "bond_code" to bondCode
        )

        analyticsManager.recordMixpanelEvent("view_obligasi_detail", properties)
    }

    fun trackClickBuyAndSellBondDetail(
        action: String,
        bondCode: String
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "action" to action,
            "bond_code" to bondCode
        )

        analyticsManager.recordMixpanelEvent("click_buy_sell_obligasi_detail_page", properties)
    }

    /**
     * The tooltip identifier goes out under tooltip_opened.
     */
    fun trackClickTooltipBondDetail(
        tooltip: String,
        bondCode: String
    ){
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "tooltip_opened" to tooltip,
            "bond_code" to bondCode
        )

        analyticsManager.recordMixpanelEvent("click_obligasi_tooltip_detail_page", properties)
    }

    fun trackViewBondList(entryPoint: String) {
        // In Map plus the right-hand entries win on a clash; here the keys differ, so the result
        // holds exactly entry_point and app_source.
        val properties = mapOf("entry_point" to entryPoint) + defaultProperties
        analyticsManager.recordMixpanelEvent("view_obligasi_list", properties)
    }

    fun trackClickBondListQuickSort(sortOption: String) {
        val properties = mapOf("sort_option" to sortOption) + defaultProperties
        analyticsManager.recordMixpanelEvent("click_obligasi_quicksort", properties)
    }

    fun trackViewBondOrderPage() {
        // Passes defaultProperties itself rather than a new map, so the event carries only
        // app_source.
        analyticsManager.recordMixpanelEvent("view_obligasi_order_page", defaultProperties)
    }

    fun trackViewBondHistoryPage() {
        analyticsManager.recordMixpanelEvent("view_obligasi_riwayat_page", defaultProperties)
    }
}
