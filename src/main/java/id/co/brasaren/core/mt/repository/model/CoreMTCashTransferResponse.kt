package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent JSON key reads as an honest null. brasarenId, buyOpen,
 * debitToday, id and withdrawToday are Int, so their JSON values must be whole numbers to parse.
 */
data class CoreMTCashTransferResponse(
    @SerializedName("brasaren_id")
    val brasarenId: Int?,
    @SerializedName("buy_open")
    val buyOpen: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("credit_today")
    val creditToday: Double?,
    @SerializedName("debit_today")
    val debitToday: Int?,
    @SerializedName("fgs_account_id")
    val fgsAccountId: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("interest")
    val interest: Double?,
    @SerializedName("loan_amount")
    val loanAmount: Double?,
    @SerializedName("margin_begin_cash")
    val marginBeginCash: Double?,
    @SerializedName("margin_cash_balance")
    val marginCashBalance: Double?,
    @SerializedName("margin_date")
    val marginDate: String?,
    @SerializedName("pending_settlement_t0")
    val pendingSettlementT0: Double?,
    @SerializedName("pending_settlement_t1")
    val pendingSettlementT1: Double?,
    @SerializedName("pending_settlement_t2")
    val pendingSettlementT2: Double?,
    @SerializedName("settlement_today")
    val settlementToday: Double?,
    @SerializedName("topup_today")
    val topupToday: Double?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("withdraw_today")
    val withdrawToday: Int?
)
