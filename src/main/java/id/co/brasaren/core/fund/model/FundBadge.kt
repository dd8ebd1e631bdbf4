/*
 * Gson model of a fund badge holding two name strings and a hex code, each defaulting to empty
 * rather than null.
 */
package id.co.brasaren.core.fund.model

import com.google.gson.annotations.SerializedName

class FundBadge {
    @SerializedName("name_en")
    var nameEN: String = ""

    @SerializedName("name_id")
    var nameID: String = ""

    @SerializedName("hex_code")
    var hexCode: String = ""
}
