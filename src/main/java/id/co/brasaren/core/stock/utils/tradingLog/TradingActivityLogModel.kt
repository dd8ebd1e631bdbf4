/*
 * One logged form input holding lot, price, input type, trace code and sequence, with Gson field
 * names.
 */
package id.co.brasaren.core.stock.utils.tradingLog

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.orZero

data class TradingActivityLogModel(
    @SerializedName("lot")
    var lot: Double? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("inputType")
    var inputType: String? = null,
    @SerializedName("traceCode")
    var traceCode: String? = null,
    @SerializedName("sequence")
    var sequence: String? = null
) {
    override fun toString(): String {
        return "lot=$lot, price=$price, inputType=$inputType, traceCode=$traceCode, sequence=$sequence"
    }

    /**
     * Equality looks at lot and price only, so entries that differ in inputType or sequence still
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return !(
            other == null ||
                other !is TradingActivityLogModel ||
                lot != other.lot ||
                price != other.price
            )
    }

    /**
     * Hash is lot times price, truncated, with nulls as zero; lot 2.0 and price 500.5 give 1001,
     * so equal entries share a hash.
     */
    override fun hashCode(): Int {
        return (lot.orZero() * price.orZero()).toInt()
    }
}
