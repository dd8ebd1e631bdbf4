/*
 * Pairs a date with a realized amount, each read from JSON by Gson.
 */
package id.co.brasaren.core.stock.model.pnl

import com.google.gson.annotations.SerializedName

data class PNLDateRealized(

  @SerializedName("date")
  val date: String? = "",

  @SerializedName("amount")
  val amount: Double? = 0.0
)
