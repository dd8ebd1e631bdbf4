/*
 * Gson model holding a single eligibility flag, which reads false when absent.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTEligibility(
    @SerializedName("is_mt_eligible")
    val isMTEligible: Boolean = false
)
