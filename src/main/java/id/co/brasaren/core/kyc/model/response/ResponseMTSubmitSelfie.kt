/*
 * Holds one Boolean read by Gson from the valid_phone_number key, false when the key is absent.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ResponseMTSubmitSelfie(
	@field:SerializedName("valid_phone_number")
	val validPhoneNumber: Boolean = false
) : Serializable
