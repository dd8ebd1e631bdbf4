/*
 * Holds one sell tab's display data for the adapter: title and accessibility string resources,
 * bonus flag, order type and two optional multipliers.
 */
package id.co.brasaren.base.layout.stock.adapters.sellTab

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType

data class StockSellTabModel(
    var id: String,
    @StringRes var title: Int,
    var isBonus: Boolean = false,
    var type: StockBuySellOrderType? = null,
    var odtMultiplier: Double? = null,
    var mtMultiplier: Double? = null,
    @StringRes val accessibilityId: Int? = null
)
