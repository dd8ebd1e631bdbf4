/*
 * Carries the result of a placed buy order, read by Gson from camelCase JSON keys.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds this without the constructor, and a missing key
 * leaves even a non-null String field null.
 */
data class CoreODTBuyResponse(
    @SerializedName("statusMessage")
    var statusMessage: String?,
    @SerializedName("orderNo")
    var orderNo: String,
    @SerializedName("price")
    var price: Double,
    @SerializedName("stock")
    var stock: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("volume")
    var volume: Double
)
