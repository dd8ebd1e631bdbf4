/*
 * Drives a stock discovery screen: when ready it reads the local ODT account status and loads the
 * category tabs, and a successful category load picks a category code and starts paging that
 * category's stock members. Each member page is paired with the multiplier list, so every member
 * gets a multiplier before it reaches the view. categoryCode is the shared state linking tab
 * choice, paging, navigation and the buy route; it stays null until categories arrive, and paging
 * does nothing while it is null.
 */
package sen.com.discovery.fragments.stockDiscoveryCategory

import android.annotation.SuppressLint
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.CloseableCoroutineScope
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.StockGroup
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Inject

class VMStockDiscoveryCategory : BasePaginationViewModel<VStockDiscoveryCategory>() {

    /**
     * Number of members requested for each page in loadPaginationData.
     */
    var pageSize: Int = 10

    @Inject
    lateinit var manager: DiscoveryManager

    @Inject
    lateinit var coreODTManager: CoreODTManager

    @Inject
    lateinit var odtMultiplierManager: CoreODTMultiplierManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager
    @Inject
    lateinit var configManager: ConfigManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private var categories = listOf<StockGroup>()
    private var categoryCode: String? = null
    private var type: String? = null
    /**
     * Stays null until checkODTLocalStatus succeeds.
     */
    private var odtLocalStatus: CoreODTAccountType? = null
    private fun isODTCategory() = categoryCode == "DAY_TRADING"
    override fun onReady() {
        super.onReady()
        checkODTLocalStatus()
        loadCategories()
    }

    /**
     * A null argument keeps the earlier type; it only takes effect if set before onReady calls
     * loadCategories.
     */
    fun setType(type: String?) {
        if (type != null) {
            this.type = type
        }
    }

    private fun loadCategories() {
        // Without a set type, the saved config's stockDiscoveryType is used, and a null there
        // throws. Groups are requested as page 1, up to 20 of them.
        val type = this.type ?: configManager.getSavedConfig().stockDiscoveryType!!
        manager.getDiscoveryGroup(type, null, 1, 20)
            .observe(lifecycle) {
                when (it.status) {
                    Status.SUCCESS -> {
                        categories = it.data?.results.orEmpty()
                        if (categoryCode.isNullOrEmpty()) {
                            categoryCode = categories.firstOrNull()?.code
                        }
                        // Example: with groups [A, B] and a kept code B, index is 1 and tab 1 is
                        // selected; with an empty list the code stays null, selected is 0, and
                        // loadPaginationData then returns without loading.
                        val index = categories.indexOfFirst { group -> group.code == categoryCode }
                        // Unknown category code falls back to the first category
                        val selected = if (index >= 0) {
                            index
                        } else {
                            categoryCode = categories.firstOrNull()?.code
                            0
                        }

                        v?.successLoadCategories(categories, selected)

                        loadPaginationData()
                    }
                    Status.ERROR -> {
                        v?.failedLoadCategories(it.error)
                    }
                    Status.LOADING -> {
                        v?.showLoadingCategories()
                    }
                    else -> {}
                }
            }
    }

    @SuppressLint("CheckResult")
    override fun loadPaginationData() {
        // Calls made before a category code exists, such as before categories arrive, do nothing.
        if (categoryCode == null) return

        onLoadingStarted()
        v?.showLoadingData()
        observePagination {
            val odtFetcher = with(Fetcher) {
                manager.getDiscoveryGroupMember(categoryCode!!, page, pageSize)
                    .toObservable(
                        CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
                        lifecycle
                    )
            }
            val multiplierFetcher = odtMultiplierManager.getMultiplierList().toObservable()
            // The pair's first value is the member page and its second is the multiplier list,
            // which may be null.
            val singles = odtFetcher.pairWith(multiplierFetcher)
            singles.subscribe({ pair ->
                hasMore = !pair.first.next.isNullOrEmpty()
                val data = buildList<StockGroupMember> {
                    pair.first.results.forEach { member ->
                        member.multiplier = (pair.second?.getMultiplier(member.code)).orZero()
                        add(member)
                    }
                }
                v?.successLoadData(data)
                onLoadingSuccess()
            }, {
                v?.failedLoadData(it)
                onLoadingFailed()
            })
        }
    }

    fun onCategorySelected(pos: Int) {
        // An out-of-range position is ignored; otherwise the click is tracked by name (empty when
        // null) and the list reloads for the new code.
        categories.getOrNull(pos)?.let {
            val category = it.name.orEmpty()
            recordCategoryClickedEvent(category)
            categoryCode = it.code
            refresh()
        }
    }

    fun onStockClicked(code: String?) {
        code?.let { v?.toStockDetailsPage(it, categoryCode) }
    }

    fun onBuyClicked(code: String) {
        // The ODT buy page is used only for the DAY_TRADING category with an Active status; a
        // status not yet loaded, or one whose load failed, leads to the regular buy page.
        if (odtLocalStatus == CoreODTAccountType.Active && isODTCategory())
            v?.toODTBuyPage(code)
        else
            v?.toBuyPage(code, categoryCode)
    }

    fun onSeeMoreBtnClicked() {
        recordSeeAllClickedEvent()
        v?.toStockCatGroupListPage()
    }

    private fun recordSeeAllClickedEvent() {
        analyticsManager.recordCleverTapEvent(
            "tap_category_viewall"
        )
        discoveryAnalyticManager.sendClickStockCategoryAllTracker()
    }

    private fun recordCategoryClickedEvent(category: String) {
        discoveryAnalyticManager.sendClickStockCategoryTracker(category)
    }

    private fun checkODTLocalStatus() {
        // Failures leave odtLocalStatus as it was.
        subscribe {
            coreODTManager
                .getLocalStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    odtLocalStatus = it
                }, {
                    /* errors are ignored */
                })
        }
    }
}
