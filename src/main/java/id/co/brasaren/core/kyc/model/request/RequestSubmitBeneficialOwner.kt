/*
 * Gson request body for a beneficial-owner submission, in which boBrasarenId is sent under the
 * bo_brasaren_id key.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only relationship is non-null, and every other field accepts null, so a caller can send just a
 * relationship.
 */
data class RequestSubmitBeneficialOwner(
    @SerializedName("relationship") val relationship: String,
    @SerializedName("name") val name: String?,
    @SerializedName("nik") val nik: String?,
    @SerializedName("occupation") val occupation: Int?,
    @SerializedName("income_per_year") val incomePerYear: Int?,
    @SerializedName("dukcapil_status") val dukcapilStatus: String?,
    @SerializedName("bo_brasaren_id") val boBrasarenId: Int?
)
