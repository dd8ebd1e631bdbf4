/*
 * Holds a user's profile, KYC, referral and chat details, filled by Gson from the snake_case keys
 * named in each SerializedName. The class has a no-argument constructor, so every field starts at
 * its initializer and Gson replaces only the keys present in the payload.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

class UserInfo {

    @SerializedName("phone_number")
    var phone: String? = ""

    @SerializedName("referral_code")
    var referralCode: String = ""

    @SerializedName("status_kyc")
    var statusKYC: String = ""

    @SerializedName("kyc_level")
    var kycLevel: Int? = null

    @SerializedName("sa_code")
    var saCode: String? = null

    @SerializedName("sid")
    var sid: String? = null

    @SerializedName("risk_profile")
    var riskProfile: String? = null

    @SerializedName("user_photo")
    var image: String? = null

    @SerializedName("referred_code")
    var referredCode: String? = null

    @SerializedName("user_name")
    var username: String? = null

    @SerializedName("chat_id")
    var chatId: String? = null

    @SerializedName("referral_point")
    var referralPoint: Int = 0

    @SerializedName("first_name")
    var name: String? = null

    /**
     * The JSON key pin is read as a flag for whether a PIN exists, and stays false when absent.
     */
    @SerializedName("pin")
    var hasPin: Boolean = false

    @SerializedName("is_phone_verified")
    var phoneVerified: Boolean = false

    @SerializedName("appsflyer_id")
    var appsFlyerID: String = ""

    @SerializedName("chat_access_token")
    var chatAccessToken: String? = null
}
