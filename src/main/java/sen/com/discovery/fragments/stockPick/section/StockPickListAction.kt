/*
 * Actions sent to the stock pick list view model; FirstLoad and Refresh both refetch, while
 * ClickItem carries the tapped model.
 */
package sen.com.discovery.fragments.stockPick.section

import id.co.brasaren.base.layout.adapters.stockPick.StockPickModel

sealed class StockPickListAction {
    object Idle : StockPickListAction()

    object FirstLoad : StockPickListAction()

    object Refresh : StockPickListAction()
    object ClickActionTitle : StockPickListAction()
    data class ClickItem(val item: StockPickModel) : StockPickListAction()
}
