/*
 * Gson reads is_mt_eligible into isMTEligible, which defaults to false.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class MTEligibility(
    @SerializedName("is_mt_eligible")
    val isMTEligible: Boolean = false
)
