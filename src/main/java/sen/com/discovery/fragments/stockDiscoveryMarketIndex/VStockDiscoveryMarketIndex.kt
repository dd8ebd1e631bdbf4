/*
 * Callbacks the market-index view model calls for loading, loaded groups, failure, the empty state
 * and navigation to an index by code.
 */
package sen.com.discovery.fragments.stockDiscoveryMarketIndex

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.StockGroup

interface VStockDiscoveryMarketIndex : BaseView {

    fun successLoadData(data: List<StockGroup>)

    fun failedLoadData(error: Throwable?)

    fun showLoadingData()

    fun showNoData(show: Boolean)

    fun toMarketIndexDetails(code: String)

}
