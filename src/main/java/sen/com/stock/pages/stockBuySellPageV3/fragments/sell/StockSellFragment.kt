/*
 * Runs the sell side of the trading screen: it reads launch options from its fragment arguments,
 * passes them to the injected presenter, and then acts as the view the presenter drives. initView
 * attaches the presenter, builds the order-type tab strip, applies any affiliate deeplink price
 * and calls initPage; onResume calls onReady, which is also the retry action for load and KYC
 * errors. The presenter answers through the set*Mode methods, which load a limit, auto or market
 * order fragment for the regular, margin or day-trade account into vContent. Tab clicks go back to
 * the presenter, while the header subtitle, alerts and notations are passed up to the host
 * activity.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.sell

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

import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.fragments.stock.MTNewSellMarketOrder
import id.co.brasaren.base.layout.fragments.stock.ODTNewSellMarketOrder
import id.co.brasaren.base.layout.fragments.stock_mt_sell_auto_order.StockMTNewSellAutoOrder
import id.co.brasaren.base.layout.fragments.stock_mt_sell_limit_order.StockMTNewSellLimitOrder
import id.co.brasaren.base.layout.fragments.stock_odt_sell_limit_order.StockODTNewSellLimitOrder
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabAdapter
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.helper.specialNotations.StockNotationAdapterHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingSellFragmentAction
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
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
import sen.com.stock.fragments.stockNewSellAutoOrder.StockNewSellAutoOrderFragment
import sen.com.stock.fragments.stockNewSellLimitOrder.StockNewSellLimitOrderFragment
import sen.com.stock.fragments.stockNewSellMarketOrder.StockNewSellMarketOrderFragment
import sen.com.stock.utils.StockUtils

import timber.log.Timber

/**
 * Serves both as the StockSellPresenter view and as a BaseTradingSellFragmentAction, so calls
 * through either interface act on the same presenter, tab adapter and containers.
 */
