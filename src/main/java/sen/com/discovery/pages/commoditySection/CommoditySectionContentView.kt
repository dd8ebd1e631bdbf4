package sen.com.discovery.pages.commoditySection

import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel

/**
 * CommodityPresenter drives these callbacks: loading first, then either success and
 * showCommodities, or failure.
 */
interface CommoditySectionContentView {

    fun showLoadingCommodities()

    fun successLoadCommodities()

    fun failedLoadCommodities(throwable: Throwable)

    fun showCommodities(commodities: List<AssetInstrumentModel>)
}
