/*
 * Bundles the price, quantity and total validation sections read from one JSON object.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only price is nullable here; quantity and total are declared non-null.
 */
data class CoinValidation(
    @SerializedName(value = "price")
    var price: CoinValidationPrice?,

    @SerializedName(value = "quantity")
    var quantity: CoinValidationQuantity,

    @SerializedName(value = "total")
    var total: CoinValidationTotal
) : Serializable
