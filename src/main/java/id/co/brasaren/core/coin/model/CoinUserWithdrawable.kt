/*
 * Gson maps the withdrawable balance and the minimum withdrawal amount into two Doubles.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUserWithdrawable(
    @SerializedName("withdrawable")
    val withdrawable: Double,
    @SerializedName("min_amount")
    val minAmount: Double
)
