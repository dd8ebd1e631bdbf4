/*
 * Gson model for an automated order: a type string and the price at which it triggers.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class StockAutomationOrder(

    @field:SerializedName("type") val type: String,
    @field:SerializedName("trigger_price") val triggerPrice: Double
)
