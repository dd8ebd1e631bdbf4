/*
 * Holds an order amendment, which Gson writes under the snake_case keys given in each annotation.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTAmendRequest(
    @SerializedName("ticker_code")
    val tickerCode: String,

    @SerializedName("price")
    val price: Double,

    @SerializedName("lot")
    val lot: Int,

    @SerializedName("idxno")
    val idxno: String,

    @SerializedName("automation_orders")
    val automationOrders: List<CoreMTAmendAutomationOrder>? = null
) {
    /**
     * Each automation entry pairs a type string with its trigger price. The whole list defaults to
     * null when there are none.
     */
    data class CoreMTAmendAutomationOrder(
        @SerializedName("type")
        val type: String,

        @SerializedName("trigger_price")
        val triggerPrice: Double
    )
}
