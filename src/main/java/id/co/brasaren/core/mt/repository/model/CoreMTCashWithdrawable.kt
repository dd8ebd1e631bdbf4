/*
 * Gson model holding the withdrawable cash amount, which may be null.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTCashWithdrawable(
    @SerializedName("withdrawable_cash")
    val withdrawableCash: Double?
)
