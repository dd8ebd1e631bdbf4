/*
 * Gson model of a single stock trade or order record. Each property is bound to a snake_case JSON
 * key by its SerializedName annotation.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null and each
 * reader must handle it. Prices, fee and value are Double, while lot and share counts are Int.
 */
data class TradeDetailsInfo(
    @SerializedName("account_type")
    val accountType: String?,
    @SerializedName("board")
    val board: String?,
    @SerializedName("expiry_type")
    val expiryType: String?,
    @SerializedName("fee") val fee: Double?,
    @SerializedName("idx_order_id")
    val idxOrderId: String?,
    @SerializedName("idx_trade_id")
    val idxTradeId: String?,
    @SerializedName("lot")
    val lot: Int?,
    @SerializedName("matched_price") val matchedPrice: Double?,
    @SerializedName("order_date")
    val orderDate: String?,
    @SerializedName("order_status")
    val orderStatus: String?,
    @SerializedName("order_status_message")
    val orderStatusMessage: String?,
    @SerializedName("share_per_lot")
    val sharePerLot: Int?,
    @SerializedName("shares")
    val shares: Int?,
    @SerializedName("side")
    val side: String?,
    @SerializedName("stock_code")
    val stockCode: String?,
    @SerializedName("transaction_time")
    val transactionTime: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value") val value: Double?,
    @SerializedName("vendor_order_id")
    val vendorOrderId: String?
)
