/*
 * Holds an account's trading status as Gson reads it from snake_case JSON keys. It turns the buy
 * and sell status strings into flags by exact comparison with the companion constants.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KYCStockStatus(
    @SerializedName("status_account")
    val statusAccount: String,
    @Deprecated("No usage anymore for this")
    @SerializedName("status_is_premium")
    val statusIsPremium: String,
    @SerializedName("status_trade")
    val statusTrade: String,
    @SerializedName("status_trade_sell")
    val statusTradeSell: String
) : Serializable {

    // Disable Buy
    val isSuspendBuy: Boolean get() = statusTrade == STAT_SUSPEND_BUY
    val isSuspendSell: Boolean get() = statusTradeSell == STAT_SUSPEND_SELL

    /**
     * Matching is case-sensitive: "active", or any value not listed below, leaves both isCanBuy
     * and isSuspendBuy false.
     */
    val isCanBuy: Boolean get() = statusTrade == STAT_ACTIVE
    val isCanSell: Boolean get() = statusTradeSell == STAT_ACTIVE

    companion object {
        const val STAT_ACTIVE = "ACTIVE"
        const val STAT_SUSPEND_BUY = "SUSPEND_BUY"
        const val STAT_SUSPEND_SELL = "SUSPEND_SELL"
    }
}
