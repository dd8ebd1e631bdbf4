/*
 * Holds a trade limit amount, its display label, a currency symbol and an update time kept as a
 * plain string, mapped from the annotated JSON keys.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the trade info models, this class is not Serializable, and all four fields are non-null
 * constructor arguments with no defaults.
 */
data class CoinTradeLimit(
    @SerializedName("tradelimit")
    val tradeLimit: Double,
    @SerializedName("tradelimit_label")
    val tradeLimitLabel: String,
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
