/*
 * Maps core stock pick records to adapter list models, one model per record, in the same order.
 */
package sen.com.discovery.fragments.stockPick.mapper

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.adapters.stockPick.StockPickModel
import id.co.brasaren.core.stock.model.StockPick

fun List<StockPick>.toListOfStockPickModel(): List<StockPickModel> = this.map { it.toStockPickModel() }

/**
 * Tags fall back to an empty list via orEmpty; change and changePct go through orZero.
 */
private fun StockPick.toStockPickModel(): StockPickModel {
    return StockPickModel(
        id = this.id,
        iconUrl = this.iconUrl,
        tags = this.tags.orEmpty(),
        code = this.code,
        change = this.change.orZero(),
        changePct = this.changePct.orZero(),
    )
}
