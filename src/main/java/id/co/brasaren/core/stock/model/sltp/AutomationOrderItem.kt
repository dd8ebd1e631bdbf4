/*
 * Describes one automation order from JSON via Gson, with type, status and trigger dates kept as
 * raw strings and both trigger values as nullable Doubles.
 */
package id.co.brasaren.core.stock.model.sltp

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode cover all nine fields, each of which can be reassigned.
 */
data class AutomationOrderItem(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("order_no")
    var orderNo: String? = null,

    @SerializedName("idx_order_id")
    var idxOrderId: String? = null,

    @SerializedName("trigger_price")
    var triggerPrice: Double? = null,

    @SerializedName("trigger_percentage")
    var triggerPercentage: Double? = null,

    @SerializedName("trigger_start_date")
    var triggerStartDate: String ? = null,

    @SerializedName("trigger_end_date")
    var triggerEndDate: String? = null
)
