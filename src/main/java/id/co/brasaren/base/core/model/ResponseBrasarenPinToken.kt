/*
 * Gson fills these two strings from the pin_token and pin_refresh JSON fields.
 */
package id.co.brasaren.base.core.model

import com.google.gson.annotations.SerializedName

data class ResponseBrasarenPinToken(
    @SerializedName("pin_token") val pinToken: String,
    @SerializedName("pin_refresh") val pinRefresh: String,
)
