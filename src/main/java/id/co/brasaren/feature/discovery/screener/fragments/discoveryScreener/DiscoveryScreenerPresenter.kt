/*
 * Decides whether the screener section is shown and what its title is. onReady picks the stock or
 * the coin preset screener config from ScreenerManager according to the product, then passes that
 * config's enable flag and section title to the view.
 */
package id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.core.discovery.model.screener.SectionConfig
import javax.inject.Inject

class DiscoveryScreenerPresenter @Inject constructor(
    private val screenerManager: ScreenerManager
) : BasePresenter<DiscoveryScreenerView>() {

    companion object {
        const val STOCK = "STOCK"
    }

    private var product: DiscoveryScreenerFragment.ProductType = DiscoveryScreenerFragment.ProductType.STOCK

    override fun onReady() {
        getPresetScreenerRemoteConfig()
    }

    /**
     * Null keeps the current value, which starts as STOCK.
     */
    fun setProduct(product: DiscoveryScreenerFragment.ProductType?) {
        product?.let {
            this.product = it
        }
    }

    private fun screenerConfig(): BaseResponseConfig<SectionConfig> {
        // Every product except STOCK, including MUTUAL_FUND and UNKNOWN, gets the coin config.
        return if (product == DiscoveryScreenerFragment.ProductType.STOCK) {
            screenerManager.getPresetScreenerConfig()
        } else {
            screenerManager.getPresetScreenerCoinConfig()
        }
    }

    private fun getPresetScreenerRemoteConfig() {
        val config = screenerConfig()
        // A null isEnable hides the section, and missing data gives an empty title.
        v.showScreenerSection (
            show = config.isEnable ?: false,
            title = config.data?.sectionTitle ?: ""
        )
    }
}
