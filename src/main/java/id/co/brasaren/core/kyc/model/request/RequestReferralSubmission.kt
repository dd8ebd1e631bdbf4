/*
 * Gson request body sending referralCode under the JSON key referred_code.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

data class RequestReferralSubmission(
    // Referral Code
    @SerializedName("referred_code") val referralCode: String? = null,
)
