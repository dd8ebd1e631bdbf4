/*
 * Holds one margin order record as Gson deserializes it from JSON: each snake_case key in the
 * @field:SerializedName annotations is written into the matching property. Every property is a
 * nullable var, so a key that is absent from the payload stays null, and callers must null-check
 * before using any value.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class MarginOrderDetails(

    @field:SerializedName("done_order")
    var doneOrder: Int?,

    @field:SerializedName("doneshares_order")
    var donesharesOrder: Int?,

    @field:SerializedName("executed_time")
    var executedTime: String?,

    @field:SerializedName("highvolamend")
    var highvolamend: Int?,

    @field:SerializedName("idx_order_no")
    var idxOrderNo: String?,

    @field:SerializedName("is_ammend")
    var isAmmend: String?,

    @field:SerializedName("is_cancel")
    var isCancel: String?,

    @field:SerializedName("is_forcesell")
    var isForcesell: Boolean?,

    @field:SerializedName("lot_input")
    var lotInput: Int?,

    @field:SerializedName("lowvolamend")
    var lowvolamend: Int?,

    @field:SerializedName("market_type")
    var marketType: String?,

    @field:SerializedName("message")
    var message: String?,

    @field:SerializedName("open_order")
    var openOrder: Int?,

    @field:SerializedName("openshares_order")
    var opensharesOrder: Int?,

    @field:SerializedName("order_no")
    var orderNo: String?,

    @field:SerializedName("order_time")
    var orderTime: String?,

    @field:SerializedName("period")
    var period: String?,

    @field:SerializedName("price_order")
    var priceOrder: Double?,

    @field:SerializedName("shares_input")
    var sharesInput: Int?,

    @field:SerializedName("status")
    var status: String?,

    @field:SerializedName("status_description")
    var statusDescription: String?,

    @field:SerializedName("stock")
    var stock: String?,

    @field:SerializedName("total_price")
    var totalPrice: Double?,

    @field:SerializedName("transaction_type")
    var transactionType: String?
)
