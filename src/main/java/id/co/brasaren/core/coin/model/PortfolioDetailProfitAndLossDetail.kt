/*
 * Carries one period's profit or loss as mutable, nullable strings: formatted labels plus raw
 * amount and percentage, mapped by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class PortfolioDetailProfitAndLossDetail (
    @SerializedName("amount_label") var amountLabel: String?,
    @SerializedName("percentage_label") var percentageLabel: String?,
    @SerializedName("amount") var amount: String?,
    @SerializedName("percentage") var percentage: String?
)
