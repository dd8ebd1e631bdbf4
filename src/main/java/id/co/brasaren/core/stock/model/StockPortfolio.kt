/*
 * Gson model for one stock holding in a portfolio. It carries lot and share counts for the opening
 * balance, buys and sells, plus average price, value and unrealized result. Per-position
 * breakdowns sit in portfolioList, and special notations come as StockNotation entries. The class
 * has a no-arg constructor, so Gson starts from the defaults declared here and overwrites only the
 * keys present in the JSON.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.stock.model.stockDetails.StockNotation

open class StockPortfolio() {
    @SerializedName("avg")
    var avg: Double = 0.0

    @SerializedName("beglot")
    var begLot: Double = 0.0

    @SerializedName("begshares")
    var begShares: Double = 0.0

    @SerializedName("boughtlot")
    var boughtLot: Double = 0.0

    @SerializedName("boughtshares")
    var boughtShares: Double = 0.0

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("lot")
    var lot: Double = 0.0

    @SerializedName("marketvalue")
    var marketValue: Double = 0.0

    /**
     * Null when the JSON has no "special_notations" key, so callers must handle the absence.
     */
    @SerializedName("special_notations")
    var notations: List<StockNotation>? = null

    /**
     * Unlike the other numeric fields, this one defaults to null rather than 0.0, so a missing
     * percent can be told apart from zero.
     */
    @SerializedName("percent")
    var percent: Double? = null

    @SerializedName("selllot")
    var sellLot: Double = 0.0

    @SerializedName("sellshares")
    var sellShares: Double = 0.0

    @SerializedName("shares")
    var shares: Double = 0.0

    @SerializedName("stockvalue")
    var stockValue: Double = 0.0

    @SerializedName("unrealize")
    var unrealized: Double = 0.0

    @SerializedName("stock")
    var stock: String = ""

    @SerializedName("stock_name")
    var name: String? = ""

    /**
     * Nested entries from the "portfolio" key. The list stays empty rather than null when the key
     * is missing.
     */
    @SerializedName("portfolio")
    var portfolioList: List<StockPortfolioDetails> = emptyList()

}
