/*
 * Describes a buy order by board, lot count, period, price and ticker code, serialized by Gson
 * under snake_case keys, with an optional list of automation orders defaulting to null.
 */
package id.co.brasaren.core.odt.repository.model.request

import com.google.gson.annotations.SerializedName

data class CoreODTBuyRequest(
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
        val automationOrders: List<CoreODTAutomationOrder>? = null
)
