/*
 * Nullable popup title and message read from JSON, marked Serializable for Java object
 * serialization.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CoinPopupInfoText(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?
): Serializable
