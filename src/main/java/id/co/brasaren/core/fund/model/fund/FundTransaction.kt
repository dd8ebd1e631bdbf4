/*
 * Gson-mapped pending deposit and withdrawal flags with their amounts. Each is nullable and starts
 * at false or 0.0 when its key is missing.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

class FundTransaction {
    @SerializedName("pending_deposit")
    var isPendingDeposit: Boolean? = false

    @SerializedName("pending_withdrawal")
    var isPendingWithdrawal: Boolean? = false

    @SerializedName("pending_deposit_amount")
    var pendingDepositAmount: Double? = 0.0

    @SerializedName("pending_withdrawal_amount")
    var pendingWithdrawalAmount: Double? = 0.0
}
