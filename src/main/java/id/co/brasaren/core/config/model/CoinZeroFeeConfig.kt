/*
 * Gson-mapped image source strings for KYC screens, each read from a snake_case JSON key.
 */
package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and absent keys stay empty
 * strings.
 */
data class CoinZeroFeeConfig(
    @SerializedName("image_source_kyc_verify_email")
    val imageSourceKycVerifyEmail: String? = "",
    @SerializedName("image_source_kyc_submission")
    val imageSourceKycSubmission: String? = "",
    @SerializedName("image_source_kyc_submission_free_coin")
    val imageSourceKycSubmissionFreeCoin: String? = "",
)
