/*
 * Gson-mapped free-trial status; its three checks read the eligibility flag together with the
 * remaining day and usage counts to tell whether a trial can start, has ended or is running.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class PrimeFreeTrialStatus(
    @SerializedName("trial_eligibility")
    val isEligible: Boolean?,

    @SerializedName("trial_start_date")
    val trialStartDate: String?,

    @SerializedName("trial_end_date")
    val trialEndDate: String?,

    @SerializedName("trial_remaining_days")
    val trialRemainingDays: Int = 0,

    @SerializedName("trial_remaining_limit")
    val trialRemainingLimit: Int = 0,

    @SerializedName("description")
    val description: String?,

    @SerializedName("message")
    val message: String?
) {
    /**
     * A null eligibility counts as false here and in the other checks.
     */
    fun isTrialAvailable(): Boolean = isEligible == true && trialRemainingLimit > 0

    fun isTrialExpired(): Boolean = isEligible == false && trialRemainingDays == 0 && trialRemainingLimit == 0

    /**
     * With isEligible false and both counts at 0, this and isTrialExpired are both true.
     */
    fun isOnTrial(): Boolean = isEligible == false && trialRemainingDays >= 0
}
