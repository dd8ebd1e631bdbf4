/*
 * Runs a stock sell screen. initPage must be called first: it sets the ticker, the bonus flag and
 * pageMode, which pairs an account type with an order type. onReady fetches the stock KYC summary
 * and the local day-trading account status. If stock KYC is verified, it builds the account tabs,
 * checks margin trade status, and loads the stock's details and price once. After that, tab,
 * order-type and back events change pageMode, and loadPageByMode maps it to one view mode. The
 * remaining public methods send analytics events tagged with the ticker and the entry point.
 */
package sen.com.stock.pages.stockSellPageV2

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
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
import id.co.brasaren.core.stock.utils.StockAnalyticsUtils
import id.co.brasaren.core.stock.utils.StockUtils
import sen.com.stock.R
import javax.inject.Inject

class StockSellPresenter
@Inject
constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val coreODTManager: CoreODTManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val odtMultiplierManager: CoreODTMultiplierManager,
    private val coreMTManager: CoreMTManager
) : BasePresenter<StockSellView>() {
    companion object {
        /**
         * Compared against statusMargin from the margin trade status; only an exact match makes
         * the margin tab show MT_MULTIPLIER.
         */
        private const val MT_TRADEABLE_STATUS = "ACTIVE"

        /**
         * Fixed value sent to updateMTTabInfo; it is not read from the eligibility or trade-status
         * responses.
         */
        private const val MT_MULTIPLIER = 2.85

        /**
         * Marks bonus-share tickers: initPage sets isBonus when this text appears anywhere in the
         * code, and cleanTickerCode strips it for backend lookups.
         */
        const val BONUS_PREFIX = "BONUS-"
    }

    private var tickerCode = ""

    // replace removes every occurrence, so "BONUS-ABCD" becomes "ABCD" for the about, price and
    // multiplier lookups.
    private val cleanTickerCode: String
        get() = tickerCode.replace(BONUS_PREFIX, "")

    private var affiliateData: StockAffiliateData? = null
    private var entryPointSource: String = ""
    private var initialPrice: Double? = null
    private var isBonus = false
    private var isTabShown = false
    // Filled asynchronously by getStockMultiplier and null until that call succeeds.
    // processListTab reads whatever value is present when it builds the day trading tab.
    private var odtMultiplier: Double? = null
    // Set only by initPage. Tab, type and back events and loadPageByMode read it, so they need
    // initPage to have run past its empty-code check.
    private lateinit var pageMode: Pair<StockBuySellOrderType, StockUtils.OrderType>
    // Only a tab change records this snapshot; order-type changes do not, so back returns to the
    // mode before the last tab switch.
    private var previousPageMode: Pair<StockBuySellOrderType, StockUtils.OrderType>? = null
    // Filled in place by handleDetailData; a non-blank name counts as loaded for
    // getStockDetailAndPrice.
    private var _stockInitData: StockOrderInitDataViewParam = StockOrderInitDataViewParam()
    val stockInitData: StockOrderInitDataViewParam
        get() = _stockInitData

    override fun onReady() {
        super.onReady()
        checkKycStatus()
    }

    private fun getStockMultiplier() {
        subscribe {
            odtMultiplierManager.getMultiplierList().mapDefaultThreading().mapNetworkErrors().subscribe(
                {
                    // A null list leaves odtMultiplier unchanged, and errors are dropped by the
                    // empty handler.
                    it ?: return@subscribe
                    odtMultiplier = it.getMultiplier(cleanTickerCode)
                },
                {})
        }
    }

    fun setAffiliateData(data: StockAffiliateData) {
        affiliateData = data
    }

    fun getAffiliateData(): StockAffiliateData? = affiliateData

    fun initPage(tickerCode: String, initialPrice: Double?, initialPageType: StockBuySellOrderType) {
        // Returning here leaves tickerCode, the bonus flag and pageMode untouched.
        if (tickerCode.isEmpty()){
            v.showAlertStockCodeRequired()
            return
        }
        // contains rather than startsWith, so the marker anywhere in the code makes the stock a
        // bonus one.
        isBonus = tickerCode.contains(BONUS_PREFIX)
        this.tickerCode = tickerCode
        this.initialPrice = initialPrice
        // Starts in the background; the tabs may be built before this sets odtMultiplier.
        getStockMultiplier()

        // Auto-order entry types split into account plus AUTO, e.g. AtoMT gives (MT, AUTO); any
        // other type keeps its account with LIMIT, e.g. ODT gives (ODT, LIMIT).
        pageMode = when {
            initialPageType == StockBuySellOrderType.AtoRegular -> Pair(StockBuySellOrderType.Regular, StockUtils.OrderType.AUTO)
            initialPageType == StockBuySellOrderType.AtoMT -> Pair(StockBuySellOrderType.MT, StockUtils.OrderType.AUTO)
            else -> Pair(initialPageType, StockUtils.OrderType.LIMIT)
        }
    }

    fun onHandleEventTabSelected(type: StockBuySellOrderType) {
        trackEventTabSelected(type)
        // Day trading has no auto order. The view's tab goes back to the current account and
        // pageMode and previousPageMode stay as they were, though the tab-click analytics has
        // already been sent.
        if (type == StockBuySellOrderType.ODT && pageMode.second === StockUtils.OrderType.AUTO) {
            v.setSelectedTab(pageMode.first)
            v.showAtoDTNotAvailable()
            return
        }

        // E.g. from (Regular, AUTO), choosing MT stores (Regular, AUTO) here and moves to (MT,
        // AUTO), keeping the order type.
        previousPageMode = pageMode
        pageMode = pageMode.copy(first = type)
        saveLastVisitSellPage()
        loadPageByMode()
    }

    fun onHandleEventTypeSelected(type: StockUtils.OrderType) {
        // Only the order type changes; the account stays and previousPageMode is not updated.
        pageMode = pageMode.copy(second = type)
        loadPageByMode()
        stockAnalyticManager.trackClickOrderType(
            StockAnalyticsUtils.getOrderTypeTrackerValue(type),
            "sell",
            StockAnalyticsUtils.getAccountTypeTrackerValue(pageMode.first.key)
        )
    }

    fun onBackToPreviousMode() {
        if (pageMode == previousPageMode) return // nothing to restore when already in the previous mode
        // previousPageMode is null until a tab change succeeds; in that case only the current mode
        // is reloaded.
        previousPageMode?.let { pageMode = it }
        loadPageByMode()
    }

    private fun loadPageByMode() {
        // Clears the view before the new mode is applied, so no state carries over between modes.
        v.resetPageState()

        val first = pageMode.first
        val second = pageMode.second

        // Pairs not listed, such as (ODT, AUTO) after an order-type change, fall to the regular
        // limit view while pageMode keeps its value.
        when {
            first == StockBuySellOrderType.Regular && second === StockUtils.OrderType.LIMIT -> {
                v.setRegularMode()
            }
            first == StockBuySellOrderType.Regular && second === StockUtils.OrderType.AUTO -> {
                v.setRegularATOMode()
            }
            first == StockBuySellOrderType.MT && second === StockUtils.OrderType.LIMIT -> {
                v.setMTMode()
            }
            first == StockBuySellOrderType.MT && second === StockUtils.OrderType.AUTO -> {
                v.setMTATOMode()
            }
            first == StockBuySellOrderType.ODT && second === StockUtils.OrderType.LIMIT -> {
                v.setODTMode()
            }
            else -> v.setRegularMode()
        }
        // The tab follows pageMode.first even when the else branch showed the regular view.
        v.setSelectedTab(first)
    }

    private fun checkKycStatus() {
        // Once tabs were built, a later onReady skips the KYC fetch; getStockDetailAndPrice itself
        // returns early once details are loaded.
        if (isTabShown) {
            getStockDetailAndPrice()
            return
        }
        v.showContentLoader()
        subscribe {
            // The paired result carries the KYC summary as first and the ODT account status as
            // second.
            kycManager.getKYCSummary(KYCSummaryType.STOCK)
                .pairWith(coreODTManager.getLocalStatus())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        handleKYCStatus(it.first, it.second)
                    },
                    {
                        // A null message becomes an empty string.
                        v.onFailedInitSellPage(it.localizedMessage.orEmpty())
                    }
                )
        }
    }

    private fun handleKYCStatus(generalStatus: KYCSummary, odtStatus: CoreODTAccountType) {
        val stockKycStatus = generalStatus.stockKYCStatusType
        val mtKycStatus = generalStatus.mtKYCStatusType
        // Only VERIFIED goes on. Every other status shows a message and leaves isTabShown false,
        // so the next onReady fetches KYC again.
        when (stockKycStatus) {
            KYCStatusType.ERROR -> v.showKYCError()
            KYCStatusType.REJECTED -> v.showContactCS()
            KYCStatusType.IN_ACTIVE -> v.showUserNotKYC()
            KYCStatusType.VERIFYING -> v.showUserKYCVerifying()
            KYCStatusType.VERIFIED -> {
                // The day trading tab needs an Active ODT account; the margin tab needs margin KYC
                // to be VERIFIED.
                processListTab(isShowDT = odtStatus == CoreODTAccountType.Active, isShowMT = mtKycStatus === KYCStatusType.VERIFIED)
                checkMTTradable()
                getStockDetailAndPrice()
                // Set after the margin and detail requests have started, not after they finish.
                isTabShown = true
            }
            else -> v.showContactCS()
        }
    }

    private fun processListTab(isShowDT: Boolean, isShowMT: Boolean) {
        val tabList = mutableListOf<StockSellTabModel>()

        // Regular is always the first tab, and the only tab for bonus shares.
        tabList.add(
            StockSellTabModel(
                StockBuySellOrderType.Regular.key,
                R.string.HOME_DASHBOARD_CARD_BUYING_POWER_REGULER_TITLE,
                isBonus,
                type = StockBuySellOrderType.Regular,
                accessibilityId = R.string.STOCK_AUTOMATION_TAB_REGULAR
            )
        )

        // Day trading and margin tabs are not offered for bonus shares
        if (isShowDT && !isBonus) {
            // Tab order is Regular, then day trading, then margin, each added only when allowed.
            tabList.add(
                StockSellTabModel(
                    StockBuySellOrderType.ODT.key,
                    R.string.HOME_DASHBOARD_CARD_BUYING_POWER_ODT_TITLE,
                    false,
                    type = StockBuySellOrderType.ODT,
                    odtMultiplier = odtMultiplier,
                    accessibilityId = R.string.STOCK_AUTOMATION_TAB_DAY_TRADING
                )
            )
        }

        if (isShowMT && !isBonus) {
            tabList.add(
                StockSellTabModel(
                    StockBuySellOrderType.MT.key,
                    R.string.HOME_DASHBOARD_CARD_BUYING_POWER_MARGIN_TITLE,
                    false,
                    type = StockBuySellOrderType.MT,
                    accessibilityId = R.string.STOCK_AUTOMATION_TAB_MARGIN
                )
            )
        }

        v.showListTab(tabList)
    }

    private fun checkMTTradable() {
        subscribe {
            coreMTManager.getEligibility()
                .pairWith(coreMTManager.getMTTradeStatus(tickerCode))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // Any other status, or an error, leaves the margin tab info as it was.
                        if (it.second.statusMargin == MT_TRADEABLE_STATUS) {
                            v.updateMTTabInfo(MT_MULTIPLIER)
                        }
                    },
                    {}
                )
        }
    }

    private fun getStockDetailAndPrice() {
        // A loaded name stops a refetch. If the price response had no name, the blank name lets
        // the next call fetch again.
        if (_stockInitData.name.isNotBlank()) return

        subscribe {
            stockManager.getStockAbout(cleanTickerCode)
                .pairWith(stockManager.getStockPrice(cleanTickerCode))
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // Content is shown and filled before loadPageByMode, so the first mode is
                        // applied only after details arrive.
                        v.successLoadContent()
                        handleDetailData(it.first, it.second)
                        loadPageByMode()
                    },
                    {
                        v.onFailedInitSellPage(it.localizedMessage.orEmpty())
                    }
                )
        }
    }

    private fun handleDetailData(aboutData: StockAbout, priceData: StockPrice) {
        // Mutates the same object that stockInitData returns, so holders of that reference see the
        // new values.
        _stockInitData.apply {
            notations = aboutData.notations.orEmpty().map {
                StockNotationModel(it.code, it.description)
            }
            // A null flag counts as false, here and for suspended and delisted.
            isAcceleratedBoard = aboutData.acceleratedBoard == true
            name = priceData.name.orEmpty()
            // Keeps the raw ticker with any bonus marker, although the lookups used the cleaned
            // code.
            code = tickerCode
            // A missing price or return becomes 0.
            price = priceData.price.orZero()
            companyLogo = aboutData.iconUrl
            returnAmount = priceData.returnAmount.orZero()
            returnPct = priceData.returnPct.orZero()
            isSuspended = aboutData.suspended == true
            isDelisted = aboutData.delisted == true
        }
        v.showSubtitle(
            name = _stockInitData.name,
            price = _stockInitData.price,
            returnPct = _stockInitData.returnPct
        )
    }

    private fun saveLastVisitSellPage() {
        subscribe {
            // Fire-and-forget: no success or error handler is passed, so the save result is not
            // observed.
            stockManager.saveLastVisitSellPage(pageMode.first.key).subscribe()
        }
    }

    private fun trackEventTabSelected(orderType: StockBuySellOrderType) {
        // Auto-order entry types send the same event as their base account; other types send
        // nothing.
        when (orderType) {
            StockBuySellOrderType.Regular, StockBuySellOrderType.AtoRegular -> {
                trackRegularPillSelected()
            }
            StockBuySellOrderType.ODT -> {
                trackDTPillSelected()
                // Day trading sends a second, day-trading-specific click event as well.
                stockAnalyticManager.trackClickSellDTTab()
            }
            StockBuySellOrderType.MT, StockBuySellOrderType.AtoMT -> {
                trackMarginPillSelected()
            }
            else -> Unit
        }
    }

    fun setEntryPointSource(source: String) {
        this.entryPointSource = source
    }

    fun trackViewRegularOrderPage() {
        // All three page-view events send an empty order type; only the account label differs.
        stockAnalyticManager.trackViewSellOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Regular",
            entryPointSource = entryPointSource,
            orderType = ""
        )
    }

    fun trackViewMarginOrderPage() {
        stockAnalyticManager.trackViewSellOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Margin",
            entryPointSource = entryPointSource,
            orderType = ""
        )
    }

    fun trackViewDTOrderPage() {
        stockAnalyticManager.trackViewSellOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Day Trading",
            entryPointSource = entryPointSource,
            orderType = ""
        )
    }

    fun trackSelectRegularLimit() {
        // Order-type selection events exist for regular limit and auto, day trading limit, and
        // margin limit and auto.
        stockAnalyticManager.trackSellSelectOrderType(
            orderType = "Limit Order",
            stockCode = tickerCode,
            tradingAccountType = "Regular"
        )
    }

    fun trackSelectRegularATO() {
        stockAnalyticManager.trackSellSelectOrderType(
            orderType = "Auto Order",
            stockCode = tickerCode,
            tradingAccountType = "Regular"
        )
    }

    fun trackSelectDTLimit() {
        stockAnalyticManager.trackSellSelectOrderType(
            orderType = "Limit Order",
            stockCode = tickerCode,
            tradingAccountType = "Day Trading"
        )
    }

    fun trackSelectMarginLimit() {
        stockAnalyticManager.trackSellSelectOrderType(
            orderType = "Limit Order",
            stockCode = tickerCode,
            tradingAccountType = "Margin"
        )
    }

    fun trackSelectMarginATO() {
        stockAnalyticManager.trackSellSelectOrderType(
            orderType = "Auto Order",
            stockCode = tickerCode,
            tradingAccountType = "Margin"
        )
    }

    private fun trackRegularPillSelected() {
        stockAnalyticManager.trackSellSwitchTradingAccount(tickerCode, "Regular")
    }

    private fun trackMarginPillSelected() {
        stockAnalyticManager.trackSellSwitchTradingAccount(tickerCode, "Margin")
    }

    private fun trackDTPillSelected() {
        stockAnalyticManager.trackSellSwitchTradingAccount(tickerCode, "Day Trading")
    }

    fun trackSellPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        stockAnalyticManager.trackViewSellPage(
            analyticsModel.apply {
                // Formats returnPct with toPercent(2, true) and strips the "%" sign, so the event
                // gets the bare number text.
                this.pctPrice = _stockInitData.returnPct.toPercent(2, true).replace("%", "")
                this.pageName = entryPointSource
            }
        )
    }
}
