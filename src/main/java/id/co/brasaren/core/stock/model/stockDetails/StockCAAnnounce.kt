/*
 * Holds one announcement record read from JSON, with each property bound to a snake_case key and
 * its attachments nested as a list.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

/**
 * Only id and code must be passed when built in Kotlin; every property is nullable and defaults to
 * null.
 */
data class StockCAAnnounce(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("company_code")
    val compCode: String? = null,
    @SerializedName("announcement_no")
    val announcementNo: String? = null,
    @SerializedName("pub_date")
    val datePublished: String? = null,
    @SerializedName("jmsx_group_id")
    val groupId: String? = null,
    @SerializedName("attachments")
    val attachments: List<StockCAAnnounceAttachment>? = null
)
