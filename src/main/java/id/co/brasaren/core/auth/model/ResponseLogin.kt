/*
 * Gson model carrying one token string, which stays null when the JSON omits it.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

class ResponseLogin {
    @SerializedName("token")
    var token: String? = null
}
