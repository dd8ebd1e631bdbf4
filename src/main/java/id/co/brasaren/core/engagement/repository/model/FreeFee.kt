/*
 * One free-fee period: the claim date, its length in days and its end date, with both dates kept
 * as unparsed strings.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class FreeFee(
    @SerializedName("claim_date") val claimDate: String,
    @SerializedName("duration_days") val durationDays: Int,
    @SerializedName("duration_end_date") val durationEndDate: String
)
