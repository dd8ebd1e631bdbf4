/*
 * Maps a JSON object with title, message and is_buy_enabled and is_sell_enabled flags onto
 * nullable Kotlin fields through Gson.
 */
package id.co.brasaren.core.bonds.model

import com.google.gson.annotations.SerializedName

data class ResponseBondsTradingHalt(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("is_buy_enabled")
    val isBuyEnabled: Boolean? = null,
    @SerializedName("is_sell_enabled")
    val isSellEnabled: Boolean? = null
)
