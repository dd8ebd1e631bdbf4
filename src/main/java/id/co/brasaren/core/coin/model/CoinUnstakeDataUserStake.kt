/*
 * Pairs a stake's numeric quantity and amount with their text labels, all nullable and filled from
 * JSON keys.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any absent key leaves its property unset.
 */
data class CoinUnstakeDataUserStake(

    @SerializedName("quantity")
    var quantity: Double? = null,

    @SerializedName("quantity_label")
    var quantityLabel: String? = null,

    @SerializedName("amount")
    var amount: Double? = null,

    @SerializedName("amount_label")
    var amountLabel: String? = null

)
