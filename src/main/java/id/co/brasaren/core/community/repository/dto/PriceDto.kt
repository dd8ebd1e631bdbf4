/*
 * Gson target for one ticker's price quote; every field is nullable, so a missing JSON key leaves
 * null.
 */
package id.co.brasaren.core.community.repository.dto

import com.google.gson.annotations.SerializedName

data class PriceDto(
    @SerializedName("change")
    val change: Double?,
    @SerializedName("change_pct")
    val changePct: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("ticker")
    val ticker: String?
)
