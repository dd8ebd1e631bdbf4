/*
 * Loads recent stock searches together with a multiplier list, writes each stock's multiplier into
 * its result and hands the list to the view. It also turns item taps into navigation and deletes
 * entries. attachView must run before onReady or clicks, because every step reports through v;
 * sourceOrigin is set by the fragment beforehand.
 */
package sen.com.stock.fragments.stockRecentSearch

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockSearchResult
import javax.inject.Inject

class StockRecentSearchPresenter @Inject constructor(
    private val manager: StockManager,
    private val odtMultiplierManager: CoreODTMultiplierManager
) : BasePresenter<StockRecentSearchView>() {

    /**
     * Null means no source was passed; clicks then use "search discovery".
     */
    var sourceOrigin : String? = null

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        // Both sources arrive as a pair: first is the search list, second the multiplier list,
        // which may be null.
        subscribe {
            manager.getRecentStockSearch()
                .pairWith(odtMultiplierManager.getMultiplierList())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({

                    val multiplierList = it.second
                    val mapped : MutableList<StockSearchResult> = mutableListOf()
                    // Each result is mutated in place; a null multiplier lookup goes through
                    // orZero rather than being stored as null.
                    it.first.forEach { result ->
                        result.multiplier = multiplierList?.getMultiplier(
                            result.code
                        ).orZero()
                        mapped.add(result)
                    }

                    v.successLoadData(mapped)
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onItemClicked(item: StockSearchResult) {
        // Results without a code are ignored, since the details page needs one.
        item.code?.let {
            v.toStockDetailsPage(it, sourceOrigin ?: "search discovery")
        }
    }

    fun onDeleteClicked(item: StockSearchResult, pos: Int) {
        // The row is removed from the view only after the manager succeeds; on failure it stays.
        subscribe {
            manager.removeRecentStockSearch(item, pos)
                .subscribe({
                    v.removeRecentItem(pos)
                }, {
                    /* ignored */
                })
        }
    }
}
