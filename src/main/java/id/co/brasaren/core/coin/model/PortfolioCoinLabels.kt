/*
 * Holds one label and its content text, both parsed from JSON by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class PortfolioCoinLabels(
    @SerializedName("label")
    val label: String,
    @SerializedName("content")
    val content: String
)
