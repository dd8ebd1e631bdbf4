/*
 * Callbacks the presenter drives: a loading state, then either success with the movement list or
 * failure carrying the error.
 */
package sen.com.stock.fragments.stockDetails.stockPriceMovement

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockDetails.StockPriceMovement

interface StockPriceMovementView : BaseView {
    fun setupCode(code: String)
    fun showLoadingPriceMovement()
    fun failedLoadPriceMovement(error: Throwable)
    fun successLoadPriceMovement(list: List<StockPriceMovement>)
}
