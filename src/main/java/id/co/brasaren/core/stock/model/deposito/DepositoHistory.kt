/*
 * Serializable Gson model of one deposito history entry. Dates stay as raw strings, and the
 * optional type, status and nested DetailTransactionHistory breakdown default to null.
 */
package id.co.brasaren.core.stock.model.deposito

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * amount, desc, dates and refNo are declared non-null, yet Gson can still leave them null when
 * keys are missing.
 */
data class DepositoHistory(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("effective_date")
    val effectiveDate: String,
    @SerializedName("post_date")
    val postDate: String,
    @SerializedName("ref_no")
    val refNo: String,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("type_desc")
    val typeDesc: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("transaction_detail")
    val transactionDetail: DetailTransactionHistory? = null
):Serializable
