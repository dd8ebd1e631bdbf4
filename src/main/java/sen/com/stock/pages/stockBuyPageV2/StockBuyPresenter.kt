/*
 * Runs a stock buy page and decides which trading mode the page shows: regular, day trading (ODT)
 * or margin (MT), each with an auto-order (ATO) variant. initPage takes the ticker and either the
 * requested mode or the last mode the user visited, which is read back from StockManager. onReady
 * checks stock KYC together with the local ODT status. Once the user is verified, it shows the
 * tabs and starts the margin-tradability, multiplier and stock detail/price requests. Tab and type
 * selections go through onHandleEventTabSelected, which reads the shared pageType, odtStatus,
 * mtStatus and MT flags to either switch mode, open a bottom sheet or show a margin simulation or
 * illustration. pageType is lateinit, so initPage must run before any selection, and the
 * asynchronous results can arrive in any order.
 */
package sen.com.stock.pages.stockBuyPageV2

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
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

/**
 * Holds all page state between view callbacks; each network call is wrapped in subscribe from
 * BasePresenter, and results are pushed to the view through v.
 */
class StockBuyPresenter @Inject constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val coreMTManager: CoreMTManager,
    private val coreODTManager: CoreODTManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val odtMultiplierManager: CoreODTMultiplierManager,
) : BasePresenter<StockBuyView>() {

    companion object {
        /**
         * Fixed value sent to updateMTTabInfo whenever the stock is marginable; it is not read
         * from any response.
         */
        private const val MT_MULTIPLIER = 2.85
        /**
         * Compared as-is against statusMargin from the MT trade status response; any other value
         * makes the stock non-marginable.
         */
        private const val MT_TRADEABLE_STATUS = "ACTIVE"
    }

    /**
     * Public so the caller can set it before initPage; null there means the page was opened from a
     * non-affiliate source.
     */
    var affiliateData: StockAffiliateData? = null
    private var initialPrice: Double? = null
    /**
     * The three MT flags stay false until checkMTTradable answers, so a margin selection made
     * before then counts as not tradeable.
     */
    private var isMTAPIStatusError: Boolean = false
    private var isMTEligible: Boolean = false
    private var isMTMarginable: Boolean = false
    /**
     * Becomes true after a verified KYC, so a later onReady skips the KYC request and only reloads
     * details.
     */
    private var isTabShown: Boolean = false
    private var mtStatus: KYCStatusType? = null
    /**
     * Set either synchronously in initPage or later by the last-visit lookup; reading it before
     * either happens throws UninitializedPropertyAccessException.
     */
    private lateinit var pageType: StockBuySellOrderType
    private var tickerCode: String = ""
    private var entryPointSource: String = ""
    /**
     * An empty name means details are not loaded yet; several methods use that as a guard, and
     * handleDetailData fills this object in place.
     */
    private var _stockInitData: StockOrderInitDataViewParam = StockOrderInitDataViewParam()
    /**
     * Stays Ready until the KYC request returns with the real local ODT status.
     */
    private var odtStatus: CoreODTAccountType = CoreODTAccountType.Ready
    /**
     * Last lot value reported by the view through onLotUpdated.
     */
    @JvmField var tempLot: Int = 1
    @JvmField var odtMultiplier: Double? = null

    val stockInitData: StockOrderInitDataViewParam
        get() = _stockInitData

    fun getTempLot(): Int = tempLot

    fun getOdtMultiplier(): Double? = odtMultiplier

    fun setEntryPointSource(source: String) {
        entryPointSource = source
    }

    /**
     * Uses the stored last-visit mode only when Regular is requested, no affiliate data is set and
     * extraPageSource is blank. For example, Regular with a blank source and null affiliateData
     * starts the lookup, while MT, or Regular with a non-blank source, is used directly.
     */
    fun initPage(
        tickerCode: String,
        initialPrice: Double?,
        initialPageType: StockBuySellOrderType,
        extraPageSource: String
    ) {
        this.tickerCode = tickerCode
        this.initialPrice = initialPrice
        val isFromNonAffiliateSource = affiliateData == null
        val isExternalSourceQualifiedToRegularMode =
            initialPageType == StockBuySellOrderType.Regular && isFromNonAffiliateSource
        if (isExternalSourceQualifiedToRegularMode && extraPageSource.isBlank()) {
            checkLastVisitType()
        } else {
            pageType = initialPageType
        }
    }

    /**
     * Stored ATO modes collapse to their base mode, so a saved AtoMT reopens as MT, and a failed
     * read falls back to Regular. The tab is applied here only if details are already loaded;
     * otherwise getStockDetailAndPrice applies it after loading.
     */
    private fun checkLastVisitType() {
        subscribe {
            stockManager.getLastVisitBuyPage()
                .mapDefaultThreading()
                .subscribe({ rawData ->
                    pageType = StockBuySellOrderType.findByKey(rawData).let {
                        when (it) {
                            StockBuySellOrderType.AtoRegular -> StockBuySellOrderType.Regular
                            StockBuySellOrderType.AtoMT -> StockBuySellOrderType.MT
                            else -> it
                        }
                    }
                    if (_stockInitData.name.isNotBlank()) {
                        onHandleEventTabSelected(typeSelected = pageType, isClickedFromTABView = false)
                    }
                }, {
                    pageType = StockBuySellOrderType.Regular
                    if (_stockInitData.name.isNotBlank()) {
                        onHandleEventTabSelected(typeSelected = pageType, isClickedFromTABView = false)
                    }
                })
        }
    }

    /**
     * Runs again on each ready event; checkKycStatus uses isTabShown to avoid repeating the KYC
     * flow.
     */
    override fun onReady() {
        super.onReady()
        checkKycStatus()
    }

    /**
     * Looks up this ticker's multiplier in the list; a null result reaches the tab as 0 through
     * orZero. A null list or an error leaves odtMultiplier and the tab unchanged.
     */
    private fun getStockMultiplier() {
        subscribe {
            odtMultiplierManager
                .getMultiplierList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ listMultiplier ->
                    listMultiplier?.let {
                        odtMultiplier = listMultiplier.getMultiplier(tickerCode)
                        v.updateDTTabInfo(odtMultiplier.orZero())
                    }
                }, {
                    // IGNORE ERROR
                })
        }
    }

    /**
     * Both the KYC summary and the ODT status are needed, so a failure in either ends loading with
     * the failure message instead of showing tabs.
     */
    private fun checkKycStatus() {
        if (isTabShown) {
            getStockDetailAndPrice()
            return
        }
        v.showContentLoader()
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.STOCK)
                .pairWith(coreODTManager.getLocalStatus())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ res ->
                    odtStatus = res.second
                    handleKYCStatus(res.first)
                }, {
                    v.successLoadContent()
                    v.onFailedInitBuyPage(message = it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * Returns early once a name is loaded, so repeated calls from onReady and from handleKYCStatus
     * fetch only once per presenter.
     */
    private fun getStockDetailAndPrice() {
        if (_stockInitData.name.isNotBlank()) return
        if (tickerCode.isBlank()) {
            v.showErrorStockCodeRequired()
            return
        }
        subscribe {
            stockManager.getStockAbout(tickerCode)
                .pairWith(stockManager.getStockPrice(tickerCode))
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ (aboutData, priceData) ->
                    handleDetailData(aboutData, priceData)
                    // pageType may still be waiting for the last-visit lookup; that callback then
                    // selects the tab itself because the name is no longer blank.
                    if (::pageType.isInitialized) {
                        onHandleEventTabSelected(
                            typeSelected = pageType,
                            isClickedFromTABView = false
                        )
                    }
                    v.successLoadContent()
                }, {
                    v.successLoadContent()
                    v.onFailedInitBuyPage(message = it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * Only VERIFIED continues the flow; every other status, including unknown ones, ends on a
     * message screen and leaves mtStatus and isTabShown unchanged.
     */
    private fun handleKYCStatus(generalStatus: KYCSummary) {
        val stockKYCStatus = generalStatus.stockKYCStatusType
        val mtKYCStatus = generalStatus.mtKYCStatusType
        when (stockKYCStatus) {
            KYCStatusType.ERROR -> {
                v.showKYCError()
            }
            KYCStatusType.IN_ACTIVE -> {
                v.showUserNotKYC()
            }
            KYCStatusType.VERIFYING -> {
                v.showUserKYCVerifying()
            }
            KYCStatusType.VERIFIED -> {
                // mtStatus must be stored before any tab selection, because
                // onHandleEventTabSelected uses it to choose between margin simulation and normal
                // margin mode.
                mtStatus = mtKYCStatus
                processListTab()
                checkMTTradable()
                getStockMultiplier()
                getStockDetailAndPrice()
                isTabShown = true
            }
            KYCStatusType.REJECTED -> v.showContactCS()
            else -> v.showContactCS()
        }
    }

    /**
     * The same three tabs are always listed; whether a tab can actually be used is decided only
     * when it is selected.
     */
    private fun processListTab() {
        val listTab = mutableListOf<StockSellTabModel>()
        listTab.add(
            StockSellTabModel(
                id = StockBuySellOrderType.Regular.key,
                title = R.string.HOME_DASHBOARD_CARD_BUYING_POWER_REGULER_TITLE,
                type = StockBuySellOrderType.Regular,
                accessibilityId = R.string.STOCK_AUTOMATION_TAB_REGULAR
            )
        )
        listTab.add(
            StockSellTabModel(
                id = StockBuySellOrderType.ODT.key,
                title = R.string.HOME_DASHBOARD_CARD_BUYING_POWER_ODT_TITLE,
                type = StockBuySellOrderType.ODT,
                accessibilityId = R.string.STOCK_AUTOMATION_TAB_DAY_TRADING
            )
        )
        listTab.add(
            StockSellTabModel(
                id = StockBuySellOrderType.MT.key,
                title = R.string.HOME_DASHBOARD_CARD_BUYING_POWER_MARGIN_TITLE,
                type = StockBuySellOrderType.MT,
                accessibilityId = R.string.STOCK_AUTOMATION_TAB_MARGIN
            )
        )
        v.showListTab(listTab)
    }

    /**
     * Eligibility and trade status come back together; an error in either sets isMTAPIStatusError,
     * which makes every later margin selection non-tradeable.
     */
    private fun checkMTTradable() {
        subscribe {
            coreMTManager.getEligibility()
                .pairWith(
                    coreMTManager.getMTTradeStatus(tickerCode)
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ (eligibility, status) ->
                    isMTEligible = eligibility.isMTEligible
                    isMTMarginable = (status.statusMargin == MT_TRADEABLE_STATUS)
                    if (isMTMarginable) {
                        v.updateMTTabInfo(MT_MULTIPLIER)
                    }
                }, {
                    isMTAPIStatusError = true
                })
        }
    }

    /**
     * Null booleans from the about response become false, and null price values become 0. Setting
     * name here marks the data as loaded for the guards elsewhere.
     */
    private fun handleDetailData(about: StockAbout, price: StockPrice) {
        _stockInitData.apply {
            notations = about.notations.orEmpty().map {
                StockNotationModel(it.code, it.description)
            }
            isAcceleratedBoard = (about.acceleratedBoard == true)
            name = price.name.orEmpty()
            this.code = tickerCode
            this.price = price.price.orZero()
            companyLogo = about.iconUrl
            returnAmount = price.returnAmount.orZero()
            returnPct = price.returnPct.orZero()
            isSuspended = (about.suspended == true)
            isDelisted = (about.delisted == true)
        }
        _stockInitData.let { data ->
            v.showSubtitle(
                name = data.name,
                price = data.price,
                returnPct = data.returnPct
            )
        }
    }

    /**
     * Taps from the tab view while on an ATO page are mapped to the matching ATO mode, so with
     * pageType AtoRegular a tap on MT becomes AtoMT. The branches are checked in order. ODT in
     * process shows the waiting sheet, and any other ODT status that is not Active shows the intro
     * sheet, so the ATO-ODT branch is reached only with an Active ODT account on an ATO page. All
     * three ODT rejections keep pageType and reselect the old tab.
     */
    fun onHandleEventTabSelected(
        typeSelected: StockBuySellOrderType,
        isClickedFromTABView: Boolean
    ) {
        // Captured before pageType is reassigned, so the ATO check and the illustration check
        // below see the mode the user came from.
        val currentPageType = pageType
        val isATOPage = currentPageType == StockBuySellOrderType.AtoMT ||
                currentPageType == StockBuySellOrderType.AtoRegular
        val transformedTypeSelected = if (isATOPage && isClickedFromTABView) {
            when (typeSelected) {
                StockBuySellOrderType.Regular -> StockBuySellOrderType.AtoRegular
                StockBuySellOrderType.MT -> StockBuySellOrderType.AtoMT
                else -> typeSelected
            }
        } else {
            typeSelected
        }
        trackEventTabSelected(transformedTypeSelected)
        val isAvailableODTMode = transformedTypeSelected == StockBuySellOrderType.ODT &&
                odtStatus == CoreODTAccountType.Active
        val isInProgressODTMode = transformedTypeSelected == StockBuySellOrderType.ODT &&
                odtStatus == CoreODTAccountType.InProcess
        // Margin tab chosen while the margin KYC is not verified yet
        val isMTKYCNotVerified = (transformedTypeSelected == StockBuySellOrderType.MT ||
                transformedTypeSelected == StockBuySellOrderType.AtoMT) &&
                mtStatus != KYCStatusType.VERIFIED
        val isMTTradeable = !isMTAPIStatusError && isMTEligible && isMTMarginable
        // Simulation mode applies only when the margin KYC is unverified but the stock is eligible
        // and marginable with no API error.
        val isAvailableMTMode = isMTKYCNotVerified && isMTTradeable
        // Otherwise an unverified margin selection falls back to Regular and shows the margin
        // illustration.
        val isUSPIllustration = isMTKYCNotVerified && !isMTTradeable
        val isUnavailableATO_ODTMode = transformedTypeSelected == StockBuySellOrderType.ODT && isATOPage
        when {
            isInProgressODTMode -> {
                v.setSelectedTab(pageType)
                v.showOdtWaitingBoS()
            }
            !isAvailableODTMode && transformedTypeSelected == StockBuySellOrderType.ODT -> {
                v.setSelectedTab(pageType)
                v.showOdtIntroBoS()
            }
            isUnavailableATO_ODTMode -> {
                v.setSelectedTab(pageType)
                v.showAtoDTNotAvailable()
            }
            isAvailableMTMode -> {
                pageType = transformedTypeSelected
                v.setSelectedTab(pageType)
                saveLastVisitBuyPage()
                v.setMTBPSimulationMode()
            }
            isUSPIllustration -> {
                pageType = StockBuySellOrderType.Regular
                saveLastVisitBuyPage()
                loadPageByMode()
                // The illustration is skipped when the user was already on MT or AtoMT, so
                // reselecting from a margin page only reloads Regular.
                if (currentPageType != StockBuySellOrderType.MT &&
                    currentPageType != StockBuySellOrderType.AtoMT
                ) v.setMTUSPIllustrationMode()
            }
            else -> {
                pageType = transformedTypeSelected
                saveLastVisitBuyPage()
                loadPageByMode()
            }
        }
    }

    /**
     * The analytics call reads pageType after the handler runs, so it records the mode that was
     * actually applied. If an ODT choice is rejected, it records the previous mode instead.
     */
    fun onHandleEventTypeSelected(type: StockBuySellOrderType) {
        onHandleEventTabSelected(
            typeSelected = type,
            isClickedFromTABView = false
        )
        stockAnalyticManager.trackClickOrderType(
            type = StockAnalyticsUtils.getOrderTypeTrackerValue(
                when (pageType) {
                    StockBuySellOrderType.AtoRegular -> StockUtils.OrderType.AUTO
                    StockBuySellOrderType.AtoMT -> StockUtils.OrderType.AUTO
                    else -> StockUtils.OrderType.LIMIT
                }
            ),
            side = "buy",
            accountType = StockAnalyticsUtils.getAccountTypeTrackerValue(
                pageType.key
            ),
        )
    }

    /**
     * Any mode outside the five handled ones falls back to the regular layout, but the tab is
     * still set from pageType.
     */
    private fun loadPageByMode() {
        when (pageType) {
            StockBuySellOrderType.Regular -> {
                v.setRegularMode()
            }
            StockBuySellOrderType.AtoRegular -> {
                v.setRegularATOMode()
            }
            StockBuySellOrderType.ODT -> {
                v.setODTMode()
            }
            StockBuySellOrderType.MT -> {
                v.setMTMode()
            }
            StockBuySellOrderType.AtoMT -> {
                v.setMTATOMode()
            }
            else -> v.setRegularMode()
        }
        v.setSelectedTab(pageType)
    }

    /**
     * Only stores the value; nothing in this presenter recalculates anything from it.
     */
    fun onLotUpdated(lot: Int) {
        tempLot = lot
    }

    /**
     * Fire-and-forget write of pageType.key, which checkLastVisitType later reads back through
     * findByKey.
     */
    private fun saveLastVisitBuyPage() {
        subscribe {
            stockManager.saveLastVisitBuyPage(type = pageType.key)
                .subscribe()
        }
    }

    /**
     * Runs for every selection before the availability checks, so a rejected ODT or margin tap is
     * still tracked as a switch.
     */
    private fun trackEventTabSelected(type: StockBuySellOrderType) {
        when (type) {
            StockBuySellOrderType.Regular, StockBuySellOrderType.AtoRegular -> {
                trackRegularPillSelected()
            }
            StockBuySellOrderType.ODT -> {
                trackDTPillSelected()
                stockAnalyticManager.trackClickBuyDTTab()
            }
            StockBuySellOrderType.MT, StockBuySellOrderType.AtoMT -> {
                trackMarginPillSelected()
            }
            else -> {
                // IGNORE TRACK
            }
        }
    }

    /**
     * The three view-page events differ only in the account type label, and each sends an empty
     * order type.
     */
    fun trackViewRegularOrderPage() {
        stockAnalyticManager.trackViewBuyOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Regular",
            entryPointSource = entryPointSource,
            orderType = ""
        )
    }

    fun trackViewMarginOrderPage() {
        stockAnalyticManager.trackViewBuyOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Margin",
            entryPointSource = entryPointSource,
            orderType = ""
        )
    }

    fun trackViewDTOrderPage() {
        stockAnalyticManager.trackViewBuyOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Day Trading",
            entryPointSource = entryPointSource,
            orderType = ""
        )
    }

    /**
     * Order-type selection events pair an account label with either a "Limit Order" or an "Auto
     * Order" label.
     */
    fun trackSelectRegularLimit() {
        stockAnalyticManager.trackBuySelectOrderType(
            stockCode = tickerCode,
            tradingAccountType = "Regular",
            orderType = "Limit Order"
        )
    }

    fun trackSelectRegularATO() {
        stockAnalyticManager.trackBuySelectOrderType(
            stockCode = tickerCode,
            tradingAccountType = "Regular",
            orderType = "Auto Order"
        )
    }

    fun trackSelectDTLimit() {
        stockAnalyticManager.trackBuySelectOrderType(
            stockCode = tickerCode,
            tradingAccountType = "Day Trading",
            orderType = "Limit Order"
        )
    }

    fun trackSelectMarginLimit() {
        stockAnalyticManager.trackBuySelectOrderType(
            stockCode = tickerCode,
            tradingAccountType = "Margin",
            orderType = "Limit Order"
        )
    }

    fun trackSelectMarginATO() {
        stockAnalyticManager.trackBuySelectOrderType(
            stockCode = tickerCode,
            tradingAccountType = "Margin",
            orderType = "Auto Order"
        )
    }

    /**
     * Called only from trackEventTabSelected; the labels match the ones used in the view-page
     * events.
     */
    private fun trackRegularPillSelected() {
        stockAnalyticManager.trackBuySwitchTradingAccount(
            stockCode = tickerCode,
            tradingAccountType = "Regular"
        )
    }

    private fun trackMarginPillSelected() {
        stockAnalyticManager.trackBuySwitchTradingAccount(
            stockCode = tickerCode,
            tradingAccountType = "Margin"
        )
    }

    private fun trackDTPillSelected() {
        stockAnalyticManager.trackBuySwitchTradingAccount(
            stockCode = tickerCode,
            tradingAccountType = "Day Trading"
        )
    }

    fun trackOpenDtActivationInProcessBottomSheet() {
        stockAnalyticManager.trackOpenDtActivationInProcessBottomSheet()
    }

    fun trackMTActivationBuyPage(isMTEligible: Boolean) {
        stockAnalyticManager.trackMTActivationBuyPage(isMTEligible = isMTEligible)
    }

    /**
     * pctPrice is returnPct formatted by toPercent with the percent sign removed, so it is 0
     * before details load. pageName is whatever setEntryPointSource last stored.
     */
    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        analyticsModel.pctPrice = _stockInitData.returnPct.toPercent(2, true)
            .replace("%", "")
        analyticsModel.pageName = entryPointSource
        stockAnalyticManager.trackViewBuyPage(analyticsModel)
    }
}
