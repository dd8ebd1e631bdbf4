/*
 * Carries the display labels and currency symbol for a portfolio summary, read by Gson from the
 * named JSON keys.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * All five fields are non-null strings with no default values.
 */
data class CoinPortfolioSummary(
    @SerializedName("total_label")
    var totalLabel: String,
    @SerializedName("invested_label")
    var investedLabel : String,
    @SerializedName("return_amount_label")
    var returnAmountLabel : String,
    @SerializedName("return_percentage_label")
    var returnPercentageLabel : String,
    @SerializedName("currency_symbol")
    var currencySymbol : String
)
