/*
 * Describes one asset of a pair by id, name and image string, parsed by Gson.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class PortfolioDetailPairsAsset(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String
)
