/*
 * Describes one file attached to a report; only link is non-null, and reportId can be reassigned.
 */
package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

data class ReportAttachment(
    @SerializedName("file_name") val name: String? = null,
    @SerializedName("link") val link: String,
    @SerializedName("report_id") var reportId: Long? = null
)
