/*
 * Fetches commodities from DiscoveryManager a page at a time and turns each one into an
 * AssetInstrumentModel for display. onReady starts the first load. The results reach the screen
 * only through the CommoditySectionContentView given to attachContentView, so that view must be
 * attached before onReady.
 */
package sen.com.discovery.pages.commoditySection

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.style.utils.CommonUtils
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.Commodity
import javax.inject.Inject

class CommodityPresenter @Inject constructor(
    private val discoveryManager: DiscoveryManager
) : BasePaginationPresenter<CommodityView>() {
    /**
     * Each request asks for five commodities, which matches the adapter's five loading
     * placeholders.
     */
    private val pageSize = 5
    /**
     * Every callback reaches this view through a safe call, so a load that finishes while it is
     * null draws nothing.
     */
    var contentView: CommoditySectionContentView? = null

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        contentView?.showLoadingCommodities()
        loadCommodities()
    }

    fun attachContentView(contentView: CommoditySectionContentView) {
        this.contentView = contentView
    }

    private fun loadCommodities() {
        subscribePagination {
            discoveryManager.getCommodities(page, pageSize)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { paginate ->
                        contentView?.successLoadCommodities()

                        // A null or empty next link ends paging. For example, next = null makes
                        // hasMore false.
                        hasMore = !paginate.next.isNullOrEmpty()
                        // Only this call's results are passed on. The view clears its list before
                        // adding them.
                        contentView?.showCommodities(
                            toListOfAssetModel(paginate.results)
                        )

                        onLoadingSuccess()
                    },
                    { error ->
                        onLoadingFailed()
                        contentView?.failedLoadCommodities(error)
                    }
                )
        }
    }

    private fun toListOfAssetModel(commodities: List<Commodity>) : List<AssetInstrumentModel>{
        return commodities.map { toAssetInstrumentModel(it) }
    }

    /**
     * A null iconUrl becomes an empty string. returnChange joins format(2) of change with the
     * toPercent(2, 2) text in parentheses, with no space between. The colour follows the sign of
     * changePct, not change.
     */
    private fun toAssetInstrumentModel(commodity: Commodity) : AssetInstrumentModel {
        return AssetInstrumentModel(
            id = commodity.code,
            icon = commodity.iconUrl.orEmpty(),
            title = commodity.name,
            price = commodity.price.toRupiah(),
            returnChange = "${commodity.change.format(2)}(${commodity.changePct.toPercent(
                2,
                2
            )})",
            returnChangeColor = CommonUtils.getNumberColor(
                commodity.changePct
            )
        )
    }
}
