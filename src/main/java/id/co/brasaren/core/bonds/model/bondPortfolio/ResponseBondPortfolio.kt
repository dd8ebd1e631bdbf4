/*
 * Gson maps a bond portfolio JSON response onto these nested data classes: the top level holds a
 * list of holdings plus portfolio-wide totals, and each holding wraps one BondDetail. Every
 * constructor parameter has a default, so a key missing from the JSON keeps its default: an empty
 * list, null numbers, or an empty BondDetail.
 */
package id.co.brasaren.core.bonds.model.bondPortfolio

import com.google.gson.annotations.SerializedName

data class ResponseBondPortfolio(
    @SerializedName("bond_portfolios")
    val bondPortfolios: List<BondPortfolioItem> = listOf(),
    @SerializedName("total_face_value")
    val totalFaceValue: Double? = null,
    @SerializedName("total_investment")
    val totalInvestment: Double? = null,
    @SerializedName("total_returns")
    val totalReturns: Double? = null,
    @SerializedName("total_returns_ratio")
    val totalReturnsRatio: Double? = null
) {
    /**
     * One holding in the portfolio: its face value, the amount invested, any ongoing sell amount
     * and its returns, each nullable.
     */
    data class BondPortfolioItem(
        @SerializedName("bond_detail")
        val bondDetail: BondDetail = BondDetail(),
        @SerializedName("face_value")
        val faceValue: Double? = null,
        @SerializedName("investment")
        val investment: Double? = null,
        @SerializedName("ongoing_sell_transaction")
        val ongoingSellTransaction: Double? = null,
        @SerializedName("returns")
        val returns: Double? = null,
        @SerializedName("returns_ratio")
        val returnsRatio: Double? = null
    )

    /**
     * Fields describing the bond itself; listing and maturity dates stay raw Long values with no
     * conversion here.
     */
    data class BondDetail(
        @SerializedName("isin_code")
        val isinCode: String? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("is_on_mature_day")
        val isOnMatureDay: Boolean? = null,
        @SerializedName("listing_date")
        val listingDate: Long? = null,
        @SerializedName("logo_url")
        val logoUrl: String? = null,
        @SerializedName("maturity_date")
        val maturityDate: Long? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("title")
        val title: String? = null
    )
}
