/*
 * One top-up method's title and its ordered list of instruction steps.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTopUpGuideMethod(
    @SerializedName("title")
    val title: String,
    @SerializedName("steps")
    val steps: List<String>
)
