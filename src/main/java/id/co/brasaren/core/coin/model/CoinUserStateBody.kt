/*
 * Wraps a list of CoinUserState entries under the JSON key state.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUserStateBody(
    @SerializedName("state") val state: List<CoinUserState>
)
