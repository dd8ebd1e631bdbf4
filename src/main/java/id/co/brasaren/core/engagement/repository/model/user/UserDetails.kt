/*
 * User account details read by Gson, which maps the snake_case keys to renamed properties.
 */
package id.co.brasaren.core.engagement.repository.model.user

import com.google.gson.annotations.SerializedName

class UserDetails {

	var id: Int? = null

	@SerializedName("membership_tier")
	var membershipTier: String? = null

	@SerializedName("status_mt_account")
	var statusMTAccount: String? = null

	@SerializedName("stock_status")
	var statusStock: String? = null

	@SerializedName("is_valid_bank_account")
	var validBankAccount: Boolean? = null

	/**
	 * Starts as an empty UserInfo, which is kept when user_info is absent.
	 */
	@SerializedName("user_info")
	var userInfo: UserInfo = UserInfo()

	@SerializedName("is_email_verified")
	var emailVerified: Boolean? = false
	/**
	 * No SerializedName, so the JSON key is email; it defaults to empty.
	 */
	var email: String = ""

	@SerializedName("can_change_bank_account")
	var canChangeBankAccount: Boolean = true

}
