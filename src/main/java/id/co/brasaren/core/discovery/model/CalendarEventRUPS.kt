/*
 * Holds one RUPS calendar event read by Gson; every field defaults to null, so any key missing
 * from the JSON stays null.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class CalendarEventRUPS(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("act_date") val actDate: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("key_date") var keyDate: String? = null
)
