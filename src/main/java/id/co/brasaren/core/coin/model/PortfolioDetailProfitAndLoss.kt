/*
 * Groups profit and loss details by daily, weekly and monthly period; a period is null when its
 * JSON value is missing or null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class PortfolioDetailProfitAndLoss(
    @SerializedName("daily") val daily: PortfolioDetailProfitAndLossDetail?,
    @SerializedName("weekly") val weekly: PortfolioDetailProfitAndLossDetail?,
    @SerializedName("monthly") val monthly: PortfolioDetailProfitAndLossDetail?
)
