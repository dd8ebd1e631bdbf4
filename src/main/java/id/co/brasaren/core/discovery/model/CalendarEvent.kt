/*
 * Holds one calendar entry read by Gson, grouping dividend, RUPS, IPO and finance event lists,
 * with a date set outside the constructor.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class CalendarEvent(
    @SerializedName("dividends") val dividends: List<CalendarEventDividend>,
    @SerializedName("rupsjs") val rups: List<CalendarEventRUPS>,
    @SerializedName("ipos") val ipos: List<CalendarEventIPO>,
    @SerializedName("finances") val finance: List<CalendarEventReport>,
) {
    /**
     * Because date is declared in the class body, it is left out of the data class's equals,
     * hashCode, copy and toString.
     */
    @SerializedName("date")
    var date: String? = null
}
