/*
 * Holds the inputs and results of a guru investment calculation, read by Gson from snake_case
 * keys.
 */
package id.co.brasaren.core.fund.model.guru

import com.google.gson.annotations.SerializedName

class GuruCalculation {

    @SerializedName("amount_per_month")
    var amountPerMonth: Double = 0.0

    @SerializedName("magic_number")
    var magicNumber: Double = 0.0

    @SerializedName("target")
    var target: Int = 0

    /**
     * Defaults to 12 when no duration is given.
     */
    @SerializedName("duration")
    var duration: Int = 12
}
