/*
 * Groups the asset, currency, price, fee and validation sections of one trade into a single
 * Gson-mapped, Serializable object.
 */
package id.co.brasaren.core.coin.model.withdrawDeposit

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only exchangeRate and advancedOrder are nullable, so callers must handle their absence; the
 * other five nested objects are non-null.
 */
data class CoinTradeInfoV2(
    @SerializedName(value = "asset")
    var asset: CoinAsset,

    @SerializedName(value = "currency")
    var currency: CoinCurrency,

    @SerializedName(value = "price")
    var price: CoinPrice,

    @SerializedName(value = "exchange_rate")
    var exchangeRate: CoinExchangeRate?,

    @SerializedName(value = "fee")
    var fee: CoinFee,

    @SerializedName(value = "validation")
    var validation: CoinValidation,

    @SerializedName(value = "advanced_order")
    var advancedOrder: CoinAdvancedOrder?
) : Serializable
