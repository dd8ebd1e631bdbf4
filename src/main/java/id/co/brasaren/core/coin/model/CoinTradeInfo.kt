/*
 * Holds one asset's trading rules (limits, fees, thresholds, price and exchange-rate data) as read
 * from JSON by Gson. Each property is bound to a snake_case key through @SerializedName, so
 * renaming a Kotlin property leaves parsing unchanged, but editing an annotation string changes
 * which key is read.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Some names differ from their keys: minAmount reads minimum_total and sellLimitThreshold reads
 * sell_limit_max_threshold_percentage. Only exchangeRate is declared nullable. buyErrorThreshold
 * is a Double while the other thresholds are Int.
 */
data class CoinTradeInfo(
    @SerializedName("asset_id")
    val assetId: String,
    @SerializedName("buy_warning_threshold")
    val buyWarningThreshold: Int,
    @SerializedName("decimal_point")
    val decimalPoint: Int,
    @SerializedName("quote_currency_decimal_point")
    val quoteCurrencyDecimalPoint: Int,
    @SerializedName("maximum_quantity")
    val maxQuantity: Double,
    @SerializedName("minimum_total")
    val minAmount: Double,
    @SerializedName("minimum_quantity")
    val minQuantity: Double,
    @SerializedName("minimum_tick")
    val minTick: Double,
    @SerializedName("sell_warning_threshold")
    val sellWarningThreshold: Int,
    @SerializedName("sell_error_threshold")
    val sellErrorThreshold: Int,
    @SerializedName("sell_limit_max_threshold_percentage")
    val sellLimitThreshold: Int,
    @SerializedName("buy_error_threshold")
    val buyErrorThreshold: Double,
    @SerializedName("buy_fee_percentage")
    val buyFeePercentage: Double,
    @SerializedName("sell_fee_percentage")
    val sellFeePercentage: Double,
    @SerializedName("price_stepper")
    val priceStepper: Double,
    @SerializedName("buy_fee")
    val buyFee: CoinTradeInfoBuyFee,
    @SerializedName("sell_fee")
    val sellFee: CoinTradeInfoSellFee,
    @SerializedName("price")
    val price: CoinPrice,
    @SerializedName("exchange_rate")
    val exchangeRate: CoinTradeExchangeRate?,
    @SerializedName("advanced_order")
    val advancedOrder: AdvancedOrder
)
