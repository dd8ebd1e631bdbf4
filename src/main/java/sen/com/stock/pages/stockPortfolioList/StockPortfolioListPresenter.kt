/*
 * Loads the user's portfolio from StockManager and turns the outcome into view calls. It shows the
 * loading state first, then reports no data for a null or empty list, success otherwise, or
 * failure on error. mode is set by the activity before onReady and controls picker setup and
 * item-click routing.
 */
package sen.com.stock.pages.stockPortfolioList

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockPortfolio
import javax.inject.Inject

class StockPortfolioListPresenter @Inject constructor(
        private val manager: StockManager
) : BasePresenter<StockPortfolioListView>(){

    private var mode: String? = null

    fun setMode(mode: String?){
        // A null argument leaves any earlier mode in place.
        mode?.let { this.mode = it }
    }

    override fun onReady() {
        if (mode == "PICKER") v.setupPickerMode()
        loadPortfolio()
    }

    private fun loadPortfolio() {
        v.showLoadingPortfolio()
        subscribe {
            manager.getUserPortfolio()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ data ->
                        if(data.portfolio.isNullOrEmpty()) {
                            v.showNoData()
                        } else {
                            // This branch only runs for a non-empty list, so the fallback just
                            // satisfies the nullable type.
                            v.successLoadPortfolio(data.portfolio ?: listOf())
                        }
                    }, { error ->
                        v.failedLoadPortfolio(error)
                    })
        }
    }

    override fun refresh() {
        super.refresh()
        loadPortfolio()
    }

    fun onItemClick(item: StockPortfolio, pos: Int) {
        if (mode == "PICKER") {
            // A missing name is returned as an empty string so the caller always gets a NAME
            // extra.
            v.toPreviousPage(item.stock, item.name ?: "")
        } else {
            v.toPortfolioDetails(item.stock)
        }
    }
}
