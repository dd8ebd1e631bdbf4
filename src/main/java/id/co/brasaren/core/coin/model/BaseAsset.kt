/*
 * Gson-mapped asset image, name and id, each a nullable string defaulting to null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class BaseAsset(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: String? = null
)
