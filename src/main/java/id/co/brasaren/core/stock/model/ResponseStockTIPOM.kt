/*
 * Combines a required TIPOM stock entry with an optional order.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

data class ResponseStockTIPOM(
  @SerializedName("stock") val stock: StockTIPOM,
  @SerializedName("order") val order: OrderTIPOM? = null
)
