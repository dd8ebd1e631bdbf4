/*
 * Models a portfolio reply read by Gson. It carries overall market value, unrealized and stock
 * value totals, plus one Item per held stock with its lots, average price and related figures.
 */
package id.co.brasaren.core.odt.repository.model.response

import com.google.gson.annotations.SerializedName

data class CoreODTPortfolioResponse(
    @SerializedName("portfolio")
    val portfolio: List<Item>,
    @SerializedName("marketvalue")
    val marketValue: Double = 0.0,
    @SerializedName("unrealize")
    val unrealize: Double = 0.0,
    @SerializedName("stockvalue")
    val stockValue: Double = 0.0
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves
     * absent keys at these defaults; name, iconUrl and percent may still be null.
     */
    data class Item(
        @SerializedName("stock")
        var stock: String = "",
        @SerializedName("stockName")
        var name: String? = "",
        @SerializedName("marketvalue")
        var marketValue: Double = 0.0,
        @SerializedName("unrealize")
        var unrealized: Double = 0.0,
        @SerializedName("stockvalue")
        var stockValue: Double = 0.0,
        @SerializedName("lot")
        var lot: Double = 0.0,
        @SerializedName("selllot")
        var sellLot: Double = 0.0,
        @SerializedName("freeze_asset_lot")
        var freezeAssetLot: Double = 0.0,
        @SerializedName("avg")
        var avg: Double = 0.0,
        @SerializedName("iconUrl")
        var iconUrl: String? = null,
        @SerializedName("percent")
        var percent: Double? = null
    )
}
