/*
 * Holds an order's currency id, symbol and decimal point count, each null when its JSON key is
 * absent.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinTransactionOrderCurrency(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("symbol")
    var symbol: String? = null,
    @SerializedName("decimal_point")
    var decimalPoint: Int? = null
)
