/*
 * Holds a buy-order reply read by Gson, with each field filled from the JSON key named in its
 * annotation.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Only errMessage and statusMessage are typed nullable. orderno reads the key orderNo, and price
 * and volume parse as Double.
 */
data class CoreMTBuyResponse(
    @field:SerializedName("board")
    var board: String,

    @field:SerializedName("errCode")
    var errCode: String,

    @field:SerializedName("errMessage")
    var errMessage: String?,

    @field:SerializedName("statusMessage")
    var statusMessage: String?,

    @field:SerializedName("expiry")
    var expiry: String,

    @field:SerializedName("orderNo")
    var orderno: String,

    @field:SerializedName("price")
    var price: Double,

    @field:SerializedName("stock")
    var stock: String,

    @field:SerializedName("status")
    var status: String,

    @field:SerializedName("volume")
    var volume: Double
)
