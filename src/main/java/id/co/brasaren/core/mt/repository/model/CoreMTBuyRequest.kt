/*
 * Holds a buy order that Gson writes under the annotated snake_case keys. Its nested automation
 * type has the same shape as the amendment one.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * affiliateId and automationOrders default to null, so a plain buy only needs board, lot, period,
 * price and ticker code.
 */
data class CoreMTBuyRequest(
    @SerializedName("affiliate_id")
    val affiliateId: String? = null,

    @SerializedName("board")
    val board: String,

    @SerializedName("lot")
    val lot: Int,

    @SerializedName("period")
    val period: String,

    @SerializedName("price")
    val price: Double,

    @SerializedName("ticker_code")
    val tickerCode: String,

    @SerializedName("automation_orders")
    val automationOrders: List<CoreMTBuyAutomationOrder>? = null
) {
    data class CoreMTBuyAutomationOrder(
        @SerializedName("type")
        val type: String,

        @SerializedName("trigger_price")
        val triggerPrice: Double
    )
}
