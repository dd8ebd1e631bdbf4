/*
 * Pairs a withdrawal amount with its type string, mapped from JSON by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class WithdrawAmount(
        @SerializedName("amount") val amount: Double,
        @SerializedName("type") val type: String
)
