/*
 * Runs the stock buy screen: a top row of regular and day-trade tabs, a cash/margin sub menu under
 * the regular tab, a content slot (vContent) that holds one order-entry fragment at a time, and a
 * trading-info panel (flTradingInfo). It is the StockBuyV2View of StockBuyV2Presenter, attached in
 * initView just before initPage is called with the ticker, an optional deeplink price, the initial
 * order type and the page source. The set...Mode methods load the order-entry fragment for each
 * account and order type, and the show, hide and update methods drive tabs, loaders and dialogs.
 * The hosting activity, cast to BaseTradingActivityAction, receives the auto-order flag, header
 * subtitle, notations and alerts. Buying-power callbacks and order-book listeners are stored in
 * fields, and later results are forwarded to whatever was stored last.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import id.co.brasaren.base.android.formatUS
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.extentions.safeInflate
import id.co.brasaren.base.layout.fragments.stock.MTActivationBuySimulationV2
import id.co.brasaren.base.layout.fragments.stock.MTBuyAutoV2
import id.co.brasaren.base.layout.fragments.stock.MTBuyLimitV2
import id.co.brasaren.base.layout.fragments.stock.MTBuyMarketV2
import id.co.brasaren.base.layout.fragments.stock.ODTBuyLimitV2
import id.co.brasaren.base.layout.fragments.stock.ODTBuyMarketV2
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs.OrderBookConfig
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs.RunningTradeConfig
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener.OnTopBidAndAskListener
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener.OnValueUpdatedListener
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoTab
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.layout.stock.helper.specialNotations.StockNotationAdapterHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingBuyFragmentAction
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerDTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerMTViewParam
import id.co.brasaren.base.layout.stock.model.viewparam.BuyPowerViewParam
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.layout.utils.PopupUtils
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.model.tracker.TrackClickTooltipModel
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.buy.atoV2.CashBuyAutoV2Fragment
import sen.com.stock.fragments.buy.limitV2.CashBuyLimitV2Fragment
import sen.com.stock.fragments.buy.marketV2.CashBuyMarketV2Fragment
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment
import sen.com.stock.utils.StockUtils

class StockBuyV2Fragment : BrasarenFragment(), StockBuyV2View, BaseTradingBuyFragmentAction,
    StockDayTradeIntroBottomSheetFragment.OnRegisterListener {

    private var isAutoOrderActive: Boolean? = null
    /**
     * Null unless an affiliate deeplink supplies a price. It is set by handleRouteAndDeeplink and
     * read by presenter.initPage, so it must be assigned before initPage runs.
     */
    private var initialPrice: Double? = null

    @Inject
    lateinit var stockTradingInfo: StockTradingInfoTab

    /**
     * Factories that build the day-trade, margin and margin-simulation order fragments. Each takes
     * the stock data as a JSON string instead of the object.
     */
    @Inject
    lateinit var stockODTNewBuyLimitOrder: ODTBuyLimitV2

    @Inject
    lateinit var stockODTNewBuyMarketOrder: ODTBuyMarketV2

    @Inject
    lateinit var stockMTNewBuyLimitOrder: MTBuyLimitV2

    @Inject
    lateinit var stockMTNewBuyMarketOrder: MTBuyMarketV2

    @Inject
    lateinit var stockMTNewBuyAutoOrder: MTBuyAutoV2

    @Inject
    lateinit var presenter: StockBuyV2Presenter

    @Inject
    lateinit var stockMTBPBuySimulation: MTActivationBuySimulationV2

    /**
     * Throws ClassCastException on first use if the host activity does not implement
     * BaseTradingActivityAction, so this fragment can only live in such an activity.
     */
    private val parentActivity: BaseTradingActivityAction by lazy {
        requireActivity() as BaseTradingActivityAction
    }

    /**
     * The argument string may be null when it was never passed; findByKey receives it unchanged
     * and decides which type that maps to.
     */
    private val initialPageType by lazy {
        StockBuySellOrderType.findByKey(
            arguments?.getString(INITIAL_ORDER_TYPE)
        )
    }

    /**
     * Read without an API-level check. initView reads the same key again with the typed
     * getParcelable on API 33 and above to set isFromAffiliate.
     */
    private val affiliateData: StockAffiliateData? by lazy {
        arguments?.getParcelable(DEEPLINK_AFFILIATE_KEY)
    }

    private val autoOrderSource: String by lazy {
        arguments?.getString(AUTO_ORDER_SOURCE).orEmpty()
    }

    /**
     * If the fragment has no arguments bundle the result is 0 via orZero. If the bundle exists but
     * lacks the key, getInt returns the Int.MIN_VALUE default, so the two cases can be told apart.
     */
    private val autoOrderId: Int by lazy {
        arguments?.getInt(AUTO_ORDER_ID, Int.MIN_VALUE).orZero()
    }

    private val autoOrderMode: String by lazy {
        arguments?.getString(AUTO_ORDER_MODE).orEmpty()
    }

    private val isAutoOrderAsDefault: Boolean by lazy {
        arguments?.getBoolean(IS_AUTO_ORDER_AS_DEFAULT, false) ?: false
    }

    private val tickerCode: String by lazy {
        arguments?.getString(TICKER_CODE).orEmpty()
    }

    /**
     * The literal keys "ENTRY_POINT" and "SOURCE" must match the ones written in newInstance,
     * since no shared constant ties them together.
     */
    private val entryPointExtra: String by lazy {
        arguments?.getString("ENTRY_POINT").orEmpty()
    }

    private val extraPageSource: String by lazy {
        arguments?.getString("SOURCE").orEmpty()
    }

    /**
     * Buying-power callbacks, one result and one error handler for each of cash, margin and
     * day-trade. They are null until the matching setOn...BPResult call. The push... methods
     * invoke them, and a push made while a slot is null is dropped.
     */
    private var onCashBuyingPowerResult: ((BuyPowerViewParam) -> Unit)? = null
    private var onMTBuyingPowerResult: ((BuyPowerMTViewParam) -> Unit)? = null
    private var onDTBuyingPowerResult: ((BuyPowerDTViewParam) -> Unit)? = null
    private var onCashBuyingPowerError: ((Throwable) -> Unit)? = null
    private var onMTBuyingPowerError: ((Throwable) -> Unit)? = null
    private var onDTBuyingPowerError: ((Throwable) -> Unit)? = null

    /**
     * True for both the EDIT and CLONE modes, compared by enum name. Any other string, including
     * an empty one, means a new auto order. When true, setupATOEditMode hides the tabs and
     * showRegularMenuSection keeps the sub menu hidden.
     */
    private val isATOEditMode: Boolean
        get() = autoOrderMode == AutoTradeEnum.AutoTradeTransactionMode.EDIT.name ||
                autoOrderMode == AutoTradeEnum.AutoTradeTransactionMode.CLONE.name

    /**
     * Order-book listeners set through setOrderBookAction. The wrappers built in initTradingInfo
     * read these fields on every event, so replacing them reroutes events without rebuilding the
     * trading-info panel.
     */
    private var onValueUpdateListener: OnValueUpdatedListener? = null
    private var onTopBidAndAskListener: OnTopBidAndAskListener? = null
    /**
     * Set once in initView when the arguments carry affiliate data. While true, order-book top
     * bid/ask events neither overwrite the stock price nor reach onTopBidAndAskListener.
     */
    private var isFromAffiliate = false

    override fun contentView(): Int = R.layout.stock_trading_buy_v2_fragment

    /**
     * The order of steps matters. handleRouteAndDeeplink must set initialPrice before initPage
     * reads it. The click handlers are bound before initPage so the presenter's first state
     * changes find them in place. setEntryPointSource is called before initPage so the page load
     * can use the source.
     */
    override fun initView() {
        arguments?.let {
            // On API 33 and above the typed overload is used. Below that, the value is fetched
            // untyped and safe-cast, so a value of another type is treated as no affiliate.
            val affiliate = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(DEEPLINK_AFFILIATE_KEY, StockAffiliateData::class.java)
            } else {
                it.getParcelable<Parcelable>(DEEPLINK_AFFILIATE_KEY) as? StockAffiliateData
            }
            if (affiliate != null) {
                isFromAffiliate = true
            }
        }

        // Pushes the argument's default to the activity before any mode is chosen. Each set...Mode
        // method later overwrites the flag with its own value.
        setAutoOrderActive(isAutoOrderAsDefault)

        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setupATOEditMode()
        handleRouteAndDeeplink()
        initRegularSubMenuButtons()
        initTabs()
        presenter.setEntryPointSource(entryPointExtra)
        presenter.initPage(
            tickerCode,
            initialPrice,
            initialPageType,
            extraPageSource
        )
    }

    /**
     * initPage is called only once from initView, but onReady runs on every resume. The KYC retry
     * popup and onFailedInitBuyPage also call onReady to retry.
     */
    override fun onResume() {
        super.onResume()
        presenter.onReady()
    }

    /**
     * Changes only the tab and sub-menu visuals, then tells the activity to switch order type. The
     * activity is told even for types matched by the else branch, which leave the visuals as they
     * are. For example, AtoMT selects the regular tab and the margin button.
     */
    override fun setSelectedTab(type: StockBuySellOrderType) {
        when (type) {
            StockBuySellOrderType.Regular,
            StockBuySellOrderType.AtoRegular,
            StockBuySellOrderType.MarketOrderRegular -> {
                selectRegularTab()
                selectRegularCashButton()
            }

            StockBuySellOrderType.MT,
            StockBuySellOrderType.AtoMT,
            StockBuySellOrderType.MarketOrderMT -> {
                selectRegularTab()
                selectRegularMarginButton()
            }

            StockBuySellOrderType.ODT,
            StockBuySellOrderType.MarketOrderODT -> {
                selectDayTradeTab()
            }

            else -> {}
        }
        parentActivity.switchFragmentOrderType(type)
    }

    override fun showAtoDTNotAvailable() {
        BottomSheetError(requireContext())
            .withIllustration(R.drawable.v3_illustration_new_error_switch)
            .withTitle(R.string.STOCK_DAY_TRADE_ATO_NOT_AVAILABLE_TITLE)
            .withSubtitle(R.string.STOCK_DAY_TRADE_ATO_NOT_AVAILABLE_DESC)
            .withSingleActionButton(R.string.UNDERSTAND)
            .show()
    }

    /**
     * Builds "price (percent) " and colours only the bracketed part by the return's sign. For
     * example, if priceText is "100.00" (length 6) and the percent text is "2.50%", result is
     * "100.00 (2.50%) " (length 15). The colour range then runs from 7, the '(' index, to 14, the
     * trailing space's index, so the price keeps its default colour.
     */
    override fun showSubtitle(
        name: String,
        price: Double,
        returnPct: Double
    ) {
        val priceText = price.format(2)
        val result = "$priceText (${returnPct.toPercent(2)}) "
        val resultSpannable = priceText.length.let { start ->
            result.colorText(start + 1, result.length - 1,
                ContextCompat.getColor(requireContext(), StockUtils.getNumberColor(returnPct))
            )
        }
        parentActivity.setHeaderSubTitle(resultSpannable)
    }

    override fun showErrorStockCodeRequired() {
        var error = getString(R.string.STOCK_ERROR_STOCK_CODE_REQUIRED)
        fatalError(error)
    }

    override fun showKYCError() {
        BrasarenPopUp(requireContext())
            .withDescription(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
            .withPositiveButton(R.string.GENERAL_BUTTON_KYC_SERVER_ERROR) { presenter.onReady() }
            .show()
    }

    override fun showUserNotKYC() {
        BrasarenPopUp(requireContext())
            .withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
            .withImage(R.drawable.img_please_kyc)
            .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
            .withPositiveButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE) {
                navigateToSubmitKYC("buy page")
            }
            .isCancelable(false)
            .withNegativeButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE) {
                parentActivity.finish()
            }
            .show()
    }

    override fun showContactCS() {
        parentActivity.showAlertAndFinish(getString(R.string.GENERAL_MESSAGE_KYC_REJECTED), R.string.BACK)
    }

    override fun showUserKYCVerifying() {
        parentActivity.showAlertAndFinish(getString(R.string.GENERAL_MESSAGE_KYC_VERIFYING), R.string.BACK)
    }

    override fun stockAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit) {
        parentActivity.showAlertOrBack(message, buttonPositive, onPositive)
    }

    override fun showAlertAndFinish(message: String, buttonPositive: Int) {
        parentActivity.showAlertAndFinish(message, buttonPositive)
    }

    /**
     * Uses the tvWarning view in the fragment's own layout. When onClick is null no new click
     * handler is attached.
     */
    override fun showWarningText(
        view: ViewStub?,
        warningText: SpannableStringBuilder,
        onClick: ((View) -> Unit)?
    ) {
        requireView().findViewById<TextView>(R.id.tvWarning)
            .apply {
                text = warningText
                onClick?.let {
                    this.onClick(it)
                }
                ViewUtils.visible(this)
            }
    }

    /**
     * Resets the text to "-" and hides the view, so stale warning text is not shown if it is made
     * visible again without new text.
     */
    override fun hideWarningText() {
        requireView().findViewById<TextView>(R.id.tvWarning)
            .apply {
                text = "-"
                ViewUtils.gone(this)
            }
    }

    /**
     * An empty list changes nothing: the activity is not told and nothing is hidden. The notation
     * list is set up only when safeInflate returns a view. vMiddleNotice and the inflated view are
     * made visible together.
     */
    override fun showSpecialNotations(notations: List<StockNotationModel>) {
        if (notations.isNotEmpty()) {
            parentActivity.setSpecialNotations(notations)
            requireView().findViewById<ViewStub>(R.id.vNotationsStub)
                .safeInflate()?.let { it ->
                    ViewUtils.visible(
                        requireView()
                            .findViewById<LinearLayoutCompat>(R.id.vMiddleNotice), it
                    )
                    val rvNotations = it.findViewById<RecyclerView>(R.id.rvNotations)
                    val txNote = it.findViewById<TextView>(R.id.txNote)
                    StockNotationAdapterHelper.setupNotationAdapter(
                        requireContext(),
                        rvNotations,
                        notations,
                        txNote
                    )
                }
        }
    }

    override fun showSpecialNotations(view: View, notations: List<StockNotationModel>) {
        // empty
    }

    /**
     * Like showSpecialNotations, this acts only when safeInflate returns a view. Tapping the
     * inflated view opens the accelerated-board tooltip.
     */
    override fun showAcceleratedBoard() {
        requireView().findViewById<ViewStub>(R.id.vAccBoardStub)
            .safeInflate()?.let {
                ViewUtils.visible(requireView().findViewById<LinearLayoutCompat>(R.id.vMiddleNotice), it)
                it.onClick {
                    PopupUtils.popupTooltip(
                        requireContext(),
                        R.string.STOCK_DETAILS_POPUP_ACC_BOARD_TITLE,
                        R.string.STOCK_DETAILS_POPUP_ACC_BOARD_DESC
                    )
                }
            }
    }

    override fun hideHeaderView() {
        // do nothing..
    }

    override fun showCashAndLoanSection(
        show: Boolean,
        cashUsed: String?,
        totalLoan: String?
    ) {
        // do nothing..
    }

    /**
     * The TRY_AGAIN action re-runs presenter.onReady, the same entry point used on resume.
     */
    override fun onFailedInitBuyPage(message: String) {
        parentActivity.showAlertOrBack(message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    /**
     * Each set...Mode method follows the same pattern. It sets the activity's auto-order flag,
     * sends a view event, shows or hides the regulator footer, and replaces vContent with the
     * inner fragment. The cash limit fragment also gets the deeplink affiliate data and the
     * day-trade multiplier stored in the presenter.
     */
    override fun setRegularMode() {
        setAutoOrderActive(false)
        presenter.trackViewRegularOrderPage("Limit Order")
        ViewUtils.visible(requireView().findViewById<View>(R.id.vRegulatorFooter))
        loadFragment(
            CashBuyLimitV2Fragment.newInstance(
                stockInitData = presenter.stockInitData,
                initialPrice = presenter.stockInitData.price,
                affiliateData = presenter.affiliateData,
                entryPointSource = entryPointExtra,
                tempLot = presenter.tempLot,
                odtMultiplier = presenter.odtMultiplier
            ),
            R.id.vContent
        )
    }

    /**
     * The auto-order modes (this and setMTATOMode) set the flag to true and hide the regulator
     * footer. They pass the source, id and mode taken from the arguments, so an EDIT or CLONE
     * opens the existing auto order.
     */
    override fun setRegularATOMode() {
        setAutoOrderActive(true)
        presenter.trackViewRegularOrderPage("Auto Order")
        ViewUtils.gone(requireView().findViewById<View>(R.id.vRegulatorFooter))
        loadFragment(
            CashBuyAutoV2Fragment.newInstance(
                initialData = presenter.stockInitData,
                source = autoOrderSource,
                autoTradeId = autoOrderId,
                mode = autoOrderMode
            ),
            R.id.vContent
        )
    }

    override fun setRegularMarketOrderMode() {
        setAutoOrderActive(false)
        presenter.trackViewRegularOrderPage("Market Order")
        ViewUtils.visible(requireView().findViewById<View>(R.id.vRegulatorFooter))
        loadFragment(
            CashBuyMarketV2Fragment.newInstance(
                initialData = presenter.stockInitData,
                entryPoint = entryPointExtra,
                initialLot = presenter.tempLot
            ),
            R.id.vContent
        )
    }

    /**
     * The stock data is serialized with Gson because the day-trade factory takes a string. A null
     * multiplier is passed as 0 via orZero, and dtCrossSell is whatever setDtCrossSell last stored
     * in the presenter.
     */
    override fun setODTMode() {
        setAutoOrderActive(false)
        presenter.trackViewDTOrderPage("Limit Order")
        ViewUtils.visible(requireView().findViewById<View>(R.id.vRegulatorFooter))
        val innerFragment = stockODTNewBuyLimitOrder.createFragment(
            GsonUtils.toJson(presenter.stockInitData),
            entryPointExtra,
            presenter.tempLot,
            presenter.odtMultiplier.orZero(),
            presenter.dtCrossSell
        )
        loadFragment(
            innerFragment,
            R.id.vContent
        )
    }

    override fun setODTMarketOrderMode() {
        setAutoOrderActive(false)
        presenter.trackViewDTOrderPage("Market Order")
        ViewUtils.visible(requireView().findViewById<View>(R.id.vRegulatorFooter))
        val innerFragment = stockODTNewBuyMarketOrder.createFragment(
            GsonUtils.toJson(presenter.stockInitData),
            entryPointExtra,
            presenter.tempLot,
            presenter.odtMultiplier.orZero()
        )
        loadFragment(
            innerFragment,
            R.id.vContent
        )
    }

    /**
     * Margin limit order: the same JSON hand-off as the day-trade modes, but with no multiplier or
     * cross-sell argument.
     */
    override fun setMTMode() {
        setAutoOrderActive(false)
        presenter.trackViewMarginOrderPage("Limit Order")
        ViewUtils.visible(requireView().findViewById<View>(R.id.vRegulatorFooter))
        val innerFragment = stockMTNewBuyLimitOrder.createFragment(
            GsonUtils.toJson(presenter.stockInitData),
            entryPointExtra,
            presenter.tempLot
        )
        loadFragment(
            innerFragment,
            R.id.vContent
        )
    }

    override fun setMTATOMode() {
        setAutoOrderActive(true)
        presenter.trackViewMarginOrderPage("Auto Order")
        ViewUtils.gone(requireView().findViewById<View>(R.id.vRegulatorFooter))
        val innerFragment = stockMTNewBuyAutoOrder.createFragment(
            GsonUtils.toJson(presenter.stockInitData),
            autoOrderSource,
            autoOrderId,
            autoOrderMode
        )
        loadFragment(
            innerFragment,
            R.id.vContent
        )
    }

    override fun setMTMarketOrderMode() {
        setAutoOrderActive(false)
        presenter.trackViewMarginOrderPage("Market Order")
        ViewUtils.visible(requireView().findViewById<View>(R.id.vRegulatorFooter))
        val innerFragment = stockMTNewBuyMarketOrder.createFragment(
            GsonUtils.toJson(presenter.stockInitData),
            entryPointExtra,
            presenter.tempLot
        )
        loadFragment(
            innerFragment,
            R.id.vContent
        )
    }

    /**
     * With no buyPowerData the simulation starts from a buying power of 0. The buy button is
     * disabled after the fragment is loaded, so this screen cannot place an order.
     */
    override fun setMTBPSimulationMode() {
        setAutoOrderActive(false)
        val buyPowerData = presenter.stockInitData.buyPowerData
        val mockTradingFragment = stockMTBPBuySimulation.createFragment(
            buyPowerData?.buyingPower.orZero(),
            presenter.stockInitData.price,
            presenter.stockInitData.code
        )
        loadFragment(mockTradingFragment, R.id.vContent)
        setBuyButton(isEnabled = false)
    }

    /**
     * Only sets the flag and shows a sheet; vContent keeps whatever fragment it had. Both sheet
     * buttons just dismiss it.
     */
    override fun setMTUSPIllustrationMode() {
        setAutoOrderActive(false)
        BrasarenBottomSheet(requireContext())
            .roundingTopCorner()
            .withCustomPadding(0)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomView(R.layout.mt_activation_state_bottom_sheet) { v, dialog ->
                v.findButton(R.id.btnLearnMore)?.onClick { dialog?.dismiss() }
                v.findButton(R.id.btnDismiss)?.onClick { dialog?.dismiss() }
            }
            .show()
    }

    /**
     * Exact inverse of successLoadContent: the full-screen loader replaces the header, content and
     * trading-info containers.
     */
    override fun showContentLoader() {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vFullLoader))
        ViewUtils.gone(
            requireView().findViewById<ConstraintLayout>(R.id.vHeader),
            requireView().findViewById<FragmentContainerView>(R.id.vContent),
            requireView().findViewById<FragmentContainerView>(R.id.flTradingInfo)
        )
    }

    override fun successLoadContent() {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vFullLoader))
        ViewUtils.visible(
            requireView().findViewById<ConstraintLayout>(R.id.vHeader),
            requireView().findViewById<FragmentContainerView>(R.id.vContent),
            requireView().findViewById<FragmentContainerView>(R.id.flTradingInfo)
        )
    }

    /**
     * Once onSuccessRegisterOdt has set odtRegisterInProcess, the waiting sheet is shown instead
     * of the intro. The flag is a plain field, so a new fragment instance starts at false. The
     * intro sheet gets this fragment as its OnRegisterListener.
     */
    override fun showOdtIntroBoS() {
        if (odtRegisterInProcess) showOdtWaitingBoS()
        else {
            StockDayTradeIntroBottomSheetFragment.newInstance(this)
                .show(childFragmentManager, "${javaClass.name}_ODTIntro")
        }
    }

    /**
     * The first callback is empty. The second opens the "faq" screen. The view event is tracked
     * each time the sheet opens.
     */
    override fun showOdtWaitingBoS() {
        requireContext().openBottomSheetODTWaiting(
            {},
            {
                startActivity("faq")
            }
        )
        presenter.trackOpenDtActivationInProcessBottomSheet()
    }

    override fun onOrderLotUpdated(lot: Int) {
        presenter.onLotUpdated(lot)
    }

    /**
     * Runs only when the arguments carry affiliate data. It copies the deeplink price into
     * initialPrice and builds a fresh StockAffiliateData for the presenter, with a null stock code
     * replaced by an empty string.
     */
    private fun handleRouteAndDeeplink() {
        affiliateData?.let { deeplinkData ->
            initialPrice = deeplinkData.price
            val affiliateCode = deeplinkData.affiliateId
            val stockCode = deeplinkData.stockCode.orEmpty()
            presenter.affiliateData = StockAffiliateData(
                stockCode,
                initialPrice,
                affiliateCode
            )
        }
    }

    /**
     * Sends one selection event whose label names the order type (Limit, Auto or Market), then
     * hands the type to the presenter for every value, including ones with no tracking.
     */
    override fun switchFragmentPage(selectedPageType: StockBuySellOrderType) {
        when (selectedPageType) {
            StockBuySellOrderType.Regular -> {
                presenter.trackSelectRegular("Limit Order")
            }
            StockBuySellOrderType.AtoRegular -> {
                presenter.trackSelectRegular("Auto Order")
            }
            StockBuySellOrderType.MarketOrderRegular -> {
                presenter.trackSelectRegular("Market Order")
            }
            StockBuySellOrderType.ODT -> {
                presenter.trackSelectDT("Limit Order")
            }
            StockBuySellOrderType.MarketOrderODT -> {
                presenter.trackSelectDT("Market Order")
            }
            StockBuySellOrderType.MT -> {
                presenter.trackSelectMargin("Limit Order")
            }
            StockBuySellOrderType.AtoMT -> {
                presenter.trackSelectMargin("Auto Order")
            }
            StockBuySellOrderType.MarketOrderMT -> {
                presenter.trackSelectMargin("Market Order")
            }
            else -> {
                // do nothing..
            }
        }
        presenter.onHandleEventTypeSelected(selectedPageType)
    }

    /**
     * Only a TrackClickTooltipModel is tracked; other models still open the sheet. With a null
     * warningText the layout's own description text stays.
     */
    override fun <T> showTradeTooltip(trackerModel: T, warningText: Int?) {
        if (trackerModel is TrackClickTooltipModel) {
            presenter.trackClickTooltipModel(trackerModel)
        }
        BottomSheetPlain(requireContext())
            .withTitle(R.string.stock_trade_order_type_tooltip)
            .withCustomView(R.layout.bottom_sheet_trade_type_info) { v, _ ->
                warningText?.let {
                    v.findTextView(R.id.tvContentDesc)?.text = getString(it)
                }
            }
            .withCloseButton()
            .withSingleActionButton(stringRes = R.string.UNDERSTAND)
            .show()
    }

    override fun showBuyPriceCriteriaInfo() {
        BottomSheetPlain(requireContext())
            .withTitle(R.string.AUTO_TRADE_BUY_CRITERIA)
            .withCloseButton()
            .withCustomView(R.layout.bottom_sheet_plain_default_layout) { v, _ ->
                v.findTextView(R.id.tvDefaultText).let {
                    it?.text = getString(R.string.TOOLTIP_AUTO_TRADE_BUY_DESC_PRICE)
                }
            }
            .withSingleActionButton(stringRes = R.string.UNDERSTAND)
            .show()
    }

    override fun <T> showTotalEstimationInfo(trackerModel: T) {
        if (trackerModel is TrackClickTooltipModel) {
            presenter.trackClickTooltipModel(trackerModel)
        }
        BottomSheetPlain(requireContext())
            .withTitle(R.string.STOCK_MARKET_ORDER_TOTAL_ESTIMATION_INFO_TITLE)
            .withCloseButton()
            .withCustomView(R.layout.bottom_sheet_plain_default_layout) { v, _ ->
                v.findTextView(R.id.tvDefaultText).let {
                    it?.text = getString(R.string.STOCK_MARKET_ORDER_TOTAL_ESTIMATION_INFO_DESC)
                }
            }
            .withSingleActionButton(stringRes = R.string.UNDERSTAND)
            .show()
    }

    /**
     * Each tap first restyles the buttons locally, then asks the presenter to switch tabs, passing
     * true. The restyle disables the tapped button, so tapping the selected option again does
     * nothing.
     */
    private fun initRegularSubMenuButtons() {
        requireView().findViewById<LinearLayout>(R.id.vRegularCashButton).onClick {
            selectRegularCashButton()
            presenter.onHandleEventTabSelected(StockBuySellOrderType.Regular, true)
        }
        requireView().findViewById<LinearLayout>(R.id.vRegularMarginButton).onClick {
            selectRegularMarginButton()
            presenter.onHandleEventTabSelected(StockBuySellOrderType.MT, true)
        }
    }

    /**
     * selectRegularCashButton and selectRegularMarginButton mirror each other. The chosen button
     * gets the highlighted background and is disabled, while the other gets the plain stroke and
     * stays tappable. The label colours swap to match.
     */
    override fun selectRegularCashButton() {
        requireView().findViewById<LinearLayout>(R.id.vRegularCashButton).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.v3_bg_surface_info_stroke_interactive_hover_rounded_8
            )
            ViewUtils.disable(this)
        }
        requireView().findViewById<LinearLayout>(R.id.vRegularMarginButton).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.v3_bg_border_tertiary_stroke_rounded_8
            )
            ViewUtils.enable(this)
        }
        requireView().findViewById<TextView>(R.id.tvCashLabel).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.v3_text_primary))
        }
        requireView().findViewById<TextView>(R.id.tvMarginLabel).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.v3_text_tertiary))
        }
    }

    override fun selectRegularMarginButton() {
        requireView().findViewById<LinearLayout>(R.id.vRegularMarginButton).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.v3_bg_surface_info_stroke_interactive_hover_rounded_8
            )
            ViewUtils.disable(this)
        }
        requireView().findViewById<LinearLayout>(R.id.vRegularCashButton).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.v3_bg_border_tertiary_stroke_rounded_8
            )
            ViewUtils.enable(this)
        }
        requireView().findViewById<TextView>(R.id.tvCashLabel).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.v3_text_tertiary))
        }
        requireView().findViewById<TextView>(R.id.tvMarginLabel).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.v3_text_primary))
        }
    }

    /**
     * In auto-order edit or clone mode the sub menu stays hidden even when the regular tab is
     * selected, matching setupATOEditMode.
     */
    override fun showRegularMenuSection() {
        if (!isATOEditMode) {
            ViewUtils.visible(requireView().findViewById<Group>(R.id.groupRegularSubMenu))
        }
    }

    override fun hideRegularMenuSection() {
        ViewUtils.gone(requireView().findViewById<Group>(R.id.groupRegularSubMenu))
    }

    /**
     * Same pattern as the sub-menu buttons: restyle locally, then notify the presenter with ODT or
     * Regular and true.
     */
    override fun initTabs() {
        requireView().findViewById<View>(R.id.vDayTradeTabButton).onClick {
            selectDayTradeTab()
            presenter.onHandleEventTabSelected(StockBuySellOrderType.ODT, true)
        }
        requireView().findViewById<View>(R.id.vRegularTabButton).onClick {
            selectRegularTab()
            presenter.onHandleEventTabSelected(StockBuySellOrderType.Regular, true)
        }
    }

    /**
     * showCashAndLoanSection is a no-op in this class; its other arguments take the defaults
     * declared in StockBuyV2View.
     */
    override fun resetViewInitialState() {
        hideWarningText()
        showCashAndLoanSection(false)
        setBuyButton(isEnabled = false)
    }

    /**
     * The order-book listeners are wrappers that look up this fragment's listener fields at event
     * time, so setOrderBookAction can swap targets later. The tracker labels the account as
     * "Margin" and the running-trade list is paged 10 at a time.
     */
    override fun initTradingInfo(tickerCode: String) {
        loadFragment(
            stockTradingInfo.createFragment(
                StockTradingInfoArgs(
                    stockCode = tickerCode,
                    trackerConfigs = StockTradingInfoArgs.TrackerConfigs(
                        tradingAccount = "Margin",
                        pageSourceName = "Buy Order Page"
                    ),
                    runningTradeConfig = RunningTradeConfig(
                        pageSize = 10,
                    ),
                    orderBookConfig = OrderBookConfig(
                        onValueUpdateListener = object : OnValueUpdatedListener {
                            override fun onUpdate(buyOrderPrice: Double) {
                                onValueUpdateListener?.onUpdate(buyOrderPrice)
                            }
                        },
                        onTopBidAndAskListener = object : OnTopBidAndAskListener {
                            override fun onTopBidAndAsk(
                                highestBid: Double?,
                                lowestAsk: Double?
                            ) {
                                // An affiliate deeplink keeps the price it came with
                                if (!isFromAffiliate) {
                                    // Prefers the lowest ask, then the highest bid, else keeps the
                                    // current price. For example, bid 995 and ask 1000 give 1000;
                                    // ask null and bid 995 give 995; both null leave the price
                                    // unchanged. The new price is written before the forwarded
                                    // listener is called, so the listener sees it.
                                    presenter.stockInitData.price = lowestAsk ?: highestBid ?: presenter.stockInitData.price
                                    onTopBidAndAskListener?.onTopBidAndAsk(highestBid, lowestAsk)
                                }
                            }
                        }
                    )
                )
            ), R.id.flTradingInfo
        )
    }

    /**
     * Each null argument leaves its part of the tab unchanged. The non-tradeable check runs last,
     * so it overwrites any max label just written from maxAmount. The day-trade multiplier shows
     * one decimal, while the regular tab and margin button use two.
     */
    override fun updateDTTabInfo(
        maxAmount: Double?,
        isZeroFee: Boolean?,
        multiplier: Double?,
        isNonTradeable: Boolean?
    ) {
        maxAmount?.let {
            requireView().findViewById<TextView>(R.id.tvDTMenuMaxLabel).text =
                getString(R.string.STOCK_MAX_BUYING_POWER, maxAmount.toRupiah())
        }
        multiplier?.let {
            requireView().findViewById<View>(R.id.tvDTMenuMultiplier)
                .findTextView(R.id.tvMultiplierValue)?.let {
                    it.text = getString(R.string.ODT_MULTIPLIER_BADGE, multiplier.formatUS(1))
                }
            ViewUtils.visible(requireView().findViewById<View>(R.id.tvDTMenuMultiplier))
        }
        isZeroFee?.let {
            ViewUtils.visibleOrGone(it, requireView().findViewById<View>(R.id.tvDTMenuFee))
        }
        if (isNonTradeable == true) {
            requireView().findViewById<TextView>(R.id.tvDTMenuMaxLabel).text =
                getString(R.string.STOCK_BP_NOT_AVAILABLE)
        }
    }

    /**
     * Null maxAmount or multiplier leaves the current label or badge as it is. Once shown, the
     * badge is never hidden here.
     */
    override fun updateRegularTabInfo(
        maxAmount: Double?,
        multiplier: Double?
    ) {
        maxAmount?.let {
            requireView().findViewById<TextView>(R.id.tvRegMenuMaxLabel).text =
                getString(R.string.STOCK_MAX_BUYING_POWER, maxAmount.toRupiah())
        }
        multiplier?.let {
            requireView().findViewById<View>(R.id.tvRegMenuMultiplier)
                .findTextView(R.id.tvMultiplierValue)?.let {
                    it.text = getString(R.string.ODT_MULTIPLIER_BADGE, multiplier.formatUS(2))
                }
            ViewUtils.visible(requireView().findViewById<View>(R.id.tvRegMenuMultiplier))
        }
    }

    /**
     * Fills the multiplier badge inside tvMarginMultiplier and shows it. A null multiplier leaves
     * the badge untouched.
     */
    override fun updateRegularMarginButton(multiplier: Double?) {
        multiplier?.let {
            requireView().findViewById<View>(R.id.tvMarginMultiplier)
                .findTextView(R.id.tvMultiplierValue)?.let {
                    it.text = getString(R.string.ODT_MULTIPLIER_BADGE, multiplier.formatUS(2))
                }
            ViewUtils.visible(requireView().findViewById<View>(R.id.tvMarginMultiplier))
        }
    }

    /**
     * Hides the cash/margin sub menu and disables the selected tab button, so tapping it again
     * does nothing.
     */
    override fun selectDayTradeTab() {
        hideRegularMenuSection()
        requireView().findViewById<ConstraintLayout>(R.id.vDayTradeTabButton).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.v3_bg_surface_info_stroke_interactive_hover_rounded_8
            )
            ViewUtils.disable(this)
        }
        requireView().findViewById<ConstraintLayout>(R.id.vRegularTabButton).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.v3_bg_surface_secondary_rounded_8
            )
            ViewUtils.enable(this)
        }
    }

    /**
     * Shows the sub menu only when not in auto-order edit mode (see showRegularMenuSection), then
     * swaps the tab backgrounds the other way.
     */
    override fun selectRegularTab() {
        showRegularMenuSection()
        requireView().findViewById<ConstraintLayout>(R.id.vRegularTabButton).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.v3_bg_surface_info_stroke_interactive_hover_rounded_8
            )
            ViewUtils.disable(this)
        }
        requireView().findViewById<ConstraintLayout>(R.id.vDayTradeTabButton).apply {
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.v3_bg_surface_secondary_rounded_8
            )
            ViewUtils.enable(this)
        }
    }

    /**
     * Either argument may be null to leave that property as it is. For example,
     * setBuyButton(isEnabled = false) keeps the current title.
     */
    override fun setBuyButton(buttonTitle: String?, isEnabled: Boolean?) {
        buttonTitle?.let {
            requireView().findViewById<Button>(R.id.btnBuy).text = it
        }

        isEnabled?.let {
            ViewUtils.enableIf(it, requireView().findViewById<Button>(R.id.btnBuy))
        }
    }

    override fun setOnBuyButtonClicked(onClick: () -> Unit) {
        requireView().findViewById<Button>(R.id.btnBuy).onClick { onClick?.invoke() }
    }

    override fun smoothScrollToTop() {
        requireView().findViewById<NestedScrollView>(R.id.nsvContent).smoothScrollTo(0, 0)
    }

    /**
     * Stores the listeners that the trading-info wrappers forward to; passing null stops
     * forwarding for that event.
     */
    override fun setOrderBookAction(
        onValueUpdateListener: OnValueUpdatedListener?,
        onTopBidAndAskListener: OnTopBidAndAskListener?
    ) {
        this.onValueUpdateListener = onValueUpdateListener
        this.onTopBidAndAskListener = onTopBidAndAskListener
    }

    /**
     * The day-trade max label is hidden while the shimmer loader runs, and hideDTMaxBPLoader
     * reverses this.
     */
    override fun showDTMaxBPLoader() {
        ViewUtils.visible(requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderDTMaxBP))
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvDTMenuMaxLabel))
    }

    override fun hideDTMaxBPLoader() {
        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderDTMaxBP))
        ViewUtils.visible(requireView().findViewById<TextView>(R.id.tvDTMenuMaxLabel))
    }

    /**
     * Writes the maintenance text in the critical colour. hideDTMaxBPError restores only the
     * colour, so the maintenance text stays until updateDTTabInfo writes a new value.
     */
    override fun showDTMaxBPError() {
        requireView().findViewById<TextView>(R.id.tvDTMenuMaxLabel).apply {
            text = getString(R.string.UNDER_MAINTENANCE)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.v3_interactive_critical_subdued))
        }
    }

    override fun hideDTMaxBPError() {
        requireView().findViewById<TextView>(R.id.tvDTMenuMaxLabel).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.v3_text_secondary))
        }
    }

    /**
     * Regular-tab counterparts of the day-trade loader and error methods, working on
     * tvRegMenuMaxLabel and vLoaderRegMaxBP.
     */
    override fun showRegMaxBPLoader() {
        ViewUtils.visible(requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderRegMaxBP))
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvRegMenuMaxLabel))
    }

    override fun hideRegMaxBPLoader() {
        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.vLoaderRegMaxBP))
        ViewUtils.visible(requireView().findViewById<TextView>(R.id.tvRegMenuMaxLabel))
    }

    override fun showRegMaxBPError() {
        requireView().findViewById<TextView>(R.id.tvRegMenuMaxLabel).apply {
            text = getString(R.string.UNDER_MAINTENANCE)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.v3_interactive_critical_subdued))
        }
    }

    override fun hideRegMaxBPError() {
        requireView().findViewById<TextView>(R.id.tvRegMenuMaxLabel).apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.v3_text_secondary))
        }
    }

    /**
     * Edit and clone of an existing auto order hide both tabs, the divider and the sub menu, so
     * the user cannot switch to another order type.
     */
    private fun setupATOEditMode() {
        if (isATOEditMode) {
            ViewUtils.gone(
                requireView().findViewById<ConstraintLayout>(R.id.vDayTradeTabButton),
                requireView().findViewById<ConstraintLayout>(R.id.vRegularTabButton),
                requireView().findViewById<View>(R.id.vHeaderDivider),
                requireView().findViewById<Group>(R.id.groupRegularSubMenu)
            )
        }
    }

    /**
     * A null value leaves the activity's flag unchanged. Each caller in this class passes a
     * non-null value.
     */
    private fun setAutoOrderActive(afterChange: Boolean?) {
        afterChange?.let {
            parentActivity.setAutoOrderFlag(it)
        }
    }

    /**
     * Each setOn...BPResult call replaces both the result and error handler for its account type.
     * The matching push... method then invokes the stored handler.
     */
    override fun setOnCashBPResult(
        onBuyingPowerResult: (BuyPowerViewParam) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        this.onCashBuyingPowerResult = onBuyingPowerResult
        this.onCashBuyingPowerError = onError
    }

    override fun setOnDTBPResult(
        onBuyingPowerResult: (BuyPowerDTViewParam) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        this.onDTBuyingPowerResult = onBuyingPowerResult
        this.onDTBuyingPowerError = onError
    }

    override fun setOnMTBPResult(
        onBuyingPowerResult: (BuyPowerMTViewParam) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        this.onMTBuyingPowerResult = onBuyingPowerResult
        this.onMTBuyingPowerError = onError
    }

    override fun pushDTActionResult(data: BuyPowerDTViewParam) {
        onDTBuyingPowerResult?.invoke(data)
    }

    override fun pushCashActionResult(data: BuyPowerViewParam) {
        onCashBuyingPowerResult?.invoke(data)
    }

    override fun pushMTActionResult(data: BuyPowerMTViewParam) {
        onMTBuyingPowerResult?.invoke(data)
    }

    override fun pushCashActionError(throwable: Throwable) {
        onCashBuyingPowerError?.invoke(throwable)
    }

    override fun pushMTActionError(throwable: Throwable) {
        onMTBuyingPowerError?.invoke(throwable)
    }

    override fun pushDTActionError(throwable: Throwable) {
        onDTBuyingPowerError?.invoke(throwable)
    }

    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    override fun onCompletedPerformanceTracker(isFailure: Boolean?) {
        parentActivity.stopPerfTracer(isFailure)
    }

    /**
     * Becomes true after a successful day-trade registration from the intro sheet and is never
     * reset here.
     */
    private var odtRegisterInProcess = false

    /**
     * Called through StockDayTradeIntroBottomSheetFragment.OnRegisterListener, since this fragment
     * is passed to the intro sheet. It shows the waiting sheet right away.
     */
    override fun onSuccessRegisterOdt() {
        odtRegisterInProcess = true
        showOdtWaitingBoS()
    }

    /**
     * Only a CoreBuySellAnalytics model is tracked; any other type is ignored.
     */
    override fun <T> trackViewBuyPage(analyticsModel: T) {
        if (analyticsModel is CoreBuySellAnalytics) {
            presenter.trackBuyPageAnalytics(analyticsModel)
        }
    }

    override fun trackFailedLoadData(
        throwable: Throwable,
        eventLabel: String
    ) {
        presenter.handleFailedLoadData(throwable, eventLabel)
    }

    /**
     * Stored in the presenter and read by setODTMode when it builds the day-trade limit fragment.
     */
    override fun setDtCrossSell(isDtCrossSell: Boolean) {
        presenter.dtCrossSell = isDtCrossSell
    }

    /**
     * The popup cannot be dismissed by tapping outside, so the user must pick a button. The
     * positive button opens the "referral" screen and the negative button only closes the popup.
     */
    override fun showFirstBuyConfetti() {
        BrasarenPopUp(requireContext())
            .isCancelable(false)
            .withImage(R.drawable.img_promo_referral_rev_2)
            .withTitle(R.string.STOCK_TRANSACTION_POPUP_PROMO_TITLE)
            .withDescription(R.string.STOCK_TRANSACTION_POPUP_PROMO_DESC)
            .withNegativeButton(R.string.STOCK_TRANSACTION_POPUP_PROMO_BTN_NEGATIVE)
            .withPositiveButton(R.string.STOCK_TRANSACTION_POPUP_PROMO_BTN_POSITIVE) {
                this.openActivity("referral")
            }
            .show()
    }

    /**
     * Argument keys shared by newInstance and the lazy getters. ENTRY_POINT and SOURCE are written
     * as literals in both places instead.
     */
    companion object {
        private const val TICKER_CODE = "ticker_code"
        private const val IS_AUTO_ORDER_AS_DEFAULT = "is_auto_order_as_default"
        private const val AUTO_ORDER_SOURCE = "auto_order_source"
        private const val AUTO_ORDER_ID = "auto_order_id"
        private const val AUTO_ORDER_MODE = "auto_order_mode"
        private const val INITIAL_ORDER_TYPE = "initial_order_type"
        private const val DEEPLINK_AFFILIATE_KEY = "deeplink_key"

        /**
         * Every value goes into the arguments bundle. A null affiliate is stored as null, which
         * the lazy getter and initView both read as no affiliate, so isFromAffiliate stays false.
         */
        fun newInstance(
            tickerCode: String,
            isAUtoOrderAsDefault: Boolean = false,
            autoOrderSource: String,
            autoOrderId: Int,
            autoOrderMode: String,
            initialOrderType: String,
            affiliate: StockAffiliateData?,
            entryPoint: String,
            pageSource: String
        ): StockBuyV2Fragment {
            return StockBuyV2Fragment().apply {
                arguments = Bundle().apply {
                    putString(TICKER_CODE, tickerCode)
                    putBoolean(IS_AUTO_ORDER_AS_DEFAULT, isAUtoOrderAsDefault)
                    putString(AUTO_ORDER_SOURCE, autoOrderSource)
                    putInt(AUTO_ORDER_ID, autoOrderId)
                    putString(AUTO_ORDER_MODE, autoOrderMode)
                    putString(INITIAL_ORDER_TYPE, initialOrderType)
                    putParcelable(DEEPLINK_AFFILIATE_KEY, affiliate)
                    putString("ENTRY_POINT", entryPoint)
                    putString("SOURCE", pageSource)
                }
            }
        }
    }
}
