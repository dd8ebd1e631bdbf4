/*
 * Runs the stock buy order page by deciding which order tab is active (regular, day trading or
 * margin, plus their ATO and market-order variants) and driving the view into the matching mode.
 * initPage records the ticker and either takes the given page type or restores the last visited
 * one from StockManager. onReady then checks KYC and ODT status, and only a verified user gets the
 * tab list, margin eligibility, day-trading multiplier and the stock detail and price, all
 * requested without waiting on each other. Every tab or order-type choice goes through
 * onHandleEventTabSelected, which weighs pageType against the cached ODT, MT and KYC state. It
 * then switches mode and saves the choice, or shows a bottom sheet and keeps the previous tab. The
 * last-visit lookup and the detail load can finish in either order, so whichever finishes second
 * re-applies the selected tab.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buy

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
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
import retrofit2.HttpException
import sen.com.stock.R
import javax.inject.Inject

/**
 * Holds page state for one ticker across repeated onReady calls, so the cached flags below must
 * stay consistent with the last network answers.
 */
class StockBuyPresenter @Inject constructor(
    private val kycManager: KYCManager,
    private val stockManager: StockManager,
    private val coreMTManager: CoreMTManager,
    private val coreODTManager: CoreODTManager,
    private val stockAnalyticManager: StockAnalyticManager,
    private val odtMultiplierManager: CoreODTMultiplierManager,
    private val utilsManager: UtilsManager,
) : BasePresenter<StockBuyView>() {

    companion object {
        /**
         * Fixed value sent to the margin tab info whenever the ticker is marginable; unlike the
         * day-trading multiplier it is not fetched per ticker.
         */
        private const val MT_MULTIPLIER = 2.85
        /**
         * Matched exactly, case included, against statusMargin from getMTTradeStatus; any other
         * value leaves isMTMarginable false.
         */
        private const val MT_TRADEABLE_STATUS = "ACTIVE"
    }

    /**
     * When non-null at initPage time, the last-visited order type is not restored and the given
     * page type is used as is.
     */
    @JvmField var affiliateData: StockAffiliateData? = null

    var dtCrossSell = false

    /**
     * Stays null until the multiplier list arrives, and also when that request fails, because its
     * error handler is empty; the view is given orZero, so a missing ticker shows 0.
     */
    var odtMultiplier: Double? = null
        private set

    /**
     * Starts at 1 and changes only through onLotUpdated.
     */
    var tempLot = 1
        private set

    /**
     * Assigned only on the verified stock KYC path; while null, the MT checks treat the margin
     * account as not verified.
     */
    private var mtStatus: KYCStatusType? = null

    /**
     * Assigned synchronously by initPage or later by checkLastVisitType's callback; reading it
     * before either happens throws, which is why getStockDetailAndPrice tests isInitialized first.
     */
    private lateinit var pageType: StockBuySellOrderType

    private var tickerCode = ""

    private var entryPointSource = ""

    /**
     * One mutable instance filled by handleDetailData; a blank name means details have not loaded
     * yet, and several methods use that as their guard.
     */
    private val _stockInitData = StockOrderInitDataViewParam()
    val stockInitData get() = _stockInitData

    private var initialPrice: Double? = null

    /**
     * Becomes true after a verified KYC answer, so later onReady calls skip the KYC request and
     * only attempt the detail load, which itself returns early once loaded.
     */
    private var isTabShown = false

    /**
     * Defaults to Ready until the local status arrives; Ready is not Active, so a day-trading
     * selection before then opens the intro sheet.
     */
    private var odtStatus: CoreODTAccountType = CoreODTAccountType.Ready

    /**
     * These three default to false, so an MT selection by a user whose margin KYC is not verified
     * falls into the regular-mode branch until checkMTTradable answers.
     */
    private var isMTAPIStatusError = false
    private var isMTEligible = false
    private var isMTMarginable = false

    fun setAffiliateData(data: StockAffiliateData) {
        affiliateData = data
    }

    fun getAffiliateData(): StockAffiliateData? = affiliateData

    /**
     * The saved type is restored only when the caller asks for Regular, no affiliate data is set
     * and extraPageSource is blank. For example, Regular with source "watchlist" sets pageType to
     * Regular at once.
     */
    fun initPage(tickerCode: String, initialPrice: Double?, initialPageType: StockBuySellOrderType, extraPageSource: String) {
        this.tickerCode = tickerCode
        this.initialPrice = initialPrice

        val isEligibleForCheckLastBoS = affiliateData == null
        val isFromWatchlist = extraPageSource.isNotBlank()

        if (initialPageType == StockBuySellOrderType.Regular && isEligibleForCheckLastBoS && !isFromWatchlist) {
            checkLastVisitType()
        } else {
            pageType = initialPageType
        }
    }

    /**
     * Picks the starting order type from the last saved visit, applying the market-order feature
     * flag and the adoption counter.
     */
    private fun checkLastVisitType() {
        subscribe {

            stockManager.getLastVisitBuyPage().mapDefaultThreading()
                .subscribe(
                    {
                        // No saved visit: the default is MarketOrderRegular when the feature is
                        // on, and the adoption counter is seeded to 1 for this visit.
                        if (it.isBlank()) {
                            pageType = when {
                                StockConfigHelper.MarketOrder.isMarketOrderEnabled() -> {
                                    utilsManager.saveMarketOrderAdoptionCounter(1)
                                    StockBuySellOrderType.MarketOrderRegular
                                }

                                else -> StockBuySellOrderType.Regular
                            }
                        } else {
                            // Branch order matters: the counter check runs, and increments, only
                            // when the saved type was not already downgraded. With the feature on
                            // and a counter of 0 to 2, a saved Regular becomes its market-order
                            // form.
                            val lastType = StockBuySellOrderType.findByKey(it)
                            pageType = when {
                                lastType in StockBuySellOrderTypeUtils.marketTradeType && !StockConfigHelper.MarketOrder.isMarketOrderEnabled() -> {
                                    StockBuySellOrderTypeUtils.switchToLimitOrder(lastType)
                                }

                                checkMarketOrderAdoptionCounter() -> {
                                    StockBuySellOrderTypeUtils.switchToMarketOrder(lastType)
                                }

                                else -> lastType
                            }
                        }
                        // If details are not loaded yet, getStockDetailAndPrice applies the tab
                        // itself once they arrive.
                        if (_stockInitData.name.isNotBlank()) onHandleEventTabSelected(pageType, false)
                    },
                    {
                        // A failed lookup uses the same default as a blank key but leaves the
                        // adoption counter untouched.
                        pageType = if (StockConfigHelper.MarketOrder.isMarketOrderEnabled()) StockBuySellOrderType.MarketOrderRegular else StockBuySellOrderType.Regular
                        if (_stockInitData.name.isNotBlank()) onHandleEventTabSelected(pageType, false)
                    },
                )
        }
    }

    /**
     * Runs on every ready event; after the first verified pass, checkKycStatus only attempts the
     * detail load.
     */
    override fun onReady() {
        super.onReady()
        checkKycStatus()
    }

    /**
     * Fetches the day-trading multiplier list and shows this ticker's value on the DT tab.
     */
    private fun getStockMultiplier() {
        subscribe {
            odtMultiplierManager.getMultiplierList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // A null list skips the update and leaves odtMultiplier as it was.
                        it?.run {
                            odtMultiplier = it.getMultiplier(tickerCode)
                            v.updateDTTabInfo(odtMultiplier.orZero())
                        }
                    },
                    {
                    },
                )
        }
    }

    /**
     * Loads KYC summary and local ODT status together; both must succeed, otherwise the page
     * reports an init failure.
     */
    private fun checkKycStatus() {
        if (isTabShown) {
            getStockDetailAndPrice()
            return
        }

        // The loader is dismissed by successLoadContent on failure or after details load.
        v.showContentLoader()

        subscribe {
            kycManager
                .getKYCSummary(KYCSummaryType.STOCK)
                .pairWith(coreODTManager.getLocalStatus())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // Cached before handleKYCStatus, so tab selections made after this see the
                        // real ODT state.
                        odtStatus = it.second
                        handleKYCStatus(it.first)
                    },
                    {
                        v.successLoadContent()
                        v.onFailedInitBuyPage(it.localizedMessage.orEmpty())
                        handleFailedLoadData(it, "kyc status")
                    },
                )
        }
    }

    /**
     * Loads name, price and notations once per presenter; a non-blank name means the work is
     * already done.
     */
    private fun getStockDetailAndPrice() {
        if (_stockInitData.name.isNotBlank()) return

        if (tickerCode.isBlank()) {
            v.showErrorStockCodeRequired()
            return
        }

        // About and price are paired, so if either fails the page shows the init error and neither
        // half is stored.
        subscribe {
            stockManager.getStockAbout(tickerCode)
                .pairWith(stockManager.getStockPrice(tickerCode))
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        handleDetailData(it.first, it.second)
                        // Applies the restored tab only if checkLastVisitType already set
                        // pageType; otherwise that callback does it.
                        if (::pageType.isInitialized) onHandleEventTabSelected(pageType, false)
                        v.successLoadContent()
                    },
                    {
                        v.successLoadContent()
                        v.onFailedInitBuyPage(it.localizedMessage.orEmpty())
                        handleFailedLoadData(it, "stock about and price")
                    },
                )
        }
    }

    /**
     * Only a verified stock KYC proceeds; it then starts the tab list, margin check, multiplier
     * and detail requests without waiting on each other. Each other status shows its own screen.
     */
    private fun handleKYCStatus(generalStatus: KYCSummary) {
        val stockKYCStatusType = generalStatus.stockKYCStatusType
        val mtKycStatusType = generalStatus.mtKYCStatusType

        when (stockKYCStatusType) {
            KYCStatusType.VERIFIED -> {
                mtStatus = mtKycStatusType
                processListTab()
                checkMTTradable()
                getStockMultiplier()
                getStockDetailAndPrice()
                isTabShown = true
            }
            KYCStatusType.REJECTED -> v.showContactCS()
            KYCStatusType.IN_ACTIVE -> v.showUserNotKYC()
            KYCStatusType.ERROR -> v.showKYCError()
            KYCStatusType.VERIFYING -> v.showUserKYCVerifying()
            else -> v.showContactCS()
        }
    }

    /**
     * Always offers the same three tabs in the order Regular, ODT, MT; whether a tab may actually
     * be used is decided later in onHandleEventTabSelected.
     */
    private fun processListTab() {
        val listOfTab = arrayListOf<StockSellTabModel>()

        StockSellTabModel(
            id = StockBuySellOrderType.Regular.key,
            title = R.string.HOME_DASHBOARD_CARD_BUYING_POWER_REGULER_TITLE,
            type = StockBuySellOrderType.Regular,
        ).apply {
            listOfTab.add(this)
        }

        StockSellTabModel(
            id = StockBuySellOrderType.ODT.key,
            title = R.string.HOME_DASHBOARD_CARD_BUYING_POWER_ODT_TITLE,
            type = StockBuySellOrderType.ODT,
        ).apply {
            listOfTab.add(this)
        }

        StockSellTabModel(
            id = StockBuySellOrderType.MT.key,
            title = R.string.HOME_DASHBOARD_CARD_BUYING_POWER_MARGIN_TITLE,
            type = StockBuySellOrderType.MT,
        ).apply {
            listOfTab.add(this)
        }

        v.showListTab(listOfTab)
    }

    /**
     * Combines margin eligibility with this ticker's margin trade status.
     */
    private fun checkMTTradable() {
        subscribe {
            coreMTManager
                .getEligibility()
                .pairWith(coreMTManager.getMTTradeStatus(tickerCode))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        isMTEligible = it.first.isMTEligible
                        isMTMarginable = it.second.statusMargin == MT_TRADEABLE_STATUS
                        if (isMTMarginable) v.updateMTTabInfo(MT_MULTIPLIER)
                    },
                    {
                        // Marks the margin API as failed, which routes later MT selections to the
                        // regular-mode fallback.
                        isMTAPIStatusError = true
                        handleFailedLoadData(it, "mt status")
                    },
                )
        }
    }

    /**
     * Copies API values into the shared init data, replacing nulls with empty lists, empty
     * strings, zero or false.
     */
    private fun handleDetailData(aboutData: StockAbout, priceData: StockPrice) {
        _stockInitData.apply {
            notations = aboutData.notations.orEmpty().map { item ->
                StockNotationModel(code = item.code, description = item.description)
            }
            isAcceleratedBoard = aboutData.acceleratedBoard ?: false
            name = priceData.name ?: ""
            code = tickerCode
            price = priceData.price.orZero()
            companyLogo = aboutData.iconUrl
            returnAmount = priceData.returnAmount.orZero()
            returnPct = priceData.returnPct.orZero()
            isSuspended = aboutData.suspended ?: false
            isDelisted = aboutData.delisted ?: false
        }

        // Read back from the filled object so the view gets the already defaulted values.
        _stockInitData.apply {
            v.showSubtitle(name, price, returnPct)
            v.showSpecialNotations(notations)
        }
    }

    /**
     * Turns a requested type into the applied page type. A tab tap keeps the current ATO or
     * market-order flavour: with pageType MarketOrderRegular, tapping MT gives MarketOrderMT. ODT
     * has no ATO form, so tapping it in ATO mode stays ODT and is then blocked by atoDTIsMT.
     */
    fun onHandleEventTabSelected(typeSelected: StockBuySellOrderType, isClickedFromTABView: Boolean) {
        // page type before this selection is applied
        val previousPageType = pageType

        val mPageTypeSelected = when {
            isClickedFromTABView -> {
                val isATOMode = pageType in listOf(StockBuySellOrderType.AtoRegular, StockBuySellOrderType.AtoMT)
                val isMarketOrderMode = pageType in listOf(
                    StockBuySellOrderType.MarketOrderRegular,
                    StockBuySellOrderType.MarketOrderMT,
                    StockBuySellOrderType.MarketOrderODT,
                )
                when {
                    typeSelected == StockBuySellOrderType.Regular && isATOMode -> StockBuySellOrderType.AtoRegular
                    typeSelected == StockBuySellOrderType.Regular && isMarketOrderMode -> StockBuySellOrderType.MarketOrderRegular
                    typeSelected == StockBuySellOrderType.MT && isATOMode -> StockBuySellOrderType.AtoMT
                    typeSelected == StockBuySellOrderType.MT && isMarketOrderMode -> StockBuySellOrderType.MarketOrderMT
                    typeSelected == StockBuySellOrderType.ODT && isMarketOrderMode -> StockBuySellOrderType.MarketOrderODT
                    else -> {
                        typeSelected
                    }
                }
            }

            else -> typeSelected
        }

        // Tracked before gating, so blocked selections are still reported.
        trackEventTabSelected(mPageTypeSelected)

        val isDT = mPageTypeSelected in listOf(StockBuySellOrderType.ODT, StockBuySellOrderType.MarketOrderODT)
        val isMT = mPageTypeSelected in listOf(StockBuySellOrderType.MT, StockBuySellOrderType.AtoMT, StockBuySellOrderType.MarketOrderMT)
        // InProcess also fails the Active test, so the waiting check must come before the intro
        // check to be reachable.
        val odtInProcess = isDT && odtStatus == CoreODTAccountType.InProcess
        val odtInActive = isDT && odtStatus != CoreODTAccountType.Active
        // pageType here is still the previous type, so this catches a DT request made while in ATO
        // mode.
        val atoDTIsMT = isDT && pageType in listOf(StockBuySellOrderType.AtoRegular, StockBuySellOrderType.AtoMT)
        // These two are complementary for an MT request whose margin KYC is not verified; a
        // verified MT status skips both and loads MT mode normally.
        val showBSMT = isMT && mtStatus != KYCStatusType.VERIFIED && !isMTAPIStatusError && isMTEligible && isMTMarginable
        val setRegularMode = isMT && mtStatus != KYCStatusType.VERIFIED && (isMTAPIStatusError || !isMTEligible || !isMTMarginable)

        when {
            odtInProcess -> {
                // Blocked branches leave pageType unchanged and move the tab highlight back to it.
                v.setSelectedTab(pageType)
                v.showOdtWaitingBoS()
            }

            odtInActive -> {
                v.setSelectedTab(pageType)
                v.showOdtIntroBoS()
            }

            atoDTIsMT -> {
                v.setSelectedTab(pageType)
                v.showAtoDTNotAvailable()
            }

            showBSMT -> {
                // Commits and saves the MT type but shows the simulation mode instead of calling
                // loadPageByMode.
                pageType = mPageTypeSelected
                v.setSelectedTab(pageType)
                saveLastVisitBuyPage()

                v.setMTBPSimulationMode()
            }

            setRegularMode -> {
                // Forces Regular even from an ATO or market-order type. For example, going from
                // Regular to the MT tab with isMTEligible false loads regular mode and then the
                // illustration.
                pageType = StockBuySellOrderType.Regular

                saveLastVisitBuyPage()

                loadPageByMode()

                if (previousPageType !in listOf(StockBuySellOrderType.MT, StockBuySellOrderType.AtoMT)) {
                    v.setMTUSPIllustrationMode()
                }
            }

            else -> {
                pageType = mPageTypeSelected
                saveLastVisitBuyPage()

                loadPageByMode()
            }
        }
    }

    /**
     * Applies the type without tab mapping, then tracks the order type of the resulting pageType,
     * which may differ from the request. An AtoMT request that falls back to Regular is tracked as
     * LIMIT.
     */
    fun onHandleEventTypeSelected(type: StockBuySellOrderType) {
        onHandleEventTabSelected(type, false)

        val typeValue = when (pageType) {
            StockBuySellOrderType.AtoRegular, StockBuySellOrderType.AtoMT -> StockUtils.OrderType.AUTO
            StockBuySellOrderType.MarketOrderRegular, StockBuySellOrderType.MarketOrderMT, StockBuySellOrderType.MarketOrderODT -> StockUtils.OrderType.MARKET
            else -> StockUtils.OrderType.LIMIT
        }

        stockAnalyticManager.trackClickOrderType(
            type = StockAnalyticsUtils.getOrderTypeTrackerValue(typeValue),
            side = "buy",
            accountType = StockAnalyticsUtils.getAccountTypeTrackerValue(pageType.key),
        )
    }

    /**
     * Maps pageType to a view mode, using regular mode for any unlisted type, and always syncs the
     * tab highlight afterwards.
     */
    private fun loadPageByMode() {
        when (pageType) {
            StockBuySellOrderType.Regular -> {
                v.setRegularMode()
            }

            StockBuySellOrderType.AtoRegular -> {
                v.setRegularATOMode()
            }

            StockBuySellOrderType.MarketOrderRegular -> {
                v.setRegularMarketOrderMode()
            }

            StockBuySellOrderType.ODT -> {
                v.setODTMode()
            }

            StockBuySellOrderType.MarketOrderODT -> {
                v.setODTMarketOrderMode()
            }

            StockBuySellOrderType.MT -> {
                v.setMTMode()
            }

            StockBuySellOrderType.AtoMT -> {
                v.setMTATOMode()
            }

            StockBuySellOrderType.MarketOrderMT -> {
                v.setMTMarketOrderMode()
            }

            else -> {
                v.setRegularMode()
            }
        }

        v.setSelectedTab(pageType)
    }

    fun onLotUpdated(lot: Int) {
        tempLot = lot
    }

    /**
     * store last buy page
     */
    private fun saveLastVisitBuyPage() {
        // Fire and forget; the save result is not observed.
        subscribe {
            stockManager.saveLastVisitBuyPage(pageType.key)
                .subscribe()
        }
    }

    /**
     * Groups each variant under its account pill; day-trading selections send an extra DT tab
     * event.
     */
    private fun trackEventTabSelected(type: StockBuySellOrderType) {
        when (type) {
            StockBuySellOrderType.Regular,
            StockBuySellOrderType.AtoRegular,
            StockBuySellOrderType.MarketOrderRegular,
            -> {
                trackRegularPillSelected()
            }

            StockBuySellOrderType.ODT,
            StockBuySellOrderType.MarketOrderODT,
            -> {
                trackDTPillSelected()

                stockAnalyticManager.trackClickBuyDTTab()
            }

            StockBuySellOrderType.MT,
            StockBuySellOrderType.AtoMT,
            StockBuySellOrderType.MarketOrderMT,
            -> {
                trackMarginPillSelected()
            }

            else -> {}
        }
    }

    fun setEntryPointSource(source: String) {
        entryPointSource = source
    }

    /**
     * Builds the page-view event from the ticker, account label, entry source, order type and
     * market-order experiment values.
     */
    fun trackViewRegularOrderPage(orderType: String) {
        stockAnalyticManager.trackViewBuyOrderPage(tickerCode, "Regular", entryPointSource, orderType, StockConfigHelper.MarketOrder.experimentName, StockConfigHelper.MarketOrder.variantName)
    }

    fun trackViewMarginOrderPage(orderType: String) {
        stockAnalyticManager.trackViewBuyOrderPage(tickerCode, "Margin", entryPointSource, orderType, StockConfigHelper.MarketOrder.experimentName, StockConfigHelper.MarketOrder.variantName)
    }

    fun trackViewDTOrderPage(orderType: String) {
        stockAnalyticManager.trackViewBuyOrderPage(tickerCode, "Day Trading", entryPointSource, orderType, StockConfigHelper.MarketOrder.experimentName, StockConfigHelper.MarketOrder.variantName)
    }

    fun trackSelectRegular(orderType: String) {
        stockAnalyticManager.trackBuySelectOrderType(tickerCode, "Regular", orderType)
    }

    fun trackSelectMargin(orderType: String) {
        stockAnalyticManager.trackBuySelectOrderType(tickerCode, "Margin", orderType)
    }

    fun trackSelectDT(orderType: String) {
        stockAnalyticManager.trackBuySelectOrderType(tickerCode, "Day Trading", orderType)
    }

    private fun trackRegularPillSelected() {
        stockAnalyticManager.trackBuySwitchTradingAccount(tickerCode, "Regular")
    }

    private fun trackMarginPillSelected() {
        stockAnalyticManager.trackBuySwitchTradingAccount(tickerCode, "Margin")
    }

    private fun trackDTPillSelected() {
        stockAnalyticManager.trackBuySwitchTradingAccount(tickerCode, "Day Trading")
    }

    fun trackOpenDtActivationInProcessBottomSheet() {
        stockAnalyticManager.trackOpenDtActivationInProcessBottomSheet()
    }

    fun trackMTActivationBuyPage(isMTEligible: Boolean) {
        stockAnalyticManager.trackMTActivationBuyPage(isMTEligible)
    }

    /**
     * Fills the given model in place with the return percentage as text without the % sign, plus
     * the entry source.
     */
    fun trackBuyPageAnalytics(analyticsModel: CoreBuySellAnalytics) {
        analyticsModel.apply {
            pctPrice = stockInitData.returnPct.toPercent(2, true).replace("%", "")
            pageName = entryPointSource
        }
        stockAnalyticManager.trackViewBuyPage(analyticsModel)
    }

    /*
    * Track any failed get data request
    */
    fun handleFailedLoadData(throwable: Throwable, section: String) {
        // For HTTP errors the status code is sent as text; a missing response gives the string
        // "null" because of toString on a null Int.
        when (throwable) {
            is HttpException -> trackFailedLoadPage(section, throwable.localizedMessage.orEmpty(), throwable.response()?.code().toString())
            else -> trackFailedLoadPage(section, throwable.localizedMessage.orEmpty())
        }
    }

    /**
     * Every failure event carries the fixed page name "buy page" and this ticker.
     */
    private fun trackFailedLoadPage(eventLabel: String, failReason: String, errorCode: String? = null) {
        stockAnalyticManager.trackFailedLoadPage("buy page", tickerCode, failReason, errorCode, eventLabel)
    }

    fun trackClickTooltipModel(trackerModel: TrackClickTooltipModel) {
        stockAnalyticManager.trackClickTooltip("Buy Order Page", trackerModel, StockConfigHelper.MarketOrder.experimentName, StockConfigHelper.MarketOrder.variantName)
    }

    /**
     * With the feature on, returns true and increments the counter while it is below 3. For
     * example, a stored 2 becomes 3 and returns true, and the next call returns false. With the
     * feature off, it returns false and does not touch the counter.
     */
    private fun checkMarketOrderAdoptionCounter(): Boolean {
        return when {
            StockConfigHelper.MarketOrder.isMarketOrderEnabled() -> {
                val mMarketOrderAdoptionCounter = utilsManager.checkMarketOrderAdoptionCounter()
                if (mMarketOrderAdoptionCounter < 3) {
                    utilsManager.saveMarketOrderAdoptionCounter(mMarketOrderAdoptionCounter + 1)
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
