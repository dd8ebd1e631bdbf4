/*
 * Holds one IPO calendar event read by Gson: its id, code, name and share count, plus an optional
 * date.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class CalendarEventIPO(
    @SerializedName("id") val id: Long,
    @SerializedName("code") var code: String?,
    @SerializedName("name") val name: String,
    @SerializedName("num_shares") val shares: Long,
    @SerializedName("date") var date: String? = null
)
