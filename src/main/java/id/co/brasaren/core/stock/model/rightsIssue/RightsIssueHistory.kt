/*
 * Gson model for one rights order record that pairs raw status and type codes with their display
 * text.
 */
package id.co.brasaren.core.stock.model.rightsIssue

import com.google.gson.annotations.SerializedName

/**
 * lot arrives as a String, while price and value are Doubles.
 */
data class RightsIssueHistory(
    @SerializedName("lot") val lot: String,
    @SerializedName("order_date") val orderDate: String,
    @SerializedName("order_status") val orderStatus: String,
    @SerializedName("order_status_text") val orderStatusText: String,
    @SerializedName("order_type") val orderType: String,
    @SerializedName("order_type_text") val orderTypeText: String,
    @SerializedName("price") val price: Double,
    @SerializedName("value") val value: Double
)
