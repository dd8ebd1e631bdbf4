/*
 * Holds cash, trading limit and max fee amounts from JSON. Each later default copies the one
 * before it at construction, while all are still 0.0, so any missing key stays 0.0.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

class UserRDN {
    @SerializedName("cash_rdn")
    val cashRDN: Double? = 0.0

    @SerializedName("trading_limit")
    val tradingLimit: Double? = cashRDN

    @SerializedName("max_fee")
    val maxFee: Double? = tradingLimit
}
