/*
 * Hosts the stock buy screen: it reads its launch settings from the fragment arguments, shows the
 * order-type tabs, and puts the matching order form into the content container. Control runs one
 * way: initView attaches the view to StockBuyPresenter and starts the page, the presenter calls
 * back through the StockBuyView methods, and each set…Mode method loads one child order fragment.
 * Tab taps and switchFragmentPage send the chosen type back to the presenter, which picks the next
 * mode. The host activity must implement BaseTradingActivityAction; it receives the header
 * subtitle, the auto-order flag, the order-type switch and the alerts that close the screen. The
 * tab list and the adapter share their order, so a position in one indexes the other.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buy

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick as setSafeClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.fragments.stock.MTNewBuyMarketOrder
import id.co.brasaren.base.layout.fragments.stock.ODTNewBuyMarketOrder
import id.co.brasaren.base.layout.fragments.stockMTBPBuySimulation.StockMTActivationBuySimulation
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.fragments.stock_mt_buy_auto_order.StockMTNewBuyAutoOrder
import id.co.brasaren.base.layout.fragments.stock_mt_buy_limit_order.StockMTNewBuyLimitOrder
import id.co.brasaren.base.layout.fragments.stock_odt_buy_limit_order.StockODTNewBuyLimitOrder
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabAdapter
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.layout.stock.helper.specialNotations.StockNotationAdapterHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingBuyFragmentAction
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerDTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerMTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.view.CustomStickyScrollView.provider.ScreenInfoProvider
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.tracker.TrackClickTooltipModel
import id.co.brasaren.core.stock.utils.StockConfigHelper
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment
import sen.com.stock.fragments.stockNewBuyAutoOrder.StockNewBuyAutoOrderFragment
import sen.com.stock.fragments.stockNewBuyLimitOrder.StockNewBuyLimitOrderFragment
import sen.com.stock.fragments.stockNewBuyMarketOrder.StockNewBuyMarketOrderFragment
import sen.com.stock.utils.StockUtils
import timber.log.Timber

/**
 * Serves as the presenter's view, as a buy-fragment action target for the child order forms, and
 * as the listener for the day-trade intro sheet, which reports a successful registration through
 * onSuccessRegisterOdt.
 */
