/*
 * Holds one coin order record as parsed by Gson from JSON with snake_case keys. Every property is
 * a nullable var defaulting to null, so a key absent from the payload stays null and callers must
 * null-check before use. Most amounts come as a raw number paired with a preformatted label
 * string, such as price with priceLabel and total with totalLabel. Timestamps stay as strings,
 * with no date parsing here.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

data class CoinOrderPair(
    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("order_number")
    var orderNumber: Int? = null,

    @field:SerializedName("created_at")
    var createdAt: String? = null,

    @field:SerializedName("updated_at")
    var updatedAt: String? = null,

    @field:SerializedName("brasaren_id")
    var brasarenId: Double? = null,

    @field:SerializedName("party")
    var party: String? = null,

    @field:SerializedName("side")
    var side: String? = null,

    @field:SerializedName("type")
    var type: String? = null,

    @field:SerializedName("status")
    var status: String? = null,

    @field:SerializedName("currency")
    var currency: String? = null,

    @field:SerializedName("currency_symbol")
    var currencySymbol: String? = null,

    @field:SerializedName("asset_id")
    var assetId: String? = null,

    @field:SerializedName("asset_name")
    var assetName: String? = null,

    @field:SerializedName("asset_logo")
    var assetLogo: String? = null,

    @field:SerializedName("quantity_label")
    var quantityLabel: String? = null,

    @field:SerializedName("quantity")
    var quantity: Double? = null,

    @field:SerializedName("quantity_filled_label")
    var quantityFilledLabel: String? = null,

    @field:SerializedName("quantity_filled")
    var quantityFilled: Double? = null,

    @field:SerializedName("price_label")
    var priceLabel: String? = null,

    @field:SerializedName("price")
    var price: Double? = null,

    @field:SerializedName("fee_percentage")
    var feePercentage: Double? = null,

    @field:SerializedName("fee")
    var fee: Double? = null,

    @field:SerializedName("total_fee_percentage")
    var totalFeePercentage: Double? = null,

    @field:SerializedName("total_fee_label")
    var totalFeeLabel: String? = null,

    @field:SerializedName("total_fee")
    var totalFee: Double? = null,

    @field:SerializedName("total_tax_percentage")
    var totalTaxPercentage: Double? = null,

    @field:SerializedName("total_tax_label")
    var totalTaxLabel: String? = null,

    @field:SerializedName("total_tax")
    var totalTax: Double? = null,

    @field:SerializedName("total_label")
    var totalLabel: String? = null,

    @field:SerializedName("total")
    var total: Double? = null,

    @field:SerializedName("status_group")
    var statusGroup: String? = null,

    @field:SerializedName("order_hash")
    var orderHash: String? = null,

    @field:SerializedName("advanced_order_label")
    var advancedOrderLabel: String? = null,

    @field:SerializedName("advanced_order_id")
    var advancedOrderId: String? = null,

    @field:SerializedName("currency_in_idr")
    var currencyInIdr: String? = null,

    @field:SerializedName("quote_currency_decimal_point")
    var quoteCurrencyDecimalPoint: Int? = null
)
