/*
 * The contract the presenter uses to drive the stock pick screen: loading, success and failure
 * states, opening a pick's detail page by code, and banner setup.
 */
package sen.com.stock.pages.stockPickList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.config.model.PrimeBannerConfig
import id.co.brasaren.core.stock.model.StockPick

interface StockPickListView: BaseView {

    fun showLoadingData()

    fun successLoadData(data: MutableList<StockPick>)

    fun failedLoadData(error: Throwable)

    fun toStockPickDetailPage(code: String)

    fun initPrimeBanner(config: PrimeBannerConfig)
}
