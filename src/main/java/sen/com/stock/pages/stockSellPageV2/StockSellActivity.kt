/*
 * Runs the stock sell screen. It reads the ticker, starting price and auto-order options from the
 * launching intent or deep link, hands them to the injected presenter, and then loads one
 * order-form fragment into the content container for whichever mode the presenter picks. Control
 * runs from initView through handleRouteAndDeeplink to presenter.initPage, and onResume calls
 * presenter.onReady each time the screen comes back to the front. The presenter calls back through
 * the StockSellView methods to show loaders, tabs, KYC popups, errors and the chosen fragment. Tab
 * clicks and fragment actions go back to the presenter, and visibleTab mirrors the adapter's items
 * so that tab types can be mapped to positions.
 */
package sen.com.stock.pages.stockSellPageV2

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import id.co.brasaren.base.android.alertAndFinish
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.fragments.stock_mt_sell_auto_order.StockMTNewSellAutoOrder
import id.co.brasaren.base.layout.fragments.stock_mt_sell_limit_order.StockMTNewSellLimitOrder
import id.co.brasaren.base.layout.fragments.stock_odt_sell_limit_order.StockODTNewSellLimitOrder
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabAdapter
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.helper.BaseStockSellAction
import id.co.brasaren.base.layout.stock.helper.specialNotations.StockNotationAdapterHelper
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.view.CustomStickyScrollView.provider.ScreenInfoProvider
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockAffiliateData

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockNewSellAutoOrder.StockNewSellAutoOrderFragment
import sen.com.stock.fragments.stockNewSellLimitOrder.StockNewSellLimitOrderFragment
import sen.com.stock.utils.StockUtils

import timber.log.Timber

class StockSellActivity : BrasarenActivity(), StockSellView, BaseStockSellAction {

    private var initialPrice: Double? = null
    /**
     * Seeded from IS_AUTO_ORDER_AS_DEFAULT in initView and read by onBackPressed to decide whether
     * leaving needs a confirmation.
     */
    private var isAutoOrderActive: Boolean = false

    @Inject lateinit var presenter: StockSellPresenter
    @Inject lateinit var stockMTNewSellAutoOrder: StockMTNewSellAutoOrder
    @Inject lateinit var stockODTNewSellLimitOrder: StockODTNewSellLimitOrder
    @Inject lateinit var stockMTNewSellLimitOrder: StockMTNewSellLimitOrder

    private lateinit var tabAdapter: StockSellTabAdapter

    private val autoOrderSource: String by lazy { intent.getStringExtra(AUTO_ORDER_SOURCE).orEmpty() }
    /**
     * Defaults to Integer.MIN_VALUE when the extra is missing, so the autoOrderId > 0 check in
     * showListTab treats a missing id like any non-positive one and still shows the tabs.
     */
    private val autoOrderId: Int by lazy { intent.getIntExtra(AUTO_ORDER_ID, Integer.MIN_VALUE) }
    private val autoOrderMode: String by lazy { intent.getStringExtra(AUTO_ORDER_MODE).orEmpty() }
    private val isAutoOrderAsDefault: Boolean by lazy { intent.getBooleanExtra(IS_AUTO_ORDER_AS_DEFAULT, false) }

    private var tickerCode = ""
    private val visibleTab = mutableListOf<StockSellTabModel>()
    /**
     * Lazy, so the intent is first read in handleRouteAndDeeplink during initView. Later reads
     * reuse that result.
     */
    private val isFromAffiliate: Boolean by lazy {
        getFirstPathSegment() == DEEPLINK_AFFILIATE
    }
    /**
     * Looks up the order type keyed by the same first path segment and passes it to
     * presenter.initPage as the starting page.
     */
    private val initialPageType by lazy { StockBuySellOrderType.findByKey(getFirstPathSegment()) }
    private val entryPointExtra: String by lazy {
        intent.getStringExtra("ENTRY_POINT").orEmpty()
    }

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    /**
     * Assumes the application implements StockSubComponentProvider, otherwise the cast throws. The
     * presenter and the three fragment factories are lateinit and fail if read before this
     * injection.
     */
    override fun initInjector() {
        ((application) as StockSubComponentProvider)
                .provideStockSubComponent().inject(this)
    }

