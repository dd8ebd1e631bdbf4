/*
 * Holds two Gson-mapped flags, valid_selfie and valid_phone_number, each read independently.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both default to false when their key is absent.
 */
data class ResponseMTVerificationStatus(
        @field:SerializedName("valid_selfie")
        val validSelfie: Boolean = false,
        @field:SerializedName("valid_phone_number")
        val validPhoneNumber: Boolean = false
) : Serializable
