/*
 * Fetches the matched orders of one asset and category a page at a time for the view. onReady
 * starts the first load. Each load marks loading, asks the trading manager for the current page
 * and size, then reports success or failure to the view and to the pagination base.
 */
package sen.com.coin.pages.coinMatchOrderDetail

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinTradingManager
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.CoinOrderStatus
import javax.inject.Inject
import sen.com.coin.utils.CoinUtils

class PCoinMatchOrderDetail @Inject constructor(private val coinTradingManager: CoinTradingManager)
    : BasePaginationPresenter<VCoinMatchOrderDetail>() {
    private var assetId: String? = null
    var categoryType: String = ""
    override fun onReady() {
        super.onReady()
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingCoinOrderByAsset()
        subscribePagination {
            // A null asset id is sent as an empty string.
            coinTradingManager.getOrderByAssetNonSuspend(assetId ?: "", CoinOrderStatus.MATCHED.name, page, size, categoryType)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A response without results calls nothing on the view, yet the load still
                    // counts as successful.
                    it?.results?.let { data -> v.successLoadCoinOrderByAsset(data) }
                    // Paging continues only while the response carries a non-empty next link; a
                    // null response ends it.
                    hasMore = !it?.next.isNullOrEmpty()
                    onLoadingSuccess()
                }, {
                    v.failedLoadCoinOrderByAsset(it)
                    onLoadingFailed()
                })
        }
    }

    fun setAssetId(asset: String) {
        assetId = asset
    }

    fun gotoOrderDetailPage(item: CoinOrder) {
        // BUY and SELL sides open the normal detail with the order id. Every other side, null
        // included, opens the advanced detail with advancedOrderId, or an empty string if that id
        // is null.
        if (item.side == CoinUtils.TransactionType.BUY.value || item.side == CoinUtils.TransactionType.SELL.value) {
            v.gotoOrderDetailPage(item.id ?: "")
        } else {
            v.gotoAdvancedOrderDetailPage(item.advancedOrderId ?: "")
        }
    }
}
