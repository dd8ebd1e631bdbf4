/*
 * Holds one order's details as Gson parses them from JSON, with each property bound to a
 * snake_case key through SerializedName. Each numeric amount (price, quantity, trigger price, and
 * loss and gain amount and percentage) has a separate string label field, so the raw number and
 * its display text sit side by side. The status arrives as a nested CoinOrderDetailStatus object
 * rather than a plain string.
 */
package id.co.brasaren.core.coin.model.coinTransaction

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.coin.model.CoinOrderAction

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its field
 * null. Only action is a var, so it can be reassigned after parsing.
 */
data class CoinOrderDetailRelation(
    @SerializedName("advanced_order_id")
    val advancedOrderId: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("status")
    val status: CoinOrderDetailStatus? = null,
    @SerializedName("asset_id")
    val assetId: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("price_label")
    val priceLabel: String? = null,
    @SerializedName("quantity")
    val quantity: Double? = null,
    @SerializedName("quantity_label")
    val quantityLabel: String? = null,
    @SerializedName("trigger_price")
    val triggerPrice: Double? = null,
    @SerializedName("trigger_price_label")
    val triggerPriceLabel: String? = null,
    @SerializedName("loss_amount")
    val lossAmount: Double? = null,
    @SerializedName("loss_amount_label")
    val lossAmountLabel: String? = null,
    @SerializedName("loss_percentage")
    val lossPercentage: Double? = null,
    @SerializedName("loss_percentage_label")
    val lossPercentageLabel: String? = null,
    @SerializedName("gain_amount")
    val gainAmount: Double? = null,
    @SerializedName("gain_amount_label")
    val gainAmountLabel: String? = null,
    @SerializedName("gain_percentage")
    val gainPercentage: Double? = null,
    @SerializedName("gain_percentage_label")
    val gainPercentageLabel: String? = null,
    @SerializedName("side")
    val side: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,
    @SerializedName("action")
    var action: CoinOrderAction? = null
)
