/*
 * Inputs the section's view model accepts: a reset, a first or repeated load, a title click, and a
 * row click that carries the row's model.
 */
package sen.com.discovery.fragments.stockDayTradingTopGainer.section

import id.co.brasaren.base.layout.adapters.stockDayTradingTopGainer.StockDtTopGainerModel

sealed class StockDtTopGainerAction {
    object Idle : StockDtTopGainerAction()

    object FirstLoad : StockDtTopGainerAction()

    object Refresh : StockDtTopGainerAction()

    object ClickActionTitle : StockDtTopGainerAction()

    data class ClickItem(val item: StockDtTopGainerModel) : StockDtTopGainerAction()
}
