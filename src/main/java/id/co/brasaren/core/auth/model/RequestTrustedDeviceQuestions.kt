/*
 * One trusted-device security answer, paired with its question id, for serialization.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class RequestTrustedDeviceQuestions(
    @SerializedName("id") val id: Int,
    @SerializedName("answer") val answer: String?,
)
