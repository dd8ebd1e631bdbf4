/*
 * Single nullable total read from "total_value"; callers must handle null.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class ResponseStockBonus(
    @SerializedName("total_value") val totalValue: Double?,
)
