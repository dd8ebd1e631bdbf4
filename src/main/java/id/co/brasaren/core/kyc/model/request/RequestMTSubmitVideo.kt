/*
 * Gson body sending a video string under the "video" key.
 */
package id.co.brasaren.core.kyc.model.request

import com.google.gson.annotations.SerializedName

data class RequestMTSubmitVideo(
    @SerializedName("video")
    private val video: String? = ""
)
