/*
 * Holds one IPO order's lot and status fields as Gson reads them from JSON. The raw status string
 * stays private and is exposed only through getStatus, which converts it to the OrderStatus enum.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class OrderTIPOM(
    @SerializedName("lot")
    val lot: Double,
    @SerializedName("status")
    private val status: String? = null,
    @SerializedName("ipo_order_status")
    val orderStatus: String? = null,
    @SerializedName("ipo_order_status_desc")
    val orderStatusDesc: String? = null,
) {
    // Unknown or empty status values map to null
    fun getStatus(): OrderStatus? = status?.takeIf { it.isNotEmpty() }?.let {
        try {
            // valueOf matches the constant name exactly and case-sensitively, so "open" would
            // throw if the constant is OPEN, and the result here would be null.
            OrderStatus.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
