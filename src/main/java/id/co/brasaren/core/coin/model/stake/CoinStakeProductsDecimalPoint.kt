/*
 * Holds two nullable Int values that Gson reads from the JSON keys quantity and amount.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

data class CoinStakeProductsDecimalPoint(

    @field:SerializedName("quantity")
    var quantity: Int? = null,

    @field:SerializedName("amount")
    var amount: Int? = null
)
