/*
 * Pairs a named state with its value, both as JSON strings.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUserState(
    @SerializedName("state_name") val stateName: String,
    @SerializedName("value") val value: String
)
