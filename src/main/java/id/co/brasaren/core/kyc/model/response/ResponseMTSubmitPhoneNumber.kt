/*
 * Holds the Gson-mapped valid_phone_number flag as a Boolean.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Stays false when the key is absent.
 */
data class ResponseMTSubmitPhoneNumber(
        @field:SerializedName("valid_phone_number")
        val validPhoneNumber: Boolean = false
) : Serializable
