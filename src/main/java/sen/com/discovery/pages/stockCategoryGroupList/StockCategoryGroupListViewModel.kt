/*
 * Runs a paged screen that lists the stock groups of one discovery type and the members of the
 * selected group. onReady starts the ODT local status request and then loads the groups. When they
 * arrive, it picks the selected category, passes the list to the view and starts the first page
 * load. Each page of members is paired with a multiplier list, and each member gets its multiplier
 * before mapping. The shared categoryCode and odtLocalStatus fields decide where stock, buy and
 * header clicks lead, and odtLocalStatus stays null until its status call succeeds.
 */
package sen.com.discovery.pages.stockCategoryGroupList

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.CloseableCoroutineScope
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.StockGroup
import id.co.brasaren.core.odt.manager.CoreODTAnalyticManager
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import sen.com.discovery.mappers.toStockDiscoveryMemberModel
import timber.log.Timber

class StockCategoryGroupListViewModel :
    BasePaginationViewModel<StockCategoryGroupListView>() {

    @Inject
    lateinit var manager: DiscoveryManager

    @Inject
    lateinit var utilsManager: UtilsManager

    @Inject
    lateinit var odtAnalyticManager: CoreODTAnalyticManager

    @Inject
    lateinit var coreODTManager: CoreODTManager

    @Inject
    lateinit var odtMultiplierManager: CoreODTMultiplierManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var stockAnalyticManager: StockAnalyticManager

    /**
     * Sent as the page size of every member request, and it is public so a caller can change it
     * before loading.
     */
    var pageSize = 10

    /**
     * Stays null unless setType gets a non-null value, and then loadCategories falls back to the
     * saved config's stockDiscoveryType with a non-null assertion.
     */
    private var type: String? = null
    /**
     * A null value blocks member loading, and the value "DAY_TRADING" switches clicks to the ODT
     * rules.
     */
    private var categoryCode: String? = null
    private var categories = listOf<StockGroup>()
    /**
     * Set only by a successful status call, so clicks that come earlier take the non-active
     * branches.
     */
    private var odtLocalStatus: CoreODTAccountType? = null

    // Reads the STOCK_DT_AUTO_SWEEP feature flag, falling back to false
    private val autoSweepEnabled: Boolean by lazy {
        val logger = LogWrapper.tag("Config-Wrapper")
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("getFeatureConfig : key: STOCK_DT_AUTO_SWEEP ->  ")
        )
        // The debug line goes under the logger's tag when one is set, and untagged otherwise.
        if (hasSetTag(logger)) {
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        val config: BaseResponseConfig<String> = if ("STOCK_DT_AUTO_SWEEP".isBlank()) {
            BaseResponseConfig.default_(true, null)
        } else {
            val typeOfT = object : TypeToken<BaseResponseConfig<String>>() {}.type
            ConfigFacade.configWrapper.getFeatureData("STOCK_DT_AUTO_SWEEP", typeOfT, true, null)
        }
        // A missing isEnable counts as false, and being lazy, the flag is read only when
        // onHeaderClick reaches the Active branch.
        config.isEnable.orDefault(false)
    }

    override fun onReady() {
        super.onReady()

        checkODTLocalStatus()
        loadCategories()
    }

    /**
     * A null argument is ignored, so a type set earlier is kept.
     */
    fun setType(type: String?) {
        type?.let { this.type = it }
    }

    /**
     * Null or empty codes are ignored, so a code set earlier survives.
     */
    fun setCategoryCode(code: String?) {
        if (!code.isNullOrEmpty()) {
            categoryCode = code
        }
    }

    private fun isODTCategory() = categoryCode == "DAY_TRADING"

    /**
     * Only page 1 with a size of 20 is requested, so groups beyond the first 20 are never shown.
     */
    private fun loadCategories() =
        manager
            .getDiscoveryGroup(
                type ?: configManager.getSavedConfig().stockDiscoveryType!!,
                null,
                1,
                20
            )
            .observe(lifecycle) {
                v.apply {
                    when (it.status) {
                        Status.ERROR -> failedLoadCategories(it.error)
                        Status.LOADING -> showLoadingCategories()
                        Status.SUCCESS -> {
                            categories = (it.data as? BaseResponsePaginate<StockGroup>)?.results
                                .orEmpty()
                            // With no preset code, the first group becomes the selection.
                            if (categoryCode.isNullOrEmpty()) {
                                categoryCode = categories.firstOrNull()?.code
                            }
                            // With codes [A, B, C] and categoryCode "B", the index is 1. With "Z",
                            // indexOfFirst gives -1, so the index becomes 0 and categoryCode is
                            // reset to "A". With an empty list, categoryCode becomes null and the
                            // page load below returns early.
                            val index = categories.indexOfFirst { cat -> cat.code == categoryCode }
                                .takeIf { pos -> pos >= 0 }
                                ?: 0.also {
                                    categoryCode = categories.firstOrNull()?.code
                                }

                            successLoadCategories(
                                groups = categories,
                                selected = index
                            )

                            // The first page is requested only after the groups have arrived, so
                            // categoryCode is settled by then.
                            loadPaginationData()
                        }
                        else -> { /* NO-OP */
                        }
                    }
                }
            }

    override fun loadPaginationData() {
        // necessary to prevent request while category is null
        if (categoryCode == null) return

        // The view learns the current code before every fetch, including refreshes.
        onCategoryUpdated()

        onLoadingStarted()
        v.showLoadingData()

        // The member page and the multiplier list are combined so that both are available in the
        // same callback.
        subscribePagination {
            with(Fetcher) { manager.getDiscoveryGroupMember(
                    code = categoryCode.orEmpty(),
                    page = page,
                    pageSize = pageSize
                ).toObservable(
                CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
                lifecycle
            ) }.pairWith(
                odtMultiplierManager.getMultiplierList().toObservable()
            ).subscribe({ pair ->
                setHasMore(!pair.first?.next.isNullOrEmpty())
                // The multiplier is looked up by stock code, and a code missing from the list gets
                // zero.
                val stocks = pair.first!!.results!!
                    .map { item ->
                        item.multiplier = pair.second?.getMultiplier(item.code).orZero()
                        item.toStockDiscoveryMemberModel()
                    }

                v.successLoadData(data = stocks)

                // The loading state is closed only after the view has received the data.
                onLoadingSuccess()
            }, {
                v.failedLoadData(it)
                onLoadingFailed()
            })
        }
    }

    /**
     * An out-of-range position sets categoryCode to null and skips the refresh, so later page
     * loads stop until a valid group is chosen.
     */
    fun onCategorySelected(pos: Int) {
        categoryCode = categories.getOrNull(pos)?.code
        if (categoryCode != null) {
            refresh()
        }
    }

    /**
     * A null code does nothing. In the ODT category, only an Active account opens details,
     * InProcess shows the waiting sheet, and any other status, including null, shows the intro
     * sheet.
     */
    fun onStockClicked(code: String?, multiplier: Double) {
        if (code != null) {
            if (isODTCategory()) {
                when (odtLocalStatus) {
                    CoreODTAccountType.Active -> {
                        v.toStockDetailsPage(code = code, categoryCode = categoryCode, multiplier = multiplier)
                    }
                    CoreODTAccountType.InProcess -> {
                        v.showOdtWaitingBoS()
                    }
                    else -> {
                        v.showOdtIntroBoS()
                    }
                }
            } else {
                v.toStockDetailsPage(code = code, categoryCode = categoryCode, multiplier = multiplier)
            }
        }
    }

    /**
     * The ODT buy page needs both an Active status and the ODT category, and every other case
     * opens the regular buy page with the category code.
     */
    fun onBuyClicked(code: String) {
        val shouldShowODTBuy =
            odtLocalStatus == CoreODTAccountType.Active && isODTCategory()

        if (shouldShowODTBuy) {
            v.toODTBuyPage(code)
        } else {
            v.toBuyPage(code = code, categoryCode = categoryCode)
        }
    }

    fun onHeaderClick() {

        // The click is tracked before any navigation, whatever the status.
        trackClickDTBanner()

        when (odtLocalStatus) {
            CoreODTAccountType.Active -> v.toODTBuyingPowerPage(autoSweepEnabled)
            CoreODTAccountType.InProcess -> v.showOdtWaitingBoS()
            else -> v.showOdtIntroBoS()
        }
    }

    /**
     * Failures are dropped, so odtLocalStatus keeps its previous value, which is null on the first
     * call.
     */
    private fun checkODTLocalStatus() {
        subscribe {
            coreODTManager
                .getLocalStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    odtLocalStatus = it
                }, {
                    // errors are ignored
                })
        }
    }

    private fun onCategoryUpdated() {
        categoryCode?.let { v.onCategoryUpdated(it) }
    }

    /**
     * A null status is tracked as an empty key.
     */
    private fun trackClickDTBanner() {
        odtAnalyticManager.trackClickDTBanner(
            "category_details", odtLocalStatus?.key.orEmpty()
        )
    }

    fun trackOpenDtActivationInProcessBottomSheet() {
        stockAnalyticManager.trackOpenDtActivationInProcessBottomSheet()
    }
}
