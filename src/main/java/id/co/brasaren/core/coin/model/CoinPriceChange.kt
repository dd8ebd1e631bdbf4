/*
 * A coin's price change over one period, given as numbers and as ready-made labels.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable for Java serialization. Every field is nullable, so any of them may be
 * null.
 */
data class CoinPriceChange(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("amount_label")
    val amountLabel: String?,
    @SerializedName("graph_data")
    val graphData: List<Double>?,
    @SerializedName("rate")
    val rate: Double?,
    @SerializedName("rate_label")
    val rateLabel: String?
): Serializable
