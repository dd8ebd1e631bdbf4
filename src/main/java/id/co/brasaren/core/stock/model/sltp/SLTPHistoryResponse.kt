/*
 * Holds one SLTP history record read by Gson from JSON, each property bound to its snake_case key
 * through SerializedName. Every parameter has a default, so Kotlin emits a no-argument constructor
 * and keys missing from the JSON keep those defaults.
 */
package id.co.brasaren.core.stock.model.sltp

import com.google.gson.annotations.SerializedName

/**
 * Scalars default to null, but automationOrderItems defaults to an empty list. The id is a Double,
 * so an id of 12 in the JSON reads as 12.0.
 */
data class SLTPHistoryResponse(
    @SerializedName("id")
    var id: Double? = null,
    @SerializedName("brasaren_id")
    var brasarenId: Int? = null,
    @SerializedName("stock_code")
    var stockCode: String? = null,
    @SerializedName("buy_price")
    var buyPrice: Double? = null,
    @SerializedName("lot")
    var lot: Int? = null,
    @SerializedName("source_order_no")
    var sourceOrderNo: String? = null,
    @SerializedName("source_idx_order_id")
    var sourceIdxOrderId: String? = null,
    @SerializedName("source_order_type")
    var sourceOrderType: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("order_status")
    var orderStatus: String? = null,
    @SerializedName("order_created_at")
    var orderCreatedAt: String? = null,
    @SerializedName("automation_order_items")
    var automationOrderItems: ArrayList<AutomationOrderItem> = arrayListOf()
)
