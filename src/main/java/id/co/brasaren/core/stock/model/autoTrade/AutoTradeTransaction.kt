/*
 * Server record of one auto trade, filled by Gson from the annotated keys. Date strings are parsed
 * into Joda dates on first use, and status, criterion and comparator strings are mapped to enums
 * through companion lookups.
 */
package id.co.brasaren.core.stock.model.autoTrade

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import org.joda.time.DateTime
import org.joda.time.Days

data class AutoTradeTransaction(
        @SerializedName("board")
        var board: String? = null,
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("comparator")
        var comparator: String? = null,
        @SerializedName("criterion")
        var criterion: String? = null,
        @SerializedName("end_date")
        var endDate: String? = null,
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("lot")
        var lot: Int? = null,
        @SerializedName("order_price")
        var orderPrice: Double? = null,
        @SerializedName("order_status")
        var status: String? = null,
        @SerializedName("period")
        var period: String? = null,
        @SerializedName("share_num")
        var shareNum: Int? = null,
        @SerializedName("side")
        var side: String? = null,
        @SerializedName("start_date")
        var startDate: String? = null,
        @SerializedName("value")
        var value: Double? = null,
        @SerializedName("note")
        var note: String? = null
) {
    @Expose(serialize = false, deserialize = false)
    var loading: Boolean = false

    // LAZY FIELDS
    val dateStart: DateTime by lazy {
        // Parsed once on first access and cached, so later changes to startDate are not picked up.
        // A null or malformed string makes this access fail.
        DateTime.parse(startDate)
    }

    val dateEnd: DateTime by lazy {
        DateTime.parse(endDate)
    }

    /**
     * Both dates are cut to midnight so the time of day cannot lower the count: the same day gives
     * 1 and consecutive days give 2.
     */
    val dateDiff: Int by lazy {
        Days.daysBetween(
                dateStart.withTimeAtStartOfDay(),
                dateEnd.withTimeAtStartOfDay()
        ).days + 1
    }

    // GETTER
    fun getOrderStatus(): OrderStatus? {
        // Hands the raw status string to the companion lookup on every call, with no caching.
        return OrderStatus.Companion.valueOf(status)
    }

    fun getCriterionEnum(): AutoTradeEnum.AutoTradeCriterion? {
        return AutoTradeEnum.AutoTradeCriterion.Companion.valueOf(criterion)
    }

    fun getComparatorEnum(): AutoTradeEnum.AutoTradeComparator? {
        return AutoTradeEnum.AutoTradeComparator.Companion.valueOf(comparator)
    }

}
