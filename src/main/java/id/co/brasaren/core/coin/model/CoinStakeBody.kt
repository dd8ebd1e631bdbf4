/*
 * Holds an asset id and quantity, which Gson writes as asset_id and quantity.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinStakeBody(
    @SerializedName("asset_id") var assetId: String,
    @SerializedName("quantity") var quantity: Double
)
