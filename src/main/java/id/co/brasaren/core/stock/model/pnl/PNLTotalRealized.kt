/*
 * Holds a realized amount for a date range, read from JSON by Gson.
 */
package id.co.brasaren.core.stock.model.pnl

import com.google.gson.annotations.SerializedName

data class PNLTotalRealized(
  @SerializedName("date_range")
  val dateRange: String? = "",

  @SerializedName("amount")
  val amount: Double? = 0.0
)
