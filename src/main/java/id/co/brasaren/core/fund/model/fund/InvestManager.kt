/*
 * Describes a fund manager as read from JSON by Gson; id stays Int.MIN_VALUE and fundCount stays
 * null when the payload omits them.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

class InvestManager {

    var id: Int = Int.MIN_VALUE

    @SerializedName("shortname")
    var nameShort: String? = null

    @SerializedName("name")
    var name: String = ""

    @SerializedName("image")
    var image: String? = null

    @SerializedName("number_of_funds")
    var fundCount: Int? = null
}
