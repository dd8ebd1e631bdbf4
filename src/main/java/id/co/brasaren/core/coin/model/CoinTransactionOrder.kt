/*
 * Models one coin trade order as Gson reads it, using the JSON keys named in each SerializedName,
 * with nested objects for status, asset, currency, price, quantity, total, validation and action.
 * Orders nest through relations, which is a list of the same type, so one order can carry linked
 * child orders of the same shape.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON keep these defaults: empty nested objects, a null action and an empty relations
 * list.
 */
open class CoinTransactionOrder(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("advanced_order_id")
    var advancedOrderId: String? = null,
    @SerializedName("side")
    var side: String? = null,
    @SerializedName("category_type")
    var categoryType: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("status")
    var status: CoinTransactionOrderStatus? = CoinTransactionOrderStatus(),
    @SerializedName("asset")
    var asset: CoinTransactionOrderAsset? = CoinTransactionOrderAsset(),
    @SerializedName("currency")
    var currency: CoinTransactionOrderCurrency? = CoinTransactionOrderCurrency(),
    @SerializedName("price")
    var price: CoinTransactionOrderPrice? = CoinTransactionOrderPrice(),
    @SerializedName("quantity")
    var quantity: CoinTransactionOrderQuantity? = CoinTransactionOrderQuantity(),
    @SerializedName("total_order")
    var total: CoinTransactionOrderTotal? = CoinTransactionOrderTotal(),
    @SerializedName("validation")
    var validation: CoinTransactionOrderValidation? = CoinTransactionOrderValidation(),
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("updated_at")
    var updatedAt: String? = null,
    @SerializedName("advanced_order_label")
    var advancedOrderLabel: String? = null,
    @SerializedName("relation_display_type")
    var relationDisplayType: String? = null,
    @SerializedName("action")
    var action: CoinTransactionOrderAction? = null,
    @SerializedName("relations")
    var relations: ArrayList<CoinTransactionOrder> = arrayListOf()
)
