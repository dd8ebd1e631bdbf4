/*
 * Pairs a stock code with its StockHistorical records; either may be null.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.core.stock.model.stockDetails.StockHistorical

data class ResponseStockHistorical(
  @SerializedName("code") var code: String?,
  @SerializedName("records") var records: List<StockHistorical>?
)
