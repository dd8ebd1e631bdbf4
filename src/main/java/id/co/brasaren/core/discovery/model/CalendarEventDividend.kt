/*
 * Models one dividend event read by Gson and derives display values from it: the per-share amount
 * formatted for its currency, and whether payment is cash.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.toDollar
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah

data class CalendarEventDividend(
    @SerializedName("id") var id: Long?,
    @SerializedName("code") var code: String?,
    @SerializedName("cum_dividend_dt") var cumDividendDate: String,
    @SerializedName("distribution_dt") var distributionDate: String,
    @SerializedName("ex_dividend_dt") var exDividendDate: String,
    @SerializedName("payment_type") var paymentType: String,
    @SerializedName("per_share") var perShare: Double,
    @SerializedName("record_dt") var recordDate: String,
    @SerializedName("currency") var currency: String?,
    @SerializedName("date") var date: String? = null
) {
    val formattedDividend: String
        get() {
            return when {
                currency == "USD" -> perShare.toDollar(false, 4)
                currency == "IDR" -> perShare.toRupiah(false, 2)
                else -> perShare.toMoney(currency ?: "", false, 2)
            }
        }

    val isCash: Boolean
        get() {
            // Only an exact, case-sensitive match on "TUNAI" counts as cash.
            return paymentType == "TUNAI"
        }
}
