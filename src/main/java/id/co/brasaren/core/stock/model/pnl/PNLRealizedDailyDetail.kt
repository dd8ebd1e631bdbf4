/*
 * Holds one stock's realized result, with its average buy and sell prices, balance and amount.
 */
package id.co.brasaren.core.stock.model.pnl

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Gson keeps these defaults when a JSON key is absent.
 */
data class PNLRealizedDailyDetail(

  @SerializedName("logo")
  val logo: String? = "",

  @SerializedName("stock_code")
  val stock_code: String? = "",

  @SerializedName("avg_buy")
  val avg_buy: Double? = 0.0,

  @SerializedName("avg_sell")
  val avg_sell: Double? = 0.0,

  @SerializedName("balance")
  val balance: Int? = 0,

  @SerializedName("amount")
  val amount: Double? = 0.0
)
