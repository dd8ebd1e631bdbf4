/*
 * Serializable Gson breakdown of a transaction into RDN deposit, tax, other transactions and
 * total; every amount is nullable and defaults to null.
 */
package id.co.brasaren.core.stock.model.deposito

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DetailTransactionHistory(
    @SerializedName("deposit_rdn")
    val depositRdn: Double? = null,
    @SerializedName("tax")
    val tax: Double? = null,
    @SerializedName("other_trx")
    val otherTransaction: Double? = null,
    @SerializedName("total")
    val total: Double? = null
):Serializable
