/*
 * Holds one trade event that Gson fills from JSON by the serialized names. Only price is mutable.
 * type, tradedAt and updateTime are declared non-null, while every other field is nullable, so
 * readers must handle missing buyer, seller, lot and price values.
 */
package id.co.brasaren.core.stock.model.webSocket.ticker

import com.google.gson.annotations.SerializedName

data class StockTradeTicker(
        @SerializedName("price")
        var price: Double?,
        @SerializedName("ticker")
        val ticker: String?,
        @SerializedName("updateTime")
        val updateTime: Long,
        @SerializedName("buyer")
        val buyer: String?,
        @SerializedName("seller")
        val seller: String?,
        @SerializedName("buyerType")
        val buyerType: String?,
        @SerializedName("sellerType")
        val sellerType: String?,
        @SerializedName("type")
        val type: String,
        @SerializedName("lot")
        val lot: Double?,
        @SerializedName("tradedAt")
        val tradedAt: String
)
