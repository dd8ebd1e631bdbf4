package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.objects.AndrewResponse

/**
 * The answer to a sell order, shaped like ResponseStockBuy; on failure its error body carries
 * errCode and errMessage.
 */
class ResponseStockSell : AndrewResponse() {
    @SerializedName("stock") var stock: String? = null
        private set
    @SerializedName("price") var price = 0.0
        private set
    @SerializedName("volume") var volume = 0.0
        private set
    @SerializedName("status") var status: String? = null
        private set
    @SerializedName("orderNo") var orderno: String? = null
        private set
    @SerializedName("statusMessage") var statusMessage: String? = null
        private set
}
