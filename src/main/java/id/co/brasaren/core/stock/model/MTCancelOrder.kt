/*
 * Gson fills this cancel-order response from the JSON keys in each SerializedName. It has the same
 * fields as the amend response, but without price and volume.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class MTCancelOrder(
    @field:SerializedName("errCode")
    var errCode: String?,
    @field:SerializedName("errMessage")
    var errMessage: String?,
    @field:SerializedName("orderNo")
    var orderNo: String?,
    @field:SerializedName("status")
    var status: String?,
    @field:SerializedName("statusMessage")
    var statusMessage: String?,
    @field:SerializedName("stock")
    var stock: String?
)
