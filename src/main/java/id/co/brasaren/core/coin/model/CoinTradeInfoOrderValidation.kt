/*
 * Bundles the price, total and trailing-delta limits for an order into one Serializable object
 * parsed from JSON.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults give each nested limit as an empty object when its key is missing, but an explicit
 * JSON null still leaves it null.
 */
data class CoinTradeInfoOrderValidation(
    @SerializedName("price") var price: CoinTradeInfoValidationOrderPrice? = CoinTradeInfoValidationOrderPrice(),
    @SerializedName("total") var total: CoinTradeInfoValidationOrderTotal? = CoinTradeInfoValidationOrderTotal(),
    @SerializedName("trailing_delta") var trailingDelta: CoinTradeInfoOrderTrailingDelta? = CoinTradeInfoOrderTrailingDelta()
) : Serializable
