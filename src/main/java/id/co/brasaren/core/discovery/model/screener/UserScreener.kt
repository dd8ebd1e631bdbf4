/*
 * Screener that also carries the user's preset filters from preset_filters; every other field
 * passes unchanged to Screener.
 */
package id.co.brasaren.core.discovery.model.screener

import com.google.gson.annotations.SerializedName

class UserScreener(
    id: Int,
    emoji: String? = "",
    name: String? = "",
    product: String? = "",
    type: String? = "",
    count: Int? = 0,
    description: String? = "",
    @SerializedName("preset_filters") val userFilters: List<ScreenerFilter>? = emptyList()
) : Screener(id, emoji, name, product, type, count, description)
