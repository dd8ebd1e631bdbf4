/*
 * Callbacks StockIPOPresenter uses to drive the IPO list screen: loading, list result or error,
 * and navigation to IPO, e-IPO or FAQ pages.
 */
package sen.com.stock.fragments.stockIPO

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.adapters.eipo.StockFutureEIPOModel

interface StockIPOView : BaseView {
    fun showLoadingData()
    fun successLoadData(data: List<StockFutureEIPOModel>)
    fun failedLoadData(error: Throwable)
    fun toEIPODetailsPage(code: String)
    fun toIPODetailsPage(code: String)
    fun toIPOFAQPage()
}
