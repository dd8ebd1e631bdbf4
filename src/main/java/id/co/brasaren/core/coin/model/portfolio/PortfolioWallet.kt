/*
 * Holds the wallet section, bound by Gson to the annotated snake_case keys, with amounts held as
 * label strings.
 */
package id.co.brasaren.core.coin.model.portfolio

import com.google.gson.annotations.SerializedName

/**
 * Defaults are null, so an absent assets key yields null, not an empty list.
 */
data class PortfolioWallet(
    @SerializedName("total_label")
    var totalLabel: String? = null,

    @SerializedName("assets")
    var assets: List<AssetsItem>? = null,

    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,

    @SerializedName("invested_label")
    var investedLabel: String? = null,

    @SerializedName("return_amount_label")
    var returnAmountLabel: String? = null,

    @SerializedName("return_percentage_label")
    var returnPercentageLabel: String? = null
)
