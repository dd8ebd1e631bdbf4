/*
 * Turns user actions on stock trading, order, stop-loss/take-profit, profit-and-loss, price-alert
 * and IPO screens into named analytics events, and hands out performance traces for several pages.
 * Every public method builds a fresh property map from its arguments and passes it, with a fixed
 * event name, to one or more recorders on the injected AnalyticsManager. Most events go only to
 * the Mixpanel recorder, some also to CleverTap, and one also to AppFlyer and Firebase. Many
 * private helpers take an account type, and thin public wrappers fix it to "regular", "margin" or
 * "day_trading". The class holds no mutable state, so calls can come in any order.
 */
package id.co.brasaren.core.stock.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockDataChartCallback
import id.co.brasaren.core.stock.model.tracker.TrackClickBuySellButtonConfirmModel
import id.co.brasaren.core.stock.model.tracker.TrackClickTooltipModel
import id.co.brasaren.core.stock.utils.StockUtils
import javax.inject.Inject

/**
 * Its only dependency is the AnalyticsManager supplied through the injected constructor. Because
 * no other field exists, each call depends only on its own arguments and always sends the same
 * event name for the same method.
 */
class StockAnalyticManager
@Inject
constructor(
    private val analyticsManager: AnalyticsManager
) {
    // Holds the two chart mode strings that trackClickStockDetail compares against the chart
    // callback's mode. The comparison is exact and case-sensitive, so a mode of "line" in
    // lowercase matches neither constant.
    object StockChartType {
        const val LINE = "LINE"
        const val CANDLESTICK = "CANDLESTICK"
    }

    // MIXPANEL ANALYTICS
    fun trackClickStockDetail(
        stockCode: String,
        entryPoint: String,
        section: String,
        odtMultiplier: String? = null,
        chartType: String,
        customProperties: Map<String, Any>? = null,
        stockChartData: StockDataChartCallback?
    ) {
        // The map is typed String to String, so customProperties values are converted with
        // toString before they go in. The same map instance is then sent to both the Mixpanel and
        // the CleverTap recorder.
        val properties = mutableMapOf<String, String>()

        // Keys here contain spaces ("entry point", "default chart") while "stock_code" uses an
        // underscore. Each spelling is sent exactly as written.
        properties["entry point"] = entryPoint
        properties["section"] = section
        properties["stock_code"] = stockCode
        // A null odtMultiplier becomes an empty string through orEmpty, so the "multiplier" key is
        // always present.
        properties["multiplier"] = odtMultiplier.orEmpty()
        // "default chart" comes from the chartType argument and not from stockChartData.mode, so
        // the two can disagree.
        properties["default chart"] = chartType

        // With a null stockChartData, or a mode that is neither constant, no interval, indicator
        // or period keys are added. Only the five base keys plus any custom ones are sent.
        stockChartData?.let {
            // CANDLESTICK adds three keys (time interval, main and sub indicator) and LINE adds
            // only the time period. Each missing value is sent as an empty string rather than
            // being omitted.
            if (it.mode == StockChartType.CANDLESTICK) {
                properties["default time interval"] = it.timeInterval.orEmpty()
                properties["default main indicator"] = it.mainIndicator.orEmpty()
                properties["default sub indicator"] = it.subIndicator.orEmpty()
            } else if (it.mode == StockChartType.LINE) {
                properties["default time period"] = it.timePeriod.orEmpty()
            }
        }

        // Custom properties are applied last, so a custom key such as "section" replaces the value
        // set above. For example, customProperties = mapOf("section" to 3) sends "3" for section.
        customProperties?.forEach { entry ->
            properties[entry.key] = entry.value.toString()
        }

        analyticsManager.recordMixpanelEvent(
            "click_stock_detail_page",
            properties
        )
        // The CleverTap event reuses the Mixpanel event name and the identical map, so both
        // services receive the same keys.
        analyticsManager.recordCleverTapEvent(
            "click_stock_detail_page",
            properties
        )
    }

    // The entry point is stored under the key "source", not "entry point". The event goes to both
    // Mixpanel and CleverTap.
    fun trackClickSearchDiscovery(entryPoint: String) {
        val properties = mapOf(
            "source" to entryPoint
        )
        analyticsManager.recordMixpanelEvent(
            "click_search_discovery",
            properties
        )
        analyticsManager.recordCleverTapEvent(
            "click_search_discovery",
            properties
        )
    }

    // Sends the entry point and the category under "entry point" and "stock_category" to both
    // recorders.
    fun trackClickCategoryPill(
        entryPoint: String,
        category: String
    ) {
        val properties = mapOf(
            "entry point" to entryPoint,
            "stock_category" to category
        )
        analyticsManager.recordMixpanelEvent(
            "click_category_pill",
            properties
        )
        analyticsManager.recordCleverTapEvent(
            "click_category_pill",
            properties
        )
    }

    // The stock code key is spelled "stock code" with a space. The event goes to both recorders.
    fun trackClickOverview(stockCode: String) {
        val properties = mapOf(
            "stock code" to stockCode
        )
        analyticsManager.recordMixpanelEvent(
            "click_sd_overview_dropdown_button",
            properties
        )
        analyticsManager.recordCleverTapEvent(
            "click_sd_overview_dropdown_button",
            properties
        )
    }

    // Sends no properties at all, only the event name, to Mixpanel and to CleverTap.
    fun trackClickDTLabel() {
        analyticsManager.recordMixpanelEvent(
            "click_dt_label"
        )
        analyticsManager.recordCleverTapEvent(
            "click_dt_label"
        )
    }

    // The transaction type comes from the Boolean: true gives "buy" and false gives "sell". A null
    // priceChanges (the default) becomes "" through orEmpty, so "price_change" is always sent. The
    // entry point goes through orDefault with "others".
    fun trackClickPriceAdjust(entryPoint: String?, isBuyPage: Boolean, actionName: String, priceChanges: String? = null) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to if (isBuyPage) "buy" else "sell",
            "action_name" to actionName,
            "price_change" to priceChanges.orEmpty()
        )
        analyticsManager.recordMixpanelEvent(
            "click_price_adjust",
            properties
        )
    }

    // Has the same shape as trackClickPriceAdjust but without a price change key. It is sent to
    // Mixpanel only.
    fun trackClickLotAdjust(entryPoint: String?, isBuyPage: Boolean, actionName: String) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to if (isBuyPage) "buy" else "sell",
            "action_name" to actionName
        )
        analyticsManager.recordMixpanelEvent(
            "click_lot_adjust",
            properties
        )
    }

    // The percentage is passed through unchanged as a string, for example "25" stays "25", with no
    // formatting or validation here.
    fun trackClickPercentageAdjust(entryPoint: String?, isBuyPage: Boolean, percentage: String) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to if (isBuyPage) "buy" else "sell",
            "percentage" to percentage
        )
        analyticsManager.recordMixpanelEvent(
            "click_percentage_adjust",
            properties
        )
    }

    // Sends only the app source, the entry point (through orDefault with "others") and "buy" or
    // "sell" from isBuyPage.
    fun trackClickSeeOrder(entryPoint: String?, isBuyPage: Boolean) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to if (isBuyPage) "buy" else "sell"
        )
        analyticsManager.recordMixpanelEvent(
            "click_lihat_order",
            properties
        )
    }

    // Tick and untick send identical property sets, including the transaction account. Only the
    // event name tells them apart.
    fun trackClickTickConfirm(entryPoint: String?, isBuyPage: Boolean, trxAccount: String) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to if (isBuyPage) "buy" else "sell",
            "transaction_account" to trxAccount
        )
        analyticsManager.recordMixpanelEvent(
            "click_tick_confirmation",
            properties
        )
    }

    // Mirrors trackClickTickConfirm field for field but records the untick event name.
    fun trackClickUnTickConfirm(entryPoint: String?, isBuyPage: Boolean, trxAccount: String) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to if (isBuyPage) "buy" else "sell",
            "transaction_account" to trxAccount
        )
        analyticsManager.recordMixpanelEvent(
            "click_untick_confirmation",
            properties
        )
    }

    // Takes no buy or sell flag; the side is carried by the event name itself. trackClickSellAgain
    // is the matching sell method.
    fun trackClickBuyAgain(entryPoint: String?) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others")
        )
        analyticsManager.recordMixpanelEvent(
            "click_beli_lagi",
            properties
        )
    }

    fun trackClickSellAgain(entryPoint: String?) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others")
        )
        analyticsManager.recordMixpanelEvent(
            "click_jual_lagi",
            properties
        )
    }

    // Sends the event name with no property map, as does trackClickSellDTTab below.
    fun trackClickBuyDTTab() {
        analyticsManager.recordMixpanelEvent(
            "click_buy_dt_tab"
        )
    }

    fun trackClickSellDTTab() {
        analyticsManager.recordMixpanelEvent(
            "click_sell_dt_tab"
        )
    }

    // Uses the same three-property shape as trackClickSeeOrder under a different event name.
    fun trackClickDTPage(entryPoint: String?, isBuyPage: Boolean) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to if (isBuyPage) "buy" else "sell"
        )
        analyticsManager.recordMixpanelEvent(
            "click_halaman_day_trading",
            properties
        )
    }

    // Entry point and code are required here and are not passed through orDefault. The map is
    // mutable so that custom properties can be merged in after the base keys.
    fun trackClickBuyButton(entryPoint: String, code: String, customProperties: Map<String, Any>? = null) {
        val properties = mutableMapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint,
            "stock code" to code
        )

        // Custom values are turned into text with toString. A custom key equal to a base key, for
        // example "app_source", replaces the base value.
        customProperties?.forEach { entry ->
            properties[entry.key] = entry.value.toString()
        }

        analyticsManager.recordMixpanelEvent(
            "click_buy_button",
            properties
        )
    }

    // Same merging rules as trackClickBuyButton. The code is stored under the key "stock_code".
    fun trackClickSellButton(entryPoint: String, code: String, customProperties: Map<String, Any>? = null) {
        val properties = mutableMapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint,
            "stock_code" to code
        )

        customProperties?.forEach { entry ->
            properties[entry.key] = entry.value.toString()
        }

        analyticsManager.recordMixpanelEvent(
            "click_sell_button",
            properties
        )
    }

    // The transaction type here is derived from a raw type string through getActionByTrxType, not
    // from a Boolean. A null type therefore gives "Unknown Side".
    fun trackClickAmendOpenOrder(entryPoint: String?, type: String?) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to type.getActionByTrxType()
        )
        analyticsManager.recordMixpanelEvent(
            "click_amend_open_order",
            properties
        )
    }

    // Adds the caller's action name to the amend-open-order shape. The side is still derived by
    // getActionByTrxType.
    fun trackClickAmendOrder(entryPoint: String?, type: String?, actionName: String) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to type.getActionByTrxType(),
            "action_name" to actionName
        )
        analyticsManager.recordMixpanelEvent(
            "click_amend_order",
            properties
        )
    }

    // Sends the same three properties as trackClickAmendOpenOrder under the confirm event name.
    fun trackClickAmendConfirm(entryPoint: String?, type: String?) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to type.getActionByTrxType()
        )
        analyticsManager.recordMixpanelEvent(
            "click_amend_confirm",
            properties
        )
    }

    // The opening of the cancel flow. Its Yes and No variants below send the same properties and
    // differ only in event name.
    fun trackClickCancelTransaction(entryPoint: String?, type: String?) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to type.getActionByTrxType()
        )
        analyticsManager.recordMixpanelEvent(
            "click_cancel_transaction",
            properties
        )
    }

    // Records the confirmation answer of the cancel flow. The side is again mapped through
    // getActionByTrxType.
    fun trackClickCancelTransactionYes(entryPoint: String?, type: String?) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to type.getActionByTrxType()
        )
        analyticsManager.recordMixpanelEvent(
            "click_cancel_transaction_yes",
            properties
        )
    }

    // Records the decline answer of the cancel flow with the same properties as the two methods
    // above.
    fun trackClickCancelTransactionNo(entryPoint: String?, type: String?) {
        val properties = mapOf(
            "app_source" to "Brasaren Stock",
            "entry_point" to entryPoint.orDefault("others"),
            "transaction_type" to type.getActionByTrxType()
        )
        analyticsManager.recordMixpanelEvent(
            "click_cancel_transaction_no",
            properties
        )
    }

    // ATO Analytic
    private fun trackATOHistoryPage(accountType: String) {
        // Shared by the three public history-page methods below, which differ only in the account
        // type string they pass.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "visit_list_autoorder_SLTP",
            properties
        )
    }

    // Fixes the account type to "regular". The margin and day-trading wrappers pass "margin" and
    // "day_trading".
    fun trackATORegularHistoryPage() {
        trackATOHistoryPage("regular")
    }

    fun trackATOMarginHistoryPage() {
        trackATOHistoryPage("margin")
    }

    fun trackATODTHistoryPage() {
        trackATOHistoryPage("day_trading")
    }

    // SL Analytic
    private fun trackSLEditPage(accountType: String) {
        // The single property is the account type chosen by the three stop-loss edit-page wrappers
        // below.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "visit_stoploss_editpage",
            properties
        )
    }

    // Each wrapper only forwards a constant account type, so adding a new account type means
    // adding one more wrapper per helper.
    fun trackSLRegularEditPage() {
        trackSLEditPage("regular")
    }

    fun trackSLMarginEditPage() {
        trackSLEditPage("margin")
    }

    fun trackSLDTEditPage() {
        trackSLEditPage("day_trading")
    }

    // TP Analytic
    private fun trackTPEditPage(accountType: String) {
        // Same pattern as the stop-loss edit page, under the take-profit event name.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "visit_takeprofit_editpage",
            properties
        )
    }

    fun trackTPRegularEditPage() {
        trackTPEditPage("regular")
    }

    fun trackTPMarginEditPage() {
        trackTPEditPage("margin")
    }

    fun trackTPDTEditPage() {
        trackTPEditPage("day_trading")
    }

    // SLTP Analytic
    private fun trackSLTPToggleState(state: String) {
        // The state string is either "on" or "off", and only the two public toggle methods below
        // pass it.
        val properties = mapOf(
            "state" to state
        )

        analyticsManager.recordMixpanelEvent(
            "click_toggle_SLTP",
            properties
        )
    }

    // trackSLTPToggleOff passes "off" and trackSLTPToggleOn passes "on". These are the only values
    // the helper receives.
    fun trackSLTPToggleOff() {
        trackSLTPToggleState("off")
    }

    fun trackSLTPToggleOn() {
        trackSLTPToggleState("on")
    }

    // Sends the event name only, with no account type or state.
    fun trackSLTPTooltip() {
        analyticsManager.recordMixpanelEvent("click_tooltip_SLTP")
    }

    private fun trackTPState(state: String) {
        // Records whether take-profit was switched on or off. The enable and disable wrappers pass
        // "on" and "off".
        val properties = mapOf(
            "state" to state
        )

        analyticsManager.recordMixpanelEvent(
            "click_takeprofit_activate",
            properties
        )
    }

    fun trackTPEnableState() {
        trackTPState("on")
    }

    fun trackTPDisableState() {
        trackTPState("off")
    }

    private fun trackSLState(state: String) {
        // Stop-loss counterpart of trackTPState, with the same "on" and "off" values.
        val properties = mapOf(
            "state" to state
        )

        analyticsManager.recordMixpanelEvent(
            "click_stoploss_activate",
            properties
        )
    }

    fun trackSLEnableState() {
        trackSLState("on")
    }

    fun trackSLDisableState() {
        trackSLState("off")
    }

    // Each of these four methods sends only an event name. They mark taps on the activation price,
    // loss threshold and profit target fields.
    fun trackSLActivationPrice() {
        analyticsManager.recordMixpanelEvent("click_stoploss_hargaaktivasi")
    }

    fun trackTPActivationPrice() {
        analyticsManager.recordMixpanelEvent("click_takeprofit_hargaaktivasi")
    }

    fun trackSLThreshold() {
        analyticsManager.recordMixpanelEvent("click_stoploss_bataskerugian")
    }

    fun trackTPProfitTarget() {
        analyticsManager.recordMixpanelEvent("click_takeprofit_targetkeuntungan")
    }

    private fun trackSLSubmit(
        activationPrice: String,
        lossThreshold: String,
        accountType: String,
        skipConfirmation: String
    ) {
        // The price and threshold strings are sent exactly as given, with no number parsing. The
        // skip-confirmation flag arrives already converted to "yes" or "no".
        val properties = mapOf(
            "harga_aktivasi" to activationPrice,
            "batas_kerugian" to lossThreshold,
            "account_type" to accountType,
            "skip_confirmation" to skipConfirmation
        )

        analyticsManager.recordMixpanelEvent(
            "click_buy_submit_withstoploss",
            properties
        )
    }

    // Converts skipConfirmation to "yes" or "no" and fixes the account to "regular". For example,
    // (“1000”, “5”, true) sends skip_confirmation "yes".
    fun trackSLRegularSubmit(
        activationPrice: String,
        lossThreshold: String,
        skipConfirmation: Boolean
    ) {
        // The arguments are positional. The order (activation price, threshold, account type, skip
        // flag) must match the helper's parameter list.
        trackSLSubmit(
            activationPrice,
            lossThreshold,
            "regular",
            if (skipConfirmation) "yes" else "no"
        )
    }

    fun trackSLMarginSubmit(
        activationPrice: String,
        lossThreshold: String,
        skipConfirmation: Boolean
    ) {
        trackSLSubmit(
            activationPrice,
            lossThreshold,
            "margin",
            if (skipConfirmation) "yes" else "no"
        )
    }

    fun trackSLDTSubmit(activationPrice: String, lossThreshold: String, skipConfirmation: Boolean) {
        trackSLSubmit(
            activationPrice,
            lossThreshold,
            "day_trading",
            if (skipConfirmation) "yes" else "no"
        )
    }

    private fun trackSLConfirm(
        activationPrice: String,
        lossThreshold: String,
        accountType: String
    ) {
        // Like trackSLSubmit but without the skip-confirmation property, under the confirm event
        // name.
        val properties = mapOf(
            "harga_aktivasi" to activationPrice,
            "batas_kerugian" to lossThreshold,
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_buy_confirm_withstoploss",
            properties
        )
    }

    // Forwards to trackSLConfirm with "regular". The margin and day-trading variants differ only
    // in that string.
    fun trackSLRegularConfirm(activationPrice: String, lossThreshold: String) {
        trackSLConfirm(activationPrice, lossThreshold, "regular")
    }

    fun trackSLMarginConfirm(activationPrice: String, lossThreshold: String) {
        trackSLConfirm(activationPrice, lossThreshold, "margin")
    }

    fun trackSLDTConfirm(activationPrice: String, lossThreshold: String) {
        trackSLConfirm(activationPrice, lossThreshold, "day_trading")
    }

    private fun trackTPSubmit(
        activationPrice: String,
        profitTarget: String,
        accountType: String,
        skipConfirmation: String
    ) {
        // Take-profit version of trackSLSubmit. The profit target goes under "target_keuntungan"
        // in place of the loss threshold.
        val properties = mapOf(
            "harga_aktivasi" to activationPrice,
            "target_keuntungan" to profitTarget,
            "account_type" to accountType,
            "skip_confirmation" to skipConfirmation
        )

        analyticsManager.recordMixpanelEvent(
            "click_buy_submit_withtakeprofit",
            properties
        )
    }

    // Converts skipConfirmation to "yes" or "no" and fixes the account type to "regular".
    fun trackTPRegularSubmit(
        activationPrice: String,
        profitTarget: String,
        skipConfirmation: Boolean
    ) {
        trackTPSubmit(
            activationPrice,
            profitTarget,
            "regular",
            if (skipConfirmation) "yes" else "no"
        )
    }

    fun trackTPMarginSubmit(
        activationPrice: String,
        profitTarget: String,
        skipConfirmation: Boolean
    ) {
        trackTPSubmit(
            activationPrice,
            profitTarget,
            "margin",
            if (skipConfirmation) "yes" else "no"
        )
    }

    fun trackTPDTSubmit(activationPrice: String, profitTarget: String, skipConfirmation: Boolean) {
        trackTPSubmit(
            activationPrice,
            profitTarget,
            "day_trading",
            if (skipConfirmation) "yes" else "no"
        )
    }

    private fun trackTPConfirm(
        activationPrice: String,
        profitTarget: String,
        accountType: String
    ) {
        // Take-profit confirm event. It carries activation price, profit target and account type,
        // but no skip flag.
        val properties = mapOf(
            "harga_aktivasi" to activationPrice,
            "target_keuntungan" to profitTarget,
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_buy_confirm_withtakeprofit",
            properties
        )
    }

    // Each wrapper passes its two strings through unchanged, adding only the account type.
    fun trackTPRegularConfirm(activationPrice: String, profitTarget: String) {
        trackTPConfirm(activationPrice, profitTarget, "regular")
    }

    fun trackTPMarginConfirm(activationPrice: String, profitTarget: String) {
        trackTPConfirm(activationPrice, profitTarget, "margin")
    }

    fun trackTPDTConfirm(activationPrice: String, profitTarget: String) {
        trackTPConfirm(activationPrice, profitTarget, "day_trading")
    }

    private fun trackSLTPHistoryTab(accountType: String) {
        // Records which account's stop-loss/take-profit list tab was opened.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_list_SLTP",
            properties
        )
    }

    // These three wrappers pass "regular", "margin" and "day_trading" respectively.
    fun trackSLTPRegularHistoryTab() {
        trackSLTPHistoryTab("regular")
    }

    fun trackSLTPMarginHistoryTab() {
        trackSLTPHistoryTab("margin")
    }

    fun trackSLTPDTHistoryTab() {
        trackSLTPHistoryTab("day_trading")
    }

    private fun trackSLEdit(accountType: String) {
        // Records an edit tap on a stop-loss list item together with the account type.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_list_stoploss_edit",
            properties
        )
    }

    // Expression-bodied wrappers behave the same as the block-bodied ones above; each returns
    // whatever trackSLEdit returns, which is Unit.
    fun trackSLRegularEdit() = trackSLEdit("regular")

    fun trackSLMarginEdit() = trackSLEdit("margin")

    fun trackSLDTEdit() = trackSLEdit("day_trading")

    private fun trackTPEdit(accountType: String) {
        // Take-profit counterpart of trackSLEdit, under its own event name.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_list_takeprofit_edit",
            properties
        )
    }

    fun trackTPRegularEdit() = trackTPEdit("regular")

    fun trackTPMarginEdit() = trackTPEdit("margin")

    fun trackTPDTEdit() = trackTPEdit("day_trading")

    private fun trackSLDetailEdit(accountType: String) {
        // Records an edit tap on stop-loss from an order detail screen, as distinct from the list
        // screen.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_order_detail_edit_stop_loss",
            properties
        )
    }

    fun trackSLRegularDetailEdit() = trackSLDetailEdit("regular")

    fun trackSLMarginDetailEdit() = trackSLDetailEdit("margin")

    fun trackSLDTDetailEdit() = trackSLDetailEdit("day_trading")

    private fun trackTPDetailEdit(accountType: String) {
        // Take-profit counterpart of trackSLDetailEdit, from the order detail screen.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_order_detail_edit_takeprofit",
            properties
        )
    }

    fun trackTPRegularDetailEdit() = trackTPDetailEdit("regular")

    fun trackTPMarginDetailEdit() = trackTPDetailEdit("margin")

    fun trackTPDTDetailEdit() = trackTPDetailEdit("day_trading")

    private fun trackSLEditSubmit(
        accountType: String,
        changeEndDate: String,
        activationPrice: String,
        lossThreshold: String
    ) {
        // All four values are plain strings. The public wrappers below supply "yes" or "no" for
        // every change flag.
        val properties = mapOf(
            "account_type" to accountType,
            "change_end_date" to changeEndDate,
            "change_harga_aktivasi" to activationPrice,
            "change_batas_kerugian" to lossThreshold
        )

        analyticsManager.recordMixpanelEvent(
            "click_stoploss_editpage_submit",
            properties
        )
    }

    // changePricePercentage feeds both the activation price and loss threshold parameters, so
    // those two properties always carry the same value. For example, (true, false) sends
    // change_end_date "yes" and both price fields "no".
    fun trackSLRegularEditSubmit(changeEndDate: Boolean, changePricePercentage: Boolean) {
        // The positional order is account type, end date flag, activation price flag, threshold
        // flag.
        trackSLEditSubmit(
            "regular",
            if (changeEndDate) "yes" else "no",
            if (changePricePercentage) "yes" else "no",
            if (changePricePercentage) "yes" else "no"
        )
    }

    fun trackSLMarginEditSubmit(changeEndDate: Boolean, changePricePercentage: Boolean) {
        trackSLEditSubmit(
            "margin",
            if (changeEndDate) "yes" else "no",
            if (changePricePercentage) "yes" else "no",
            if (changePricePercentage) "yes" else "no"
        )
    }

    fun trackSLDTEditSubmit(changeEndDate: Boolean, changePricePercentage: Boolean) {
        trackSLEditSubmit(
            "day_trading",
            if (changeEndDate) "yes" else "no",
            if (changePricePercentage) "yes" else "no",
            if (changePricePercentage) "yes" else "no"
        )
    }

    private fun trackTPEditSubmit(
        accountType: String,
        changeEndDate: String,
        activationPrice: String,
        profitTarget: String
    ) {
        // Take-profit edit submit. The second price flag is reported as
        // "change_target_keuntungan".
        val properties = mapOf(
            "account_type" to accountType,
            "change_end_date" to changeEndDate,
            "change_harga_aktivasi" to activationPrice,
            "change_target_keuntungan" to profitTarget
        )

        analyticsManager.recordMixpanelEvent(
            "click_takeprofit_editpage_submit",
            properties
        )
    }

    // As with the stop-loss version, one changePricePercentage flag sets both the activation price
    // and the profit target properties.
    fun trackTPRegularEditSubmit(changeEndDate: Boolean, changePricePercentage: Boolean) {
        trackTPEditSubmit(
            "regular",
            if (changeEndDate) "yes" else "no",
            if (changePricePercentage) "yes" else "no",
            if (changePricePercentage) "yes" else "no"
        )
    }

    fun trackTPMarginEditSubmit(changeEndDate: Boolean, changePricePercentage: Boolean) {
        trackTPEditSubmit(
            "margin",
            if (changeEndDate) "yes" else "no",
            if (changePricePercentage) "yes" else "no",
            if (changePricePercentage) "yes" else "no"
        )
    }

    fun trackTPDTEditSubmit(changeEndDate: Boolean, changePricePercentage: Boolean) {
        trackTPEditSubmit(
            "day_trading",
            if (changeEndDate) "yes" else "no",
            if (changePricePercentage) "yes" else "no",
            if (changePricePercentage) "yes" else "no"
        )
    }

    private fun trackSLDelete(accountType: String) {
        // Records a delete tap on the stop-loss edit page, tagged with the account type.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_stoploss_editpage_delete",
            properties
        )
    }

    fun trackSLRegularDelete() = trackSLDelete("regular")

    fun trackSLMarginDelete() = trackSLDelete("margin")

    fun trackSLDTDelete() = trackSLDelete("day_trading")

    private fun trackTPDelete(accountType: String) {
        // Take-profit counterpart of trackSLDelete.
        val properties = mapOf(
            "account_type" to accountType
        )

        analyticsManager.recordMixpanelEvent(
            "click_takeprofit_editpage_delete",
            properties
        )
    }

    fun trackTPRegularDelete() = trackTPDelete("regular")

    fun trackTPMarginDelete() = trackTPDelete("margin")

    fun trackTPDTDelete() = trackTPDelete("day_trading")

    // Maps a raw side code to the label used in amend and cancel events: "1" or "BUY" give "buy",
    // "2" or "SELL" give "sell". Anything else, including null, "" and lowercase "buy", gives
    // "Unknown Side" because the when match is exact.
    private fun String?.getActionByTrxType(): String {
        return when (this) {
            "1", "BUY" -> "buy"
            "2", "SELL" -> "sell"
            else -> "Unknown Side"
        }
    }

    // The optional tab and position keys are added only when non-null. The integer position is
    // converted to text, so 0 is sent as "0".
    fun trackClickPNL(pageName: String, tab: String? = null, lineItemPosition: Int? = null) {
        val properties = mutableMapOf(
            "page_name" to pageName,
            "app_source" to "Brasaren Stock"
        ).apply {
            // A null tab leaves the key out entirely rather than sending an empty value.
            tab?.let { put("tab", it) }
            lineItemPosition?.let { put("line_item_position", it.toString()) }
        }

        analyticsManager.recordMixpanelEvent(
            "click_pnl",
            properties
        )
    }

    // The values mix strings and Ints, so this map is typed with Any values. The positions are
    // sent as numbers, not text.
    fun trackClickPNLAccountTab(tab: String, sectionPos: Int, tabPosition: Int) {
        val properties = mapOf(
            "page_name" to "pnl page",
            "tab" to tab,
            "section_position" to sectionPos,
            "tab_position" to tabPosition,
            "app_source" to "Brasaren Stock"
        )

        analyticsManager.recordMixpanelEvent(
            "click_pnl_account_tab",
            properties
        )
    }

    // Records the dropdown variant of period selection. It differs from trackClickPNLPeriod by
    // experiment_name "dropdown" and the added section position.
    fun trackClickPNLPeriodDropDown(tab: String, sectionPos: Int, timePeriod: String) {
        val properties = mapOf(
            "page_name" to "pnl page",
            "tab" to tab,
            "time_period" to timePeriod,
            "experiment_name" to "dropdown",
            "section_position" to sectionPos,
            "app_source" to "Brasaren Stock"
        )

        analyticsManager.recordMixpanelEvent(
            "click_pnl_timeframe_dropdown",
            properties
        )
    }

    // Records the bottom-sheet variant, marked by experiment_name "bottomsheet", without a section
    // position.
    fun trackClickPNLPeriod(tab: String, timePeriod: String) {
        val properties = mapOf(
            "page_name" to "pnl page",
            "tab" to tab,
            "time_period" to timePeriod,
            "experiment_name" to "bottomsheet",
            "app_source" to "Brasaren Stock"
        )

        analyticsManager.recordMixpanelEvent(
            "click_pnl_timeframe",
            properties
        )
    }

    // Only page name and app source are always sent. Tab and time period appear only when
    // provided.
    fun trackClickPNLTooltip(pageName: String, tab: String? = null, timePeriod: String? = null) {
        val properties = mutableMapOf(
            "page_name" to pageName,
            "app_source" to "Brasaren Stock"
        ).apply {
            tab?.let { put("tab", it) }
            timePeriod?.let { put("time_period", it) }
        }

        analyticsManager.recordMixpanelEvent(
            "click_pnl_tooltip",
            properties
        )
    }

    fun trackClickPNLDate(date: String, tab: String, timePeriod: String) {
        // The date is handed to StockUtils.getDateDistance, and a null result is tolerated.
        val dateDistance = StockUtils.getDateDistance(date)
        val properties = mutableMapOf(
            "page_name" to "pnl page",
            "tab" to tab,
            "time_period" to timePeriod,
            "date" to date,
            "app_source" to "Brasaren Stock"
        ).apply {
            // When the distance is null the key is skipped. Otherwise it is sent as text, for
            // example a distance of 3 becomes "3 in days".
            if (dateDistance != null) {
                put("date_distance", "$dateDistance in days")
            }
        }

        analyticsManager.recordMixpanelEvent(
            "click_pnl_date",
            properties
        )
    }

    // The percentage is sent under "pct_price" as the caller formatted it. The source property is
    // what sets this view event apart from trackClickHotNews.
    fun trackViewHotNewsQuote(stockCode: String, pricePct: String, source: String) {
        val properties = mapOf(
            "page_name" to "stock details",
            "app_source" to "Brasaren Stock",
            "stock" to stockCode,
            "pct_price" to pricePct,
            "source" to source
        )

        analyticsManager.recordMixpanelEvent(
            "view_hot_news_quote",
            properties
        )
    }

    // Has the same properties as trackViewHotNewsQuote minus "source", under the click event name.
    fun trackClickHotNews(stockCode: String, pricePct: String) {
        val properties = mapOf(
            "page_name" to "stock details",
            "app_source" to "Brasaren Stock",
            "stock" to stockCode,
            "pct_price" to pricePct
        )

        analyticsManager.recordMixpanelEvent(
            "click_hot_news",
            properties
        )
    }

    // All three key-stat values are passed through as strings, with the page fixed to "stock
    // details".
    fun trackClickKeyStat(keyStat: String, keyStatRanking: String, keyStatValue: String) {
        val properties = mapOf(
            "page_name" to "stock details",
            "app_source" to "Brasaren Stock",
            "key_stat" to keyStat,
            "key_stat_ranking" to keyStatRanking,
            "key_stat_value" to keyStatValue
        )

        analyticsManager.recordMixpanelEvent(
            "click_key_stat",
            properties
        )
    }

    // The map is mutable, but nothing is added after creation; it holds exactly type, side and
    // account.
    fun trackClickOrderType(type: String, side: String, accountType: String) {
        val properties = mutableMapOf(
            "type" to type,
            "side" to side,
            "account" to accountType
        )
        analyticsManager.recordMixpanelEvent("click_order_type", properties)
    }

    // The four ATO delete methods each send a single "account" property and differ only in event
    // name.
    fun trackClickBuyATODelete(accountType: String) {
        val properties = mapOf("account" to accountType)
        analyticsManager.recordMixpanelEvent("click_buy_ato_delete", properties)
    }

    fun trackClickSellATODelete(accountType: String) {
        val properties = mapOf("account" to accountType)
        analyticsManager.recordMixpanelEvent("click_sell_ato_delete", properties)
    }

    fun trackClickBuyATODeleteConfirm(accountType: String) {
        val properties = mapOf("account" to accountType)
        analyticsManager.recordMixpanelEvent("click_buy_ato_delete_confirm", properties)
    }

    fun trackClickSellATODeleteConfirm(accountType: String) {
        val properties = mapOf("account" to accountType)
        analyticsManager.recordMixpanelEvent("click_sell_ato_delete_confirm", properties)
    }

    // Sends the same map to Mixpanel and CleverTap. Note the parameter order: shareTo comes first,
    // entrypoint second.
    fun trackClickPortfolioShareto(shareTo: String, entrypoint: String) {
        val properties = mapOf(
            "entry point" to entrypoint,
            "share_to" to shareTo
        )
        analyticsManager.recordMixpanelEvent("click_portfolio_shareto", properties)
        analyticsManager.recordCleverTapEvent("click_portfolio_shareto", properties)
    }

    // Buy and sell order-page views share one event name and are told apart only by page_name.
    // Experiment and variant keys are omitted when null, not sent empty.
    fun trackViewBuyOrderPage(
        stockCode: String,
        tradingAccountType: String,
        entryPointSource: String,
        orderType: String,
        experimentName: String? = null,
        variantName: String? = null
    ) {
        val properties = mutableMapOf(
            "page_name" to "Buy Order Page",
            "stock_code" to stockCode,
            "trading_account" to tradingAccountType,
            "funnel_source" to entryPointSource,
            "order_type" to orderType
        ).apply {
            // Each optional key is checked separately, so a variant can be sent without an
            // experiment name.
            if (experimentName != null) {
                put("experiment_name", experimentName)
            }
            if (variantName != null) {
                put("variant_name", variantName)
            }
        }

        analyticsManager.recordMixpanelEvent("view_stock_buy_sell_order_page", properties)
    }

    // Identical to trackViewBuyOrderPage except page_name is "Sell Order Page".
    fun trackViewSellOrderPage(
        stockCode: String,
        tradingAccountType: String,
        entryPointSource: String,
        orderType: String,
        experimentName: String? = null,
        variantName: String? = null
    ) {
        val properties = mutableMapOf(
            "page_name" to "Sell Order Page",
            "stock_code" to stockCode,
            "trading_account" to tradingAccountType,
            "funnel_source" to entryPointSource,
            "order_type" to orderType
        ).apply {
            if (experimentName != null) {
                put("experiment_name", experimentName)
            }
            if (variantName != null) {
                put("variant_name", variantName)
            }
        }

        analyticsManager.recordMixpanelEvent("view_stock_buy_sell_order_page", properties)
    }

    // Buy and sell share the "select_order_type" event and differ only by page_name.
    fun trackBuySelectOrderType(
        stockCode: String,
        tradingAccountType: String,
        orderType: String
    ) {
        val properties = mapOf(
            "page_name" to "Buy Order Page",
            "stock_code" to stockCode,
            "trading_account" to tradingAccountType,
            "order_type" to orderType
        )

        analyticsManager.recordMixpanelEvent("select_order_type", properties)
    }

    fun trackSellSelectOrderType(
        stockCode: String,
        tradingAccountType: String,
        orderType: String
    ) {
        val properties = mapOf(
            "page_name" to "Sell Order Page",
            "stock_code" to stockCode,
            "trading_account" to tradingAccountType,
            "order_type" to orderType
        )

        analyticsManager.recordMixpanelEvent("select_order_type", properties)
    }

    // Buy-page account switch. trackSellSwitchTradingAccount sends the same event with the sell
    // page name.
    fun trackBuySwitchTradingAccount(
        stockCode: String,
        tradingAccountType: String
    ) {
        val properties = mapOf(
            "page_name" to "Buy Order Page",
            "stock_code" to stockCode,
            "trading_account" to tradingAccountType
        )

        analyticsManager.recordMixpanelEvent("click_switch_trading_account", properties)
    }

    // Uses a HashMap. The entry point is "odt" when isFromODT is true and "stock" otherwise, and
    // portfolio_type is always "stock".
    fun trackClickSharePortfolio(isFromODT: Boolean) {
        val properties = hashMapOf<String, String>()
        properties["entry point"] = if (isFromODT) "odt" else "stock"
        properties["portfolio_type"] = "stock"
        analyticsManager.recordMixpanelEvent("click_shareportfolio", properties)
    }

    // Sell-page counterpart of trackBuySwitchTradingAccount, under the shared event name.
    fun trackSellSwitchTradingAccount(
        stockCode: String,
        tradingAccountType: String
    ) {
        val properties = mapOf(
            "page_name" to "Sell Order Page",
            "stock_code" to stockCode,
            "trading_account" to tradingAccountType
        )

        analyticsManager.recordMixpanelEvent("click_switch_trading_account", properties)
    }

    // Buy and sell trading-info tab taps share one event name and are separated by page_name.
    fun trackBuyTradingInfoTab(
        stockCode: String,
        tradingAccountType: String,
        tabName: String
    ) {
        val properties = mapOf(
            "page_name" to "Buy Order Page",
            "stock_code" to stockCode,
            "trading_account" to tradingAccountType,
            "tab" to tabName
        )

        analyticsManager.recordMixpanelEvent("click_trading_info_tab", properties)
    }

    fun trackSellTradingInfoTab(
        stockCode: String,
        tradingAccountType: String,
        tabName: String
    ) {
        val properties = mapOf(
            "page_name" to "Sell Order Page",
            "stock_code" to stockCode,
            "trading_account" to tradingAccountType,
            "tab" to tabName
        )

        analyticsManager.recordMixpanelEvent("click_trading_info_tab", properties)
    }

    // Sends only the stock code under the "click_price_alert_sdp" event.
    fun trackClickPriceAlert(
        stockCode: String
    ) {
        val properties = mapOf(
            "stock_code" to stockCode
        )

        analyticsManager.recordMixpanelEvent("click_price_alert_sdp", properties)
    }

    // Create and update alert events carry the same two properties. Only the event name shows
    // which action happened.
    fun trackCreateAlert(alertType: String, stockCode: String) {
        val properties = mapOf(
            "alert_type" to alertType,
            "stock_code" to stockCode
        )

        analyticsManager.recordMixpanelEvent("create_price_alert", properties)
    }

    fun trackUpdateAlert(alertType: String, stockCode: String) {
        val properties = mapOf(
            "alert_type" to alertType,
            "stock_code" to stockCode
        )

        analyticsManager.recordMixpanelEvent("update_price_alert", properties)
    }

    // Sends the event name only, with no properties.
    fun trackOpenDtIntroBottomSheet() {
        analyticsManager.recordMixpanelEvent("open_dt_introduction_bottom_sheet")
    }

    // The only method here that reports to three recorders at once: Mixpanel, AppFlyer and
    // Firebase, all with the same event name and no properties.
    fun trackUserConfirmToActivateDayTrade() {
        analyticsManager.recordMixpanelEvent("user_confirm_to_activate_day_trading")
        analyticsManager.recordAppFlyerEvent("user_confirm_to_activate_day_trading")
        analyticsManager.recordFirebase("user_confirm_to_activate_day_trading")
    }

    fun trackOpenDtActivationInProcessBottomSheet() {
        analyticsManager.recordMixpanelEvent("open_dt_activation_in_process_bottom_sheet")
    }

    // The Boolean becomes "yes" or "no" under "mt_eligibility". The PNL-page variant below uses
    // the same mapping with a different event name.
    fun trackMTActivationBuyPage(isMTEligible: Boolean) {
        val properties = mapOf(
            "mt_eligibility" to if (isMTEligible) "yes" else "no"
        )
        analyticsManager.recordMixpanelEvent("click_margin_trading_buypage", properties)
    }

    fun trackMTActivationPNLPage(isMTEligible: Boolean) {
        val properties = mapOf(
            "mt_eligibility" to if (isMTEligible) "yes" else "no"
        )
        analyticsManager.recordMixpanelEvent("click_margin_trading_pnl", properties)
    }

    // Records a stock detail tab tap with the stock code and the tab name.
    fun trackClickStockDetailTab(stockCode: String, tab: String) {
        val properties = mapOf(
            "stock_code" to stockCode,
            "tab" to tab
        )
        analyticsManager.recordMixpanelEvent("click_stock_detail_tab", properties)
    }

    // IPO Analytic
    fun trackClickTNCEIpo() {
        // IPO terms events send no properties but go to both Mixpanel and CleverTap.
        analyticsManager.recordMixpanelEvent(
            "click_tnc_eipo"
        )
        analyticsManager.recordCleverTapEvent(
            "click_tnc_eipo"
        )
    }

    fun trackClickChecklistTNCEIpo() {
        analyticsManager.recordMixpanelEvent(
            "click_checklist_tnc_eipo"
        )
        analyticsManager.recordCleverTapEvent(
            "click_checklist_tnc_eipo"
        )
    }

    // Confirm, submit and reorder IPO events each send only the ticker, to both recorders.
    fun trackClickConfirmEIpo(ticker: String) {
        val properties = mapOf(
            "ticker" to ticker
        )

        analyticsManager.recordMixpanelEvent(
            "click_confirm_eipo", properties
        )
        analyticsManager.recordCleverTapEvent(
            "click_confirm_eipo", properties
        )
    }

    fun trackClickSubmitEIpo(ticker: String) {
        val properties = mapOf(
            "ticker" to ticker
        )

        analyticsManager.recordMixpanelEvent(
            "click_submit_eipo", properties
        )
        analyticsManager.recordCleverTapEvent(
            "click_submit_eipo", properties
        )
    }

    fun trackClickReOrderEIpo(ticker: String) {
        val properties = mapOf(
            "ticker" to ticker
        )

        analyticsManager.recordMixpanelEvent(
            "click_reorder_eipo", properties
        )
        analyticsManager.recordCleverTapEvent(
            "click_reorder_eipo", properties
        )
    }
    // The dropdown and the two tooltip IPO events that follow go to Mixpanel only, each with a
    // single "source" property.
    fun trackClickTotalDropDownEIpo(source: String) {
        val properties = mapOf(
            "source" to source
        )

        analyticsManager.recordMixpanelEvent(
            "click_total_dropdown_eipo", properties
        )
    }

    fun trackClickFeeToolTipEIpo(source: String) {
        val properties = mapOf(
            "source" to source
        )

        analyticsManager.recordMixpanelEvent(
            "click_fee_tooltip_eipo", properties
        )
    }

    fun trackClickMateraiToolTipEIpo(source: String) {
        val properties = mapOf(
            "source" to source
        )

        analyticsManager.recordMixpanelEvent(
            "click_materai_tooltip_eipo", properties
        )
    }

    // Every nullable model field goes through orEmpty, so all twelve keys are always present and
    // missing values arrive as "". The order side is fixed to "buy".
    fun trackViewBuyPage(
        analyticsModel: CoreBuySellAnalytics
    ) {
        // Unlike the sell version, this map includes experiment_name and variant_name, sent as ""
        // when absent.
        val properties = mapOf(
            "page_name" to analyticsModel.pageName.orEmpty(),
            "experiment_name" to analyticsModel.experimentName.orEmpty(),
            "variant_name" to analyticsModel.variantName.orEmpty(),
            "pct_price" to analyticsModel.pctPrice.orEmpty(),
            "order_side" to "buy",
            "account_type" to analyticsModel.accountType.orEmpty(),
            "order_type" to analyticsModel.orderType.orEmpty(),
            "price" to analyticsModel.price.orEmpty(),
            "lot" to analyticsModel.lot.orEmpty(),
            "total" to analyticsModel.total.orEmpty(),
            "buying_power" to analyticsModel.buyingPower.orEmpty(),
            "stock" to analyticsModel.tickerCode.orEmpty()
        )

        analyticsManager.recordMixpanelEvent(
            "view_buy_sell_page",
            properties
        )
    }

    // Shares the "view_buy_sell_page" event with trackViewBuyPage; order_side "sell" tells them
    // apart. This map has no experiment or variant keys.
    fun trackViewSellPage(
        analyticsModel: CoreBuySellAnalytics
    ) {
        val properties = mapOf(
            "page_name" to analyticsModel.pageName.orEmpty(),
            "pct_price" to analyticsModel.pctPrice.orEmpty(),
            "order_side" to "sell",
            "account_type" to analyticsModel.accountType.orEmpty(),
            "order_type" to analyticsModel.orderType.orEmpty(),
            "price" to analyticsModel.price.orEmpty(),
            "lot" to analyticsModel.lot.orEmpty(),
            "total" to analyticsModel.total.orEmpty(),
            "buying_power" to analyticsModel.buyingPower.orEmpty(),
            "stock" to analyticsModel.tickerCode.orEmpty()
        )

        analyticsManager.recordMixpanelEvent(
            "view_buy_sell_page",
            properties
        )
    }

    // errorCode defaults to null, and its key is then left out. The other four properties are
    // always sent.
    fun trackFailedLoadPage(
        pageName: String,
        stockCode: String,
        failReason: String,
        errorCode: String? = null,
        eventLabel: String
    ) {
        val properties = mutableMapOf(
            "page_name" to pageName,
            "stock_code" to stockCode,
            "fail_reason" to failReason,
            "event_label" to eventLabel
        ).apply {
            // The error code is added last, after the required keys.
            errorCode?.let { put("error_code", it) }
        }

        analyticsManager.recordMixpanelEvent("load_page_failed", properties)
    }

    // Keys use spaces ("entry point", "stock code"). The sell-page method below mirrors this shape
    // exactly.
    fun trackVisitAtoBuyPage(entryPoint: String, stockCode: String) {
        val properties = mapOf(
            "entry point" to entryPoint,
            "stock code" to stockCode
        )

        analyticsManager.recordMixpanelEvent("visit_ato_buy_page", properties)
    }

    fun trackVisitAtoSellPage(entryPoint: String, stockCode: String) {
        val properties = mapOf(
            "entry point" to entryPoint,
            "stock code" to stockCode
        )

        analyticsManager.recordMixpanelEvent("visit_ato_sell_page", properties)
    }

    // The stock code is sent under the key "stock name", as are the ATO sell and creation events.
    fun trackClickBuyAto(stockCode: String) {
        val properties = mapOf(
            "stock name" to stockCode
        )

        analyticsManager.recordMixpanelEvent("click_buy_ato", properties)
    }

    fun trackClickSellAto(stockCode: String) {
        val properties = mapOf(
            "stock name" to stockCode
        )

        analyticsManager.recordMixpanelEvent("click_sell_ato", properties)
    }

    // The action string is sent unchanged alongside the stock under "stock name".
    fun trackAtoCreated(action: String, stockCode: String) {
        val properties = mapOf(
            "action" to action,
            "stock name" to stockCode
        )

        analyticsManager.recordMixpanelEvent("ato_created", properties)
    }

    // Both values are sent as plain strings under keys that contain a space and a plain word.
    fun trackClickOrderBookPrice(orderType: String, transaction: String) {
        val properties = mapOf(
            "order type" to orderType,
            "transaction" to transaction
        )

        analyticsManager.recordMixpanelEvent("click_order_book_price", properties)
    }

    // Sent only to CleverTap, with capitalised keys "Stock" and "Action".
    fun trackInGoingOrder(stockCode: String, transaction: String) {
        val properties = mapOf(
            "Stock" to stockCode,
            "Action" to transaction
        )

        analyticsManager.recordCleverTapEvent("ingoing_order", properties)
    }

    // Records a tap on ongoing orders with only the transaction value.
    fun trackClickOnGoingOrder(transaction: String) {
        val properties = mapOf(
            "transaction" to transaction
        )

        analyticsManager.recordMixpanelEvent("click_ongoing_orders", properties)
    }

    // The percentage and transaction are passed through as given, with no formatting here.
    fun trackClickLotPct(percentage: String, transaction: String) {
        val properties = mapOf(
            "percentage" to percentage,
            "transaction" to transaction
        )

        analyticsManager.recordMixpanelEvent("click_lot_pct", properties)
    }

    fun trackClickDTCrossSellInRegular(isDTActive: Boolean? = null) {
        // When isDTActive is null, properties is null and the event is recorded with no map.
        // Otherwise true gives "Active" and false gives "Inactive".
        val properties = isDTActive?.let {
            mapOf(
                "dt account status" to if (it) "Active" else "Inactive"
            )
        }
        // The nullable map goes directly to recordMixpanelEvent, so that recorder must accept a
        // null property map.
        analyticsManager.recordMixpanelEvent("click_dt_cross_sell_in_reg", properties)
    }

    // The four tap events below go only to CleverTap. "bonus" is sent as a Boolean, not as the
    // text "yes" or "no".
    fun trackTapBuyButton(source: String, code: String, amount: String, isBonus: Boolean) {
        val properties = mapOf(
            "source" to source,
            "code" to code,
            "bonus" to isBonus,
            "amount" to amount
        )
        analyticsManager.recordCleverTapEvent("tap_buy_button", properties)
    }

    fun trackTapSellButton(source: String, code: String, amount: String, isBonus: Boolean) {
        val properties = mapOf(
            "source" to source,
            "code" to code,
            "bonus" to isBonus,
            "amount" to amount
        )
        analyticsManager.recordCleverTapEvent("tap_sell_button", properties)
    }

    fun trackTapBuyButtonConfirm(source: String, code: String, amount: String, isBonus: Boolean) {
        val properties = mapOf(
            "source" to source,
            "code" to code,
            "bonus" to isBonus,
            "amount" to amount
        )
        analyticsManager.recordCleverTapEvent("tap_buy_button_confirm", properties)
    }

    fun trackTapSellButtonConfirm(source: String, code: String, amount: String, isBonus: Boolean) {
        val properties = mapOf(
            "source" to source,
            "code" to code,
            "bonus" to isBonus,
            "amount" to amount
        )
        analyticsManager.recordCleverTapEvent("tap_sell_button_confirm", properties)
    }

    // Tap Buy/Sell Button
    fun trackClickSubmitBuyButton() {
        // The submit buy and submit sell events carry no properties.
        analyticsManager.recordMixpanelEvent(
            "click_submit_buy_button"
        )
    }

    fun trackClickSubmitSellButton() {
        analyticsManager.recordMixpanelEvent(
            "click_submit_sell_button"
        )
    }

    // The six base values come straight from the model. Experiment, variant and each affiliate
    // field are added only when non-null, and the recommended price is converted with toString.
    fun trackClickBuyButtonConfirm(
        data: TrackClickBuySellButtonConfirmModel
    ) {
        val properties = mutableMapOf(
            "price" to data.price,
            "lot" to data.lot,
            "total amount" to data.amount,
            "stock code" to data.stockCode,
            "trading_account" to data.tradingAccountType,
            "order_type" to data.orderType
        ).apply {
            // The experiment and variant keys are independent; either can appear without the
            // other.
            data.experimentName?.let {
                put("experiment_name", it)
            }
            data.variantName?.let {
                put("variant_name", it)
            }
            // With a null affiliateData none of the three "recommended"/"unique affiliate id" keys
            // are sent. Inside it, each field is checked on its own.
            data.affiliateData?.let {
                it.stockCode?.let { stockCode ->
                    put("recommended ticker", stockCode)
                }
                // The price is added as text, for example 1500.0 becomes "1500.0".
                it.price?.let { price ->
                    put("recommended price", price.toString())
                }
                it.affiliateId?.let { affiliateId ->
                    put("unique affiliate id", affiliateId)
                }
            }
        }
        analyticsManager.recordMixpanelEvent(
            "click_buy_button_confirm",
            properties
        )
    }

    // Same construction as trackClickBuyButtonConfirm, recorded under the sell confirm event name.
    fun trackClickSellButtonConfirm(
        data: TrackClickBuySellButtonConfirmModel
    ) {
        val properties = mutableMapOf(
            "price" to data.price,
            "lot" to data.lot,
            "total amount" to data.amount,
            "stock code" to data.stockCode,
            "trading_account" to data.tradingAccountType,
            "order_type" to data.orderType
        ).apply {
            data.experimentName?.let {
                put("experiment_name", it)
            }
            data.variantName?.let {
                put("variant_name", it)
            }
            data.affiliateData?.let {
                it.stockCode?.let { stockCode ->
                    put("recommended ticker", stockCode)
                }
                it.price?.let { price ->
                    put("recommended price", price.toString())
                }
                it.affiliateId?.let { affiliateId ->
                    put("unique affiliate id", affiliateId)
                }
            }
        }
        analyticsManager.recordMixpanelEvent(
            "click_sell_button_confirm",
            properties
        )
    }

    // Values keep their native types (Boolean, Int, Double) instead of being converted to strings.
    // A price of 250.0 and lot 3 are sent as numbers.
    fun trackStockBuyShowOrderResponse(
        status: Boolean,
        rc: Int,
        price: Double,
        lot: Int,
        stockCode: String
    ) {
        val properties = mapOf(
            "success" to status,
            "response code" to rc,
            "price per share" to price,
            "lot" to lot,
            "ticker" to stockCode
        )
        analyticsManager.recordMixpanelEvent(
            "stockbuy_show_order_response",
            properties
        )
    }

    // Sell counterpart of trackStockBuyShowOrderResponse, with the same property set and types.
    fun trackStockSellShowOrderResponse(
        status: Boolean,
        rc: Int,
        price: Double,
        lot: Int,
        stockCode: String
    ) {
        val properties = mapOf(
            "success" to status,
            "response code" to rc,
            "price per share" to price,
            "lot" to lot,
            "ticker" to stockCode
        )
        analyticsManager.recordMixpanelEvent(
            "stocksell_show_order_response",
            properties
        )
    }

    // Sent only to CleverTap. trackClickTopUpButton below sends the same source to Mixpanel under
    // "entry point".
    fun trackTapTopUp(source: String) {
        val properties = mapOf(
            "source" to source
        )
        analyticsManager.recordCleverTapEvent(
            "tap_top_up", properties
        )
    }

    // Top Up
    fun trackClickTopUpButton(source: String) {
        val properties = mapOf(
            "entry point" to source
        )
        analyticsManager.recordMixpanelEvent(
            "click_top_up_button", properties
        )
    }

    // The page name comes from the argument and the four tooltip fields from the model. Experiment
    // and variant keys are added only when non-null. The app key here is "source_app" rather than
    // "app_source".
    fun trackClickTooltip(
        pageName: String,
        data: TrackClickTooltipModel,
        experimentName: String? = null,
        variantName: String? = null
    ) {
        val properties = mutableMapOf(
            "source_app" to "Brasaren Stock",
            "page_name" to pageName,
            "stock code" to data.stockCode,
            "trading_account" to data.tradingAccountType,
            "order_type" to data.orderType,
            "tooltip_widget" to data.tooltipWidget
        ).apply {
            experimentName?.let {
                put("experiment_name", it)
            }
            variantName?.let {
                put("variant_name", it)
            }
        }

        analyticsManager.recordMixpanelEvent(
            "click_tooltip",
            properties
        )
    }

    // The entry point goes under "entry_point". The "%" in the event name is a literal character,
    // since no string formatting is applied.
    fun trackVisitDtTopGainerPage(source: String) {
        val properties = mapOf(
            "entry_point" to source
        )
        analyticsManager.recordMixpanelEvent("visit_dt_top_gainer_%_page", properties)
    }

    // Sends only the event name.
    fun trackClickDtTopGainerHighlightStock() {
        analyticsManager.recordMixpanelEvent("click_dt_top_gainer_highlight_stock")
    }

    // All eight arguments map one to one onto log_ prefixed or plain keys, with no conversion or
    // defaults.
    fun trackClickTradingLogActivity(
        pageName: String,
        anomalyCodes: String,
        orderNumber: String,
        lastInputManually: String,
        lastInputSystem: String,
        preConfirm: String,
        confirm: String,
        preSubmitted: String
    ) {
        val properties = mapOf(
            "page_name" to pageName,
            "log_anomaly_alert" to anomalyCodes,
            "order_number" to orderNumber,
            "log_manually" to lastInputManually,
            "log_system" to lastInputSystem,
            "log_pre_confirm" to preConfirm,
            "log_confirm" to confirm,
            "log_pre_submitted" to preSubmitted
        )

        analyticsManager.recordMixpanelEvent("click_trading_log_activity", properties)
    }

    // Records a single trading-log entry tap with its log text, order number and sequence number
    // as strings.
    fun trackClickTradingLogActivityItems(
        pageName: String,
        log: String,
        orderNumber: String,
        sequenceNumber: String
    ) {
        val properties = mapOf(
            "page_name" to pageName,
            "log" to log,
            "order_number" to orderNumber,
            "sequence_number" to sequenceNumber
        )

        analyticsManager.recordMixpanelEvent("click_trading_log_activity_item", properties)
    }

    // Firebase Performance Monitoring
    fun traceViewStockDetailPage(): FirebasePerformanceConfig {
        // Returns a new trace configuration from AnalyticsManager for the given trace name. This
        // class keeps no reference to it, so the caller owns the returned object.
        return analyticsManager.getPerformanceTracing(
            traceName = "view_stock_detail_page"
        )
    }

    // Each trace method differs only in the trace name string it passes.
    fun traceViewSDPSummary(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing(
            traceName = "view_stock_detail_page_summary"
        )
    }

    fun traceViewChartV2(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing(
            traceName = "view_stock_chart_v2"
        )
    }

    // Returns the trace configuration for the buy/sell page.
    fun traceViewStockBuySellPage(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing(
            traceName = "view_buysell_page"
        )
    }

    // The three amend-page traces, for margin, day-trading and regular, each use their own trace
    // name.
    fun traceMTAmendPerformancePage(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing(
            traceName = "view_mt_amend_page"
        )
    }

    fun traceDTAmendPerformancePage(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing(
            traceName = "view_dt_amend_page"
        )
    }

    fun traceRegAmendPerformancePage(): FirebasePerformanceConfig {
        return analyticsManager.getPerformanceTracing(
            traceName = "view_regular_amend_page"
        )
    }
}
