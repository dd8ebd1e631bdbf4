/*
 * Gson model of four optional strings (a meta title, a meta description, a message and a referral
 * code), each null when its key is absent.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinDataP2EReferralCallback(
    @SerializedName("meta_title")
    val metaTitle: String?,
    @SerializedName("meta_description")
    val metaDescription: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("referral_code")
    val referralCode: String?
)
