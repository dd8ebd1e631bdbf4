/*
 * Callbacks for a stock-sector screen: a loading state, the loaded groups or an error, and
 * navigation to a stock list.
 */
package sen.com.discovery.fragments.stockDiscoverySector

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.StockGroup

interface VStockDiscoverySector: BaseView{
    fun showLoadingSectors()
    fun successLoadSectors(groups: List<StockGroup>)
    fun failedLoadSectors(error: Throwable?)
    fun toStockListPage(code: String, name: String?, count: Int?, image: String?)
}
