/*
 * Checks that a stock code was given, then loads its price movements through StockManager and
 * reports loading, success or failure to the attached view.
 */
package sen.com.stock.fragments.stockDetails.stockPriceMovement

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class StockPriceMovementPresenter @Inject constructor(
        private val manager: StockManager
) : BasePresenter<StockPriceMovementView>() {

    private var stockCode: String? = null

    /**
     * A null code is ignored, and any earlier code stays in place.
     */
    fun setCode(code: String?) {
        if (code == null) {
            return
        }
        stockCode = code
        v.setupCode(code)
    }

    override fun onReady() {
        if (stockCode.isNullOrEmpty()) {
            v.fatalError("Stock Code Required")
            return
        }
        loadData()
    }

    private fun loadData() {
        v.showLoadingPriceMovement()
        subscribe {
            // The non-null assertion holds because loadData is reached only after onReady has
            // rejected a null or empty code.
            manager.getStockPriceMovement(stockCode!!).mapDefaultThreading().mapNetworkErrors()
                    .subscribe(
                            {
                                v.successLoadPriceMovement(it)
                            },
                            {
                                v.failedLoadPriceMovement(it)
                            }
                    )
        }
    }

}
