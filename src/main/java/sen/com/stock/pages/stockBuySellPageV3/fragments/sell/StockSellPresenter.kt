/*
 * Runs the sell-order screen for one stock. It checks KYC, builds the account tabs, loads the
 * stock's details and price, chooses the order mode and sends analytics events. Control starts at
 * onReady, goes to checkKycStatus and then handleKYCStatus. When KYC is verified, that branch
 * fetches tab info and calls getStockDetailAndPrice, which ends in loadPageByMode. Tab and type
 * events change pageType and render again through the same loadPageByMode. tickerCode, pageType
 * and stockInitData are shared by every step, and initPage (or a tab event) must assign the
 * lateinit pageType before any render reads it.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.sell

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType.AtoMT
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType.AtoRegular
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType.MT
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType.MarketOrderMT
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType.MarketOrderODT
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType.MarketOrderRegular
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType.ODT
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType.Regular
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderTypeUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCSummary
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.mt.manager.CoreMTManager
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.manager.CoreODTMultiplierManager
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.stockDetails.StockAbout
import id.co.brasaren.core.stock.model.stockDetails.StockPrice
import id.co.brasaren.core.stock.model.tracker.TrackClickTooltipModel
import id.co.brasaren.core.stock.utils.StockAnalyticsUtils
import id.co.brasaren.core.stock.utils.StockConfigHelper
import id.co.brasaren.core.stock.utils.StockUtils
import sen.com.stock.R

import retrofit2.HttpException

import javax.inject.Inject

/**
 * Holds the state of a single sell page, and every result is pushed to the view through v.
 */
