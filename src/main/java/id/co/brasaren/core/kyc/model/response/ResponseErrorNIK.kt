/*
 * Wraps a ResponseErrorNIKResult read from the JSON "result" key.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

data class ResponseErrorNIK(
    @SerializedName("result")
    val result: ResponseErrorNIKResult
)
