/*
 * Holds one coin order's details as Gson reads them from JSON, with each property bound to a
 * snake_case key by @SerializedName. Every property is a nullable var that starts as null, so a
 * key missing from the payload leaves its property null. Many numeric fields sit beside String
 * fields whose keys end in "_label", and those two values are kept apart.
 */
package id.co.brasaren.core.coin.model.coinTransaction

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.coin.model.CoinOrderValidation
import id.co.brasaren.core.coin.model.CoinTransactionOrderAction

/**
 * The class has no constructor parameters, so Gson can create it through the implicit no-arg
 * constructor and then set the fields it finds in the JSON.
 */
class CoinOrderDetail {
    /**
     * Both the list and its elements are nullable. A JSON array such as [null, {...}] keeps the
     * null entry, so callers must check each element.
     */
    @SerializedName("relations")
    var orderRelation: List<CoinOrderDetailRelation?>? = null

    @SerializedName("order_number")
    var orderNumber: Int? = null

    @SerializedName("activation_price_label")
    var activationPriceLabel: String? = null

    @SerializedName("asset_name")
    var assetName: String? = null

    @SerializedName("fee_percentage")
    var feePercentage: Double? = null

    /**
     * The JSON key is "total_tax" but the property is named tax. The annotation is the only link
     * between them, so renaming the property does not change the wire format.
     */
    @SerializedName("total_tax")
    var tax: Double? = null

    @SerializedName("quantity_filled")
    var quantityFilled: Double? = null

    @SerializedName("activation_price")
    var activationPrice: Double? = null

    @SerializedName("is_listed")
    var isListed: Boolean? = null

    @SerializedName("currency_symbol")
    var currencySymbol: String? = null

    @SerializedName("advanced_order_id")
    var advancedOrderId: String? = null

    @SerializedName("loss_percentage")
    var lossPercentage: Double? = null


    @SerializedName("order_hash")
    var orderHash: String? = null

    @SerializedName("quantity_label")
    var quantityLabel: String? = null

    @SerializedName("trailing_delta_label")
    var trailingDeltaLabel: String? = null

    @SerializedName("category_type")
    var categoryType: String? = null

    /**
     * This is bound to "total_fee". It is a separate value from feePercentage, which comes from
     * "fee_percentage".
     */
    @SerializedName("total_fee")
    var fee: Double? = null

    @SerializedName("loss_amount_label")
    var lossAmountLabel: String? = null

    /**
     * This is an Int count of decimal places for the quote currency. It is null when the payload
     * omits it, so callers need a fallback.
     */
    @SerializedName("quote_currency_decimal_point")
    var quoteCurrencyDecimal: Int? = null

    @SerializedName("initial_price")
    var initialPrice: Double? = null

    @SerializedName("quantity")
    var quantity: Double? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("loss_amount")
    var lossAmount: Double? = null

    @SerializedName("price_decimal_point")
    var priceDecimal: Int? = null

    @SerializedName("advanced_order_label")
    var advancedOrderLabel: String? = null

    @SerializedName("asset_logo")
    var assetLogo: String? = null

    @SerializedName("gain_percentage")
    var gainPercentage: Double? = null

    @SerializedName("total_fee_label")
    var feeLabel: String? = null

    @SerializedName("quantity_filled_label")
    var quantityFilledLabel: String? = null

    @SerializedName("total_label")
    var totalLabel: String? = null

    @SerializedName("gain_amount")
    var gainAmount: Double? = null

    @SerializedName("trigger_price_label")
    var triggerPriceLabel: String? = null

    /**
     * Gson fills this nested "validation" object into a CoinOrderValidation.
     */
    @SerializedName("validation")
    var coinOrderValidation: CoinOrderValidation? = null

    /**
     * The value stays a raw String, and this class does no date parsing.
     */
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("total_tax_label")
    var taxLabel: String? = null

    @SerializedName("gain_amount_label")
    var gainAmountLabel: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("trailing_delta")
    var trailingDelta: Double? = null

    @SerializedName("trailing_price_label")
    var trailingPriceLabel: String? = null

    @SerializedName("market_price")
    var marketPrice: Double? = null

    @SerializedName("status")
    var status: CoinOrderDetailStatus? = null

    @SerializedName("currency")
    var currency: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("status_group")
    var statusGroup: String? = null

    @SerializedName("total")
    var total: Double? = null

    /**
     * Because the type is Double, a JSON integer such as 12345 is read as 12345.0.
     */
    @SerializedName("brasaren_id")
    var brasarenId: Double? = null

    @SerializedName("trigger_price")
    var triggerPrice: Double? = null

    @SerializedName("action")
    var action: CoinTransactionOrderAction? = null

    @SerializedName("price_label")
    var priceLabel: String? = null

    @SerializedName("side")
    var side: String? = null

    @SerializedName("trailing_price")
    var trailingPrice: Double? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("asset_id")
    var assetId: String? = null

    @SerializedName("party")
    var party: String? = null

}
