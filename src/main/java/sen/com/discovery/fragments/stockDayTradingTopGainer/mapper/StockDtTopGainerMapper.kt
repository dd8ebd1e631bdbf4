/*
 * Converts stock index members into top gainer row models one by one, keeping their order and
 * count.
 */
package sen.com.discovery.fragments.stockDayTradingTopGainer.mapper

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.adapters.stockDayTradingTopGainer.StockDtTopGainerModel
import id.co.brasaren.core.stock.model.StockIndexMember

fun List<StockIndexMember>.toListOfStockDtTopGainerModel(): List<StockDtTopGainerModel> =
    map { it.toStockDtTopGainerModel() }

/**
 * Null text fields become empty through orEmpty, and numeric fields pass through orZero before
 * they reach the model.
 */
private fun StockIndexMember.toStockDtTopGainerModel(): StockDtTopGainerModel = StockDtTopGainerModel(
    iconUrl = iconUrl.orEmpty(),
    code = code.orEmpty(),
    change = change.orZero(),
    changePct = changePct.orZero(),
    multiplier = multiplier.orZero(),
    multiplierReturn = multiplierReturn.orZero()
)
