/*
 * Models account details that Gson fills from the JSON keys named in each SerializedName
 * annotation, and derives membership checks from the raw tier string. Every tier query goes
 * through getMembership, which turns a null, empty or unrecognized string into REGULAR.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

class UserDetails {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("email")
    var email: String = ""

    @SerializedName("is_email_verified")
    var emailVerified: Boolean? = false

    /**
     * Keys absent from the JSON leave these initializer values in place.
     */
    @SerializedName("user_info")
    var userInfo = UserInfo()

    @SerializedName("bank_details")
    var bank = Bank()

    @SerializedName("stocks")
    var stockKYC: UserStockKYC? = null

    @SerializedName("stock_status")
    var statusStock: String? = null

    @SerializedName("status_mt_account")
    var statusMTAccount: String? = null

    @SerializedName("membership_tier")
    var membershipTier: String? = null

    @SerializedName("is_valid_bank_account")
    var validBankAccount: Boolean? = null

    @SerializedName("bank_account")
    var bankAccount: BankAccount? = null

    @SerializedName("can_change_bank_account")
    var canChangeBankAccount: Boolean = true

    @SerializedName("coin_info")
    var coinInfo: CoinInfo = CoinInfo()

    /**
     * valueOf needs the exact constant name, so "premium" throws, is caught and becomes REGULAR,
     * while "PREMIUM" yields PREMIUM.
     */
    fun getMembership(): MembershipTier {
        return if (membershipTier.isNullOrEmpty()) {
            MembershipTier.REGULAR
        } else {
            try {
                MembershipTier.valueOf(membershipTier!!)
            } catch (e: IllegalArgumentException) {
                MembershipTier.REGULAR
            }
        }
    }

    fun isPremium() = getMembership() == MembershipTier.PREMIUM

    /**
     * Unlike isPremium, also true during PRIME_TRIAL; it parses the tier string up to twice per
     * call.
     */
    fun isConsideredPremium() =
        getMembership() == MembershipTier.PRIME_TRIAL || getMembership() == MembershipTier.PREMIUM

    fun isPrimeFreeTrialActive() = getMembership() == MembershipTier.PRIME_TRIAL
}
