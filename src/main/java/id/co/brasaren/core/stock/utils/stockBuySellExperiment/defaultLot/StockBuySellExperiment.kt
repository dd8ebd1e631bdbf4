/*
 * Gson model for the default-lot experiment, defaulting to value 1.0 and the DEFAULT enum name as
 * type.
 */
package id.co.brasaren.core.stock.utils.stockBuySellExperiment.defaultLot

import com.google.gson.annotations.SerializedName

data class StockBuySellExperiment(
    @SerializedName("value")
    val value: Double = 1.0,
    @SerializedName("type")
    val type: String = StockBuySellExperimentConst.StockBuySellExperimentEnum.DEFAULT.name
)
