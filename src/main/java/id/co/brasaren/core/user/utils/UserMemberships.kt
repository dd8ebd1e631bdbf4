/*
 * Classifies membership tier strings by converting them to MembershipTier, treating a null, empty
 * or unrecognised name as REGULAR. Matching uses the enum's valueOf, so it is exact and
 * case-sensitive.
 */
package id.co.brasaren.core.user.utils

import id.co.brasaren.core.user.model.MembershipTier

object UserMemberships {
    // Falls back to REGULAR for missing or unknown tiers
    private fun getMembership(membershipTier: String?): MembershipTier {
        return if (membershipTier.isNullOrEmpty()) {
            MembershipTier.REGULAR
        } else {
            try {
                MembershipTier.valueOf(membershipTier)
            } catch (e: IllegalArgumentException) {
                MembershipTier.REGULAR
            }
        }
    }

    /**
     * The result is true only for PRIME_TRIAL or PREMIUM, and the string is parsed once per
     * comparison.
     */
    fun isConsideredPremium(membershipTier: String): Boolean =
        getMembership(membershipTier) == MembershipTier.PRIME_TRIAL || getMembership(
            membershipTier
        ) == MembershipTier.PREMIUM

    fun isPrimeFreeTrialActive(membershipTier: String): Boolean =
        getMembership(membershipTier) == MembershipTier.PRIME_TRIAL
}
