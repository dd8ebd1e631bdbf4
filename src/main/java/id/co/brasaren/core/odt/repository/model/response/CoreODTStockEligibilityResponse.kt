/*
 * The status property reads the JSON key status_odt, and both fields stay null when their keys are
 * absent.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTStockEligibilityResponse(
    @SerializedName("status_odt") val status: String? = null,
    @SerializedName("code") val code: String? = null
)
