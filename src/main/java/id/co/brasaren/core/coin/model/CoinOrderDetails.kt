package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * The order that a buy, sell or amend call has placed; callers show its id.
 */
data class CoinOrderDetails(
    @SerializedName("id")
    val id: String
)
