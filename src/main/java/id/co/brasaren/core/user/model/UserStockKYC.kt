/*
 * Gson-mapped stock account and trading status strings, which UserStatus compares against
 * constants such as ACTIVE.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

data class UserStockKYC(
    @SerializedName("status_account") val statusAccount: String,
    @SerializedName("status_is_premium") val statusIsPremium: String,
    @SerializedName("status_trade") val statusTrade: String,
    @SerializedName("status_trade_sell") val statusTradeSell: String
)
