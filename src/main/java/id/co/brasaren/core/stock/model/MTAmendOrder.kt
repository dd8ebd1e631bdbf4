/*
 * Gson fills this amend-order response from the JSON keys named in each SerializedName. Every
 * field is nullable because any key missing from the response stays null, and price and volume
 * come in as doubles.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class MTAmendOrder(
    @field:SerializedName("errCode")
    var errCode: String?,
    @field:SerializedName("errMessage")
    var errMessage: String?,
    @field:SerializedName("orderNo")
    var orderNo: String?,
    @field:SerializedName("price")
    var price: Double?,
    @field:SerializedName("status")
    var status: String?,
    @field:SerializedName("statusMessage")
    var statusMessage: String?,
    @field:SerializedName("stock")
    var stock: String?,
    @field:SerializedName("volume")
    var volume: Double?
)
