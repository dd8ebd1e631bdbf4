/*
 * Body for changing an order: an optional new price and quantity, plus the advanced-order changes
 * sent under advanced_orders.
 */
package id.co.brasaren.core.coin.model.coinTrade

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The list starts empty rather than null, so callers can add items straight away.
 */
data class CoinAmendBody(
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("quantity")
    var quantity: Double? = null,
    @SerializedName("advanced_orders")
    var advancedOrders: ArrayList<AdvancedAmendOrderBody> = arrayListOf()
)
