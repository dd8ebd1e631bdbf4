/*
 * Gson model whose JSON retry_second value is exposed as delay.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseNotifyTrustedDevice(
    @SerializedName("retry_second") val delay: Int?
)
