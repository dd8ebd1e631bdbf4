/*
 * Gson-mapped pair that ties an asset label to its numeric allocation value.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

data class AssetAllocation(
    @SerializedName("asset")
    var asset: String,
    @SerializedName("allocation")
    var allocation: Double
)
