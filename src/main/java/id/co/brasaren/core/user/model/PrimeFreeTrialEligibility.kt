/*
 * Holds the prime free trial eligibility flag with the total asset, the asset threshold and an
 * asset_to_eligible amount, all read by Gson.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class PrimeFreeTrialEligibility(
    @SerializedName("asset_to_eligible") val assetToEligible: Double,
    @SerializedName("is_eligible") val isEligible: Boolean,
    @SerializedName("threshold_asset") val thresholdAsset: Double,
    @SerializedName("total_asset") val totalAsset: Double
)
