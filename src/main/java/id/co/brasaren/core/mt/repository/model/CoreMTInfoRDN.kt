/*
 * Holds a margin account snapshot decoded by Gson. Each SerializedName key fills one nullable
 * property, so a missing or null key yields null. The margin_cash_log key supplies a list of dated
 * CashLog entries.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Without a no-argument constructor Gson may skip Kotlin defaults, so marginCashLog can be null
 * rather than empty when its key is absent.
 */
data class CoreMTInfoRDN(
    @SerializedName("margin_bp")
    val marginBp: Double?,
    @SerializedName("margin_available")
    val marginAvailable: Double?,
    @SerializedName("loan_amount")
    val loanAmount: Double?,
    @SerializedName("margin_limit_user")
    val marginLimitUser: Double?,
    @SerializedName("interest")
    val interest: Double?,
    @SerializedName("interest_issued_date")
    val issuedDate: String?,
    @SerializedName("margin_portfolio_value")
    val marginPortfolio: Double?,
    @SerializedName("max_fee")
    val maxFee: Double?,
    @SerializedName("margin_cash_available")
    val marginCashAvailable: Double?,
    @SerializedName("close_balance")
    val closeBalance: Double?,
    @SerializedName("margin_cash_log")
    val marginCashLog: List<CashLog>? = emptyList()
) {
    /**
     * One dated cash movement row, with every amount nullable; the property name receiveable must
     * keep the JSON key's spelling.
     */
    data class CashLog(
        @SerializedName("date")
        val date: String?,
        @SerializedName("receiveable")
        val receiveable: Double?,
        @SerializedName("payable")
        val payable: Double?,
        @SerializedName("withdraw")
        val withdraw: Double?,
        @SerializedName("deposit")
        val deposit: Double?,
        @SerializedName("unsettle")
        val unsettle: Double?,
        @SerializedName("settled")
        val settled: Double?,
        @SerializedName("fee")
        val fee: Double?
    )
}
