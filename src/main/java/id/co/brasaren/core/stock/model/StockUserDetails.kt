/*
 * Gson-mapped response describing one user's holding and account figures for a stock. It carries
 * an error code and message, lot and share counts, values, limits, a delayed flag and a nested
 * portfolio list. JSON keys differ in case from the Kotlin names, so each property depends on its
 * SerializedName.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Fields absent
 * from the JSON keep those defaults: null, or false for delayed. The data class compares and
 * copies all constructor properties, including portfolio, and every property is a var, so
 * instances stay mutable after parsing.
 */
data class StockUserDetails(

    @SerializedName("errCode")
    var errCode: String? = null,

    @SerializedName("errMessage")
    var errMessage: String?  = null,

    @SerializedName("avg")
    var avg: Double?  = null,

    @SerializedName("beglot")
    var begLot: Double?  = null,

    @SerializedName("begshares")
    var begShares: Double?  = null,

    @SerializedName("boughtlot")
    var boughtLot: Double?  = null,

    @SerializedName("boughtshares")
    var boughtShares: Double?  = null,

    @SerializedName("buylot")
    var buyLot: Double?  = null,

    @SerializedName("buyshares")
    var buyShares: Double?  = null,

    @SerializedName("lot")
    var lot: Double?  = null,

    @SerializedName("marketvalue")
    var marketValue: Double?  = null,

    @SerializedName("selllot")
    var sellLot: Double?  = null,

    @SerializedName("sellshares")
    var sellShares: Double?  = null,

    @SerializedName("shares")
    var shares: Double?  = null,

    @SerializedName("stock")
    var stock: String?  = null,

    @SerializedName("stockvalue")
    var stockValue: Double?  = null,

    @SerializedName("tradinglimit")
    var tradingLimit: Double?  = null,

    @SerializedName("unrealize")
    var unrealized: Double?  = null,

    @SerializedName("buypower")
    var buyPower: Double?  = null,

    @SerializedName("delayed")
    var delayed: Boolean = false,

    @SerializedName("portfolio")
    var portfolio: List<StockPortfolio>? = null
)
