/*
 * These are the callbacks the ETF view model uses to show loading, results or failure and to open
 * stock details.
 */
package sen.com.discovery.pages.stockETF

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.StockETF

interface VStockETF : BaseView {
    fun showLoadingData()
    fun successLoadData(data: List<StockETF>)
    fun failedLoadData(error: Throwable?)
    fun toStockDetailsPage(code: String)
}