class StockSellFragment :
    BrasarenFragment(),
    StockSellView,
    BaseTradingSellFragmentAction {

    /**
     * Filled by initInjector; initView uses it at once to attach this view and its lifecycle, so
     * injection must already have happened by then.
     */
    @Inject
    lateinit var presenter: StockSellPresenter
    /**
     * Margin and day-trade child fragments come from injected factories that take the stock init
     * data as a JSON string, while regular child fragments are built directly from their
     * newInstance methods.
     */
    @Inject
    lateinit var stockMTNewSellAutoOrder: StockMTNewSellAutoOrder
    @Inject
    lateinit var stockMTNewSellLimitOrder: StockMTNewSellLimitOrder
    @Inject
    lateinit var stockMTNewSellMarketOrder: MTNewSellMarketOrder
    @Inject
    lateinit var stockODTNewSellLimitOrder: StockODTNewSellLimitOrder
    @Inject
    lateinit var stockODTNewSellMarketOrder: ODTNewSellMarketOrder

    /**
     * Created in setupTabAdapter during initView; showListTab, setSelectedTab and the
     * update*TabInfo methods all use it, so calling them before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tabAdapter: StockSellTabAdapter
    /**
     * Copied from the IS_AUTO_ORDER_AS_DEFAULT argument at the start of initView.
     */
    private var isAutoOrderActive = false

    /**
     * Casts the host activity on first use; a host that does not implement
     * BaseTradingActivityAction throws ClassCastException the first time an alert, subtitle or
     * finish call is forwarded.
     */
    private val parentActivity by lazy { requireActivity() as BaseTradingActivityAction }
    /**
     * Mirror of the tabs handed to the adapter, kept so positions can be found by order type; it
     * stays empty when showListTab hides the header instead of filling the tabs.
     */
    private val visibleTab = mutableListOf<StockSellTabModel>()

    /**
     * The string may be null when the argument is absent; whatever findByKey returns is passed
     * straight into presenter.initPage.
     */
    private val initialPageType by lazy {
        StockBuySellOrderType.findByKey(arguments?.getString(INITIAL_ORDER_TYPE))
    }

    /**
     * Stays null unless an affiliate deeplink supplies a price in handleRouteAndDeeplink; it is
     * sent to initPage and to the regular limit order fragment.
     */
    private var initialPrice: Double? = null
    private val affiliateData: StockAffiliateData? by lazy {
        arguments?.getParcelable<StockAffiliateData>(DEEPLINK_AFFILIATE_KEY)
    }

    private val autoOrderSource by lazy {
        arguments?.getString(AUTO_ORDER_SOURCE).orEmpty()
    }

    /**
     * Gives Int.MIN_VALUE when the key is missing and 0 via orZero when there are no arguments at
     * all; both fail the greater-than-zero check in showListTab, so the tab strip is shown, while
     * an id of 42 hides it.
     */
    private val autoOrderId by lazy {
        arguments?.getInt(AUTO_ORDER_ID, Int.MIN_VALUE).orZero()
    }

    private val autoOrderMode by lazy {
        arguments?.getString(AUTO_ORDER_MODE).orEmpty()
    }

    private val isAutoOrderAsDefault by lazy {
        arguments?.getBoolean(IS_AUTO_ORDER_AS_DEFAULT) ?: false
    }

    /**
     * Falls back to an empty string when no ticker code was passed.
     */
    private val tickerCode by lazy {
        arguments?.getString(TICKER_CODE) ?: ""
    }

    /**
     * These literal keys must match the ones written in newInstance, since there are no constants
     * for them.
     */
    private val entryPointExtra by lazy {
        arguments?.getString("ENTRY_POINT") ?: ""
    }

    private val extraPageSource by lazy {
        arguments?.getString("SOURCE") ?: ""
    }

    /**
     * The application object must implement StockSubComponentProvider, otherwise the cast throws
     * ClassCastException before any field is injected.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int = R.layout.stock_trading_sell_fragment

    override fun initView() {
        // The auto-order flag is taken from the arguments before anything else is set up.
        isAutoOrderActive = isAutoOrderAsDefault
        // The lifecycle and view are attached before the tabs are built, because the tab click
        // handler calls into the presenter.
        presenter.apply {
            setLifecycle(this@StockSellFragment.lifecycle)
            attachView(this@StockSellFragment)
        }
        setupTabAdapter()
        // routing
        handleRouteAndDeeplink()
        setListener()
        // The entry point is set before initPage so the page load can use it.
        presenter.setEntryPointSource(entryPointExtra)
        presenter.initPage(tickerCode, initialPrice, initialPageType)
    }

    override fun onResume() {
        super.onResume()
        // Also called as the retry action by onFailedInitSellPage and showKYCError, so a retry
        // repeats the same work as returning to the screen.
        presenter.onReady()
    }

    private fun setupTabAdapter() {
        // The adapter is given the full screen width, read through ScreenInfoProvider, when it is
        // built.
        tabAdapter = StockSellTabAdapter(
            ScreenInfoProvider(requireContext()).getScreenWidth(),
        )

        ViewUtils.setupHorizontalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvTabs), tabAdapter)

        // Tabs with a null type are ignored; any other click passes the type to the presenter with
        // the flag set to true.
        tabAdapter.setOnItemClick { tabModel, _ ->
            tabModel.type?.let {
                presenter.onHandleEventTabSelected(it, true)
            }
        }
    }

    /**
     * Tracking happens only when the model is a TrackClickTooltipModel; the sheet is shown either
     * way.
     */
    override fun <T> showTradeTooltip(trackerModel: T, warningText: Int?) {
        (trackerModel as? TrackClickTooltipModel)?.let {
            presenter.trackClickTooltipModel(it)
        }

        BottomSheetPlain(requireContext())
            .withTitle(R.string.stock_trade_order_type_tooltip)
            .withCustomView(R.layout.bottom_sheet_trade_type_info) { v, _ ->
                warningText?.let { textRes ->
                    v.findTextView(R.id.tvWarning)?.also {
                        ViewUtils.visible(it)
                        it.text = getString(textRes)
                    }
                }

                // The market order explanation is shown only while market orders are enabled in
                // StockConfigHelper.
                v.findView<View>(R.id.vMarketOrder)?.also {
                    ViewUtils.visibleOrGone(
                        StockConfigHelper.MarketOrder.isMarketOrderEnabled(),
                        it,
                    )
                }
            }
            .withCloseButton()
            .withSingleActionButton(stringRes = R.string.UNDERSTAND)
            .show()
    }

    /**
     * Static info sheet with no tracking, unlike the tooltip and total estimation sheets.
     */
    override fun showAvailableLotInfo() {
        BottomSheetPlain(requireContext())
            .withTitle(R.string.AUTO_TRADE_BUY_SECTION_AVAIL_LOT)
            .withCloseButton()
            .withCustomView(
                R.layout.bottom_sheet_plain_default_layout,
            ) { v, bs ->
                v.findTextView(R.id.tvDefaultText)?.also {
                    it.text = getString(R.string.AUTO_TRADE_BUY_SECTION_AVAIL_LOT_DESC)
                }
            }
            .withSingleActionButton(stringRes = R.string.UNDERSTAND)
            .show()
    }

    /**
     * Static sheet that explains the sell price criteria, with no tracking.
     */
    override fun showSellPriceCriteriaInfo() {
        BottomSheetPlain(requireContext())
            .withTitle(R.string.AUTO_TRADE_SELL_CRITERIA)
            .withCloseButton()
            .withCustomView(
                R.layout.bottom_sheet_plain_default_layout,
            ) { v, bs ->
                v.findTextView(R.id.tvDefaultText)?.also {
                    it.text = getString(R.string.TOOLTIP_AUTO_TRADE_SELL_DESC_PRICE)
                }
            }
            .withSingleActionButton(stringRes = R.string.UNDERSTAND)
            .show()
    }

    /**
     * Same pattern as showTradeTooltip: track only a TrackClickTooltipModel, then always show the
     * sheet.
     */
    override fun <T> showTotalEstimationInfo(trackerModel: T) {
        (trackerModel as? TrackClickTooltipModel)?.let {
            presenter.trackClickTooltipModel(it)
        }

        BottomSheetPlain(requireContext())
            .withTitle(R.string.STOCK_MARKET_ORDER_TOTAL_ESTIMATION_INFO_TITLE)
            .withCloseButton()
            .withCustomView(R.layout.bottom_sheet_plain_default_layout) { v, _ ->
                v.findTextView(R.id.tvDefaultText)?.also {
                    it.text = getString(R.string.STOCK_MARKET_ORDER_TOTAL_ESTIMATION_INFO_DESC)
                }
            }
            .withSingleActionButton(stringRes = R.string.UNDERSTAND)
            .show()
    }

    /**
     * Each mode loader below records a page view with its order label and then replaces whatever
     * is in vContent with one child fragment; the presenter chooses which loader to call.
     */
    override fun setMTMode() {
        presenter.trackViewMarginOrderPage("Limit Order")
        loadFragment(
            stockMTNewSellLimitOrder.createFragment(
                GsonUtils.toJson(presenter.getStockInitData()),
                entryPointExtra,
            ),
            R.id.vContent,
        )
    }

    override fun setMTATOMode() {
        presenter.trackViewMarginOrderPage("Auto Order")
        // Auto order fragments receive the auto order source, id and mode from the arguments
        // instead of the entry point.
        loadFragment(
            stockMTNewSellAutoOrder.createFragment(
                GsonUtils.toJson(presenter.getStockInitData()),
                autoOrderSource,
                autoOrderId,
                autoOrderMode,
            ),
            R.id.vContent,
        )
    }

    override fun setMTMarketOrderMode() {
        presenter.trackViewMarginOrderPage("Market Order")
        loadFragment(
            stockMTNewSellMarketOrder.createFragment(
                GsonUtils.toJson(presenter.getStockInitData()),
                entryPointExtra,
            ),
            R.id.vContent,
        )
    }

    override fun setODTMode() {
        presenter.trackViewDTOrderPage("Limit Order")
        loadFragment(
            stockODTNewSellLimitOrder.createFragment(
                GsonUtils.toJson(presenter.getStockInitData()),
                entryPointExtra,
            ),
            R.id.vContent,
        )
    }

    override fun setODTMarketOrderMode() {
        presenter.trackViewDTOrderPage("Market Order")
        loadFragment(
            stockODTNewSellMarketOrder.createFragment(
                GsonUtils.toJson(presenter.getStockInitData()),
                entryPointExtra,
            ),
            R.id.vContent,
        )
    }

    override fun setRegularMode() {
        presenter.trackViewRegularOrderPage("Limit Order")
        // The regular limit order is the only loader that passes the initial price and the
        // presenter's affiliate data along.
        loadFragment(
            StockNewSellLimitOrderFragment.newInstance(
                initialData = presenter.getStockInitData(),
                initialPrice = initialPrice,
                affiliateData = presenter.getAffiliateData(),
                entryPoint = entryPointExtra,
            ),
            R.id.vContent,
        )
    }

    override fun setRegularATOMode() {
        presenter.trackViewRegularOrderPage("Auto Order")
        loadFragment(
            StockNewSellAutoOrderFragment.newInstance(
                initialData = presenter.getStockInitData(),
                source = autoOrderSource,
                autoTradeId = autoOrderId,
                mode = autoOrderMode,
            ),
            R.id.vContent,
        )
    }

    override fun setRegularMarketOrderMode() {
        presenter.trackViewRegularOrderPage("Market Order")
        loadFragment(
            StockNewSellMarketOrderFragment.newInstance(
                initialData = presenter.getStockInitData(),
                entryPoint = entryPointExtra,
            ),
            R.id.vContent,
        )
    }

    override fun setSelectedTab(type: StockBuySellOrderType) {
        // Auto and market variants share the tab of their account type, so for example
        // MarketOrderODT selects the ODT tab and AtoMT selects the MT tab.
        val modifiedType = when (type) {
            StockBuySellOrderType.AtoRegular,
            StockBuySellOrderType.MarketOrderRegular,
            -> StockBuySellOrderType.Regular
            StockBuySellOrderType.AtoMT,
            StockBuySellOrderType.MarketOrderMT,
            -> StockBuySellOrderType.MT
            StockBuySellOrderType.MarketOrderODT -> StockBuySellOrderType.ODT
            else -> type
        }

        // Gives -1 when no visible tab has the mapped type, for example after showListTab hid the
        // header, and that value goes to the adapter as it is.
        val selectedPosition = visibleTab.indexOfFirst {
            it.type == modifiedType
        }
        tabAdapter.setSelectedPosition(selectedPosition)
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
     * Both alert methods are handed to the host activity unchanged.
     */
    override fun showAlertAndFinish(message: String, buttonPositive: Int) {
        parentActivity.showAlertAndFinish(message, buttonPositive)
    }

    override fun stockAlertOrBack(
        message: String,
        buttonPositive: Int,
        onPositive: () -> Unit,
    ) {
        parentActivity.showAlertOrBack(
            message = message,
            buttonPositive = buttonPositive,
            onPositive = onPositive,
        )
    }

    override fun showSubtitle(name: String, price: Double, returnPct: Double) {
        val strPrice = price.format(2)
        val strPct = returnPct.toPercent(2)
        // For a price text of "12.50" and a percent text of "3.00%", the subtitle is "12.50
        // (3.00%) " with length 14; the colour range starts at index 6, the opening parenthesis,
        // and its end index 13 is the trailing space.
        val strHeaderSubTitle = "$strPrice ($strPct) "

        parentActivity.setHeaderSubTitle(
            strHeaderSubTitle.colorText(
                startIndex = strPrice.length + 1,
                endIndex = strHeaderSubTitle.length - 1,
                holderColor = ContextCompat.getColor(
                    requireContext(),
                    StockUtils.getNumberColor(
                        value = returnPct,
                    ),
                ),
            ),
        )
    }

    override fun onFailedInitSellPage(message: String) {
        // The retry button calls onReady again instead of rebuilding the fragment.
        parentActivity.showAlertOrBack(
            message = message,
            buttonPositive = R.string.TRY_AGAIN,
            onPositive = {
                presenter.onReady()
            },
        )
    }

    override fun showContactCS() {
        parentActivity.showAlertAndFinish(
            message = getString(R.string.GENERAL_MESSAGE_KYC_REJECTED),
            buttonPositive = R.string.BACK,
        )
    }

    /**
     * Shows both shimmer loaders and hides the content container; successLoadContent reverses all
     * three.
     */
    override fun showContentLoader() {
        ViewUtils.visible(
            requireView().findViewById<ShimmerFrameLayout>(R.id.vContentLoader),
            requireView().findViewById<ShimmerFrameLayout>(R.id.vTabsLoader),
        )
        ViewUtils.gone(requireView().findViewById<FragmentContainerView>(R.id.vContent))
    }

    override fun showKYCError() {
        // Retrying the KYC check repeats the same onReady call that onResume makes.
        BrasarenPopUp(requireContext())
            .withDescription(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
            .withPositiveButton(R.string.GENERAL_BUTTON_KYC_SERVER_ERROR) {
                presenter.onReady()
            }
            .show()
    }

    override fun showListTab(tabList: List<StockSellTabModel>) {
        // With an auto order id above zero, the tabs are neither stored nor shown, so later tab
        // lookups find nothing and the update methods skip their work.
        if (autoOrderId > 0) {
            // hide header tab
            hideHeaderView()
        } else {
            // The list is rebuilt from the new tabs each time, so its positions always match the
            // adapter's.
            visibleTab.clear()
            visibleTab.addAll(tabList)
            tabAdapter.clear()
            tabAdapter.addItems(visibleTab)
        }

        // Only the tab loader is hidden here; the content loader waits for successLoadContent.
        ViewUtils.gone(requireView().findViewById<ShimmerFrameLayout>(R.id.vTabsLoader))
    }

    override fun updateDTTabInfo(updateMultiplierValue: Double) {
        // Only the ODT tab carries the day-trade multiplier; nothing changes when it is not
        // visible.
        val indexODT = visibleTab.indexOfFirst {
            it.type == StockBuySellOrderType.ODT
        }
        if (indexODT != -1) {
            tabAdapter.updateItem(
                position = indexODT,
                item = tabAdapter.getItem(indexODT)?.apply {
                    odtMultiplier = updateMultiplierValue
                },
            )
        }
    }

    override fun updateMTTabInfo(updateMultiplierValue: Double) {
        val indexMT = visibleTab.indexOfFirst {
            // The margin multiplier goes to the first tab of type MT or AtoMT, whichever comes
            // first.
            it.type == StockBuySellOrderType.MT || it.type == StockBuySellOrderType.AtoMT
        }
        if (indexMT != -1) {
            tabAdapter.updateItem(
                position = indexMT,
                item = tabAdapter.getItem(indexMT)?.apply {
                    mtMultiplier = updateMultiplierValue
                },
            )
        }
    }

    override fun showUserKYCVerifying() {
        parentActivity.showAlertAndFinish(
            message = getString(R.string.GENERAL_MESSAGE_KYC_VERIFYING),
            buttonPositive = R.string.BACK,
        )
    }

    override fun showUserNotKYC() {
        // The popup cannot be dismissed, so the user must either go to KYC submission or leave,
        // which finishes the host activity.
        BrasarenPopUp(requireContext())
            .withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
            .withImage(R.drawable.img_please_kyc)
            .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
            .withPositiveButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE) {
                navigateToSubmitKYC("buy page")
            }.isCancelable(false)
            .withNegativeButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE) {
                parentActivity.finish()
            }.show()
    }

    override fun successLoadContent() {
        ViewUtils.gone(
            requireView().findViewById<ShimmerFrameLayout>(R.id.vContentLoader),
            requireView().findViewById<ShimmerFrameLayout>(R.id.vTabsLoader),
        )

        ViewUtils.visible(requireView().findViewById<FragmentContainerView>(R.id.vContent))
    }

    override fun showAlertStockCodeRequired() {
        // Hands the stock-code-required message to fatalError from the base fragment.
        fatalError(getString(R.string.MT_SELL_LIMIT_ORDER_ERROR_CODE_REQUIRED))
    }

    override fun hideHeaderView() {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vHeader))
    }

    fun finish() {
        parentActivity.finish()
    }

    override fun switchFragmentPage(selectedPageType: StockBuySellOrderType) {
        // Tracking is grouped by account type with an order label; any other type is not tracked
        // but is still passed to the presenter below.
        when (selectedPageType) {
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
        // The presenter decides which mode loader to call for the selected type.
        presenter.onHandleEventTypeSelected(selectedPageType)
    }

    override fun <T> trackViewSellPage(analyticsModel: T) {
        // Only CoreBuySellAnalytics models are forwarded; other types are ignored.
        when (analyticsModel) {
            is CoreBuySellAnalytics -> {
                presenter.trackSellPageAnalytics(analyticsModel)
            }
        }
    }

    override fun trackFailedLoadData(throwable: Throwable, eventLabel: String) {
        presenter.handleFailedLoadData(throwable, eventLabel)
    }

    /**
     * A non-cancelable promo popup whose positive button opens the referral page; the negative
     * button gets no handler here.
     */
    override fun showFirstSellConfetti() {
        BrasarenPopUp(requireContext())
            .isCancelable(false)
            .withImage(R.drawable.img_promo_referral_rev_2)
            .withTitle(R.string.STOCK_TRANSACTION_POPUP_PROMO_TITLE)
            .withDescription(R.string.STOCK_TRANSACTION_POPUP_PROMO_DESC)
            .withNegativeButton(R.string.STOCK_TRANSACTION_POPUP_PROMO_BTN_NEGATIVE)
            .withPositiveButton(R.string.STOCK_TRANSACTION_POPUP_PROMO_BTN_POSITIVE) {
                openActivity("referral")
            }.show()
    }

    override fun showWarningText(
        view: ViewStub?,
        warningText: SpannableStringBuilder,
        onClick: ((View) -> Unit)?,
    ) {
        // A ViewStub has a parent only until it is inflated, so only the first call for a given
        // stub inflates and fills it, and later calls do nothing.
        try {
            if (view?.parent != null) {
                val inflatedView: View = view.inflate()
                ViewUtils.visible(inflatedView)

                inflatedView.findViewById<TextView>(R.id.vWarning)?.run {
                    text = warningText
                    // A click listener is attached only when one is given.
                    if (onClick != null) {
                        this.onClick(onClick)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is logged at debug level, under the logger's tag when one is set and
            // under the default Timber tag otherwise.
            val logger = LogWrapper.tag("sellPageActivity-showWarningText")
            val message = (null as String?).cleanPercentageToEscapeFormatter()
            if (logger.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logger)).d(e, message)
            } else {
                Timber.d(e, message)
            }
        }
    }

    override fun showSpecialNotations(view: View, notations: List<StockNotationModel>) {
        // The container is hidden when the list is empty, but the adapter is still set up with
        // that empty list.
        ViewUtils.visibleOrGone(notations.isNotEmpty(), view)
        val rvNotation: RecyclerView = view.findViewById(R.id.rvNotations)
        val noteTv: TextView = view.findViewById(R.id.txNote)
        StockNotationAdapterHelper.setupNotationAdapter(
            context = requireContext(),
            view = rvNotation,
            notations = notations,
            noteView = noteTv,
        )
    }

    /**
     * Unlike the overload above, an empty list does nothing here, so notations already set on the
     * activity are kept.
     */
    override fun showSpecialNotations(notations: List<StockNotationModel>) {
        if (notations.isNotEmpty()) {
            parentActivity.setSpecialNotations(notations)
        }
    }

    /**
     * Reports whether loading failed to the host activity's performance tracer.
     */
    override fun onCompletedPerformanceTracker(isFailure: Boolean?) {
        parentActivity.stopPerfTracer(isFailure)
    }

    private fun setListener() {}

    /**
     * A deeplink with affiliate data sets the initial price and stores a copy on the presenter,
     * with a null stock code turned into an empty string.
     */
    private fun handleRouteAndDeeplink() {
        affiliateData?.let {
            initialPrice = it.price
            // set data to presenter
            presenter.setAffiliateData(
                StockAffiliateData(
                    stockCode = it.stockCode.orEmpty(),
                    price = initialPrice,
                    affiliateId = it.affiliateId,
                ),
            )
        }
    }

    /**
     * The auto order keys are public so other code can build or read the same arguments; the rest
     * are used only here.
     */
    companion object {
        private const val INITIAL_ORDER_TYPE = "initial_order_type"
        private const val DEEPLINK_AFFILIATE_KEY = "deeplink_key"
        const val AUTO_ORDER_SOURCE = "auto_order_source"
        const val AUTO_ORDER_ID = "auto_order_id"
        const val AUTO_ORDER_MODE = "auto_order_mode"
        const val IS_AUTO_ORDER_AS_DEFAULT = "is_auto_order_as_default"
        private const val TICKER_CODE = "ticker_code"

        /**
         * Every argument read by the lazy properties above is written here, so a fragment made
         * another way gets the lazy fallback values instead.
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
            pageSource: String,
        ): StockSellFragment {
            val fragment = StockSellFragment()
            val argument = Bundle()
            argument.putString(TICKER_CODE, tickerCode)
            argument.putBoolean(IS_AUTO_ORDER_AS_DEFAULT, isAUtoOrderAsDefault)
            argument.putString(AUTO_ORDER_SOURCE, autoOrderSource)
            argument.putInt(AUTO_ORDER_ID, autoOrderId)
            argument.putString(AUTO_ORDER_MODE, autoOrderMode)
            argument.putString(INITIAL_ORDER_TYPE, initialOrderType)
            // The affiliate parcelable may be null, in which case handleRouteAndDeeplink leaves
            // initialPrice null.
            argument.putParcelable(DEEPLINK_AFFILIATE_KEY, affiliate)
            argument.putString("ENTRY_POINT", entryPoint)
            argument.putString("SOURCE", pageSource)
            fragment.arguments = argument
            return fragment
        }
    }
}
