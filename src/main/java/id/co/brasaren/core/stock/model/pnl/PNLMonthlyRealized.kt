/*
 * Holds one period's realized amount, its date and an is_prime flag, read from JSON by Gson.
 */
package id.co.brasaren.core.stock.model.pnl

import com.google.gson.annotations.SerializedName

data class PNLMonthlyRealized(

  @SerializedName("period")
  val period: String? = "",

  @SerializedName("amount")
  val amount: Double? = 0.0,

  @SerializedName("date")
  val date: String? = null,

  @SerializedName("is_prime")
  val isPrime: Boolean? = false
)
