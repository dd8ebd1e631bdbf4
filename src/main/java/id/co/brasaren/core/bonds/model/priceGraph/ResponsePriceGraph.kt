/*
 * Models a Gson-parsed price graph: an interval name and description, a summary percentage with
 * its label, and a list of timestamped price-percentage points.
 */
package id.co.brasaren.core.bonds.model.priceGraph

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, giving a no-argument constructor, so Gson leaves absent keys at
 * these values but explicit JSON nulls still apply.
 */
data class ResponsePriceGraph(
    @SerializedName("interval")
    val interval: ResponseIntervalGraph? = null,
    @SerializedName("summary")
    val summary: ResponsePriceSummary? = null,
    @SerializedName("data")
    val data: List<ResponsePriceGraphData>? = listOf()
) {
    /**
     * The JSON key enum_name is read into typeGraph.
     */
    class ResponseIntervalGraph(
        @SerializedName("enum_name")
        val typeGraph: String? = "",
        @SerializedName("description")
        val description: String? = ""
    )

    class ResponsePriceSummary(
        @SerializedName("value_percentage")
        val valuePercentage: Double? = 0.0,
        @SerializedName("label")
        val label: String? = ""
    )

    class ResponsePriceGraphData(
        @SerializedName("timestamp")
        val timestamp: Long? = 0,
        @SerializedName("price_percentage")
        val pricePercentage: Double? = 0.0,
        @SerializedName("price_percentage_label")
        val pricePercentageLabel: String? = ""
    )
}
