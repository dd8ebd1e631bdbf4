/*
 * Holds one indicator row from JSON, and its raw action text becomes an IndicatorAction when read.
 */
package id.co.brasaren.core.stock.model.stockDetails

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.stock.utils.StockUtils

class StockTechIndicatorItem(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("action") val typeAction: String?,
) {
    private var eAction: StockUtils.IndicatorAction? = null
    /**
     * Uses eAction when it is set, and otherwise maps typeAction through IndicatorAction.get on
     * every read without storing the result, so a null typeAction gives null.
     */
    val action: StockUtils.IndicatorAction?
        get() {
            return if (eAction != null) eAction!!
            else {
                typeAction?.let { StockUtils.IndicatorAction.get(it) }
            }
        }
}
