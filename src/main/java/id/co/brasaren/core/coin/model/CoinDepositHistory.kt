/*
 * Gson-mapped record of one deposit-history entry that implements Serializable, so instances can
 * go through Java serialization.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * historyDate is read from the JSON key "timestamp". Type, typeDesc, status and description are
 * nullable and default to null, while amount, orderId and paymentId have no defaults.
 */
data class CoinDepositHistory(
    @SerializedName("timestamp")
    val historyDate: String,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("type_desc")
    val typeDesc: String? = null,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("payment_id")
    val paymentId: String,
    @SerializedName("description")
    val description: String? = null
) : Serializable
