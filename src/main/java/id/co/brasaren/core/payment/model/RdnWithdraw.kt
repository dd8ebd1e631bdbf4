/*
 * Carries a withdrawal limit read from JSON and formats it as a number followed by an Indonesian
 * time word. The setters are private, so the values come only from deserialization, which Gson
 * does by reflection.
 */
package id.co.brasaren.core.payment.model

import com.google.gson.annotations.SerializedName

class RdnWithdraw {
    @SerializedName("trx_reff_no")
    var trxReffNo: String? = null
        private set

    @SerializedName("limit_interval_unit")
    var limitIntervalUnit: String? = null
        private set

    @SerializedName("limit_interval")
    var limitInterval: Int? = null
        private set

    // Maps the API time unit to its Indonesian display word
    private val intervalUnit: String
        get() {
            // Matching is case-sensitive, so "minutes" falls through to the empty string.
            return when (limitIntervalUnit) {
                SECONDS -> SECONDS_TRANSLATION
                MINUTES -> MINUTES_TRANSLATION
                HOURS -> HOURS_TRANSLATION
                else -> ""
            }
        }

    /**
     * Joins the count and the translated unit with a space. For example, limitInterval 5 with unit
     * "MINUTES" gives "5 menit". A null interval prints "null", and an unknown unit leaves a
     * trailing space.
     */
    fun getLimitTime(): String {
        val intervalUnit = intervalUnit
        return "$limitInterval $intervalUnit"
    }

    companion object {
        private const val SECONDS = "SECONDS"
        private const val MINUTES = "MINUTES"
        private const val HOURS = "HOURS"
        private const val SECONDS_TRANSLATION = "detik"
        private const val MINUTES_TRANSLATION = "menit"
        private const val HOURS_TRANSLATION = "jam"
    }
}
