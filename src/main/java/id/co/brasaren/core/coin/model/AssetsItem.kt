/*
 * Carries one asset entry parsed by Gson, nesting Amount, Quantity and BaseAsset objects under
 * their JSON keys alongside plain string fields.
 */
package id.co.brasaren.core.coin.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and keys missing from the JSON stay null.
 */
data class AssetsItem (
    @SerializedName("quote_symbol")
    var quoteSymbol: String? = null,
    @SerializedName("amount")
    var amount: Amount? = null,
    @SerializedName("quantity")
    var quantity: Quantity? = null,
    @SerializedName("base_asset")
    var baseAsset: BaseAsset? = null,
    @SerializedName("base_symbol")
    var baseSymbol: String? = null,
    @SerializedName("category_type")
    var categoryType: String? = null,
    @SerializedName("halt_info_text")
    var haltInfoText: String? = null

)
