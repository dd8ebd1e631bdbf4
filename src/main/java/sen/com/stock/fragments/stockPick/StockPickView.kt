/*
 * Callbacks through which StockPickPresenter drives the stock-pick list: loading, result or error,
 * and navigation to details or the full list.
 */
package sen.com.stock.fragments.stockPick

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.adapters.stockPick.StockPickModel

interface StockPickView : BaseView {
    fun showLoadingData()
    fun successLoadData(data: List<StockPickModel>)
    fun failedLoadData(error: Throwable)
    fun toStockPickDetailPage(code: String)
    fun onClickAnalisisSaham()
}
