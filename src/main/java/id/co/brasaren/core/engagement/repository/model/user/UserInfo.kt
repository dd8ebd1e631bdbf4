/*
 * Profile data nested inside UserDetails, read by Gson. Each annotation maps a snake_case key to a
 * property. Properties with defaults keep them when their key is absent, because the no-argument
 * constructor runs the initializers.
 */
package id.co.brasaren.core.engagement.repository.model.user

import com.google.gson.annotations.SerializedName

class UserInfo {

	@SerializedName("chat_access_token")
	var chatAccessToken: String? = null

	@SerializedName("chat_id")
	var chatId: String? = null

	/**
	 * The key pin is read as a Boolean flag here, not as a PIN value.
	 */
	@SerializedName("pin")
	var hasPin: Boolean = false

	@SerializedName("user_photo")
	var image: String? = null

	@SerializedName("kyc_level")
	var kycLevel: Int? = null

	/**
	 * Only first_name maps here, so this holds the first name alone.
	 */
	@SerializedName("first_name")
	var name: String? = null

	@SerializedName("is_phone_verified")
	var phoneVerified: Boolean = false

	@SerializedName("referral_point")
	var referralPoint: Int = 0

	@SerializedName("referred_code")
	var referredCode: String? = null

	@SerializedName("risk_profile")
	var riskProfile: String? = null

	@SerializedName("sa_code")
	var saCode: String? = null

	@SerializedName("sid")
	var sid: String? = null

	@SerializedName("user_name")
	var username: String? = null

	/**
	 * Defaults to empty but stays nullable, unlike referralCode below.
	 */
	@SerializedName("phone_number")
	var phone: String? = ""

	@SerializedName("referral_code")
	var referralCode: String = ""

	@SerializedName("status_kyc")
	var statusKYC: String = ""

	@SerializedName("appsflyer_id")
	var appsFlyerID: String = ""

}
