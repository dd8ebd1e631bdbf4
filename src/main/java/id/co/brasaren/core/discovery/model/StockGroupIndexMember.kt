/*
 * Gson model holding the list of stock codes in an index group.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class StockGroupIndexMember (
    @SerializedName("stock_codes") val stockCodes:List<String>? = null
)
