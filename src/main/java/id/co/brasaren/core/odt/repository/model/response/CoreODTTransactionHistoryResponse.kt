/*
 * Holds one page of cash history decoded by Gson: a list of entries, the has_more flag, and an
 * optional next_cursor number that is null when absent.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTTransactionHistoryResponse(
    @SerializedName("cash_history")
    val cashHistory: List<CashHistory>,
    @SerializedName("has_more")
    val hasMore: Boolean,
    @SerializedName("next_cursor")
    val nextCursor: Int? = null
) {
    /**
     * One history entry. Amounts are Doubles and created_at stays an unparsed string. Gson fills
     * fields reflectively, so a missing JSON field can still leave these non-null properties null
     * at runtime.
     */
    data class CashHistory(
        @SerializedName("cash_amount")
        val cashAmount: Double,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("settlement_amount")
        val settlementAmount: Double,
        @SerializedName("status")
        val status: String,
        @SerializedName("transaction_desc")
        val transactionDesc: String,
        @SerializedName("transaction_type")
        val transactionType: String
    )
}