class StockSellPresenter @Inject constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val coreODTManager: CoreODTManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val odtMultiplierManager: CoreODTMultiplierManager,
    private val coreMTManager: CoreMTManager,
    private val utilsManager: UtilsManager
) : BasePresenter<StockSellView>() {

    /**
     * Only stored and handed back through the getter; no other presenter logic reads it.
     */
    private var affiliateData: StockAffiliateData? = null

    /**
     * Assigned by initPage or by the tab handlers; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageType: StockBuySellOrderType

    private var tickerCode = ""
    /**
     * Removes every BONUS_PREFIX occurrence, so "BONUS-ABCD" becomes "ABCD". This form is used for
     * the multiplier and the about/price lookups, while the raw tickerCode goes to analytics, MT
     * status and stockInitData.code.
     */
    private val cleanTickerCode get() = tickerCode.replace(BONUS_PREFIX, "")
    /**
     * A single mutable instance that handleDetailData fills; a non-blank name marks the details as
     * already loaded.
     */
    private val stockInitData: StockOrderInitDataViewParam = StockOrderInitDataViewParam()

    private var isBonus = false
    private var entryPointSource = ""

    private var initialPrice: Double? = null

    /**
     * Becomes true once the verified branch starts loading, so later KYC checks skip straight to
     * the detail fetch.
     */
    private var isTabShown = false

    /**
     * The KYC check is the entry point that drives all further loading.
     */
    override fun onReady() {
        super.onReady()

        checkKycStatus()
    }

    /**
     * Picks this ticker's multiplier from the fetched list and passes it to the DT tab. A null
     * list is ignored, and the empty error handler leaves the tab unchanged on failure. It is
     * started from both initPage and the verified KYC branch, so it can run twice.
     */
    private fun getStockMultiplier() {
        subscribe {
            odtMultiplierManager.getMultiplierList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    it ?: return@subscribe
                    val multiplier = it.getMultiplier(cleanTickerCode)
                    v.updateDTTabInfo(multiplier)
                }, {})
        }
    }

    fun setAffiliateData(data: StockAffiliateData) {
        affiliateData = data
    }

    fun getAffiliateData(): StockAffiliateData? {
        return affiliateData
    }

    fun initPage(
        tickerCode: String,
        initialPrice: Double?,
        initialPageType: StockBuySellOrderType
    ) {
        // Returns before pageType is assigned, so no render may run afterwards.
        if (tickerCode.isEmpty()) {
            v.showAlertStockCodeRequired()
            return
        }

        // Checks contains rather than a leading match, so the prefix anywhere marks a bonus
        // ticker. Bonus tickers get no DT or MT tab and never switch to market order.
        isBonus = tickerCode.contains(BONUS_PREFIX)

        this.tickerCode = tickerCode
        this.initialPrice = initialPrice

        getStockMultiplier()

        // Only limit-type entries may be switched to market order; any other type is used
        // unchanged.
        if (StockBuySellOrderTypeUtils.limitTradeType.contains(initialPageType)) {
            checkSwitchMarketOrder(initialPageType)
        } else {
            pageType = initialPageType
        }
    }

    /**
     * The adoption check increments a stored counter as a side effect, so it is reached only for
     * non-bonus tickers.
     */
    private fun checkSwitchMarketOrder(initialPageType: StockBuySellOrderType) {
        pageType = when {
            isBonus -> initialPageType

            checkMarketOrderAdoptionCounter() -> {
                StockBuySellOrderTypeUtils.switchToMarketOrder(initialPageType)
            }

            else -> initialPageType
        }
    }

    /**
     * A tab tap keeps the current order family. For example, with pageType AtoRegular a tap on MT
     * becomes AtoMT, and with MarketOrderMT a tap on ODT becomes MarketOrderODT. When
     * isClickedFromTABView is false the type is used as given. Tracking always receives the
     * unmapped typeSelected.
     */
    fun onHandleEventTabSelected(typeSelected: StockBuySellOrderType, isClickedFromTABView: Boolean) {
        var type = typeSelected
        trackEventTabSelected(typeSelected)

        val isAutoOrder = listOf(AtoRegular, AtoMT).contains(pageType)

        if (isClickedFromTABView) {
            val isMarketOrder = listOf(
                MarketOrderRegular,
                MarketOrderMT,
                MarketOrderODT
            ).contains(pageType)

            type = when {
                (type == Regular && isAutoOrder) -> AtoRegular
                (type == Regular && isMarketOrder) -> MarketOrderRegular

                (type == MT && isAutoOrder) -> AtoMT
                (type == MT && isMarketOrder) -> MarketOrderMT

                (type == ODT && isMarketOrder) -> MarketOrderODT

                else -> typeSelected
            }
        }

        // Example: pageType AtoRegular and a tap on ODT leaves type as ODT. Because isAutoOrder is
        // true, the old tab is reselected and pageType stays AtoRegular.
        if ((type == ODT || type == MarketOrderODT) && isAutoOrder) {
            // currently user is on auto mode with DT tab disabled
            v.setSelectedTab(pageType)
            v.showAtoDTNotAvailable()
        } else {
            // pageType is set first because both the save and the render read it.
            pageType = type
            saveLastVisitSellPage()
            loadPageByMode()
        }
    }

    /**
     * Passes false so no family remapping happens. The tracked order type comes from the resulting
     * pageType, which is still the old one if the ODT switch was refused.
     */
    fun onHandleEventTypeSelected(type: StockBuySellOrderType) {
        onHandleEventTabSelected(type, false)

        val orderType = when {
            pageType == AtoRegular || pageType == AtoMT -> StockUtils.OrderType.AUTO
            pageType == MarketOrderRegular || pageType == MarketOrderMT || pageType == MarketOrderODT -> StockUtils.OrderType.MARKET
            else -> StockUtils.OrderType.LIMIT
        }

        stockAnalyticManager.trackClickOrderType(
            StockAnalyticsUtils.getOrderTypeTrackerValue(orderType),
            "sell",
            StockAnalyticsUtils.getAccountTypeTrackerValue(pageType.key)
        )
    }

    /**
     * Any type not listed falls back to regular mode. The tab is always reselected afterwards so
     * it matches pageType.
     */
    private fun loadPageByMode() {
        when (pageType) {
            Regular -> v.setRegularMode()
            AtoRegular -> v.setRegularATOMode()
            MarketOrderRegular -> v.setRegularMarketOrderMode()

            ODT -> v.setODTMode()
            MarketOrderODT -> v.setODTMarketOrderMode()

            MT -> v.setMTMode()
            AtoMT -> v.setMTATOMode()
            MarketOrderMT -> v.setMTMarketOrderMode()

            else -> v.setRegularMode()
        }

        v.setSelectedTab(pageType)
    }

    /**
     * A shown tab list means KYC already passed, so only the detail fetch is needed.
     */
    private fun checkKycStatus() {
        // show tab means all KYC is verified
        if (isTabShown) {
            getStockDetailAndPrice()
            return
        }

        v.showContentLoader()
        subscribe {
            // Combines the stock KYC summary with the locally stored ODT account status. On
            // failure the error is reported and the performance tracker ends with true.
            kycManager.getKYCSummary(KYCSummaryType.STOCK)
                .pairWith(coreODTManager.getLocalStatus())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    handleKYCStatus(it.first, it.second)
                }, {
                    v.onFailedInitSellPage(it.localizedMessage.orEmpty())
                    handleFailedLoadData(it, "kyc status")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    /**
     * Only VERIFIED goes on to load the page. Each other status shows a blocking state and ends
     * the performance tracker.
     */
    private fun handleKYCStatus(
        generalStatus: KYCSummary,
        odtStatus: CoreODTAccountType
    ) {
        val stockKYCStatusType = generalStatus.stockKYCStatusType
        val mtKYCStatusType = generalStatus.mtKYCStatusType

        when (stockKYCStatusType) {
            KYCStatusType.ERROR -> {
                v.showKYCError()
                v.onCompletedPerformanceTracker()
            }
            KYCStatusType.REJECTED -> {
                v.showContactCS()
                v.onCompletedPerformanceTracker()
            }
            KYCStatusType.IN_ACTIVE -> {
                v.showUserNotKYC()
                v.onCompletedPerformanceTracker()
            }
            KYCStatusType.VERIFYING -> {
                v.showUserKYCVerifying()
                v.onCompletedPerformanceTracker()
            }
            KYCStatusType.VERIFIED -> {
                // The DT tab needs an active ODT account, and the MT tab needs verified MT KYC.
                val isShowDT = odtStatus == CoreODTAccountType.Active
                val isShowMT = mtKYCStatusType == KYCStatusType.VERIFIED

                processListTab(isShowDT, isShowMT)
                checkMTTradable()

                getStockMultiplier()
                getStockDetailAndPrice()

                // Set as soon as the requests start, not when they succeed.
                isTabShown = true
            }
            else -> {
                v.showContactCS()
                v.onCompletedPerformanceTracker()
            }
        }
    }

    /**
     * Tabs are ordered Regular, ODT, MT. For a bonus ticker only Regular is added, with isBonus
     * passed as its third argument.
     */
    private fun processListTab(isShowDT: Boolean, isShowMT: Boolean) {
        val models = mutableListOf<StockSellTabModel>()
        models.add(
            StockSellTabModel(
                Regular.key, R.string.HOME_DASHBOARD_CARD_BUYING_POWER_REGULER_TITLE, isBonus, Regular
            )
        )
        if (isShowDT && !isBonus) {
            models.add(
                StockSellTabModel(
                    ODT.key, R.string.HOME_DASHBOARD_CARD_BUYING_POWER_ODT_TITLE, false, ODT, null
                )
            )
        }
        if (isShowMT && !isBonus) {
            models.add(
                StockSellTabModel(
                    MT.key, R.string.HOME_DASHBOARD_CARD_BUYING_POWER_MARGIN_TITLE, false, MT
                )
            )
        }
        v.showListTab(models)
    }

    /**
     * The MT tab gets the fixed MT_MULTIPLIER only when the trade status for the raw tickerCode
     * equals MT_TRADEABLE_STATUS. Any other status changes nothing, and errors are only tracked.
     */
    private fun checkMTTradable() {
        subscribe {
            coreMTManager.getEligibility()
                .pairWith(coreMTManager.getMTTradeStatus(tickerCode))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    if (it.second.statusMargin == MT_TRADEABLE_STATUS) {
                        v.updateMTTabInfo(MT_MULTIPLIER)
                    }
                }, {
                    handleFailedLoadData(it, "mt status")
                })
        }
    }

    private fun getStockDetailAndPrice() {
        // Prevents a refetch on repeated KYC checks. If the price response carried a blank name,
        // the guard stays open and the next check fetches again.
        if (stockInitData.name.isNotBlank()) return

        subscribe {
            stockManager.getStockAbout(cleanTickerCode)
                .pairWith(stockManager.getStockPrice(cleanTickerCode))
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The content is shown and filled before the mode renders, so each mode sees a
                    // complete stockInitData.
                    v.successLoadContent()
                    handleDetailData(it.first, it.second)
                    loadPageByMode()
                }, {
                    v.onFailedInitSellPage(it.localizedMessage.orEmpty())
                    handleFailedLoadData(it, "stock about and price")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    /**
     * Missing values turn into defaults: null flags become false, null numbers become zero and
     * null notations become an empty list.
     */
    private fun handleDetailData(aboutData: StockAbout, priceData: StockPrice) {
        with(stockInitData) {
            notations = aboutData.notations.orEmpty().map {
                StockNotationModel(it.code, it.description)
            }
            isAcceleratedBoard = aboutData.acceleratedBoard == true

            name = priceData.name.orEmpty()
            // Keeps the raw tickerCode, including any BONUS_PREFIX.
            code = tickerCode
            price = priceData.price.orZero()
            companyLogo = aboutData.iconUrl
            returnAmount = priceData.returnAmount.orZero()
            returnPct = priceData.returnPct.orZero()

            isSuspended = aboutData.suspended == true
            isDelisted = aboutData.delisted == true
        }

        // show name, price & return pct
        with(stockInitData) {
            v.showSubtitle(name, price, returnPct)
        }

        // show special notations
        v.showSpecialNotations(stockInitData.notations)
    }

    /**
     * Saves the current pageType key and ignores the result.
     */
    private fun saveLastVisitSellPage() {
        subscribe {
            stockManager.saveLastVisitSellPage(pageType.key).subscribe()
        }
    }

    /**
     * Regular, DT and Margin groups each send one switch event. DT also sends a separate DT tab
     * click, and types outside the groups send nothing.
     */
    private fun trackEventTabSelected(type: StockBuySellOrderType) {
        when (type) {
            Regular, AtoRegular, MarketOrderRegular -> {
                trackRegularPillSelected()
            }

            ODT, MarketOrderODT -> {
                trackDTPillSelected()
                stockAnalyticManager.trackClickSellDTTab()
            }

            MT, AtoMT, MarketOrderMT -> {
                trackMarginPillSelected()
            }

            else -> {}
        }
    }

    fun setEntryPointSource(source: String) {
        this.entryPointSource = source
    }

    /**
     * This method and the two view trackers below differ only in the fixed account label; each
     * also sends the market-order experiment and variant names.
     */
    fun trackViewRegularOrderPage(orderType: String) {
        stockAnalyticManager.trackViewSellOrderPage(
            tickerCode,
            "Regular",
            entryPointSource,
            orderType,
            StockConfigHelper.MarketOrder.experimentName,
            StockConfigHelper.MarketOrder.variantName
        )
    }

    fun trackViewMarginOrderPage(orderType: String) {
        stockAnalyticManager.trackViewSellOrderPage(
            tickerCode,
            "Margin",
            entryPointSource,
            orderType,
            StockConfigHelper.MarketOrder.experimentName,
            StockConfigHelper.MarketOrder.variantName
        )
    }

    fun trackViewDTOrderPage(orderType: String) {
        stockAnalyticManager.trackViewSellOrderPage(
            tickerCode,
            "Day Trading",
            entryPointSource,
            orderType,
            StockConfigHelper.MarketOrder.experimentName,
            StockConfigHelper.MarketOrder.variantName
        )
    }

    /**
     * This method and the two select trackers below send the raw tickerCode with a fixed account
     * label.
     */
    fun trackSelectRegular(orderType: String) {
        stockAnalyticManager.trackSellSelectOrderType(
            tickerCode,
            "Regular",
            orderType
        )
    }

    fun trackSelectMargin(orderType: String) {
        stockAnalyticManager.trackSellSelectOrderType(
            tickerCode,
            "Margin",
            orderType
        )
    }

    fun trackSelectDT(orderType: String) {
        stockAnalyticManager.trackSellSelectOrderType(
            tickerCode,
            "Day Trading",
            orderType
        )
    }

    private fun trackRegularPillSelected() {
        stockAnalyticManager.trackSellSwitchTradingAccount(
            tickerCode,
            "Regular"
        )
    }

    private fun trackMarginPillSelected() {
        stockAnalyticManager.trackSellSwitchTradingAccount(
            tickerCode,
            "Margin"
        )
    }

    private fun trackDTPillSelected() {
        stockAnalyticManager.trackSellSwitchTradingAccount(
            tickerCode,
            "Day Trading"
        )
    }

    /**
     * returnPct is formatted by toPercent(2, true) and then every "%" is removed before sending.
     * It reads the shared stockInitData, so the value is zero until the details load.
     */
    fun trackSellPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        analyticsModel.pctPrice = stockInitData.returnPct
            .toPercent(2, true)
            .replace("%", "")
        analyticsModel.pageName = entryPointSource

        stockAnalyticManager.trackViewSellPage(analyticsModel)
    }

    /**
     * For an HttpException the status code is passed as a string; a null response gives the string
     * "null". Any other throwable is tracked with no code.
     */
    fun handleFailedLoadData(throwable: Throwable, section: String) {
        if (throwable is HttpException) {
            trackFailedLoadPage(
                section,
                throwable.localizedMessage.orEmpty(),
                throwable.response()?.code().toString()
            )
        } else {
            trackFailedLoadPage(
                section,
                throwable.localizedMessage.orEmpty()
            )
        }
    }

    /**
     * Every failure is tagged "sell page", and section becomes the event label.
     */
    private fun trackFailedLoadPage(
        eventLabel: String,
        failReason: String,
        errorCode: String? = null
    ) {
        stockAnalyticManager.trackFailedLoadPage(
            "sell page",
            tickerCode,
            failReason,
            errorCode,
            eventLabel
        )
    }

    /**
     * The fixed page name marks tooltip clicks from this screen.
     */
    fun trackClickTooltipModel(trackerModel: TrackClickTooltipModel) {
        stockAnalyticManager.trackClickTooltip(
            "Sell Order Page",
            trackerModel,
            StockConfigHelper.MarketOrder.experimentName,
            StockConfigHelper.MarketOrder.variantName
        )
    }

    /**
     * With the feature off, the method returns false and the counter is neither read nor saved.
     */
    private fun checkMarketOrderAdoptionCounter(): Boolean {
        // no need to increment & save if the feature is off
        if (!StockConfigHelper.MarketOrder.isMarketOrderEnabled()) return false

        val checkCounter = utilsManager.checkMarketOrderAdoptionCounter()
        // Stored values 0, 1 and 2 are saved as 1, 2 and 3 and return true. At 3 or more it
        // returns false, so at most three entries are switched.
        return if (checkCounter < 3) {
            utilsManager.saveMarketOrderAdoptionCounter(checkCounter + 1)
            true
        } else {
            false
        }
    }

    /**
     * Returns the same instance the presenter fills, so callers see its later updates.
     */
    fun getStockInitData(): StockOrderInitDataViewParam {
        return stockInitData
    }

    companion object {
        /**
         * Fixed value shown on the MT tab when the stock is tradeable on margin.
         */
        private const val MT_MULTIPLIER = 2.85
        private const val MT_TRADEABLE_STATUS = "ACTIVE"
        const val BONUS_PREFIX = "BONUS-"
        const val HADIAH_PREFIX = "HADIAH-"
    }
}
