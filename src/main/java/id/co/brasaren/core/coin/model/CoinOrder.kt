/*
 * Describes one coin order as read from JSON by Gson. Each property is bound to a snake_case key
 * by its annotation and starts as null, so any key missing from the payload stays null. Numeric
 * amounts are kept as Double, beside matching *_label strings that carry display text. The class
 * is open, so other types may extend it.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

open class CoinOrder {
    /**
     * id is a String, while orderNumber below is an Int, so Gson fails to parse an order_number
     * that holds a non-numeric string.
     */
    @SerializedName("id")
    var id: String? = null

    @SerializedName("order_number")
    var orderNumber: Int? = null

    @SerializedName("asset_id")
    var assetId: String? = null

    @SerializedName("asset_name")
    var assetName: String? = null

    @SerializedName("asset_logo")
    var assetLogo: String? = null

    @SerializedName("category_type")
    var categoryType: String? = null

    @SerializedName("quantity")
    var quantity: Double? = null

    @SerializedName("quantity_filled")
    var quantityFilled: Double? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("side")
    var side: String? = null

    @SerializedName("activation_price")
    var activationPrice: Double? = null

    @SerializedName("initial_price")
    var initialPrice: Double? = null

    @SerializedName("total")
    var total: Double? = null

    @SerializedName("trigger_price")
    var triggerPrice: Double? = null

    /**
     * Read from total_fee; the property name drops the total_ prefix, and total_tax maps to tax
     * the same way. Only the annotation string decides which key is read.
     */
    @SerializedName("total_fee")
    var fee: Double? = null

    @SerializedName("gain_amount")
    var gainAmount: Double? = null

    @SerializedName("loss_amount")
    var lossAmount: Double? = null

    @SerializedName("total_tax")
    var tax: Double? = null

    @SerializedName("fee_percentage")
    var feePercentage: Double? = null

    @SerializedName("gain_percentage")
    var gainPercentage: Double? = null

    @SerializedName("loss_percentage")
    var lossPercentage: Double? = null

    @SerializedName("trailing_delta")
    var trailingDelta: Double? = null

    @SerializedName("trailing_price")
    var trailingPrice: Double? = null

    @SerializedName("market_price")
    var marketPrice: Double? = null

    @SerializedName("status_group")
    var statusGroup: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * Typed as CoinTransactionOrderAction rather than CoinOrderAction, so the action object is
     * parsed into that type's fields.
     */
    @SerializedName("action")
    var action: CoinTransactionOrderAction? = null

    @SerializedName("validation")
    var coinOrderValidation: CoinOrderValidation? = null

    /**
     * A JSON array of relation objects; it stays null, not empty, when the key is absent.
     */
    @SerializedName("relations")
    var orderRelation: List<CoinOrderRelation>? = null

    @SerializedName("currency_symbol")
    var currencySymbol: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * From here, the *_label fields hold server-sent display strings for the Double amounts above.
     * Each is read on its own, so a label and its number can be set or null independently.
     */
    @SerializedName("quantity_label")
    var quantityLabel: String? = null

    @SerializedName("quantity_filled_label")
    var quantityFilledLabel: String? = null

    @SerializedName("price_label")
    var priceLabel: String? = null

    @SerializedName("total_label")
    var totalLabel: String? = null

    @SerializedName("total_fee_label")
    var feeLabel: String? = null

    @SerializedName("total_tax_label")
    var taxLabel: String? = null

    @SerializedName("trigger_price_label")
    var triggerPriceLabel: String? = null

    @SerializedName("activation_price_label")
    var activationPriceLabel: String? = null

    @SerializedName("gain_amount_label")
    var gainAmountLabel: String? = null

    @SerializedName("loss_amount_label")
    var lossAmountLabel: String? = null

    @SerializedName("trailing_delta_label")
    var trailingDeltaLabel: String? = null

    @SerializedName("trailing_price_label")
    var trailingPriceLabel: String? = null

    /**
     * Read from price_decimal_point as an Int; it is null when the key is absent, so any
     * formatting that uses it needs a fallback.
     */
    @SerializedName("price_decimal_point")
    var priceDecimal: Int? = null

    @SerializedName("quote_currency_decimal_point")
    var quoteCurrencyDecimal: Int? = null

    /**
     * Boolean? allows three states: true, false, or null when is_listed is not sent.
     */
    @SerializedName("is_listed")
    var isListed: Boolean? = null

    @SerializedName("order_hash")
    var orderHash: String? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("party")
    var party: String? = null

    @SerializedName("advanced_order_id")
    var advancedOrderId: String? = null

    @SerializedName("advanced_order_label")
    var advancedOrderLabel: String? = null

    /**
     * Parsed as a Double, so a whole-number id such as 12 prints as 12.0.
     */
    @SerializedName("brasaren_id")
    var brasarenId: Double? = null
}
