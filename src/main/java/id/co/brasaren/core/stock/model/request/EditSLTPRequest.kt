/*
 * Gson request body; triggerEndDate is sent as a raw string.
 */
package id.co.brasaren.core.stock.model.request

import com.google.gson.annotations.SerializedName

data class EditSLTPRequest(
    @SerializedName("id")val id: Int,
    @SerializedName("trigger_price")val triggerPrice: Double,
    @SerializedName("trigger_end_date")val triggerEndDate: String
)
