/*
 * Wraps the list of stake products together with a maximum-interest label string.
 */
package id.co.brasaren.core.coin.model.stake

import com.google.gson.annotations.SerializedName

/**
 * If the JSON has no products key, products stays an empty list.
 */
data class CoinStakeProducts(
    @SerializedName("maximum_product_interest_label")
    var maximumProductInterestLabel: String? = null,
    @SerializedName("products")
    var products: ArrayList<CoinStakeProduct> = arrayListOf()
)
