/*
 * Maps a portfolio amount from JSON, pairing numeric totals, returns and percentages with
 * preformatted label strings and a currency symbol. Every property is a nullable var that defaults
 * to null. A missing key therefore leaves its field null, and callers must null-check both the
 * numbers and the labels.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("market_price_label")
    var marketPriceLabel: String? = null,
    @SerializedName("total")
    var total: Double? = null,
    @SerializedName("return_amount")
    var returnAmount: Double? = null,
    @SerializedName("total_label")
    var totalLabel: String? = null,
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,
    @SerializedName("invested_avg_price_label")
    var investedAvgPriceLabel: String? = null,
    @SerializedName("invested_label")
    var investedLabel: String? = null,
    @SerializedName("return_amount_label")
    var returnAmountLabel: String? = null,
    @SerializedName("return_percentage_label")
    var returnPercentageLabel: String? = null,
    @SerializedName("return_percentage")
    var returnPercentage: Double? = null
)
