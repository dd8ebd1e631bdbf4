package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

/**
 * What a widget shows. Which fields are filled depends on the widget type: price movement (ticker,
 * company, price), news (title, source, prices) or report (ticker, label, text).
 */
data class MetaValueDto(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("ticker")
    val ticker: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("change")
    val change: Double?,
    @SerializedName("change_pct")
    val changePct: Double?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("prices")
    val prices: List<PriceDto>?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("text")
    val text: String?
)
