/*
 * Bundles an order's fee and validation objects from JSON. Both default to empty instances rather
 * than null, though still typed nullable.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoinTradeInfoOrder(
    @SerializedName("fee")
    var fee: CoinTradeInfoOrderFee? = CoinTradeInfoOrderFee(),

    @SerializedName("validation")
    var validation: CoinTradeInfoOrderValidation? = CoinTradeInfoOrderValidation()
) : Serializable
