/*
 * Gson model holding the redemption fee rule text and a nullable list of estimated process steps.
 */
package id.co.brasaren.core.fund.model

import com.google.gson.annotations.SerializedName

data class FundWithdrawalProcess(
    @SerializedName("redemption_fee_rule_text")
    var redemptionRules: String? = "",
    @SerializedName("estimation_process")
    var estimationProcess: List<Estimation>?
)
