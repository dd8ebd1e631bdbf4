/*
 * Fund returns over fixed periods, keyed by their JSON names; a missing period reads 0.0, except
 * oneDay, which stays null.
 */
package id.co.brasaren.core.fund.model.fund

import com.google.gson.annotations.SerializedName

class Returns {

    @SerializedName("1month")
    var oneMonth: Double = 0.0

    @SerializedName("3months")
    var threeMonths: Double = 0.0

    @SerializedName("6months")
    var sixMonths: Double = 0.0

    @SerializedName("1year")
    var oneYear: Double = 0.0

    @SerializedName("3years")
    var threeYears: Double = 0.0

    @SerializedName("1day")
    var oneDay: Double? = null
}
