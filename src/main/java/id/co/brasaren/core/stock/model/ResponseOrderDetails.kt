/*
 * Wraps an order-details reply: error code and message are declared non-null, while the order and
 * account id may be absent.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class ResponseOrderDetails(
    @field:SerializedName("err_code") val errCode: String,
    @field:SerializedName("err_message") val errMessage: String,
    @field:SerializedName("order") val order: Order?,
    @field:SerializedName("accountid") val accountID: String?
)
