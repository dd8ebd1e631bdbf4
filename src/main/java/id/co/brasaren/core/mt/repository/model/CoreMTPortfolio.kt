/*
 * Wraps the portfolio array of a JSON response. Each element becomes an MTPortfolioItem whose
 * properties map to the snake_case keys named in SerializedName.
 */
package id.co.brasaren.core.mt.repository.model

import com.google.gson.annotations.SerializedName

data class CoreMTPortfolio(@SerializedName("portfolio") val portfolio: List<MTPortfolioItem>) {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor. Lot counts are
     * Double, and name, iconUrl and percent may be null.
     */
    data class MTPortfolioItem(

        @SerializedName("stock")
        var stock: String = "",
        @SerializedName("stock_name")
        var name: String? = "",
        @SerializedName("marketvalue")
        var marketValue: Double = 0.0,
        @SerializedName("unrealize")
        var unrealized: Double = 0.0,
        @SerializedName("stockvalue")
        var stockValue: Double = 0.0,
        @SerializedName("lot")
        var lot: Double = 0.0,
        @SerializedName("avg")
        var avg: Double = 0.0,
        @SerializedName("icon_url")
        var iconUrl: String? = null,
        @SerializedName("percent")
        var percent: Double? = null,
        @SerializedName("selllot")
        var sellLot: Double = 0.0,
        @SerializedName("freeze_asset_lot")
        var freezeAssetLot: Double = 0.0
    )
}
