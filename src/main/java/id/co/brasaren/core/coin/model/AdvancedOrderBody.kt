/*
 * Gson body for an order trigger, giving both a trigger price and a trigger percentage under
 * snake_case JSON keys; type is nullable and defaults to null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class AdvancedOrderBody(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("trigger_price")
    var triggerPrice: Double,
    @SerializedName("trigger_percentage")
    var triggerPercentage: Double
){
    /**
     * Intended values for type; the property itself accepts any string.
     */
    companion object {
        const val TYPE_STOP_LOSS = "STOP_LOSS"
        const val TYPE_TAKE_PROFIT = "TAKE_PROFIT"
    }
}
