/*
 * Holds the reply to a stock buy order on top of AndrewResponse. Every property has a private
 * setter, so Gson fills them through field reflection while other code can only read.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse

class ResponseStockBuy : AndrewResponse() {
    @SerializedName("stock") var stock: String? = null
        private set
    /**
     * Price and volume default to 0.0 rather than null, so a missing key reads as zero.
     */
    @SerializedName("price") var price = 0.0
        private set
    @SerializedName("volume") var volume = 0.0
        private set
    @SerializedName("expiry") var expiry: String? = null
        private set
    @SerializedName("board") var board: String? = null
        private set
    @SerializedName("status") var status: String? = null
        private set
    @SerializedName("statusMessage") var statusMessage: String? = null
        private set
    /**
     * The JSON key "orderNo" maps to the property orderno.
     */
    @SerializedName("orderNo") var orderno: String? = null
        private set
}
