/*
 * Holds one day's realized profit or loss, mapped by Gson from the JSON keys named in each
 * annotation.
 */
package id.co.brasaren.core.stock.model.pnl

import com.google.gson.annotations.SerializedName

data class PNLDailyRealized(

  @SerializedName("amount")
  val amount: Double? = 0.0,

  @SerializedName("date")
  val date: String? = null,

  @SerializedName("formatted_date")
  val formattedDate: String? = null
)
