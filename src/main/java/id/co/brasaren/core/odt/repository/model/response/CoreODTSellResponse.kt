/*
 * Holds the result of a sell order as Gson reads it from JSON, with each property bound to its
 * annotated key.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTSellResponse(
    @SerializedName("orderNo") var orderNo: String,
    @SerializedName("price") var price: Double,
    @SerializedName("status") var status: String,
    @SerializedName("statusMessage") var statusMessage: String?,
    @SerializedName("stock") var stock: String,
    @SerializedName("volume") var volume: Double
)
