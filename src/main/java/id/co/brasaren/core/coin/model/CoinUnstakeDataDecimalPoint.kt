/*
 * Carries two nullable integer decimal-point settings, one for quantity and one for amount.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinUnstakeDataDecimalPoint(

    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("amount")
    var amount: Int? = null

)
