/*
 * Describes a listed stock's profile as Gson maps it from JSON: identity, dates, status flags,
 * people, shareholders, notations and address.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

class StockAbout {
    /**
     * code starts as an empty string, while every other field stays null when its JSON key is
     * absent.
     */
    @SerializedName("code")
    var code = ""
    @SerializedName("name")
    var name: String? = null
    @SerializedName("icon_url")
    var iconUrl: String? = null
    /**
     * Dates are kept as raw strings and are not parsed here.
     */
    @SerializedName("ipo_date")
    var dateIPO: String? = null
    @SerializedName("listing_date")
    var dateListing: String? = null
    /**
     * Flags are nullable Booleans, so a missing key stays distinct from false.
     */
    @SerializedName("etf")
    var etf: Boolean? = null
    /**
     * The JSON key officers fills directors, and board_of_directors fills commissioners.
     */
    @SerializedName("officers")
    var directors: List<StockDirector>? = null
    @SerializedName("board_of_directors")
    var commissioners: List<StockCommissioner>? = null
    @SerializedName("shareholders")
    var shareholders: List<StockShareholder>? = null
    @SerializedName("special_notations")
    var notations: List<StockNotation>? = null
    @SerializedName("history")
    var history: String? = null
    @SerializedName("address")
    var address: StockAddress? = null
    @SerializedName("business_cp_product")
    var businessCPProduct: String? = null
    @SerializedName("is_accelerated_board_member")
    var acceleratedBoard: Boolean? = null
    @SerializedName("is_suspended")
    var suspended: Boolean? = null
    @SerializedName("is_delisted")
    var delisted: Boolean? = null
    @SerializedName("is_watchlisted")
    var watchlisted: Boolean? = null
    @SerializedName("background")
    var background: String? = null
}
