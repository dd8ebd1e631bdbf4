/*
 * Nullable warning title and message read by Gson, and Serializable so Java serialization can
 * carry it.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CoinWarningInfoText(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?
) : Serializable
