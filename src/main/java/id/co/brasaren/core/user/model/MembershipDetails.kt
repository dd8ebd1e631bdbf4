/*
 * Carries a member's tier data and relationship manager contact as nullable strings mapped by
 * Gson, and is Serializable so the whole object can be passed along. The raw tier string is parsed
 * into a MembershipTier on every read, and each boolean flag is built on that parsed value.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MembershipDetails(
    @SerializedName("membership_banner")
    val membershipBanner: String?,
    @SerializedName("membership_benefit")
    val membershipBenefit: String?,
    @SerializedName("membership_name")
    val membershipName: String?,
    @SerializedName("membership_tier")
    val membershipTier: String?,
    @SerializedName("relationship_manager_contact")
    val managerContact: String?,
    @SerializedName("relationship_manager_name")
    val managerName: String?
) : Serializable {

    /**
     * A null, empty or unknown name gives REGULAR, and valueOf is case-sensitive: "ELITE" gives
     * ELITE, but "elite" gives REGULAR.
     */
    val membership: MembershipTier
        get() {
            var tier = MembershipTier.REGULAR
            if (!membershipTier.isNullOrEmpty()) {
                try {
                    tier = MembershipTier.valueOf(membershipTier)
                } catch (ignored: IllegalArgumentException) {
                    /* unknown tier name: stay REGULAR */
                }
            }

            return tier
        }

    val isRegular: Boolean
        get() = membership == MembershipTier.REGULAR

    val isPremium: Boolean
        get() = membership == MembershipTier.PREMIUM

    /**
     * PRIME_TRIAL counts as premium here, but FREE_TRIAL and ELITE do not.
     */
    val isConsideredPremium: Boolean
        get() = membership == MembershipTier.PRIME_TRIAL || membership == MembershipTier.PREMIUM

    val isPrimeFreeTrialActive: Boolean
        get() = membership == MembershipTier.PRIME_TRIAL
}
