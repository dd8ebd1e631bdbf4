/*
 * Holds trading settings per order kind as Gson reads them from JSON. There is one nested entry
 * for each market, limit, trailing-stop, lite, stop-loss and take-profit order, plus a default
 * entry, and the class is Serializable so it can be passed as a whole.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. An absent JSON
 * key keeps a fresh empty entry, while an explicit null stores null.
 */
data class Config(
    @SerializedName("buy_market")
    var buyMarket: CoinTradeInfoOrder? = CoinTradeInfoOrder(),

    @SerializedName("sell_market")
    var sellMarket: CoinTradeInfoOrder? = CoinTradeInfoOrder(),

    @SerializedName("buy_trailing_stop")
    var buyTrailingStop: CoinTradeInfoOrder? = CoinTradeInfoOrder(),

    @SerializedName("buy_limit")
    var buyLimit: CoinTradeInfoOrder? = CoinTradeInfoOrder(),

    @SerializedName("sell_limit")
    var sellLimit: CoinTradeInfoOrder? = CoinTradeInfoOrder(),

    @SerializedName("sell_trailing_stop")
    var sellTrailingStop: CoinTradeInfoOrder? = CoinTradeInfoOrder(),

    @SerializedName("stop_loss")
    var stopLoss: CoinTradeInfoAdvancedOrder? = CoinTradeInfoAdvancedOrder(),

    @SerializedName("take_profit")
    var takeProfit: CoinTradeInfoAdvancedOrder? = CoinTradeInfoAdvancedOrder(),

    @SerializedName("buy_lite")
    var buyLite: CoinTradeInfoOrder? = CoinTradeInfoOrder(),

    @SerializedName("sell_lite")
    var sellLite: CoinTradeInfoOrder? = CoinTradeInfoOrder(),

    @SerializedName("default")
    var default: CoinTradeInfoDefault? = CoinTradeInfoDefault()
) : Serializable