class StockBuyFragment : BrasarenFragment(), BaseTradingBuyFragmentAction,
    StockDayTradeIntroBottomSheetFragment.OnRegisterListener , StockBuyView {

    @Inject
    lateinit var presenter : StockBuyPresenter

    /**
     * Factory for the day-trade limit-order form; it is given the stock data as a JSON string, not
     * as an object.
     */
    @Inject
    lateinit var stockODTNewBuyLimitOrder: StockODTNewBuyLimitOrder

    @Inject
    lateinit var stockODTNewBuyMarketOrder: ODTNewBuyMarketOrder


    /**
     * Factory for the margin buying-power simulation form; setMTBPSimulationMode passes it only
     * the price and the stock code.
     */
    @Inject
    lateinit var stockMTBPBuySimulation: StockMTActivationBuySimulation

    @Inject
    lateinit var stockMTNewBuyAutoOrder: StockMTNewBuyAutoOrder

    @Inject
    lateinit var stockMTNewBuyLimitOrder: StockMTNewBuyLimitOrder

    @Inject
    lateinit var stockMTNewBuyMarketOrder: MTNewBuyMarketOrder

    /**
     * Created in setupTabAdapter during initView, so showListTab and the tab-update methods must
     * not run before that.
     */
    private lateinit var tabAdapter: StockSellTabAdapter
    /**
     * Casts the host on first use, so a host that does not implement BaseTradingActivityAction
     * fails with a ClassCastException at that point, not when the fragment attaches.
     */
    private val parentActivity by lazy { requireActivity() as BaseTradingActivityAction }

    /**
     * Stays null unless affiliate data is present; handleRouteAndDeeplink fills it before initView
     * passes it to presenter.initPage.
     */
    private var initialPrice: Double? = null
    private var isAutoOrderActive : Boolean? = null
    /**
     * Keeps the same order as the adapter's items, because showListTab refills both from this
     * list; setSelectedTab and the update methods rely on that order when they turn an index here
     * into an adapter position.
     */
    private val visibleTab: MutableList<StockSellTabModel> = ArrayList()

    /**
     * Read from the arguments on first use and passed to presenter.initPage as the order type to
     * open first.
     */
    private val initialPageType: StockBuySellOrderType by lazy {
        val orderType = arguments?.getString(INITIAL_ORDER_TYPE)
        StockBuySellOrderType.findByKey(orderType)
    }

    private val affiliateData: StockAffiliateData? by lazy {
        arguments?.getParcelable(DEEPLINK_AFFILIATE_KEY)
    }

    private val autoOrderSource: String by lazy {
        arguments?.getString(AUTO_ORDER_SOURCE).orEmpty()
    }

    /**
     * A missing key gives Int.MIN_VALUE and missing arguments give 0, so only an id placed by
     * newInstance can be positive; showListTab hides the tab header only when the id is positive.
     */
    private val autoOrderId: Int by lazy {
        arguments?.getInt(AUTO_ORDER_ID, Int.MIN_VALUE).orZero()
    }

    private val autoOrderMode: String by lazy {
        arguments?.getString(AUTO_ORDER_MODE).orEmpty()
    }

    private val isAutoOrderAsDefault : Boolean by lazy {
        arguments?.getBoolean(IS_AUTO_ORDER_AS_DEFAULT,false) ?: false
    }

    private val tickerCode: String by lazy {
        arguments?.getString(TICKER_CODE).orEmpty()
    }

    private val entryPointExtra: String by lazy {
        arguments?.getString("ENTRY_POINT").orEmpty()
    }

    private val extraPageSource: String by lazy {
        arguments?.getString("SOURCE").orEmpty()
    }

    /**
     * A null value leaves the host's flag unchanged; the mode methods always pass a concrete
     * value, true for the auto-order modes and false otherwise.
     */
    private fun setAutoOrderActive(value : Boolean?){
        if (value == null) return
        parentActivity.setAutoOrderFlag(value)
    }

    /**
     * Set only by onSuccessRegisterOdt and held only in this instance, so a recreated fragment
     * starts again at false.
     */
    private var odtRegisterInProcess = false

    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent().inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_trading_buy_fragment
    }

    /**
     * The order matters: the view is attached before anything can call back into it, the tab
     * adapter exists before the presenter can call showListTab, and handleRouteAndDeeplink sets
     * initialPrice and the affiliate data before initPage reads them.
     */
    override fun initView() {
        setAutoOrderActive(isAutoOrderAsDefault)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setupTabAdapter()
        handleRouteAndDeeplink()
        presenter.setEntryPointSource(entryPointExtra)
        presenter.initPage(tickerCode, initialPrice, initialPageType, extraPageSource)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the KYC retry and the failed-load retry also call onReady, so they
        // re-run the same presenter step.
        presenter.onReady()
    }

    private fun setupTabAdapter() {
        // The adapter is given the screen width in pixels, so the tab sizes can depend on the
        // device width.
        tabAdapter = StockSellTabAdapter(ScreenInfoProvider(requireContext()).screenWidth)
        ViewUtils.setupHorizontalRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvTabs),
            tabAdapter
        )
        // Tabs whose model has no type ignore the tap; the true flag is passed to the presenter
        // for taps made by the user.
        tabAdapter.setOnItemClick { item, _ ->
            item.type?.let { presenter.onHandleEventTabSelected(it, true) }
        }
    }

    override fun showListTab(tabList: List<StockSellTabModel>) {
        // When a specific auto order is opened by id, the whole tab header is hidden and
        // visibleTab stays empty, so later index lookups in this class return -1.
        if (autoOrderId > 0) {
            hideHeaderView()
        } else {
            visibleTab.clear()
            visibleTab.addAll(tabList)
            tabAdapter.clear()
            tabAdapter.addItems(visibleTab)
        }
        // The tab loader is hidden in both branches, so it never stays up after the tab list
        // arrives.
        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.vTabsLoader))
    }

    /**
     * Example: MarketOrderMT selects the MT tab, while the host still receives MarketOrderMT
     * itself. If the mapped type has no visible tab, indexOfFirst returns -1 and that value is
     * passed on as the position.
     */
    override fun setSelectedTab(type: StockBuySellOrderType) {
        // Auto and market order types are shown under the tab of their base order type
        val selectedPosition = if (type == StockBuySellOrderType.AtoRegular ||
            type == StockBuySellOrderType.MarketOrderRegular
        ) {
            StockBuySellOrderType.Regular
        } else if (type == StockBuySellOrderType.AtoMT || type == StockBuySellOrderType.MarketOrderMT) {
            StockBuySellOrderType.MT
        } else if (type == StockBuySellOrderType.MarketOrderODT) {
            StockBuySellOrderType.ODT
        } else type

        val find = visibleTab.indexOfFirst {
            it.type == selectedPosition
        }

        tabAdapter.setSelectedPosition(find)

        // The host receives the original type, not the tab type, so it can tell a market or auto
        // order apart from a limit order.
        parentActivity.switchFragmentOrderType(type)
    }

    /**
     * Looks up the tab position in visibleTab and then edits the adapter's item at the same index,
     * which works only while both lists keep the same order. If no day-trade tab is shown, nothing
     * changes.
     */
    override fun updateDTTabInfo(updateMultiplierValue: Double) {
        val dtTabPosition = visibleTab.indexOfFirst {
            it.type == StockBuySellOrderType.ODT
        }

        if (dtTabPosition != -1) {
            val dtTab = tabAdapter.getItem(dtTabPosition)?.also {
                it.odtMultiplier = updateMultiplierValue
            }
            tabAdapter.updateItem(dtTab, dtTabPosition)
        }
    }

    /**
     * Matches either the MT or the AtoMT type, so the margin multiplier reaches that tab whichever
     * of the two types it carries.
     */
    override fun updateMTTabInfo(updateMultiplierValue: Double) {
        val marginTab = visibleTab.indexOfFirst {
            it.type == StockBuySellOrderType.MT || it.type == StockBuySellOrderType.AtoMT
        }

        if (marginTab != -1){
            val mtTab = tabAdapter.getItem(marginTab)?.also {
                it.mtMultiplier = updateMultiplierValue
            }
            tabAdapter.updateItem(mtTab, marginTab)
        }
    }

    /**
     * Shown as an error sheet with a single acknowledge button; no presenter call follows.
     */
    override fun showAtoDTNotAvailable() {
        BottomSheetError(requireContext())
            .withIllustration(R.drawable.v3_illustration_new_error_switch)
            .withTitle(R.string.STOCK_DAY_TRADE_ATO_NOT_AVAILABLE_TITLE)
            .withSubtitle(R.string.STOCK_DAY_TRADE_ATO_NOT_AVAILABLE_DESC)
            .withSingleActionButton(R.string.UNDERSTAND)
            .show()
    }

    /**
     * The colored range starts just after the price text and its space and stops one short of the
     * full length, leaving out the trailing space. Example: with a six-character price and a
     * fifteen-character full text, the range runs from 7 to 14. The color is chosen from the sign
     * of returnPct by StockUtils.getNumberColor.
     */
    override fun showSubtitle(name: String, price: Double, returnPct: Double) {
        val priceTxt = price.format(2)
        val returnTxt = returnPct.toPercent(2)
        val fullText = "$priceTxt ($returnTxt) "
        val coloredText = fullText.colorText(
            priceTxt.length + 1,
            fullText.length - 1,
            ContextCompat.getColor(requireContext(), StockUtils.getNumberColor(returnPct))
        )
        parentActivity.setHeaderSubTitle(coloredText)
    }

    override fun showErrorStockCodeRequired() {
       // fatalError comes from the base fragment; it is used when no stock code is available to
       // start the page.
       fatalError(getString(R.string.STOCK_ERROR_STOCK_CODE_REQUIRED))
    }

    /**
     * The only button retries by calling presenter.onReady again.
     */
    override fun showKYCError() {
        BrasarenPopUp(requireContext())
            .withDescription(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
            .withPositiveButton(
                R.string.GENERAL_BUTTON_KYC_SERVER_ERROR
            ) {
                presenter.onReady()
            }.show()
    }

    /**
     * The popup cannot be dismissed by tapping outside it, so the user must either open KYC
     * submission or close the whole buy screen.
     */
    override fun showUserNotKYC() {
        BrasarenPopUp(requireContext())
            .withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
            .withImage(R.drawable.img_please_kyc)
            .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
            .withPositiveButton(
                R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE
            ) {
                navigateToSubmitKYC("buy page")
            }
            .isCancelable(false)
            .withNegativeButton(
                R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE
            ) {
                parentActivity.finish()
            }
            .show()
    }

    /**
     * Both KYC end states, rejected and still verifying, close the screen through the host after
     * the user acknowledges the message.
     */
    override fun showContactCS() {
        parentActivity.showAlertAndFinish(
            getString(R.string.GENERAL_MESSAGE_KYC_REJECTED), R.string.BACK
        )
    }

    override fun showUserKYCVerifying() {
        parentActivity.showAlertAndFinish(
            getString(R.string.GENERAL_MESSAGE_KYC_VERIFYING), R.string.BACK
        )
    }

    override fun stockAlertOrBack(
        message: String,
        buttonPositive: Int,
        onPositive: () -> Unit
    ) {
        parentActivity.showAlertOrBack(message, buttonPositive, onPositive)
    }

    override fun showAlertAndFinish(message: String, buttonPositive: Int) {
       parentActivity.showAlertAndFinish(message, buttonPositive)
    }

    /**
     * A ViewStub leaves the view tree once it is inflated, so its parent becomes null. The parent
     * check means only the first call for a given stub inflates it and sets the text; later calls
     * do nothing.
     */
    override fun showWarningText(
        view: ViewStub?,
        warningText: SpannableStringBuilder,
        onClick: ((View) -> Unit)?
    ) {
        try {
            if (view?.parent != null) {
                view.inflate().run {
                    ViewUtils.visible(this)

                    // The click handler is attached only when onClick is non-null; it goes through
                    // the safe-click helper imported as setSafeClick.
                    findViewById<TextView>(R.id.vWarning)?.run {
                        text = warningText
                        onClick?.let { setSafeClick(it) }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while inflating or binding is logged at debug level and not rethrown, so
            // the screen continues without the warning. The tag is used only when LogWrapper
            // reports that it is set.
            val logTag = LogWrapper.tag("sellPageActivity-showWarningText")
            val logMessage: String? = null
            val cleanMessage = logMessage.cleanPercentageToEscapeFormatter()
            if (logTag.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logTag)).d(e, cleanMessage)
            } else {
                Timber.d(e, cleanMessage)
            }
        }
    }

    /**
     * The container is hidden when the list is empty, but the adapter is set up in both cases.
     * This overload works on a view supplied by the caller, while the list-only overload further
     * down hands the notations to the host.
     */
    override fun showSpecialNotations(view: View, notations: List<StockNotationModel>) {
        ViewUtils.visibleOrGone(notations.isNotEmpty(), view)

        val rvNotations = view.findViewById<RecyclerView>(R.id.rvNotations)
        val txNote = view.findViewById<TextView>(R.id.txNote)

        StockNotationAdapterHelper.setupNotationAdapter(
            requireContext(),
            rvNotations,
            notations,
            txNote
        )
    }

    /**
     * The retry button runs presenter.onReady again; the host decides whether the user can instead
     * go back.
     */
    override fun onFailedInitBuyPage(message: String) {
        parentActivity.showAlertOrBack(message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    /**
     * Every set…Mode method follows the same steps: it sets the host's auto-order flag, tracks the
     * page view with an order-kind label, and replaces the content of vContent with one order
     * form. They read stockInitData, tempLot and odtMultiplier from the presenter when they are
     * called, so the form gets the values the presenter holds at that moment.
     */
    override fun setRegularMode() {
        setAutoOrderActive(false)
        presenter.trackViewRegularOrderPage("Limit Order")

        loadFragment(
            fragment = StockNewBuyLimitOrderFragment.newInstance(
                presenter.stockInitData,
                presenter.stockInitData.price,
                presenter.affiliateData,
                entryPointExtra,
                presenter.tempLot,
                presenter.odtMultiplier
            ),
            containerId = R.id.vContent
        )
    }

    /**
     * Only the two auto-order modes pass the auto-order source, id and mode from the arguments;
     * the id here is the same value showListTab checks.
     */
    override fun setRegularATOMode() {
        setAutoOrderActive(true)
        presenter.trackViewRegularOrderPage("Auto Order")

        loadFragment(
            fragment = StockNewBuyAutoOrderFragment.newInstance(
                presenter.stockInitData, autoOrderSource, autoOrderId, autoOrderMode
            ),
            containerId = R.id.vContent
        )
    }

    override fun setRegularMarketOrderMode() {
        setAutoOrderActive(false)
        presenter.trackViewRegularOrderPage("Market Order")

        // Unlike the limit form, the market form gets no price, affiliate data or day-trade
        // multiplier.
        loadFragment(
            fragment = StockNewBuyMarketOrderFragment.newInstance(
                initialData = presenter.stockInitData,
                entryPoint = entryPointExtra,
                initialLot = presenter.tempLot
            ),
            containerId = R.id.vContent
        )
    }

    /**
     * The day-trade and margin forms come from injected factories and receive the stock data
     * serialized to JSON with GsonUtils. The multiplier falls back to zero when the presenter has
     * none.
     */
    override fun setODTMode() {
        setAutoOrderActive(false)
        presenter.trackViewDTOrderPage("Limit Order")

        loadFragment(
            fragment = stockODTNewBuyLimitOrder.createFragment(
                initialData = GsonUtils.toJson(presenter.stockInitData),
                entryPoint = entryPointExtra,
                initialLot = presenter.tempLot,
                dtMultiplier = presenter.odtMultiplier.orZero().toDouble()
            ),
            containerId = R.id.vContent
        )
    }

    override fun setODTMarketOrderMode() {
        setAutoOrderActive(false)
        presenter.trackViewDTOrderPage("Market Order")

        loadFragment(
            fragment = stockODTNewBuyMarketOrder.createFragment(
                initialData = GsonUtils.toJson(presenter.stockInitData),
                entryPoint = entryPointExtra,
                initialLot = presenter.tempLot,
                dtMultiplier = presenter.odtMultiplier.orZero().toDouble()
            ),
            containerId = R.id.vContent
        )
    }

    override fun setMTMode() {
        setAutoOrderActive(false)
        presenter.trackViewMarginOrderPage("Limit Order")

        loadFragment(
            fragment = stockMTNewBuyLimitOrder.createFragment(
                initialData = GsonUtils.toJson(presenter.stockInitData),
                entryPoint = entryPointExtra,
                initialLot = presenter.tempLot
            ),
            containerId = R.id.vContent
        )
    }

    /**
     * In this mode the auto-order source is passed as the factory's entryPointExtra, not the
     * page's ENTRY_POINT argument.
     */
    override fun setMTATOMode() {
        setAutoOrderActive(true)
        presenter.trackViewMarginOrderPage("Auto Order")

        loadFragment(
            fragment = stockMTNewBuyAutoOrder.createFragment(
                initialData = GsonUtils.toJson(presenter.stockInitData),
                entryPointExtra = autoOrderSource,
                orderId = autoOrderId,
                autoOrderMode = autoOrderMode
            ),
            containerId = R.id.vContent
        )
    }

    override fun setMTMarketOrderMode() {
        setAutoOrderActive(false)
        presenter.trackViewMarginOrderPage("Market Order")

        loadFragment(
            fragment = stockMTNewBuyMarketOrder.createFragment(
                initialData = GsonUtils.toJson(presenter.stockInitData),
                entryPoint = entryPointExtra,
                initialLot = presenter.tempLot
            ),
            containerId = R.id.vContent
        )
    }

    /**
     * This mode records no page-view event, unlike the other modes; the simulation is seeded only
     * with the current price and the stock code.
     */
    override fun setMTBPSimulationMode() {
        setAutoOrderActive(false)
        loadFragment(
            fragment = stockMTBPBuySimulation.createFragment(
                initialMarketPrice = presenter.stockInitData.price,
                initialStockCode = presenter.stockInitData.code
            ),
            containerId = R.id.vContent
        )
    }

    /**
     * This mode shows a bottom sheet and loads no form into vContent. The learn-more button tracks
     * the event with false, opens the on-boarding screen and closes the sheet; the other button
     * only closes it.
     */
    override fun setMTUSPIllustrationMode() {
        setAutoOrderActive(false)
        BrasarenBottomSheet(requireContext())
            .roundingTopCorner()
            .withCustomPadding(0)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomView(R.layout.mt_activation_state_bottom_sheet) { view, dialog ->
                view.findButton(R.id.btnLearnMore)?.setSafeClick {
                    presenter.trackMTActivationBuyPage(false)
                    openActivity("mt_on_boarding_home")
                    dialog?.dismiss()
                }
                view.findButton(R.id.btnDismiss)?.setSafeClick {
                    dialog?.dismiss()
                }
            }
            .show()
    }

    /**
     * The loaders and the content container are toggled together, so only one of them is visible;
     * successLoadContent reverses these steps.
     */
    override fun showContentLoader() {
        ViewUtils.visible(
            requireView().findViewById<ShimmerFrameLayout>(R.id.vContentLoader),
            requireView().findViewById<ShimmerFrameLayout>(R.id.vTabsLoader)
        )
        ViewUtils.gone(requireView().findViewById<FragmentContainerView>(R.id.vContent))
    }

    override fun successLoadContent() {
        ViewUtils.gone(
            requireView().findViewById<ShimmerFrameLayout>(R.id.vContentLoader),
            requireView().findViewById<ShimmerFrameLayout>(R.id.vTabsLoader)
        )
        ViewUtils.visible(requireView().findViewById<FragmentContainerView>(R.id.vContent))
    }

    /**
     * After a successful registration in this instance, the intro sheet is replaced by the waiting
     * sheet, so the user cannot start registering a second time. The tag is built from the class
     * name to identify the sheet in childFragmentManager.
     */
    override fun showOdtIntroBoS() {
        if(odtRegisterInProcess) {
            showOdtWaitingBoS()
            return
        }
        StockDayTradeIntroBottomSheetFragment.newInstance(this)
            .show(childFragmentManager, "${javaClass.name}_ODTIntro")
    }

    /**
     * The second callback opens the FAQ screen. Opening the sheet is tracked each time, whether it
     * comes from the intro redirect or from a fresh registration.
     */
    override fun showOdtWaitingBoS() {
        requireContext().openBottomSheetODTWaiting({

        }){
            startActivity("faq")
        }
        presenter.trackOpenDtActivationInProcessBottomSheet()
    }

    override fun smoothScrollToTop() {

    }

    override fun setOrderBookAction(onValueUpdateListener: StockTradingInfoListener.OnValueUpdatedListener?, onTopBidAndAskListener: StockTradingInfoListener.OnTopBidAndAskListener?) {

    }

    override fun setOnCashBPResult(
        onBuyingPowerResult: (BuyPowerViewParam) -> Unit,
        onError: (Throwable) -> Unit
    ) {

    }

    override fun setOnDTBPResult(
        onBuyingPowerResult: (BuyPowerDTViewParam) -> Unit,
        onError: (Throwable) -> Unit
    ) {

    }

    override fun setOnMTBPResult(
        onBuyingPowerResult: (BuyPowerMTViewParam) -> Unit,
        onError: (Throwable) -> Unit
    ) {

    }

    override fun setBuyButton(buttonTitle: String?, isEnabled: Boolean?) {

    }

    override fun hideWarningText() {

    }

    override fun setOnBuyButtonClicked(onClick: () -> Unit) {

    }

    override fun showCashAndLoanSection(
        show: Boolean,
        cashUsed: String?,
        totalLoan: String?
    ) {

    }

    /**
     * Hides the whole tab header; showListTab calls this when a specific auto order is opened by
     * id.
     */
    override fun hideHeaderView() {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vHeader))
    }

    /**
     * Child order forms report lot changes here; the presenter stores them, and later mode
     * switches read the value back through presenter.tempLot.
     */
    override fun onOrderLotUpdated(lot: Int) {
        presenter.onLotUpdated(lot)
    }

    /**
     * Only affiliate arguments have an effect here: the price is stored for initPage, and a new
     * StockAffiliateData with a non-null stock code goes to the presenter. Without affiliate data,
     * initialPrice stays null.
     */
    private fun handleRouteAndDeeplink() {
        affiliateData?.let {
            initialPrice = it.price
            val invitedByCode = it.affiliateId
            presenter.setAffiliateData(
                StockAffiliateData(
                    it.stockCode.orEmpty(),
                    initialPrice,
                    invitedByCode
                )
            )
        }
    }

    /**
     * Each known type is tracked under its order family (regular, day trade or margin) with a
     * limit, auto or market label. Other types skip tracking but are still passed to the
     * presenter.
     */
    override fun switchFragmentPage(selectedPageType: StockBuySellOrderType) {
        when(selectedPageType) {
            StockBuySellOrderType.Regular -> presenter.trackSelectRegular("Limit Order")
            StockBuySellOrderType.AtoRegular -> presenter.trackSelectRegular("Auto Order")
            StockBuySellOrderType.MarketOrderRegular -> presenter.trackSelectRegular("Market Order")
            StockBuySellOrderType.ODT -> presenter.trackSelectDT("Limit Order")
            StockBuySellOrderType.MarketOrderODT -> presenter.trackSelectDT("Market Order")
            StockBuySellOrderType.MT -> presenter.trackSelectMargin("Limit Order")
            StockBuySellOrderType.AtoMT -> presenter.trackSelectMargin("Auto Order")
            StockBuySellOrderType.MarketOrderMT -> presenter.trackSelectMargin("Market Order")
            else -> {}
        }
        presenter.onHandleEventTypeSelected(selectedPageType)
    }

    /**
     * The tracker model is generic, so it is tracked only when it is a TrackClickTooltipModel; any
     * other type only opens the sheet.
     */
    override fun <T> showTradeTooltip(trackerModel: T, warningText: Int?) {

        if(trackerModel is TrackClickTooltipModel) {
            presenter.trackClickTooltipModel(trackerModel)
        }

        BottomSheetPlain(requireContext())
            .withTitle(R.string.stock_trade_order_type_tooltip)
            .withCustomView(R.layout.bottom_sheet_trade_type_info) { view, bottomSheet ->
                warningText?.let {
                    view.findTextView(R.id.tvWarning)?.let { warningTv ->
                        ViewUtils.visible(warningTv)
                        warningTv.text = getString(warningText)
                    }
                }
                // The market-order explanation row follows the remote market-order switch, so the
                // tooltip does not describe a market order when that feature is turned off.
                view.findView(R.id.vMarketOrder)?.let {
                    ViewUtils.visibleOrGone(
                        StockConfigHelper.MarketOrder.isMarketOrderEnabled(),
                        it
                    )
                }
            }
            .withCloseButton()
            .withSingleActionButton(
                stringRes = R.string.UNDERSTAND
            )
            .show()
    }

    override fun showBuyPriceCriteriaInfo() {
        BottomSheetPlain(requireContext())
            .withTitle(R.string.AUTO_TRADE_BUY_CRITERIA)
            .withCloseButton()
            .withCustomView(R.layout.bottom_sheet_plain_default_layout) { view, _ ->
                view.findTextView(R.id.tvDefaultText)?.let {
                    it.text = getString(R.string.TOOLTIP_AUTO_TRADE_BUY_DESC_PRICE)
                }
            }
            .withSingleActionButton(
                stringRes = R.string.UNDERSTAND
            )
            .show()
    }

    /**
     * Only CoreBuySellAnalytics models are forwarded; any other type is ignored without an error.
     */
    override fun <T> trackViewBuyPage(analyticsModel: T) {
        if (analyticsModel is CoreBuySellAnalytics) {
            presenter.trackBuyPageAnalytics(analyticsModel)
        }
    }

    /**
     * Works like showTradeTooltip: the tracker model is tracked only when it is a
     * TrackClickTooltipModel, then a fixed info sheet is shown.
     */
    override fun <T> showTotalEstimationInfo(trackerModel: T) {
        if (trackerModel is TrackClickTooltipModel) {
            presenter.trackClickTooltipModel(trackerModel)
        }

        BottomSheetPlain(requireContext())
            .withTitle(R.string.STOCK_MARKET_ORDER_TOTAL_ESTIMATION_INFO_TITLE)
            .withCloseButton()
            .withCustomView(R.layout.bottom_sheet_plain_default_layout) { view, _ ->
                view.findTextView(R.id.tvDefaultText)?.let {
                    it.text = getString(R.string.STOCK_MARKET_ORDER_TOTAL_ESTIMATION_INFO_DESC)
                }
            }
            .withSingleActionButton(
                stringRes = R.string.UNDERSTAND
            )
            .show()
    }

    /**
     * Child forms report load failures here, and the presenter handles them together with the
     * event label.
     */
    override fun trackFailedLoadData(throwable: Throwable, eventLabel: String) {
        presenter.handleFailedLoadData(throwable, eventLabel)
    }


    /**
     * Stores the cross-sell flag on the presenter so later presenter steps can read it.
     */
    override fun setDtCrossSell(isDtCrossSell: Boolean) {
        presenter.dtCrossSell = isDtCrossSell
    }

    /**
     * The popup cannot be cancelled from outside; the negative button only closes it, while the
     * positive button opens the referral screen.
     */
    override fun showFirstBuyConfetti() {
        BrasarenPopUp(requireContext())
            .isCancelable(false)
            .withImage(R.drawable.img_promo_referral_rev_2)
            .withTitle(R.string.STOCK_TRANSACTION_POPUP_PROMO_TITLE)
            .withDescription(R.string.STOCK_TRANSACTION_POPUP_PROMO_DESC)
            .withNegativeButton(R.string.STOCK_TRANSACTION_POPUP_PROMO_BTN_NEGATIVE)
            .withPositiveButton(R.string.STOCK_TRANSACTION_POPUP_PROMO_BTN_POSITIVE) {
                openActivity("referral")
            }
            .show()
    }

    /**
     * An empty list is not forwarded, so the host keeps whatever notations it was showing before.
     */
    override fun showSpecialNotations(notations: List<StockNotationModel>) {
        if (notations.isNotEmpty())
            parentActivity.setSpecialNotations(notations)
    }

    /**
     * Marks registration as in progress before showing the waiting sheet, so any later request for
     * the intro sheet also shows the waiting sheet.
     */
    override fun onSuccessRegisterOdt() {
        odtRegisterInProcess = true
        showOdtWaitingBoS()
    }

    companion object {

        /**
         * These keys are private and shared by newInstance and the lazy readers above; the
         * entry-point and source keys are written as literals in both places and must stay
         * identical.
         */
        private const val INITIAL_ORDER_TYPE = "initial_order_type"
        private const val DEEPLINK_AFFILIATE_KEY = "deeplink_key"
        private const val AUTO_ORDER_SOURCE = "auto_order_source"
        private const val AUTO_ORDER_MODE = "auto_order_mode"
        private const val AUTO_ORDER_ID = "auto_order_id"
        private const val TICKER_CODE = "ticker_code"
        private const val IS_AUTO_ORDER_AS_DEFAULT = "is_auto_order_as_default"

        /**
         * Builds the arguments bundle that the lazy properties read on first use; arguments set
         * here are in place before the fragment is attached. isAutoOrderAsDefault has a default
         * value, but since it comes before parameters without defaults, callers must name those
         * later arguments to leave it out.
         */
        fun newInstance(
            tickerCode : String,
            isAutoOrderAsDefault : Boolean = false,
            autoOrderSource: String,
            autoOrderId: Int,
            autoOrderMode: String,
            initialOrderType: String,
            affiliate: StockAffiliateData?,
            entryPoint: String,
            pageSource : String
        ): StockBuyFragment {
            val fragment = StockBuyFragment()
            val bundle = Bundle()
            bundle.putString(TICKER_CODE,tickerCode)
            bundle.putBoolean(IS_AUTO_ORDER_AS_DEFAULT,isAutoOrderAsDefault)
            bundle.putString(AUTO_ORDER_SOURCE, autoOrderSource)
            bundle.putInt(AUTO_ORDER_ID, autoOrderId)
            bundle.putString(AUTO_ORDER_MODE, autoOrderMode)
            bundle.putString(INITIAL_ORDER_TYPE, initialOrderType)
            // A null affiliate is stored as null, so affiliateData is null and
            // handleRouteAndDeeplink does nothing.
            bundle.putParcelable(DEEPLINK_AFFILIATE_KEY, affiliate)
            bundle.putString("ENTRY_POINT", entryPoint)
            bundle.putString("SOURCE", pageSource)
            fragment.arguments = bundle
            return fragment
        }
    }
}
