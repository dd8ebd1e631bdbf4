/*
 * Holds a coin's high, low and current price, each as a number with its display label, plus
 * optional IDR-converted price values and change data.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The class is marked Serializable, so every referenced type, including the change data, must also
 * be serializable for Java serialization of an instance to work.
 */
data class PriceInfo(
        @SerializedName("high") val high: Double,
        @SerializedName("high_label") val highLabel: String,
        @SerializedName("low") val low: Double,
        @SerializedName("low_label") val lowLabel: String,
        @SerializedName("price") val price: Double,
        @SerializedName("price_label") val priceLabel: String,
        @SerializedName("price_in_idr") val priceInIdr: Double?,
        @SerializedName("price_in_idr_label") val priceInIdrLabel: String?,
        @SerializedName("price_change") val priceChange: CoinPriceChangeData
): Serializable {
        /**
         * Reads the one-day change from priceChange on every access; having no backing field, it
         * is neither stored by Gson nor part of equals.
         */
        val oneDayPriceChange: CoinPriceChange?
                get() = priceChange.oneDay
}
