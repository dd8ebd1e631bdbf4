/*
 * Holds one published report, mapped by Gson from JSON keys to the Kotlin names shown; every
 * constructor field is nullable.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class CalendarEventReport(
    @SerializedName("id") val id: Long?,
    @SerializedName("code") val code: String?,
    @SerializedName("title") val title: String? = null,
    @SerializedName("company_code") val compCode: String? = null,
    @SerializedName("announcement_no") val announcementNo: String? = null,
    @SerializedName("pub_date") val datePublished: String? = null,
    @SerializedName("jmsx_group_id") val groupId: String? = null,
    var date: String? = null
) {
    /**
     * Declared in the class body, so the data class equals, hashCode, toString and copy ignore it.
     */
    @SerializedName("attachments")
    var attachments: List<ReportAttachment>? = null
}
