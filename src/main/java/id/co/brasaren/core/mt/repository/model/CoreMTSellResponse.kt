/*
 * Holds the Gson-decoded reply to a sell order, with one property for each JSON key of the same
 * name.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Only errMessage and statusMessage are nullable, but Gson sets fields reflectively, so an absent
 * key can still leave null in the other properties.
 */
data class CoreMTSellResponse(
    @SerializedName("board")
    var board: String,
    @SerializedName("errCode")
    var errCode: String,
    @SerializedName("errMessage")
    var errMessage: String?,
    @SerializedName("expiry")
    var expiry: String,
    @SerializedName("orderNo")
    var orderNo: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("status")
    var status: String,
    @SerializedName("statusMessage")
    var statusMessage: String?,
    @SerializedName("stock")
    var stock: String,
    @SerializedName("volume")
    var volume: Double
)
