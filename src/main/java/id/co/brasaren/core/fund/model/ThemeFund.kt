/*
 * Holds one themed fund entry as Gson maps it from JSON, plus a local selection flag and a list of
 * underlying funds. Derived getters read only the first fund in that list, for the rating and as
 * an image fallback. Equality and hashing rest solely on id.
 */
package id.co.brasaren.core.fund.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.fund.model.fund.Fund

class ThemeFund {

    @SerializedName("image")
    var image: String? = null

    var selected: Boolean = false

    @SerializedName("is_watchlisted")
    var watchlist: Boolean = false

    @SerializedName("minimum_amount")
    var minimumAmount: Double = 0.0

    @SerializedName("minimum_balance")
    var minimumBalance: Double = 0.0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("fund_name")
    var fundName: String? = ""

    @SerializedName("fund_id")
    var fundID: Int = 1

    @SerializedName("fund_category")
    var fundCategory: String? = null

    @SerializedName("type")
    var type: String? = ""

    @SerializedName("mf_return_show")
    var mfReturnShow: String? = null

    @SerializedName("mf_apy_show")
    var mfApyShow: String? = null

    @SerializedName("rating")
    var rating: Double? = null

    @SerializedName("badges")
    var badge: FundBadge? = null

    @SerializedName("apy")
    var returnsApy: Map<String, Double>? = null

    @SerializedName("historical_return")
    var historicalReturn: Double = 0.0

    @SerializedName("historical_return_object")
    var returnsHistorical: Map<String, Double>? = null

    @SerializedName("hasInsurance")
    var hasInsurance: String? = null

    @SerializedName("fund_total_aum")
    var fundAUM: Double? = null

    @SerializedName("manager_short_name")
    var managerShortName: String? = null

    @SerializedName("manager_image")
    var managerImage: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("risk_level")
    var riskLevel: String = ""

    var description: String = ""

    @SerializedName("number_of_people_purchase")
    var numberOfPeoplePurchase: Int? = 0

    /**
     * Order matters: fundRating and fundImage look only at index 0.
     */
    var fund: ArrayList<Fund> = arrayListOf()

    /**
     * Null when the list is empty or the first fund has no rating; later funds are never
     * consulted.
     */
    val fundRating: String?
        get() = fund.firstOrNull()?.rating

    fun hasFundRating(): Boolean {
        // isNullOrEmpty treats both a missing rating and an empty string as having no rating.
        return !fundRating.isNullOrEmpty()
    }

    // Manager image first, then the first fund's manager image, then the theme image
    val fundImage: String?
        get() {
            // getOrNull keeps an empty fund list from throwing; e.g. managerImage null and no
            // funds falls through to image.
            return managerImage
                ?: (fund.getOrNull(0)?.manager?.image
                    ?: image)
        }

    /**
     * Only id is compared, so two instances with equal ids but different names, selection or funds
     * are equal, e.g. in list lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ThemeFund) return false
        if (other.id != id) return false
        return true
    }

    override fun hashCode(): Int {
        // Returning id keeps hashCode consistent with equals, since equal ids give equal hashes.
        return id
    }
}
