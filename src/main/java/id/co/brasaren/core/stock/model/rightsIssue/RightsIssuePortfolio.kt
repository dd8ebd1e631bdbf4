/*
 * Maps a rights-issue portfolio entry from JSON via Gson's SerializedName keys; every field is
 * mutable and nullable, so an absent key stays null.
 */
package id.co.brasaren.core.stock.model.rightsIssue

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by reference; both trading dates remain unparsed strings.
 */
class RightsIssuePortfolio (
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("latest_price")
    var latestPrice: Double? = null,
    @SerializedName("lot_available")
    var lotAvailable: Double? = null,
    @SerializedName("lot_owned")
    var lotOwned: Double? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("trading_period_end_date")
    var tradingPeriodEndDate: String? = null,
    @SerializedName("trading_period_start_date")
    var tradingPeriodStartDate: String? = null,
    @SerializedName("value")
    var value: Double? = null,
    @SerializedName("icon_url")
    var iconUrl: String? = null,
)
