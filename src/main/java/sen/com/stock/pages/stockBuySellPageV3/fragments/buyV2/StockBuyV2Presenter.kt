/*
 * Drives a stock buy order page. On ready it loads the stock KYC summary together with the local
 * ODT account status. Only a VERIFIED stock status goes on to load MT eligibility, the DT
 * multiplier, stock detail and price, and the regular, margin and DT buying power. Results are
 * written into stockInitData and pushed to the view. The fields pageType, odtStatus, mtStatus and
 * the MT flags decide which tab a selection actually lands on. Call initPage before onReady, and
 * set affiliateData before initPage if it should stop the last visited order type from being
 * restored.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.quartetWith
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.customviews.buyform.enum_.ODTWarningTypeEnum
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerDTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerMTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.StockOrderInitDataViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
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
import id.co.brasaren.core.odt.repository.model.response.CoreODTFirstTradeEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.getMultiplier
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTSystemParamResponse
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import id.co.brasaren.core.odt.utils.account.CoreODTOTradeType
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

import io.reactivex.Single

import javax.inject.Inject

import kotlin.math.max

import retrofit2.HttpException

import sen.com.stock.R

class StockBuyV2Presenter @Inject constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val coreMTManager: CoreMTManager,
    private val coreODTManager: CoreODTManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val odtMultiplierManager: CoreODTMultiplierManager,
    private val utilsManager: UtilsManager
) : BasePresenter<StockBuyV2View>() {

    /**
     * Set by initPage and used by every stock-specific request and analytics event; if it is
     * blank, getStockDetailAndPrice shows an error instead of loading.
     */
    private var tickerCode = ""
    /**
     * Written by setEntryPointSource; sent as the entry point in view events and as the page name
     * in trackBuyPageAnalytics.
     */
    private var entryPointSource = ""
    /**
     * One mutable instance filled in place by handleDetailData and the buying-power callbacks, so
     * every holder of stockInitData sees later updates.
     */
    private var _stockInitData: StockOrderInitDataViewParam = StockOrderInitDataViewParam()
    val stockInitData: StockOrderInitDataViewParam
        get() = _stockInitData
    /**
     * The order type the page is showing. It is restored from the last visit, changed by tab and
     * type handling, and persisted as its key by saveLastVisitBuyPage.
     */
    private var pageType: StockBuySellOrderType = StockBuySellOrderType.Regular
    private var initialPrice: Double? = null
    /**
     * Becomes true after a VERIFIED KYC result; later onReady calls then skip the KYC request.
     */
    private var isTabShown = false

    /**
     * A non-null value at initPage time stops the last visited order type from being restored.
     */
    @JvmField var affiliateData: StockAffiliateData? = null

    var dtCrossSell: Boolean = false

    //ODT
    private var odtStatus: CoreODTAccountType = CoreODTAccountType.Ready
    /**
     * Stays null until getStockMultiplier finds a multiplier above zero for tickerCode.
     */
    var odtMultiplier: Double? = null
        private set

    //MT
    private var mtStatus: KYCStatusType? = null
    /**
     * Stays false until checkMTTradable succeeds, so MT simulation mode is unavailable to any tab
     * event handled before then.
     */
    private var isMTEligible: Boolean = false
    private var isMTMarginable: Boolean = false
    /**
     * Set when either MT request fails; it blocks MT simulation mode in onHandleEventTabSelected.
     */
    private var isMTAPIStatusError: Boolean = false
    /**
     * Lot count last reported by the view through onLotUpdated; it starts at 1.
     */
    @JvmField var tempLot: Int = 1
    fun getTempLot(): Int = tempLot

    companion object {
        /**
         * Multiplier handed to the view alongside the regular or margin buying power.
         */
        private const val MT_MULTIPLIER = 2.85
        /**
         * The margin status text that makes isMTMarginable true; any other text, including a
         * different case, counts as not marginable.
         */
        private const val MT_TRADEABLE_STATUS = "ACTIVE"
    }

    /**
     * Stores the ticker and price, then picks pageType. Only a plain Regular entry with no
     * affiliate data and a blank source asks storage for the last visited type; any other entry
     * keeps the type it was given.
     */
    fun initPage(
        tickerCode: String,
        initialPrice: Double?,
        initialPageType: StockBuySellOrderType,
        extraPageSource: String
    ) {
        this.tickerCode = tickerCode
        this.initialPrice = initialPrice
        if (initialPageType == StockBuySellOrderType.Regular && affiliateData == null && extraPageSource.isBlank()) {
            checkLastVisitType()
        } else {
            pageType = initialPageType
        }
    }

    /**
     * Restores pageType from the saved key asynchronously. A blank key means there was no earlier
     * visit. If the read fails, the page falls back to MarketOrderRegular or Regular, depending on
     * the market order flag.
     */
    private fun checkLastVisitType() {
        subscribe {
            stockManager.getLastVisitBuyPage()
                .mapDefaultThreading()
                .subscribe(
                    { lastOrderType ->
                        if (lastOrderType.isBlank()) {
                            // First visit with market orders enabled: the adoption counter is
                            // seeded at 1 and the page opens in market order mode.
                            pageType = if (StockConfigHelper.MarketOrder.isMarketOrderEnabled()) {
                                utilsManager.saveMarketOrderAdoptionCounter(1)
                                StockBuySellOrderType.MarketOrderRegular
                            } else {
                                StockBuySellOrderType.Regular
                            }
                        } else {
                            pageType = StockBuySellOrderType.findByKey(lastOrderType).let {
                                // A saved market type is turned into its limit counterpart when
                                // market orders are off. Because the else-if only runs when this
                                // check is false, the adoption counter is not touched in that
                                // case.
                                if (StockBuySellOrderTypeUtils.marketTradeType.contains(it)
                                    && !StockConfigHelper.MarketOrder.isMarketOrderEnabled()
                                ) {
                                    StockBuySellOrderTypeUtils.switchToLimitOrder(it)
                                } else if (checkMarketOrderAdoptionCounter()) {
                                    StockBuySellOrderTypeUtils.switchToMarketOrder(it)
                                } else {
                                    it
                                }
                            }
                        }
                    },
                    {
                        pageType = if (StockConfigHelper.MarketOrder.isMarketOrderEnabled()) {
                            StockBuySellOrderType.MarketOrderRegular
                        } else {
                            StockBuySellOrderType.Regular
                        }
                    }
                )
        }
    }

    /**
     * Every onReady starts at the KYC check, but the work it does depends on isTabShown.
     */
    override fun onReady() {
        super.onReady()
        checkKycStatus()
    }

    /**
     * Failures are ignored and odtMultiplier keeps its previous value. A zero or negative
     * multiplier is neither stored nor shown.
     */
    private fun getStockMultiplier() {
        subscribe {
            odtMultiplierManager.getMultiplierList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        if (it != null) {
                            val multiplier = it.getMultiplier(tickerCode)
                            if (multiplier.isLargerZero()) {
                                odtMultiplier = multiplier
                                v.updateDTTabInfo(multiplier = odtMultiplier.orZero())
                            }
                        }
                    },
                    {
                        // no handling
                    }
                )
        }
    }

    private fun checkKycStatus() {
        // Once the page has been shown, only the detail load runs, and it returns early when a
        // name is already stored.
        if (isTabShown) {
            getStockDetailAndPrice()
        } else {
            v.showContentLoader()
            subscribe {
                kycManager.getKYCSummary(KYCSummaryType.STOCK)
                    .pairWith(coreODTManager.getLocalStatus())
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe(
                        {
                            // odtStatus is set before handleKYCStatus, so checkDTStatus and
                            // fetchDTBP, which are reached from it, gate on the fresh status.
                            odtStatus = it.second
                            handleKYCStatus(it.first)
                        },
                        {
                            v.successLoadContent()
                            v.onFailedInitBuyPage(it.localizedMessage.orEmpty())
                            handleFailedLoadData(it, "kyc status")
                            v.onCompletedPerformanceTracker(true)
                        }
                    )
            }
        }
    }

    /**
     * Loads detail and price together. On success it fills stockInitData first, then applies
     * pageType to the view, then starts the DT status check and the regular buying-power fetch.
     */
    private fun getStockDetailAndPrice() {
        // A stored non-blank name means detail was already loaded, so repeated calls do nothing.
        // An empty name from the server would allow a reload.
        if (_stockInitData.name.isNotBlank()) return
        if (tickerCode.isBlank()) {
            v.showErrorStockCodeRequired()
            return
        }

        subscribe {
            stockManager.getStockAbout(tickerCode).pairWith(stockManager.getStockPrice(tickerCode))
                .mapNetworkErrors().mapDefaultThreading()
                .subscribe({ pair ->
                    handleDetailData(pair.first, pair.second)

                    // Trigger event tab or pill
                    onHandleEventTabSelected(pageType, false)
                    // Returns at once unless the ODT account is Active.
                    checkDTStatus()
                    // Uses mtStatus, which handleKYCStatus sets before this load starts, to choose
                    // between a cash-only display and the combined margin display.
                    fetchRegularBP()

                    // notation & accelerated board
                    v.showSpecialNotations(pair.first.notations.orEmpty().map {
                        StockNotationModel(it.code, it.description)
                    })
                    if (pair.first.acceleratedBoard == true) {
                        v.showAcceleratedBoard()
                    }

                    v.successLoadContent()
                }, {
                    v.successLoadContent()

                    v.onFailedInitBuyPage(it.localizedMessage.orEmpty())
                    handleFailedLoadData(it, "stock about and price")
                    v.onCompletedPerformanceTracker(true)
                })
        }
    }

    /**
     * Only the stock KYC status decides whether the page loads. Every status other than VERIFIED
     * shows a blocking state and ends the performance tracker.
     */
    private fun handleKYCStatus(generalStatus: KYCSummary) {
        val stockStatus = generalStatus.stockKYCStatusType
        val marginStatus = generalStatus.mtKYCStatusType

        when (stockStatus) {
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
                //Page Can be showed
                mtStatus = marginStatus
                processListTab()
                checkMTTradable()

                //Process Trading Data
                getStockMultiplier()
                getStockDetailAndPrice()
                v.initTradingInfo(tickerCode)
                // Marks the page as shown, so later onReady calls skip the KYC request.
                isTabShown = true
            }
            else -> {
                //Unknown value
                v.showContactCS()
                v.onCompletedPerformanceTracker()
            }
        }
    }

    private fun processListTab() {
        val listFunding = mutableListOf<StockSellTabModel>()
        listFunding.add(
            StockSellTabModel(
                StockBuySellOrderType.Regular.key,
                R.string.HOME_DASHBOARD_CARD_BUYING_POWER_REGULER_TITLE, false,
                StockBuySellOrderType.Regular
            )
        )
        listFunding.add(
            StockSellTabModel(
                StockBuySellOrderType.ODT.key,
                R.string.HOME_DASHBOARD_CARD_BUYING_POWER_ODT_TITLE, false,
                StockBuySellOrderType.ODT, null, null
            )
        )
        listFunding.add(
            StockSellTabModel(
                StockBuySellOrderType.MT.key,
                R.string.HOME_DASHBOARD_CARD_BUYING_POWER_MARGIN_TITLE, false,
                StockBuySellOrderType.MT, null, null
            )
        )
    }

    /**
     * Fetches MT eligibility and the MT trade status for tickerCode together; a failure of either
     * request marks the MT API as failed.
     */
    private fun checkMTTradable() {
        subscribe {
            coreMTManager.getEligibility().pairWith(
                coreMTManager.getMTTradeStatus(tickerCode)
            )
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({ result ->
                    isMTEligible = result.first.isMTEligible
                    isMTMarginable = result.second.statusMargin == MT_TRADEABLE_STATUS
                }, {
                    isMTAPIStatusError = true
                    handleFailedLoadData(it, "mt status")
                })
        }
    }

    /**
     * Copies display fields into the shared stockInitData and then shows the subtitle from the
     * stored values. A missing price or return becomes zero; suspended and delisted are true only
     * when the server sends true.
     */
    private fun handleDetailData(aboutData: StockAbout, priceData: StockPrice) {
        _stockInitData.apply {
            name = priceData.name.orEmpty()
            code = tickerCode
            price = priceData.price.orZero()
            companyLogo = aboutData.iconUrl
            returnAmount = priceData.returnAmount.orZero()
            returnPct = priceData.returnPct.orZero()
            isSuspended = aboutData.suspended == true
            isDelisted = aboutData.delisted == true
        }
        _stockInitData.run {
            v.showSubtitle(name, price, returnPct)
        }
    }

    fun setAffiliateData(data: StockAffiliateData) {
        affiliateData = data
    }

    fun getAffiliateData(): StockAffiliateData? = affiliateData

    /**
     * Resolves the requested tab into a concrete order type, then either switches to it or keeps
     * the current tab and shows a blocking sheet.
     */
    fun onHandleEventTabSelected(
        typeSelected: StockBuySellOrderType,
        isClickedFromTABView: Boolean
    ) {
        // Kept so the MT fallback can tell whether the user was already on MT or AtoMT.
        val previousPageType = pageType
        // a tab click keeps the order type (ATO / market order) of the current page
        val selectedType = if (isClickedFromTABView) {
            // Example: on AtoRegular, a click on MT gives AtoMT. On MarketOrderODT, a click on
            // Regular gives MarketOrderRegular. On AtoMT, a click on ODT stays ODT and is refused
            // below.
            when (pageType) {
                StockBuySellOrderType.AtoRegular, StockBuySellOrderType.AtoMT -> {
                    if (typeSelected == StockBuySellOrderType.Regular) {
                        StockBuySellOrderType.AtoRegular
                    } else if (typeSelected == StockBuySellOrderType.MT) {
                        StockBuySellOrderType.AtoMT
                    } else {
                        typeSelected
                    }
                }
                StockBuySellOrderType.MarketOrderRegular, StockBuySellOrderType.MarketOrderMT, StockBuySellOrderType.MarketOrderODT -> {
                    when (typeSelected) {
                        StockBuySellOrderType.Regular -> StockBuySellOrderType.MarketOrderRegular
                        StockBuySellOrderType.MT -> StockBuySellOrderType.MarketOrderMT
                        StockBuySellOrderType.ODT -> StockBuySellOrderType.MarketOrderODT
                        else -> typeSelected
                    }
                }
                else -> {
                    typeSelected
                }
            }
        } else {
            typeSelected
        }
        // Only real tab clicks are tracked. Calls made with isClickedFromTABView false, including
        // the one from onHandleEventTypeSelected, send no pill events.
        if (isClickedFromTABView) trackEventTabSelected(selectedType)
        val isODT = selectedType in listOf(
            StockBuySellOrderType.ODT,
            StockBuySellOrderType.MarketOrderODT
        )
        val isMT = selectedType in listOf(
            StockBuySellOrderType.MT,
            StockBuySellOrderType.AtoMT,
            StockBuySellOrderType.MarketOrderMT
        )
        // Branch order matters: InProcess is tested before the general not-Active case. ODT on an
        // ATO page is refused only when the account is Active. In the three ODT refusals pageType
        // is unchanged and its tab is reselected.
        when {
            isODT && odtStatus == CoreODTAccountType.InProcess -> {
                v.setSelectedTab(pageType)
                v.showOdtWaitingBoS()
            }
            isODT && odtStatus != CoreODTAccountType.Active -> {
                v.setSelectedTab(pageType)
                v.showOdtIntroBoS()
            }
            isODT && pageType in listOf(StockBuySellOrderType.AtoRegular, StockBuySellOrderType.AtoMT) -> {
                v.setSelectedTab(pageType)
                v.showAtoDTNotAvailable()
            }
            // An MT user whose margin KYC is not VERIFIED but who is eligible, on a marginable
            // stock and with no MT request failure gets the MT tab in simulation mode.
            // loadPageByMode is not called on this path.
            isMT && mtStatus != KYCStatusType.VERIFIED && !isMTAPIStatusError && isMTEligible && isMTMarginable -> {
                pageType = selectedType
                v.setSelectedTab(pageType)
                saveLastVisitBuyPage()
                v.setMTBPSimulationMode()
            }
            // Any other unverified MT selection falls back to plain Regular, even from an ATO or
            // market order page. The illustration is shown unless the previous page type was MT or
            // AtoMT.
            isMT && mtStatus != KYCStatusType.VERIFIED -> {
                pageType = StockBuySellOrderType.Regular
                saveLastVisitBuyPage()
                loadPageByMode()
                if (previousPageType != StockBuySellOrderType.MT && previousPageType != StockBuySellOrderType.AtoMT) v.setMTUSPIllustrationMode()
            }
            else -> {
                pageType = selectedType
                saveLastVisitBuyPage()
                loadPageByMode()
            }
        }
    }

    /**
     * Applies the type without the tab mapping, then reports the resulting pageType. If the switch
     * was refused, that is the unchanged pageType: ATO types count as AUTO, market types as
     * MARKET, and every other type as LIMIT.
     */
    fun onHandleEventTypeSelected(type: StockBuySellOrderType) {
        onHandleEventTabSelected(type, false)
        stockAnalyticManager
            .trackClickOrderType(
                StockAnalyticsUtils.getOrderTypeTrackerValue(
                    when (pageType) {
                        StockBuySellOrderType.AtoRegular, StockBuySellOrderType.AtoMT -> StockUtils.OrderType.AUTO
                        StockBuySellOrderType.MarketOrderRegular, StockBuySellOrderType.MarketOrderMT, StockBuySellOrderType.MarketOrderODT -> StockUtils.OrderType.MARKET
                        else -> StockUtils.OrderType.LIMIT
                    }
                ),
                "buy",
                StockAnalyticsUtils.getAccountTypeTrackerValue(pageType.key)
            )
    }

    private fun loadPageByMode() {
        // The view is reset before the mode is set, so no state from the previous mode remains.
        // Types not listed in the when fall back to regular mode.
        v.resetViewInitialState()
        when (pageType) {
            StockBuySellOrderType.Regular -> v.setRegularMode()
            StockBuySellOrderType.AtoRegular -> v.setRegularATOMode()
            StockBuySellOrderType.MarketOrderRegular -> v.setRegularMarketOrderMode()
            StockBuySellOrderType.ODT -> v.setODTMode()
            StockBuySellOrderType.MarketOrderODT -> v.setODTMarketOrderMode()
            StockBuySellOrderType.MT -> v.setMTMode()
            StockBuySellOrderType.AtoMT -> v.setMTATOMode()
            StockBuySellOrderType.MarketOrderMT -> v.setMTMarketOrderMode()
            else -> v.setRegularMode()
        }

        v.setSelectedTab(pageType)
    }

    fun onLotUpdated(lot: Int) {
        tempLot = lot
    }

    /**
     * Stores pageType.key for checkLastVisitType, which reads it back through findByKey on the
     * next visit.
     */
    private fun saveLastVisitBuyPage() {
        subscribe {
            stockManager.saveLastVisitBuyPage(pageType.key).subscribe()
        }
    }

    /**
     * Maps each regular, ODT or MT variant to its pill event. ODT also sends the DT tab click; any
     * other type sends nothing.
     */
    private fun trackEventTabSelected(stockBuySellOrderType: StockBuySellOrderType) {
        when (stockBuySellOrderType) {
            StockBuySellOrderType.Regular, StockBuySellOrderType.AtoRegular, StockBuySellOrderType.MarketOrderRegular -> trackRegularPillSelected()
            StockBuySellOrderType.ODT, StockBuySellOrderType.MarketOrderODT -> {
                trackDTPillSelected()
                stockAnalyticManager.trackClickBuyDTTab()
            }
            StockBuySellOrderType.MT, StockBuySellOrderType.AtoMT, StockBuySellOrderType.MarketOrderMT -> trackMarginPillSelected()
            else -> {
            }
        }
    }

    fun setEntryPointSource(source: String) {
        entryPointSource = source
    }

    fun trackViewRegularOrderPage(orderType: String) {
        stockAnalyticManager.trackViewBuyOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Regular",
            entryPointSource = entryPointSource,
            orderType = orderType,
            experimentName = StockConfigHelper.MarketOrder.experimentName,
            variantName = StockConfigHelper.MarketOrder.variantName
        )
    }

    fun trackViewMarginOrderPage(orderType: String) {
        stockAnalyticManager.trackViewBuyOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Margin",
            entryPointSource = entryPointSource,
            orderType = orderType,
            experimentName = StockConfigHelper.MarketOrder.experimentName,
            variantName = StockConfigHelper.MarketOrder.variantName
        )
    }

    fun trackViewDTOrderPage(orderType: String) {
        stockAnalyticManager.trackViewBuyOrderPage(
            stockCode = tickerCode,
            tradingAccountType = "Day Trading",
            entryPointSource = entryPointSource,
            orderType = orderType,
            experimentName = StockConfigHelper.MarketOrder.experimentName,
            variantName = StockConfigHelper.MarketOrder.variantName
        )
    }

    fun trackSelectRegular(orderType: String) {
        stockAnalyticManager.trackBuySelectOrderType(
            stockCode = tickerCode,
            tradingAccountType = "Regular",
            orderType = orderType,
        )
    }

    fun trackSelectMargin(orderType: String) {
        stockAnalyticManager.trackBuySelectOrderType(
            stockCode = tickerCode,
            tradingAccountType = "Margin",
            orderType = orderType,
        )
    }

    fun trackSelectDT(orderType: String) {
        stockAnalyticManager.trackBuySelectOrderType(
            stockCode = tickerCode,
            tradingAccountType = "Day Trading",
            orderType = orderType,
        )
    }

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
        stockAnalyticManager.trackMTActivationBuyPage(isMTEligible)
    }

    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        // The return percentage is formatted with two decimals and the percent sign removed before
        // it is sent.
        analyticsModel.pctPrice = _stockInitData.returnPct.toPercent(2, true)
            .replace("%", "")
        analyticsModel.pageName = entryPointSource
        stockAnalyticManager.trackViewBuyPage(analyticsModel)
    }

    fun handleFailedLoadData(throwable: Throwable, section: String) {
        // HTTP failures also report the status code. When there is no response, the code sent is
        // the text "null", because a null code is converted with toString.
        if (throwable is HttpException) {
            trackFailedLoadPage(
                eventLabel = section,
                failReason = throwable.localizedMessage.orEmpty(),
                errorCode = throwable.response()?.code().toString()
            )
        } else {
            trackFailedLoadPage(eventLabel = section, failReason = throwable.localizedMessage.orEmpty())
        }
    }

    private fun trackFailedLoadPage(
        eventLabel: String,
        failReason: String,
        errorCode: String? = null
    ) {
        stockAnalyticManager.trackFailedLoadPage(
            pageName = "buy page",
            stockCode = tickerCode,
            failReason = failReason,
            errorCode = errorCode,
            eventLabel = eventLabel
        )
    }

    fun trackClickTooltipModel(trackerModel: TrackClickTooltipModel) {
        stockAnalyticManager.trackClickTooltip(
            "Buy Order Page",
            trackerModel,
            StockConfigHelper.MarketOrder.experimentName,
            StockConfigHelper.MarketOrder.variantName
        )
    }

    /**
     * Returns false whenever market orders are disabled. Otherwise it returns true and saves
     * counter plus one while the stored counter is below 3.
     */
    private fun checkMarketOrderAdoptionCounter(): Boolean {
        if (StockConfigHelper.MarketOrder.isMarketOrderEnabled()) {
            val counter = utilsManager.checkMarketOrderAdoptionCounter()
            return if (counter < 3) {
                utilsManager.saveMarketOrderAdoptionCounter(counter + 1)
                true
            } else {
                false
            }
        }
        return false
    }

    /** regular */
    private fun fetchRegularBP(){
        // Gets the cash trade limit. When MT KYC is VERIFIED, the regular tab figure is left to
        // fetchMTBP, which shows the larger of cash and margin buying power. Otherwise the cash
        // limit is shown directly.
        v.showRegMaxBPLoader()
        subscribe {
            stockManager.getTradeLimit()
                .minWait(m = 200)
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    if (mtStatus == KYCStatusType.VERIFIED)
                        fetchMTBP(failed = false)
                    else {
                        v.hideRegMaxBPError()
                        v.hideRegMaxBPLoader()
                        v.updateRegularTabInfo(it.tradingLimit.orZero())
                        v.updateRegularMarginButton(MT_MULTIPLIER)
                    }

                    // Cash buying power and fee are stored whether or not MT takes over the
                    // display; a missing value becomes zero.
                    _stockInitData.buyPowerData = BuyPowerViewParam(
                        it.tradingLimit.orZero(), it.maxFee.orZero()
                    )
                    _stockInitData.isCashBPFailed = false

                    // pass cash result
                    _stockInitData.buyPowerData?.apply {
                        v.pushCashActionResult(this)
                    }
                },{
                    // When the cash request fails, verified MT users still get the margin fetch.
                    // Its failed flag tells it to show the error if that fetch also fails.
                    _stockInitData.isCashBPFailed = true
                    if (mtStatus == KYCStatusType.VERIFIED)
                        fetchMTBP(failed = true)
                    else
                        v.showRegMaxBPError()

                    // pass cash error to action
                    v.pushCashActionError(it)

                    v.hideRegMaxBPLoader()
                })
        }
    }

    /** margin */
    private fun fetchMTBP(failed: Boolean) {
        // Fetches margin buying power for tickerCode and shows the larger of it and the stored
        // cash buying power.
        v.showRegMaxBPLoader()
        subscribe {
            coreMTManager.getMTTradeLimit(tickerCode)
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    v.hideRegMaxBPError()
                    v.hideRegMaxBPLoader()

                    // Example: stored cash 1,000,000 and margin buying power 2,500,000 gives
                    // 2,500,000 on the regular tab. If no cash value is stored, zero is used.
                    val regMaxBP = max(
                        _stockInitData.buyPowerData?.buyingPower.orZero(),
                        it.marginBuyingPower
                    )
                    v.updateRegularTabInfo(regMaxBP, MT_MULTIPLIER)

                    _stockInitData.buyPowerMTData = BuyPowerMTViewParam(
                        it.marginBuyingPower.orZero(),
                        it.maxFee.orZero(),
                        it.marginAvailable.orZero()
                    )
                    _stockInitData.isMTBPFailed = false

                    // pass mt result
                    _stockInitData.buyPowerMTData?.apply {
                        v.pushMTActionResult(this)
                    }
                },{
                    _stockInitData.isMTBPFailed = true
                    // pass mt error to action
                    v.pushMTActionError(it)

                    // The error is shown only if the cash request also failed. Otherwise the cash
                    // figure is shown, so the tab still has a value.
                    if (failed)
                        v.showRegMaxBPError()
                    else {
                        v.updateRegularTabInfo(
                            _stockInitData.buyPowerData?.buyingPower.orZero(),
                            MT_MULTIPLIER
                        )
                    }

                    v.hideRegMaxBPLoader()
                })
        }
    }

    /** dt */
    private fun fetchDTBP() {
        // Runs only for an Active ODT account.
        if (odtStatus != CoreODTAccountType.Active) return

        v.showDTMaxBPLoader()
        subscribe {
            coreODTManager.getODTBalanceHaircut(tickerCode)
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    v.hideDTMaxBPError()
                    v.hideDTMaxBPLoader()

                    v.updateDTTabInfo(maxAmount = it.buyingPower)

                    // Copies the existing DT data so fields that checkDTStatus stored, such as
                    // warningType and showPromoBanner, survive. Only the five balance fields are
                    // overwritten.
                    val data = _stockInitData.buyPowerDTData?.copy() ?: BuyPowerDTViewParam()
                    _stockInitData.buyPowerDTData = data.apply {
                        buyingPower = it.buyingPower
                        maxFee = it.maxFee
                        balance = it.balance
                        remainingLoanLimit = it.remainingLoanLimit
                        bpExcludeRegCollateral = it.bpExcludeRegCollateral
                    }
                    _stockInitData.isDTBPFailed = false

                    _stockInitData.buyPowerDTData?.apply {
                        v.pushDTActionResult(this)
                    }
                },{
                    _stockInitData.isDTBPFailed = true
                    // pass result error to action
                    v.pushDTActionError(it)

                    v.showDTMaxBPError()

                    v.hideDTMaxBPLoader()

                    handleFailedLoadData(it, "odt trade limit")
                })
        }
    }

    /** dt status */
    private fun checkDTStatus() {
        // Combines four ODT sources. Three of them fall back to default responses on error, so
        // only a failure of getLocalBuyStatus reaches the error callback.
        if (odtStatus != CoreODTAccountType.Active) return
        subscribe {
            coreODTManager.getLocalBuyStatus().quartetWith(
                coreODTManager.checkODTSystemParam("ODT_PANIC_BUY_SELL").onErrorResumeNext(
                    Single.just(CoreODTSystemParamResponse())),
                coreODTManager.checkStockTradable(tickerCode).onErrorResumeNext(
                    Single.just(CoreODTStockEligibilityResponse())),
                coreODTManager.getODTPromoFirstTradeEligibility().onErrorResumeNext(
                    Single.just(CoreODTFirstTradeEligibilityResponse()))
            ).mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    val accountType = it.first

                    // handle new item for Panic Mode
                    val isPanic = it.second.value.toBoolean()

                    // handle promo fee
                    val isPromoFee = it.fourth.promoFeeLabelActive.orDefault(false)
                    val isPromoFeeBanner = it.fourth.promoFeeBannerActive.orDefault(false)

                    // handle first checker
                    val isNotTradable = it.third.status == "DISABLED"
                    val forceSuspend = accountType == CoreODTOTradeType.ForceSuspendBuy
                    val suspend = accountType == CoreODTOTradeType.SuspendBuy

                    // The first matching condition wins. Example: a DISABLED stock during panic
                    // mode gets NON_TRADEABLE, not PANIC_MODE.
                    val warningType = when {
                        isNotTradable -> ODTWarningTypeEnum.NON_TRADEABLE
                        isPanic -> ODTWarningTypeEnum.PANIC_MODE
                        forceSuspend -> ODTWarningTypeEnum.FORCE_SUSPEND_BUY
                        suspend -> ODTWarningTypeEnum.SUSPEND_BUY
                        else -> ODTWarningTypeEnum.NONE
                    }

                    val data = BuyPowerDTViewParam(warningType = warningType)

                    // A tradeable stock stores the warning and promo banner first, then fetches
                    // the balance, which merges into that data before pushing it.
                    if (!isNotTradable){
                        v.updateDTTabInfo(
                            isZeroFee = isPromoFee
                        )

                        // push result dt to action
                        // need to get from fetch
                        data.showPromoBanner = isPromoFeeBanner
                        _stockInitData.buyPowerDTData = data

                        fetchDTBP()
                    } else {
                        // A non-tradeable stock skips the balance fetch and pushes the
                        // warning-only data straight away.
                        v.updateDTTabInfo(
                            isNonTradeable = true
                        )

                        // push result dt to action
                        _stockInitData.buyPowerDTData = data
                        v.pushDTActionResult(data)
                    }
                },{
                    // pass result error to action
                    v.pushDTActionError(it)

                    v.showDTMaxBPError()
                    v.hideDTMaxBPLoader()

                    handleFailedLoadData(it, "odt status")
                })
        }
    }

}
