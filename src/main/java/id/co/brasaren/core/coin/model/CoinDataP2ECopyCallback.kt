/*
 * Gson model holding a single optional referral code from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinDataP2ECopyCallback(
    @SerializedName("referral_code")
    val referralCode: String?
)
