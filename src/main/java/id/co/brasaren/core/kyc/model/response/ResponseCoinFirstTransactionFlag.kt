/*
 * Reports whether a first coin transaction exists. It is false when constructed without an
 * argument.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

data class ResponseCoinFirstTransactionFlag(
    @SerializedName("first_transaction_exist")
    val isFirstTransactionExist: Boolean = false,
)
