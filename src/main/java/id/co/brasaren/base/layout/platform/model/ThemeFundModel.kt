/*
 * Holds one themed fund entry, with a default for every field so it can be built from partial
 * data. Identity rests on id alone: two instances with the same id are equal and hash alike, even
 * when their other fields differ.
 */
package id.co.brasaren.base.layout.platform.model

class ThemeFundModel(
    val id: Int = 0,
    val name: String = "",
    val fundName: String? = "",
    val riskLevel: String = "",
    val historicalReturn: Double = 0.0,
    val image: String? = null,
    val managerImage: String? = null,
    val minimumAmount: Double = 0.0,
    val description: String = "",
    val fundCategory: String? = null,
    val fundID: Int = 1,
    val fundAUM: Double? = null,
    val rating: Double? = null,
    val type: String? = "",
    val numberOfPeoplePurchase: Int? = 0,
    val hasInsurance: String? = null,
    val badge: FundBadgeModel? = null,
    val watchlist: Boolean = false,
    val returnsHistorical: Map<String, Double>? = null,
    val managerShortName: String? = null,
    val fund: ArrayList<FundModel> = arrayListOf(),
    val mfReturnShow: String? = null,
    val mfApyShow: String? = null,
    val mfApyReturns: Map<String, Double>? = null,
) {
    /**
     * Mutable selection flag that is left out of equals and hashCode, so toggling it never changes
     * how the entry behaves in a hash set or map.
     */
    var selected = false

    val fundRating: String?
        get() {
            return fund.firstOrNull()?.rating
        }

    fun hasFundRating(): Boolean {
        // False both when fundRating is null (no funds, or a first fund without a rating) and when
        // it is "".
        return !fundRating.isNullOrEmpty()
    }

    val fundImage: String?
        get() {
            // Falls back in order: the own managerImage, then the first fund's manager image, then
            // image; the result is null only when all three are null.
            return managerImage
                ?: fund.getOrNull(0)?.manager?.image
                ?: image
        }

    override fun equals(other: Any?): Boolean {
        return other is ThemeFundModel && other.id == this.id
    }

    override fun hashCode(): Int {
        return id
    }
}
