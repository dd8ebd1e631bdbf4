/*
 * Gson body sending a phone number under the hyphenated "phone-number" key.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

data class RequestMTSubmitPhoneNumber(
    @SerializedName("phone-number")
    private val phoneNumber: String? = ""
)
