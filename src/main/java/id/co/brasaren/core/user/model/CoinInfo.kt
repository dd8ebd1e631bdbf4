/*
 * Gson model with an email plus coin and selfie status strings, each null when absent.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

class CoinInfo {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("coin_status")
    var coinStatus: String? = null

    @SerializedName("selfie_status")
    var selfieStatus: String? = null
}
