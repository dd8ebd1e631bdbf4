/*
 * Gson-mapped pair of an optional id and stock code.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

data class StockFinanceReport(
  @SerializedName("id")
  val id: Long?,
  @SerializedName("code")
  val code: String?
)
