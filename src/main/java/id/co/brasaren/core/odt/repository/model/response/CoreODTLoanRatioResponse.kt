/*
 * Wraps the single loan_ratio value, which stays 0.0 when the key is absent.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTLoanRatioResponse(
    @SerializedName("loan_ratio")
    val loanRatio: Double = 0.0
)
