/*
 * Holds one dividend record mapped by Gson from snake_case JSON keys and derives a cash flag and a
 * currency-dependent display string for the per-share amount.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.toDollar
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah

data class StockDividend(
  @SerializedName("id")
  var id: Long?,
  @SerializedName("code")
  var code: String?,
  @SerializedName("cum_dividend_dt")
  var cumDividendDate: String,
  @SerializedName("distribution_dt")
  var distributionDate: String,
  @SerializedName("ex_dividend_dt")
  var exDividendDate: String,
  @SerializedName("payment_type")
  var paymentType: String,
  @SerializedName("per_share")
  var perShare: Double,
  @SerializedName("record_dt")
  var recordDate: String,
  @SerializedName("currency")
  var currency: String?,
  @SerializedName("date")
  var date: String? = null
) {
  /**
   * Exact, case-sensitive match; any other paymentType counts as non-cash.
   */
  val isCash: Boolean
    get() = paymentType == "TUNAI"

  /**
   * USD gets four decimals, IDR two; other codes, or null passed as an empty code, use the generic
   * formatter with two.
   */
  val formattedDividend: String
    get() = when (currency) {
      "USD" -> perShare.toDollar(decimalPlaces = 4)
      "IDR" -> perShare.toRupiah(decimalPlaces = 2)
      else -> perShare.toMoney(currency ?: "", decimalPlaces = 2)
    }
}
