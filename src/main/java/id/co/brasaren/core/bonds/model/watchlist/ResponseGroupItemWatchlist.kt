/*
 * Gson model for one bond entry in a watchlist, with its ISIN code, display texts, yield to
 * maturity, tenors and logo URL.
 */
package id.co.brasaren.core.bonds.model.watchlist

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.bonds.model.ResponseTenor

/**
 * Every field and each tenor element is nullable, so readers must handle null even though defaults
 * are given.
 */
data class ResponseGroupItemWatchlist(
    @SerializedName(value = "isin_code")
    val isinCode: String? = "",
    @SerializedName(value = "title")
    val title: String? = "",
    @SerializedName(value = "subtitle")
    val subtitle: String? = "",
    @SerializedName(value = "yield_to_maturity")
    val yieldToMaturity: Double? = 0.0,
    @SerializedName(value = "tenor")
    val tenor: List<ResponseTenor?>? = listOf(),
    @SerializedName(value = "logo_url")
    val logoUrl: String? = ""
)