    override fun contentView(): Int = R.layout.stock_sell_activity

    /**
     * The order matters. The tab adapter must exist before the presenter can call showListTab, and
     * handleRouteAndDeeplink must fill tickerCode and initialPrice before initPage reads them.
     */
    override fun initView() {
        isAutoOrderActive = isAutoOrderAsDefault
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setupTabAdapter()
        handleRouteAndDeeplink()
        setListener()
        presenter.setEntryPointSource(entryPointExtra)
        presenter.initPage(tickerCode, initialPrice, initialPageType)
    }

    /**
     * onReady runs on every resume, and the error and KYC dialogs below call it again as their
     * retry action.
     */
    override fun onResume() {
        super.onResume()
        presenter.onReady()
    }

    private fun setupTabAdapter() {
        // The adapter gets the screen width in pixels, presumably to size its tabs.
        tabAdapter = StockSellTabAdapter(ScreenInfoProvider(this).screenWidth)
        ViewUtils.setupHorizontalRecyclerView(findViewById<RecyclerView>(R.id.rvTabs), tabAdapter)
        // A tab whose type is null is ignored on click, and the presenter is not told.
        tabAdapter.setOnItemClick { t: StockSellTabModel, _: Int ->
            t.type?.let {
                presenter.onHandleEventTabSelected(it)
            }
        }
    }

    /**
     * Builds the trade-type info dialog with a transparent window background and no title, so only
     * the inflated layout shows. It closes through its close button, or by back or an outside tap
     * because it is cancelable.
     */
    override fun showTradeTooltip() {
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.popup_trade_type_information, null)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(true)

        val alertDialog = dialogBuilder.create()
        alertDialog.setView(dialogView)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        alertDialog.show()

