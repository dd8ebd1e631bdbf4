/*
 * Carries separate buy and sell trade statuses; both default to null, so a missing key leaves its
 * property null.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTStatus(
    @SerializedName("status_trade_buy")
    var statusTradeBuy: String? = null,
    @SerializedName("status_trade_sell")
    var statusTradeSell: String? = null
)
