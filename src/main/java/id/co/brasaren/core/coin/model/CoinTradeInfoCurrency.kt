/*
 * Describes a currency by id, symbol and decimal point count, with every field nullable and
 * defaulting to null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoCurrency(

    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("symbol")
    var symbol: String? = null,

    @field:SerializedName("decimal_point")
    var decimalPoint: Int? = null
) : Serializable
