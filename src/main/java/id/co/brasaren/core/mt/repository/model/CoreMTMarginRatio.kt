/*
 * Carries a margin ratio, its target ratio, the account type and an action string, each mapped by
 * Gson from a snake_case JSON key.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTMarginRatio (
    @SerializedName("action") val action: String,
    @SerializedName("margin_ratio") val marginRatio: Double,
    @SerializedName("account_type") val accountType: String,
    @SerializedName("target_margin_ratio") val targetMarginRatio: Double
)
