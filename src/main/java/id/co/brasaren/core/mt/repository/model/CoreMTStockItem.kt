/*
 * Maps one stock entry from its stock_code key, with a lot count held as a Double.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTStockItem(
    @SerializedName("lot")
    var lot: Double,
    @SerializedName("stock_code")
    var stockCode: String
)
