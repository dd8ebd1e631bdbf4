package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

/**
 * A group of stocks (index, sector or category) with its price line. groupId and type are set when
 * the group is saved under a type (see DAOStockGroup), so a code can be stored once per type.
 */
data class StockGroup(
    @SerializedName("code") var code: String = "",
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("count") var count: Int = 0,
    @SerializedName("price") var price: Double = 0.0,
    @SerializedName("change") var change: Double = 0.0,
    @SerializedName("change_pct") var changePct: Double = 0.0,
    @SerializedName("graph_point") var graphPoint: List<Float>? = null
) {
    var groupId: String = ""
    var type: String = ""
}
