/*
 * Carries one EIPO order deserialized with Gson, each property bound to the JSON key in its
 * SerializedName annotation rather than to its own name.
 */
package id.co.brasaren.core.stock.model.stockEIPODetails

import com.google.gson.annotations.SerializedName

/**
 * Property names can differ from keys, as eStampFee reads e_materai_fee; allotment, price and
 * every fee or total amount are nullable.
 */
data class StockEIPOOrder(
    @SerializedName("allotted_lot")
    var allottedLot: Double?,
    @SerializedName("can_reorder")
    var canReorder: Boolean,
    @SerializedName("lot")
    var lot: Double,
    @SerializedName("message")
    var message: String,
    @SerializedName("message_type")
    var messageType: String,
    @SerializedName("price")
    var price: Double?,
    @SerializedName("status")
    var status: String,

    @SerializedName("rdn_need_topup")
    var rdnNeedTopUp: Double?,
    @SerializedName("e_materai_fee")
    var eStampFee: Double?,
    @SerializedName("total_order")
    var totalOrder: Double?,
    @SerializedName("fee_estimation")
    var feeEstimation: Double?,
    @SerializedName("total_order_without_fee")
    var totalOrderWithoutFee: Double?,
    @SerializedName("fee_actual")
    var feeActual: Double?
)
