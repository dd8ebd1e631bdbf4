/*
 * Defines the calls the presenter makes to drive the screen: loading, the empty state, a loaded
 * page, a failure and opening a stock's details by code.
 */
package sen.com.discovery.fragments.stockRecommendation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.StockRecommendation

interface VStockRecommendation : BaseView {
    fun showNoData(show: Boolean)
    fun showLoadingData()
    fun successLoadData(data: ArrayList<StockRecommendation>)
    fun failedLoadData(error: Throwable)
    fun toStockDetailsPage(code: String)
}
