/*
 * Gson fills these nullable fields from the JSON keys image, name and id; absent keys stay null.
 */
package id.co.brasaren.core.coin.model.coinBonusHistory

import com.google.gson.annotations.SerializedName

data class BaseAsset(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: String? = null
)
