package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

/**
 * The phone number whose validity the KYC form checks.
 */
data class RequestVerifyPhoneNumber(
    @SerializedName("phone_number")
    val phoneNumber: String
)
