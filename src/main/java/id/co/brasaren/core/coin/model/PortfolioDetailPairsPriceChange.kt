/*
 * Holds a price change as two display labels, amount and percentage, read from JSON by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class PortfolioDetailPairsPriceChange(
    @SerializedName("amount_label") val amountLabel: String,
    @SerializedName("percentage_label") val percentageLabel: String
)
