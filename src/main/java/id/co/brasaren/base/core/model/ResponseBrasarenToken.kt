/*
 * Token pair that Gson reads from the JSON keys access_token and refresh_token.
 */
package id.co.brasaren.base.core.model

import com.google.gson.annotations.SerializedName

data class ResponseBrasarenToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String,
)
