/*
 * Models one notification read from JSON and builds display text from its timestamp string. The
 * date and time getters re-parse createdAt through parseISODate on every access, with no caching,
 * and isSameDay passes the raw string to CustomDateUtils.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.utils.CustomDateUtils

import java.io.Serializable

data class UserNotification(
    @SerializedName("id")
    var id: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("cta_android")
    val ctaAndroid: String,
    @SerializedName("is_read")
    var isRead: Boolean,
    @SerializedName("is_successful")
    val isSuccessful: Boolean,
    @SerializedName("message_body")
    val messageBody: String,
    @SerializedName("message_cta")
    val messageCta: String,
    @SerializedName("message_title")
    val messageTitle: String,
    @SerializedName("category_code")
    val categoryCode: String,
    @SerializedName("event_alias")
    val eventAlias: String
) : Serializable {
    /**
     * Weekday, day, full month name and year pattern; a null parse result becomes an empty string.
     */
    val date: String
        get() {
            return parseISODate(
                createdAt,
                "EEEE, dd MMMM yyyy"
            ).orEmpty()
        }
    /**
     * Hour and minute joined by a dot, then the WIB suffix appended; for example, a parse result
     * of 14.30 gives 14.30 WIB.
     */
    val time: String
        get() {
            return parseISODate(
                createdAt,
                "HH.mm"
            ) + " WIB"
        }

    /**
     * if this notification is from the same day (today)
     * @return true/false
    */
    fun isSameDay(): Boolean {
        return CustomDateUtils.isSameDay(this.createdAt)
    }
}
