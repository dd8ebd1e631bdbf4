/*
 * Gson binds each stake field to its annotated JSON key; totals, returns and percentages stay
 * strings, not numbers.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * A missing key, lists included, stays null rather than empty, so callers null-check before
 * iterating assets or availableProducts.
 */
data class PortfolioStake(
    @SerializedName("total_label")
    var totalLabel: String? = null,

    @SerializedName("invested_label")
    var investedLabel: String? = null,

    @SerializedName("return_total_label")
    var returnTotalLabel: String? = null,

    @SerializedName("accumulated_return_total_label")
    var accumulatedReturnTotalLabel: String? = null,

    @SerializedName("return_percentage_label")
    var returnPercentageLabel: String? = null,

    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,

    @SerializedName("assets")
    var assets: List<AssetsItem>? = null,

    @SerializedName("available_products")
    var availableProducts: List<AvailableProductsItem>? = null
)
