/*
 * Holds one parsed automated-order response: Gson fills each property from the JSON key in its
 * SerializedName, so Kotlin names can differ from wire names (type becomes orderType). The top
 * object carries trigger price, percentage and date window, nests the source order and lists
 * related orders, and only the related entries turn their date strings into DateTime values.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON stays null and
 * each value must be checked before use.
 */
data class ResponseAutomationOrderDetail(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("type")
    var orderType: String? = null,

    @SerializedName("status")
    var orderStatus: String? = null,

    @SerializedName("trigger_price")
    var triggerPrice: Double? = null,

    @SerializedName("trigger_percentage")
    var triggerPercentage: Double? = null,

    @SerializedName("trigger_start_date")
    var triggerStartDate: String? = null,

    @SerializedName("trigger_end_date")
    var triggerEndDate: String? = null,

    @SerializedName("source_order")
    var sourceOrder: SourceOrder? = null,

    @SerializedName("relations")
    var relations: List<Relations?>? = null
) {

    /**
     * Its status arrives under the order_status key, while the top object and each relation read
     * theirs from status.
     */
    data class SourceOrder(
        @SerializedName("stock_code")
        var stockCode: String? = null,

        @SerializedName("buy_price")
        var buyPrice: Double? = null,

        @SerializedName("lot")
        var lot: Int? = null,

        @SerializedName("created_at")
        var createdAt: String? = null,

        @SerializedName("order_no")
        var orderNo: String? = null,

        @SerializedName("idx_order_id")
        var idxOrderId: String? = null,

        @SerializedName("order_status")
        var status: String? = null,

        @SerializedName("side")
        var side: String? = null,

        @SerializedName("item_types")
        var itemTypes: List<String?>? = null
    )

    /**
     * Each entry repeats the top object's trigger fields and adds a realized amount; the list and
     * any entry in it may be null.
     */
    data class Relations(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("type")
        var orderType: String? = null,

        @SerializedName("status")
        var orderStatus: String? = null,

        @SerializedName("order_no")
        var orderNo: String? = null,

        @SerializedName("idx_order_id")
        var idxOrderId: String? = null,

        @SerializedName("side")
        var side: String? = null,

        @SerializedName("trigger_price")
        var triggerPrice: Double? = null,

        @SerializedName("trigger_percentage")
        var triggerPercentage: Double? = null,

        @SerializedName("trigger_start_date")
        var triggerStartDate: String? = null,

        @SerializedName("trigger_end_date")
        var triggerEndDate: String? = null,

        @SerializedName("realized_amount")
        var realizedAmount: Double? = null,
    ){
        // Parsed on first read and cached, so later changes to triggerStartDate are not seen; a
        // string Joda cannot parse makes that first read throw.
        val dateStart: DateTime by lazy {
            DateTime.parse(triggerStartDate)
        }
        // Same caching and failure rule for triggerEndDate, parsed independently of dateStart.
        val dateEnd: DateTime by lazy {
            DateTime.parse(triggerEndDate)
        }
    }
}
