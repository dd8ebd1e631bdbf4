/*
 * Gson model for one detail row of a portfolio holding. It reuses many of StockPortfolio's JSON
 * keys but reads beglot, begshares, boughtlot, boughtshares, shares and the sold fields as String,
 * and lot as Int. Callers must therefore convert them before doing arithmetic.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

/**
 * Some parameters have no default, so this class has no no-arg constructor. Gson then creates it
 * without running the constructor, and a missing key leaves the field at zero or null instead of
 * the declared default.
 */
data class StockPortfolioDetails(
    @SerializedName("avg")
    var avg: Double = 0.0,
    @SerializedName("beglot")
    var begLot: String,
    @SerializedName("begshares")
    var begShares: String,
    @SerializedName("boughtlot")
    var boughtLot: String,
    @SerializedName("boughtshares")
    var boughtShares: String,
    @SerializedName("buylot")
    var buyLot: Double = 0.0,
    @SerializedName("buyshares")
    var buyShares: Double = 0.0,
    @SerializedName("lot")
    var lot: Int,
    @SerializedName("marketvalue")
    var marketValue: Double = 0.0,
    @SerializedName("selllot")
    var sellLot:  Double = 0.0,
    @SerializedName("sellshares")
    var sellShares:  Double = 0.0,
    @SerializedName("shares")
    var shares: String,
    @SerializedName("soldlot")
    var soldLot: String,
    @SerializedName("soldshares")
    var soldShares: String,
    @SerializedName("stock")
    var stock: String,
    @SerializedName("stockvalue")
    var stockValue: Double?,
    @SerializedName("unrealize")
    var unrealized: Double?,
    @SerializedName("freeze_asset_lot")
    var freezeAssetLot: Double = 0.0
)
