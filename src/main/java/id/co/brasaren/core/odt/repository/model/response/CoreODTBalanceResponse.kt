/*
 * Holds the account balance figures from a Gson-parsed reply. Each SerializedName value is the
 * snake_case JSON key that is read, so changing an annotation changes which key fills the field.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing keys leave 0.0
 * or an empty code. bpExcludeRegCollateral alone stays null, which tells a missing key apart from
 * zero.
 */
data class CoreODTBalanceResponse(
    @SerializedName("stock_code")
    var stockCode: String = "",
    @SerializedName("buying_power")
    var buyingPower: Double = 0.0,
    @SerializedName("max_fee")
    var maxFee: Double = 0.0,
    @SerializedName("loan_amount")
    var loanAmount: Double = 0.0,
    @SerializedName("loan_limit")
    var loanLimit: Double = 0.0,
    @SerializedName("portfolio_value")
    var portfolioValue: Double = 0.0,
    @SerializedName("balance")
    var balance: Double = 0.0,
    @SerializedName("wd_available")
    var wdAvailable: Double = 0.0,
    @SerializedName("close_balance")
    var closeBalance: Double = 0.0,
    @SerializedName("max_loan_limit")
    var maxLoanLimit: Double = 0.0,
    @SerializedName("original_buying_power")
    var originalBuyingPower: Double = 0.0,
    @SerializedName("remaining_loan_limit")
    var remainingLoanLimit: Double = 0.0,
    @SerializedName("buying_power_exclude_reg_collateral")
    var bpExcludeRegCollateral: Double? = null
)
