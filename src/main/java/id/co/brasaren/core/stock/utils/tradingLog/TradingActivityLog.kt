/*
 * Records lot and price inputs on an order form in sequence and, on send, reports them and anomaly
 * codes to analytics. addItem appends each entry and fills one of five slots by input type.
 * detectAnomaly compares those slots by lot and price only. send reports each entry, then the
 * summary, then clears all state, so each form session must be sent before the instance is reused.
 */
package id.co.brasaren.core.stock.utils.tradingLog

import id.co.brasaren.core.stock.manager.StockAnalyticManager
import javax.inject.Inject

@Suppress("TooManyFunctions")
class TradingActivityLog @Inject constructor(
    private val analyticsManager: StockAnalyticManager
) {
    /**
     * Keeps entries in insertion order; its size sets each new sequence.
     */
    private val list: MutableList<TradingActivityLogModel> = mutableListOf()
    /**
     * Latest entry per kind; lastInputManually takes every input type not routed to another slot
     * in addItem.
     */
    private var lastInputManually: TradingActivityLogModel? = null
    private var lastInputBySystem: TradingActivityLogModel? = null
    private var preConfirm: TradingActivityLogModel? = null
    private var confirm: TradingActivityLogModel? = null
    private var preSubmitted: TradingActivityLogModel? = null
    /**
     * Set only by send and read by detectAnomaly to gate ANML_004 and ANML_005.
     */
    private var isOrderConfirmationEnabled = false

    fun addItem(
        lot: Double,
        price: Double,
        inputType: TradingActivityInputType,
        traceCode: String? = null
    ) {
        // sequence is 1-based: the third item added gets "3".
        val item = TradingActivityLogModel(lot, price, inputType.value, traceCode, list.size.plus(1).toString())
        list.add(item)

        log(item.toString())

        // A later entry of the same kind overwrites the slot, while the list keeps both.
        when (inputType) {
            TradingActivityInputType.ORDER_PRE_CONFIRMATION -> preConfirm = item
            TradingActivityInputType.ORDER_CONFIRMATION -> confirm = item
            TradingActivityInputType.ORDER_PRE_SUBMITTED -> preSubmitted = item
            // First-init, system updates and reset all count as system input.
            TradingActivityInputType.LOT_UPDATED_BY_FIRST_INIT,
            TradingActivityInputType.PRICE_UPDATED_BY_FIRST_INIT,
            TradingActivityInputType.LOT_UPDATED_BY_SYSTEM,
            TradingActivityInputType.PRICE_UPDATED_BY_SYSTEM,
            TradingActivityInputType.RESET_STATE -> lastInputBySystem = item
            else -> lastInputManually = item
        }
    }

    fun clear() {
        list.clear()
        lastInputManually = null
        lastInputBySystem = null
        preConfirm = null
        confirm = null
        preSubmitted = null
        isOrderConfirmationEnabled = false
    }

    fun send(
        pageType: TradingActivityPageType,
        isOrderConfirmationEnabled: Boolean,
        orderNumber: String?
    ) {
        // Stored before detectAnomaly runs, because it reads the field rather than the parameter.
        this.isOrderConfirmationEnabled = isOrderConfirmationEnabled

        val anomalies = detectAnomaly()

        // Each entry is sent as its own event with a 1-based position; a null orderNumber becomes
        // an empty string.
        list.forEachIndexed { index, item ->
            analyticsManager.trackClickTradingLogActivityItems(
                pageType.name,
                item.toString(),
                orderNumber.orEmpty(),
                (index + 1).toString()
            )
        }

        log(anomalies.toString())

        // Empty slots are sent as the string "null", which is what toString gives on a null
        // reference.
        analyticsManager.trackClickTradingLogActivity(
            pageType.name,
            anomalies.joinToString(","),
            orderNumber.orEmpty(),
            lastInputManually.toString(),
            lastInputBySystem.toString(),
            preConfirm.toString(),
            confirm.toString(),
            preSubmitted.toString()
        )

        // Resets every slot and the flag, so a second send with no new items reports no items and
        // no anomalies.
        this.clear()
    }

    private fun detectAnomaly(): List<String> {
        val anomalies = mutableListOf<String>()

        // Manual input wins over system input; if neither exists, current is null. Comparisons use
        // the model's equals, so only lot and price matter: an entry with lot 2.0 and price 500.0
        // matches any other entry with those values, whatever its type. Two null slots count as
        // equal, so a pair where both stages are absent raises nothing.
        val current = lastInputManually ?: lastInputBySystem

        // ANML_001: current input differs from the pre-confirmation input
        if (current != preConfirm) {
            anomalies.add(ANOMALY_001)
        }

        // ANML_002: current input differs from the pre-submitted input
        if (current != preSubmitted) {
            anomalies.add(ANOMALY_002)
        }

        // ANML_003: pre-confirmation input differs from the pre-submitted input
        if (preConfirm != preSubmitted) {
            anomalies.add(ANOMALY_003)
        }

        if (isOrderConfirmationEnabled) {
            // ANML_004: pre-confirmation input differs from the confirmation input
            if (preConfirm != confirm) {
                anomalies.add(ANOMALY_004)
            }

            // ANML_005: confirmation input differs from the pre-submitted input
            if (confirm != preSubmitted) {
                anomalies.add(ANOMALY_005)
            }
        }

        return anomalies
    }

    private fun log(log: String) {}

    companion object {
        private const val ANOMALY_001 = "ANML_001"
        private const val ANOMALY_002 = "ANML_002"
        private const val ANOMALY_003 = "ANML_003"
        private const val ANOMALY_004 = "ANML_004"
        private const val ANOMALY_005 = "ANML_005"
    }
}
