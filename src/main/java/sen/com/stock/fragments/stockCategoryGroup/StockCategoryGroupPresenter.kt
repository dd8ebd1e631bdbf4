/*
 * Loads the discovery category groups for the saved config's discovery type. A category tap sends
 * two analytics events before the view is asked to open that category's stock list.
 */
package sen.com.stock.fragments.stockCategoryGroup

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class StockCategoryGroupPresenter @Inject constructor(
    private val manager : StockManager,
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticsManager: StockAnalyticManager
) : BasePresenter<StockCategoryGroupView>() {

    /**
     * The fragment sets this from its arguments; when it is null, taps use the source "search
     * discovery".
     */
    var sourceOrigin : String? = null

    override fun onReady() {
        super.onReady()
        loadData()
    }

    private fun loadData() {
        v.showLoadingCategories()
        subscribe {
            manager.getDiscoveryGroup(configManager.getSavedConfig().stockDiscoveryType!!, false, 1, 20)
                .mapNetworkErrors().mapDefaultThreading()
                .subscribe({
                    v.successLoadCategories(it.results)
                }, {
                    v.failedLoadCategories(it)
                })
        }
    }

    fun onCategoryClicked(code: String, name: String?) {
        // The same source goes to the category pill tracking and to navigation, so the two always
        // agree.
        val source = sourceOrigin ?: "search discovery"

        analyticsManager.recordCleverTapEvent(
            "tap_discovery_category",
            mapOf(
                "type" to "category",
                "code" to code,
                "name" to (name ?: "")
            )
        )

        stockAnalyticsManager.trackClickCategoryPill(
            source,
            name ?: ""
        )

        // The name stays nullable here, while the analytics calls above use an empty string for a
        // null name.
        v.toStockListPage(code, name, source)
    }
}
