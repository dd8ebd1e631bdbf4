package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

/**
 * A claimed coin bonus: quantity of the asset, shown as "<quantity> <asset id>".
 */
class UserBonusCoin : UserBonusGeneric() {

    @SerializedName("asset_id")
    val assetId: String? = null

    @SerializedName("icon_url")
    val iconUrl: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("quantity")
    val quantity: String? = null
}
