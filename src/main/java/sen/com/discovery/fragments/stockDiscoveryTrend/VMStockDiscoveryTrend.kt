/*
 * Loads the trending stocks for the configured discovery code and drives the trend view. loadData
 * fetches a page of group members and the ODT multiplier list and pairs the two results. It then
 * stamps each member with its multiplier and sends the list to the view, or sends the error on
 * failure. Click handlers forward to view navigation, and see-more also records two analytics
 * events. The code and the title are read from the saved config on every call.
 */
package sen.com.discovery.fragments.stockDiscoveryTrend

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.CloseableCoroutineScope
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class VMStockDiscoveryTrend : BaseViewModel<VStockDiscoveryTrend>() {
    /**
     * Number of members asked for in each load.
     */
    private val pageSize = 5

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var manager: DiscoveryManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    @Inject
    lateinit var odtMultiplierManager: CoreODTMultiplierManager

    override fun onReady() {
        v.setSectionName(getTitle())
        loadData()
    }

    fun loadData() {
        // Five placeholder rows show while the request runs.
        v.showLoadingGroupMembers(5)
        subscribe {
            // The member fetch becomes an observable using a main-dispatcher scope with a
            // SupervisorJob and the fragment's lifecycle. It is then paired with the multiplier
            // list, so both arrive together.
            with(Fetcher) { manager.getTrendingGroupMember(getCode(), pageSize).toObservable(
                CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
                lifecycle
            ) }.pairWith(odtMultiplierManager.getMultiplierList().toObservable())
                .subscribe({ (members, mult) ->
                    val result = members.map { member ->
                        member.apply {
                            // Members are changed in place. If mult is null, the call gives null
                            // and orZero turns it into 0.
                            multiplier = mult?.getMultiplier(code).orZero()
                        }
                    }
                    // showNoData runs before successGroupMembers, so an empty result shows the
                    // no-data row first.
                    v.showNoData(result.isEmpty())
                    v.successGroupMembers(result)
                }, {
                    v.failedGroupMembers(it)
                })
        }
    }

    fun onItemClicked (code: String, pos: Int) {
        v.toStockDetailsPage(code, pos)
    }

    fun onBuyClicked (code: String) {
        v.toStockBuyPage(code)
    }

    fun onSeeMoreClicked () {
        analyticsManager.recordCleverTapEvent("tap_discovery_all")
        recordClickTrendingAllEvent()
        v.toStockGroupPage(getCode(), getTitle())
    }

    private fun getCode() = configManager.getSavedConfig().stockDiscoveryCode!!

    /**
     * An empty title becomes null, so the fragment falls back to its default section string.
     */
    private fun getTitle() = configManager.getSavedConfig().stockDiscoveryTitle?.emptyToNull()

    private fun recordClickTrendingAllEvent() {
        discoveryAnalyticManager.sendClickTrendingAllTracker()
    }
}
