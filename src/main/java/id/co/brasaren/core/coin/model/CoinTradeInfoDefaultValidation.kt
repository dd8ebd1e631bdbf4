/*
 * Groups quantity and price validation rules; both default to fresh empty objects, so a newly
 * constructed instance starts with neither one null.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoDefaultValidation(

    @field:SerializedName("quantity")
    var quantity: CoinTradeInfoDefaultValidationQuantity? = CoinTradeInfoDefaultValidationQuantity(),

    @field:SerializedName("price")
    var price: CoinTradeInfoDefaultValidationPrice? = CoinTradeInfoDefaultValidationPrice()
) : Serializable
