/*
 * Holds one Gson-parsed trade info payload, grouping the asset, currency, price, trailing delta,
 * exchange rate and config sections under their snake_case JSON keys, and is Serializable.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to a freshly built section object, so a JSON body that omits a key still
 * yields a non-null section, while an explicit JSON null leaves that field null.
 */
data class CoinTradeInfoV4(
    @SerializedName("asset")
    var asset: CoinTradeInfoAsset? = CoinTradeInfoAsset(),
    @SerializedName("currency")
    var currency: CoinTradeInfoCurrency? = CoinTradeInfoCurrency(),
    @SerializedName("price")
    var price: CoinTradeInfoPrice? = CoinTradeInfoPrice(),
    @SerializedName("trailing_delta")
    var trailingDelta: CoinTradeInfoTrailingDelta? = CoinTradeInfoTrailingDelta(),
    @SerializedName("exchange_rate")
    var exchangeRate: CoinTradeInfoExchangeRate? = CoinTradeInfoExchangeRate(),
    @SerializedName("config")
    var config: Config? = Config()
) : Serializable
