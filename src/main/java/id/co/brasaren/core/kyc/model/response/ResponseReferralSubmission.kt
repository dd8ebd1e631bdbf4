package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * this class holds the response of submitting referral (if any)
 */
data class ResponseReferralSubmission(
    @SerializedName("is_valid") val isValid: Boolean? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
