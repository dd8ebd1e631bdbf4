/*
 * Serializable Gson model of one product's investment, value, returns and margin ratio; every
 * field is nullable and starts at 0.0.
 */
package id.co.brasaren.core.portfolio.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PortfolioSummary
    : Serializable {
    @SerializedName("investment")
    var investment: Double? = 0.0
    @SerializedName("return_percentage")
    var returnPercentage: Double? = 0.0
    @SerializedName("returns")
    var returns: Double? = 0.0
    @SerializedName("value")
    var value: Double? = 0.0
    @SerializedName("margin_ratio")
    var marginRatio : Double? = 0.0
}
