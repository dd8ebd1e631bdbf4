/*
 * Integer counters read from JSON: the coins left, plus the free-fee quota given as a maximum, an
 * amount left and an amount used.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class FreeFeeBonusInquiry(
    @SerializedName("coin_left") val coinLeft: Int,
    @SerializedName("free_fee_max_quota") val freeFeeMaxQuota: Int,
    @SerializedName("free_fee_quota_left") val freeFeeQuotaLeft: Int,
    @SerializedName("free_fee_used_quota") val freeFeeUsedQuota: Int
)
