/*
 * Holds the figures for confirming a stake: quantity, total and daily income read from JSON, plus
 * apyEstimation and coinStakeData, which lack @SerializedName. Every property defaults to null, so
 * partial instances are allowed.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class StakingConfirmData(
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("total")
    var total: Double? = null,
    @SerializedName("daily_income")
    var dailyIncome: Double? = null,
    @SerializedName("daily_income_equivalent")
    var dailyIncomeEquivalent: Double? = null,
    var apyEstimation: String? = null,
    var coinStakeData: CoinStakeData? = null
)
