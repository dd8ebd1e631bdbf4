/*
 * Carries the ticker code, price, lot count and idxno of an order to amend, with Gson keys in
 * snake_case and automationOrders left null unless given.
 */
package id.co.brasaren.core.odt.repository.model.request

import com.google.gson.annotations.SerializedName

data class CoreODTAmendRequest(
        @SerializedName("ticker_code")
        val tickerCode: String,
        @SerializedName("price")
        val price: Double,
        @SerializedName("lot")
        val lot: Int,
        @SerializedName("idxno")
        val idxno: String,
        @SerializedName("automation_orders")
        val automationOrders: List<CoreODTAutomationOrder>? = null
)
