/*
 * Gson model of a KYC home response whose raw fields are mutable and nullable. Two computed
 * getters turn raw fields into typed values: membership maps membershipTier to a KYCMembershipType
 * and falls back to REGULAR, and stepType asks KYCConfig for a step type derived from step.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.orZero
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCMembershipType
import java.io.Serializable

data class ResponseKYCHome(
    @SerializedName("step")
    var step: Int? = 0,
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("is_email_verified")
    var isEmailVerified: String? = "",
    @SerializedName("user_photo")
    var userImage: String? = "",
    @SerializedName("membership_tier")
    var membershipTier: String? = "",
    @SerializedName("is_valid_bank_account")
    var validBankAccount: Boolean? = null,
    @SerializedName("has_pending_resubmit")
    var hasPendingResubmit: Boolean? = null,
    @SerializedName("has_submit_coin")
    var hasSubmitCoin: Boolean? = null
): Serializable {

    /**
     * Recomputed on every read, so changes to membershipTier show up at once.
     */
    val membership: KYCMembershipType get() {
        var membership = KYCMembershipType.REGULAR
        membershipTier?.let {
            if (it.isNotEmpty()) {
                try {
                    // valueOf needs an exact, case-sensitive constant name, so any other string
                    // lands in the catch and leaves REGULAR.
                    membership = KYCMembershipType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // unknown tier keeps the default
                }
            }
        }
        return membership
    }

    val stepType: String get() {
        // step passes through orZero before the KYCConfig lookup.
        return KYCConfig.getStepType(step.orZero())
    }
}
