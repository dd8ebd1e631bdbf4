/*
 * Holds running-trade filter settings (price range, volume, selected watchlist, portfolio and
 * index groups, stock codes and a local-cache flag) for Gson serialization under keys matching the
 * property names. Every property has a default of zero, empty or false, so a no-argument instance
 * carries no filter values.
 */
package id.co.brasaren.core.discovery.data

import com.google.gson.annotations.SerializedName

data class RunningTradeFilterCacheModel(
    @SerializedName("minPrice")
    var minPrice: Double = 0.0,
    @SerializedName("maxPrice")
    var maxPrice: Double = 0.0,
    @SerializedName("volume")
    var volume: Double = 0.0,
    @SerializedName("watchlistGroup")
    var watchlistGroup: List<Group> = emptyList(),
    @SerializedName("portfolioGroup")
    var portfolioGroup: List<Group> = emptyList(),
    @SerializedName("indexGroup")
    var indexGroup: List<Group> = emptyList(),
    @SerializedName("stockItems")
    var stockItems: List<String> = emptyList(),
    @SerializedName("isLocalCacheEnabled")
    var isLocalCacheEnabled: Boolean = false
) {
    /**
     * Each group stores its own isSelected flag, so selection state is saved together with its
     * name and id.
     */
    data class Group(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("id")
        var id: String = "",
        @SerializedName("isSelected")
        var isSelected: Boolean = false
    )
}
