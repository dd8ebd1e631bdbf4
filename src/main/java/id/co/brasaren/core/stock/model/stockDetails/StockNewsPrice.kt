/*
 * Gson-mapped price entry attached to a news item, carrying change, percent change, current price,
 * image and a list of graph points.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; code defaults
 * to an empty string, not null, and members_length maps to count.
 */
data class StockNewsPrice (
    @SerializedName("members_length")
    var count : Int? = null,
    @SerializedName("change")
    var change: Double? = null,
    @SerializedName("change_pct")
    var changePct: Double? = null,
    @SerializedName("code")
    var code: String = "",
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("img_url")
    var image: String? = null,
    @SerializedName("graph_points")
    var graphPoint : List<Float>? = null

) : Serializable
