/*
 * Holds home dashboard totals read by Gson; keys missing from the JSON keep 0.0, while an explicit
 * null can still leave a field null.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

class HomeDashboard {
    @SerializedName("total_investasi")
    var investmentTotal: Double? = 0.0

    @SerializedName("total_return")
    var returnTotal: Double? = 0.0

    @SerializedName("total_return_pct")
    var returnTotalPercentage: Double? = 0.0
}
