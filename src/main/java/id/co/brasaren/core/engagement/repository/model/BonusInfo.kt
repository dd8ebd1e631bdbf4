/*
 * Holds a user's bonus and referral figures, mapped from the JSON names in SerializedName. The
 * class has a no-argument constructor, so any field absent from the JSON keeps its initializer
 * default.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.isLargerZero

class BonusInfo {
    @SerializedName("coin_expiring")
    var coinExpiring: Int = 0

    @SerializedName("is_granted_to_play")
    var isGrantedToPlay: Boolean = false

    @SerializedName("max_amount")
    var maxAmount: Double = 0.0

    @SerializedName("min_amount")
    var minAmount: Double = 0.0

    @SerializedName("referral_points")
    var referralPoints: Int = 0

    @SerializedName("referred_bonus_amount")
    var referredBonusAmount: Double = 0.0

    @SerializedName("referred_name")
    var referredName: String? = null

    @SerializedName("referred_user_count")
    var referredUserCount: Int = 0

    /**
     * Unlike the other counts, this one is nullable, so a JSON null stays null instead of becoming
     * 0.
     */
    @SerializedName("referred_user_coin")
    var referredUserCoin: Int? = 0

    /**
     * The positive check is passed to isLargerZero with the nullable value unchanged.
     */
    fun hasPendingCoin(): Boolean {
        return isLargerZero(referredUserCoin)
    }
}
