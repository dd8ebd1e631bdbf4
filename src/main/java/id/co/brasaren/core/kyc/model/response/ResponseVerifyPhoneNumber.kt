package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * this class holds the response of verifying phone number
 */
data class ResponseVerifyPhoneNumber(
    @SerializedName("is_valid") val isValid: Boolean? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
