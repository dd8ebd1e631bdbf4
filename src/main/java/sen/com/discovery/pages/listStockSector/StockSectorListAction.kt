/*
 * Actions the stock sector list screen sends; ClickSector carries the tapped StockGroup.
 */
package sen.com.discovery.pages.listStockSector

import id.co.brasaren.core.discovery.model.StockGroup

sealed class StockSectorListAction {
    object Idle : StockSectorListAction()
    object FirstLoad : StockSectorListAction()
    object Refresh: StockSectorListAction()
    data class ClickSector(val sector: StockGroup): StockSectorListAction()
}
