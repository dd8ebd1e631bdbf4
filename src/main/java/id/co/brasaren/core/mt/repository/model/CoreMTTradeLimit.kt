/*
 * Holds one stock's margin figures, such as buying power, maximum fee, loan amount and available
 * cash, mapped from JSON fields.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor. Gson can then leave
 * any missing field at an empty string or 0.0.
 */
data class CoreMTTradeLimit(

    @SerializedName("stock_code")
    var stockCode: String = "",
    @SerializedName("margin_bp")
    var marginBuyingPower: Double = 0.0,
    @SerializedName("max_fee")
    var maxFee: Double = 0.0,
    @SerializedName("margin_available")
    var marginAvailable: Double = 0.0,
    @SerializedName("loan_amount")
    var loanAmount: Double = 0.0,
    @SerializedName("margin_limit_user")
    var marginLimitUser: Double = 0.0,
    @SerializedName("margin_portfolio_value")
    var marginPortfolioValue: Double = 0.0,
    @SerializedName("margin_cash_available")
    var marginCashAvailable: Double = 0.0
)
