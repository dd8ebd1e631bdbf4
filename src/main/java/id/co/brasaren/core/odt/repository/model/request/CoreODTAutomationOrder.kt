/*
 * Holds one automation order's type and its trigger price, nested in buy and amend requests.
 */
package id.co.brasaren.core.odt.repository.model.request

import com.google.gson.annotations.SerializedName

data class CoreODTAutomationOrder(
        @SerializedName("type")
        val type: String,
        @SerializedName("trigger_price")
        val triggerPrice: Double
)
