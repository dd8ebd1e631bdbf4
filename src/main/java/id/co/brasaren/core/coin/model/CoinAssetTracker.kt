/*
 * Gson-mapped asset name and position. The dotted keys are matched as literal flat JSON names, not
 * nested objects.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoinAssetTracker(
    @Expose
    @SerializedName("asset_code.name")
    var assetName: String? = "",

    @Expose
    @SerializedName("asset_code.position")
    var assetPosition: Int? = 0
)
