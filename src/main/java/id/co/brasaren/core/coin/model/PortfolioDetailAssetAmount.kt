/*
 * Carries the money figures of a portfolio asset detail as Gson reads them from JSON, each figure
 * paired with a display label.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Total, return amount and return percentage arrive as Doubles, while market price stays a String;
 * Gson matches each property to its snake_case JSON key.
 */
data class PortfolioDetailAssetAmount(
    @SerializedName("total_label")
    val totalLabel: String,
    @SerializedName("invested_label")
    val investedLabel: String,
    @SerializedName("return_amount_label")
    val returnAmountLabel: String,
    @SerializedName("return_percentage_label")
    val returnPercentageLabel: String,
    @SerializedName("market_price_label")
    val marketPriceLabel: String,
    @SerializedName("total")
    val total: Double,
    @SerializedName("return_amount")
    val returnAmount: Double,
    @SerializedName("return_percentage")
    val returnPercentage: Double,
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    @SerializedName("market_price")
    val marketPrice: String,
    @SerializedName("invested_avg_price_label")
    val investedAvgPriceLabel: String
)
