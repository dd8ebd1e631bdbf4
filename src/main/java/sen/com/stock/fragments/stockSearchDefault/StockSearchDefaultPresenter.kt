/*
 * Loads the first page of up to 15 members of the discovery group named in the saved config. The
 * request is combined with the multiplier list, and each row with a non-empty code is mapped into
 * a StockSearchResult. Item taps save the stock as a recent search and navigate to details.
 * Watchlist taps call remove or add depending on the current flag, then report only the position
 * back so the view flips its own copy. All requests run inside BasePresenter's subscribe, and
 * results go to the view v.
 */
package sen.com.stock.fragments.stockSearchDefault

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.WatchlistManager
import id.co.brasaren.core.stock.model.StockSearchResult

import javax.inject.Inject

class StockSearchDefaultPresenter @Inject constructor(
    private val manager: StockManager,
    private val watchlistManager: WatchlistManager,
    private val configManager: ConfigManager,
    private val odtMultiplierManager: CoreODTMultiplierManager
) : BasePresenter<StockSearchDefaultView>() {
    private var code: String

    var sourceOrigin: String? = null

    init {
        // The code is read once at construction; !! throws if the saved config has no
        // stockDiscoveryCode.
        code = configManager.getSavedConfig().stockDiscoveryCode!!
    }

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            // pairWith joins both requests: first holds the group results and second the
            // multiplier list, which may be null.
            manager.getDiscoveryGroupMember(code, page = 1, pageSize = 15)
                .pairWith(odtMultiplierManager.getMultiplierList()).mapDefaultThreading().mapNetworkErrors().subscribe({
                    val list = arrayListOf<StockSearchResult>()
                    it.first.results.forEach { row ->
                        if (!row.code.isNullOrEmpty()) {
                            // Rows are only kept when the code is non-empty, so the `?: ""`
                            // fallback never applies.
                            list.add(StockSearchResult(
                                code = row.code ?: "",
                                name = row.name ?: "",
                                watchlist = row.watchlist,
                                iconUrl = row.iconUrl,
                                multiplier = it.second?.getMultiplier(row.code).orZero()
                            ))
                        }
                    }
                    v.successLoadData(list)
                    // Runs after successLoadData; an empty list hides the container.
                    v.showNoData(list.isEmpty())
                }, {
                    // On failure, showNoData is not called.
                    v.failedLoadData(it.localizedMessage.orEmpty())
                })
        }
    }

    fun onItemClicked(item: StockSearchResult, pos: Int) {
        item.code?.let {
            val source = sourceOrigin ?: "search discovery"
            subscribe {
                // Saving is fire-and-forget; navigation does not wait for it or check its result.
                manager.saveRecentStockSearch(item).subscribe()
            }
            v.toStockDetailsPage(it, pos, source)
        }
    }

    fun onWatchlistClicked(item: StockSearchResult, pos: Int) {
        if (item.code == null) {
            return
        }

        v.showUpdatingWatchlist()
        // Only true removes; null or false adds.
        val subs = if (item.watchlist == true) {
            watchlistManager.removeWatchlist(item.code!!)
        } else {
            watchlistManager.addWatchlist(item.code!!)
        }
        subscribe {
            subs.mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    v.successUpdateWatchlist(pos)
                }, {
                    v.failedUpdateWatchlist(it.localizedMessage.orEmpty())
                })
        }
    }

}