        val closeBtn = dialogView.findViewById<ImageView>(R.id.btnClose)
        closeBtn.onClick {
            alertDialog.dismiss()
        }
    }

    /**
     * There are two routes. An affiliate deep link supplies the emittent, price and affiliate-id
     * query parameters and also registers StockAffiliateData with the presenter. Otherwise the
     * path is used: a second segment "ABCD" and a third segment "1500" give tickerCode "ABCD" and
     * initialPrice 1500.0.
     */
    private fun handleRouteAndDeeplink() {
        if (isFromAffiliate) {
            // With no intent data, tickerCode stays "", initialPrice stays null and no affiliate
            // data is set.
            intent.data?.let {
                tickerCode = it.getQueryParameter(DEEPLINK_PARAM_EMITTENT).orEmpty()
                initialPrice = it.getQueryParameter(DEEPLINK_PARAM_PRICE)?.toDoubleOrNull()
                val refId = it.getQueryParameter(DEEPLINK_PARAM_AFFILIATE_ID)
                presenter.setAffiliateData(StockAffiliateData(tickerCode, initialPrice, refId))
            }
        } else {
            tickerCode = getSecondPathSegment()
            initialPrice = getThirdPathSegment().toDoubleOrNull()
        }

        // The toolbar title is the ticker, which is an empty string when none was found.
        title = tickerCode
    }

    /**
     * The margin factories take stockInitData serialized to JSON, while the regular fragments
     * below receive the object itself.
     */
    override fun setMTATOMode() {
        val json = GsonUtils.toJson(presenter.stockInitData)
        val stockNewSellFragment = stockMTNewSellAutoOrder.createFragment(
            json,
            autoOrderSource,
            autoOrderId,
            autoOrderMode
        )
        loadFragment(
            stockNewSellFragment,
            R.id.vContent
        )
    }

    /**
     * Records the margin page view before loading the margin limit form with the entry point.
     */
    override fun setMTMode() {
        presenter.trackViewMarginOrderPage()
        val fg = stockMTNewSellLimitOrder.createFragment(
            GsonUtils.toJson(presenter.stockInitData),
            entryPointExtra
        )
        loadFragment(fg, R.id.vContent)
    }

    override fun setODTMode() {
        presenter.trackViewDTOrderPage()
        val fg = stockODTNewSellLimitOrder.createFragment(
            GsonUtils.toJson(presenter.stockInitData),
            entryPointExtra
        )
        loadFragment(fg, R.id.vContent)
    }

    /**
     * Regular auto order gets the same auto-order source, id and mode as the margin variant,
     * without JSON conversion.
     */
    override fun setRegularATOMode() {
        val stockNewSellFragment = StockNewSellAutoOrderFragment.newInstance(
            presenter.stockInitData,
            autoOrderSource,
            autoOrderId,
            autoOrderMode
        )
        loadFragment(
            stockNewSellFragment,
            R.id.vContent
        )
    }

    /**
     * Only the regular limit form receives initialPrice and affiliate data, so a deep-link price
     * and referral reach this mode alone.
     */
    override fun setRegularMode() {
        presenter.trackViewRegularOrderPage()
        val stockNewSellFragment = StockNewSellLimitOrderFragment.newInstance(
            presenter.stockInitData,
            initialPrice,
            presenter.getAffiliateData(),
            entryPointExtra
        )
        loadFragment(
            stockNewSellFragment,
            R.id.vContent
        )
    }

    override fun setSelectedTab(type: StockBuySellOrderType) {
        // indexOfFirst yields -1 when the type is not among the visible tabs, and that -1 is
        // passed to the adapter unchanged.
        tabAdapter.setSelectedPosition(visibleTab.indexOfFirst { it.type == type })
    }

    override fun showAtoDTNotAvailable() {
        BottomSheetError(this)
                .withIllustration(R.drawable.v3_illustration_new_error_switch)
                .withTitle(R.string.STOCK_DAY_TRADE_ATO_NOT_AVAILABLE_TITLE)
                .withSubtitle(R.string.STOCK_DAY_TRADE_ATO_NOT_AVAILABLE_DESC)
                .withSingleActionButton(R.string.UNDERSTAND)
                .show()
    }

    override fun stockAlertAndFinish(message: String, buttonPositive: Int) {
        alertAndFinish(message, buttonPositive)
    }

    override fun stockAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit) {
        alertOrBack(message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    /**
     * Colors only the bracketed return. If formatPrice has 8 characters and the percent text 5,
     * text has 17 characters, and the span runs from index 9 (the "(") up to 16, which leaves out
     * the trailing space. The color follows the sign rule in StockUtils.getNumberColor.
     */
    override fun showSubtitle(name: String, price: Double, returnPct: Double) {
        val formatPrice = price.format(2)
        val text = "$formatPrice (${returnPct.toPercent(2)}) "
        setSubTitle(text.colorText(
            formatPrice.length + 1,
            text.length - 1,
            ContextCompat.getColor(this, StockUtils.getNumberColor(returnPct))
        ))
    }

    override fun backToPreviousPageMode() {
        presenter.onBackToPreviousMode()
    }

    /**
     * Sends one analytics event per known type and then tells the presenter the order kind. Only
     * AtoRegular and AtoMT map to AUTO, and every other type, including any without a tracking
     * call, maps to LIMIT.
     */
    override fun switchFragmentPage(selectedPageType: StockBuySellOrderType) {
        if (selectedPageType == StockBuySellOrderType.Regular) {
            presenter.trackSelectRegularLimit()
        } else if (selectedPageType == StockBuySellOrderType.AtoRegular) {
            presenter.trackSelectRegularATO()
        } else if (selectedPageType == StockBuySellOrderType.ODT) {
            presenter.trackSelectDTLimit()
        } else if (selectedPageType == StockBuySellOrderType.MT) {
            presenter.trackSelectMarginLimit()
        } else if (selectedPageType == StockBuySellOrderType.AtoMT) {
            presenter.trackSelectMarginATO()
        }


        presenter.onHandleEventTypeSelected(
                if ((selectedPageType == StockBuySellOrderType.AtoRegular ||
                                selectedPageType == StockBuySellOrderType.AtoMT)) {
                    id.co.brasaren.core.stock.utils.StockUtils.OrderType.AUTO
                } else {
                    id.co.brasaren.core.stock.utils.StockUtils.OrderType.LIMIT
                }
        )
    }

    /**
     * Inflating a ViewStub replaces it in its parent, so parent becomes null afterwards. The
     * parent check makes later calls do nothing instead of calling inflate on a detached stub, and
     * any exception is only logged at debug level.
     */
    override fun showWarningText(
        view: ViewStub,
        warningText: SpannableStringBuilder,
        onClick: ((View) -> Unit)?
    ) {
        try {
            view.apply {
                if (parent != null) {
                    inflate().apply {
                        visible(this)
                        findViewById<TextView?>(R.id.vWarning)?.apply {
                            text = warningText
                            if (onClick != null) {
                                this.onClick(onClick)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            val logger = LogWrapper.tag("sellPageActivity-showWarningText")
            val logMessage: String? = null
            val cleanMessage = logMessage.cleanPercentageToEscapeFormatter()
            // Uses the logger's tag for Timber when one is set, otherwise Timber's default
            // tagging.
            if (logger.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logger)).d(e, cleanMessage)
            } else {
                Timber.d(e, cleanMessage)
            }
        }
    }

    /**
     * The container is hidden when the list is empty, but the adapter helper is still set up with
     * that empty list.
     */
    override fun showSpecialNotations(view: View, notations: List<StockNotationModel>) {
        ViewUtils.visibleOrGone(notations.isNotEmpty(), view)
        val rv = view.findViewById<RecyclerView>(R.id.rvNotations)
        val txtNote = view.findViewById<TextView>(R.id.txNote)
        StockNotationAdapterHelper.setupNotationAdapter(this, rv, notations, txtNote)
    }

    /**
     * Only CoreBuySellAnalytics models are forwarded to the presenter, and any other type is
     * silently ignored.
     */
    override fun <T> trackViewSellPage(analyticsModel: T) {
        when (analyticsModel) {
            is CoreBuySellAnalytics -> presenter.trackSellPageAnalytics(analyticsModel)
        }
    }

    override fun resetPageState() {

    }

    override fun showToolbar(): Boolean = true

    /**
     * Shows the full-screen loading and both shimmer placeholders and hides the fragment
     * container. successLoadContent reverses each of these steps.
     */
    override fun showContentLoader() {
        showFullLoading()
        visible(
            findViewById<ShimmerFrameLayout>(R.id.vContentLoader),
            findViewById<ShimmerFrameLayout>(R.id.vTabsLoader)
        )
        ViewUtils.gone(findViewById<FragmentContainerView>(R.id.vContent))
    }

    override fun showKYCError() {
        BrasarenPopUp(this)
                .withDescription(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
                .withPositiveButton(R.string.GENERAL_BUTTON_KYC_SERVER_ERROR) {
                    presenter.onReady()
                }
                .show()
    }

    override fun showListTab(tabList: List<StockSellTabModel>) {
        // A positive autoOrderId hides the header and skips filling the tabs, so visibleTab keeps
        // its earlier contents (empty on first load). setSelectedTab and updateMTTabInfo then find
        // no match.
        if (autoOrderId > 0) {
            hideHeaderView()
        } else {
            // visibleTab is replaced in the same order as the adapter's items, so an index found
            // here is the adapter position.
            visibleTab.clear()
            visibleTab.addAll(tabList)

            tabAdapter.clear()
            tabAdapter.addItems(visibleTab)
        }

        // The tab shimmer is hidden in both branches.
        ViewUtils.gone(findViewById<ShimmerFrameLayout>(R.id.vTabsLoader))
    }

    /**
     * Updates the multiplier on the first MT or AtoMT tab and redraws only that row. When no such
     * tab is visible, nothing changes.
     */
    override fun updateMTTabInfo(updateMultiplierValue: Double) {
        val position = visibleTab.indexOfFirst {
            it.type == StockBuySellOrderType.MT || it.type == StockBuySellOrderType.AtoMT
        }
        if (position != -1) {
            val tabData = visibleTab.first {
                it.type == StockBuySellOrderType.MT || it.type == StockBuySellOrderType.AtoMT
            }
            tabData.mtMultiplier = updateMultiplierValue
            tabAdapter.updateItem(tabData, position)
        }
    }


    override fun showUserKYCVerifying() {
        alertAndFinish(
            getString(R.string.GENERAL_MESSAGE_KYC_VERIFYING),
            R.string.BACK
        )
    }

    /**
     * The user must choose. The positive button opens KYC submission with the source label "buy
     * page", and the negative button closes this screen.
     */
    override fun showUserNotKYC() {
        BrasarenPopUp(this)
            .withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
            .withImage(R.drawable.img_please_kyc)
            .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
            .withPositiveButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE) {
                navigateToSubmitKYC("buy page")
            }
            .isCancelable(false)
            .withNegativeButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE) {
                finish()
            }
            .show()
    }

    /**
     * Hides the loaders and reveals the fragment container that showContentLoader hid.
     */
    override fun successLoadContent() {
        hideFullLoading()
        ViewUtils.gone(
            findViewById<ShimmerFrameLayout>(R.id.vContentLoader),
            findViewById<ShimmerFrameLayout>(R.id.vTabsLoader)
        )
        visible(findViewById<FragmentContainerView>(R.id.vContent))
    }

    override fun showAlertStockCodeRequired() {
        fatalError(getString(R.string.MT_SELL_LIMIT_ORDER_ERROR_CODE_REQUIRED))
    }

    override fun hideHeaderView() {
        ViewUtils.gone(findViewById<LinearLayout>(R.id.vHeader))
    }

    override fun showContactCS() {
        alertAndFinish(
            getString(R.string.GENERAL_MESSAGE_KYC_REJECTED),
            R.string.BACK
        )
    }

    /**
     * The retry button reloads through presenter.onReady.
     */
    override fun onFailedInitSellPage(message: String) {
        alertOrBack(
            message,
            R.string.TRY_AGAIN
        ) {
            presenter.onReady()
        }
    }

    private fun setListener() {
    }

    /**
     * The auto-order check comes first, so an affiliate entry with auto order active still gets
     * the confirmation and then the default back. An affiliate entry without auto order opens
     * "main" with FLAG_ACTIVITY_CLEAR_TOP instead of plain back navigation.
     */
    override fun onBackPressed() {
        if (isAutoOrderActive) {
            BrasarenPopUp(this, R.layout.popup_brasaren_reversed_button)
                .withTitle(R.string.AUTO_TRADE_SELL_ALERT_BACK_TITLE)
                .withDescription(R.string.AUTO_TRADE_SELL_ALERT_BACK_DESC)
                .withNegativeButton(R.string.NO)
                .withPositiveButton(R.string.YES) {
                    super.onBackPressed()
                }
                .show()
        } else if (isFromAffiliate) {
            openActivity(
                direction = "main",
                startOptions = StartOptions(
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The first four keys are public so callers can put these intent extras. The deep-link query
     * names and the affiliate segment are private to this screen.
     */
    companion object {
        const val AUTO_ORDER_SOURCE = "auto_order_source"
        const val AUTO_ORDER_ID = "auto_order_id"
        const val AUTO_ORDER_MODE = "auto_order_mode"
        const val IS_AUTO_ORDER_AS_DEFAULT = "is_auto_order_as_default"
        private const val DEEPLINK_PARAM_EMITTENT = "emittent"
        private const val DEEPLINK_PARAM_PRICE = "price"
        private const val DEEPLINK_PARAM_AFFILIATE_ID = "affiliate-id"
        private const val DEEPLINK_AFFILIATE = "wL6z"
    }
}
