/*
 * Hosts the stock buy screen. It reads the ticker, the starting price and the auto-order extras
 * from the launching intent or an affiliate deeplink, then hands them to StockBuyPresenter. The
 * presenter drives the screen back through StockBuyView callbacks: it fills the tab row, picks a
 * mode, and each set*Mode call swaps the matching order fragment into vContent. initView must
 * finish parsing the route before presenter.initPage runs, and onResume calls presenter.onReady
 * after that. visibleTab mirrors the adapter's items so tab indexes can be looked up, and
 * isAutoOrderActive, set by the mode methods, decides how the back button behaves.
 */
package sen.com.stock.pages.stockBuyPageV2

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
import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.android.alertAndFinish
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.fragments.stockMTBPBuySimulation.StockMTActivationBuySimulation
import id.co.brasaren.base.layout.fragments.stock_mt_buy_auto_order.StockMTNewBuyAutoOrder
import id.co.brasaren.base.layout.fragments.stock_mt_buy_limit_order.StockMTNewBuyLimitOrder
import id.co.brasaren.base.layout.fragments.stock_odt_buy_limit_order.StockODTNewBuyLimitOrder
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabAdapter
import id.co.brasaren.base.layout.stock.adapters.sellTab.StockSellTabModel
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.layout.stock.helper.BaseStockBuyAction
import id.co.brasaren.base.layout.stock.helper.specialNotations.StockNotationAdapterHelper
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.view.CustomStickyScrollView.provider.ScreenInfoProvider
import id.co.brasaren.core.stock.model.CoreBuySellAnalytics
import id.co.brasaren.core.stock.model.StockAffiliateData

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment
import sen.com.stock.fragments.stockNewBuyAutoOrder.StockNewBuyAutoOrderFragment
import sen.com.stock.fragments.stockNewBuyLimitOrder.StockNewBuyLimitOrderFragment
import sen.com.stock.utils.StockUtils

import timber.log.Timber

/**
 * Acts as the presenter's view and also receives order-lot updates from the hosted fragments and
 * registration results from the day-trade intro sheet.
 */
class StockBuyActivity : BrasarenActivity(), StockBuyView, BaseStockBuyAction,
    StockDayTradeIntroBottomSheetFragment.OnRegisterListener {

    companion object {
        /**
         * Compared with the intent's first path segment to tell an affiliate deeplink apart; in
         * that case the three parameter names below are read as query parameters instead of path
         * segments.
         */
        private const val DEEPLINK_AFFILIATE = "0c71"
        private const val DEEPLINK_PARAM_EMITTENT = "emittent"
        private const val DEEPLINK_PARAM_PRICE = "price"
        private const val DEEPLINK_PARAM_AFFILIATE_ID = "affiliate-id"
        /**
         * Public intent extra keys, so callers that open this screen for an auto order can use the
         * same names.
         */
        const val AUTO_ORDER_SOURCE = "auto_order_source"
        const val AUTO_ORDER_ID = "auto_order_id"
        const val AUTO_ORDER_MODE = "auto_order_mode"
        const val IS_AUTO_ORDER_AS_DEFAULT = "is_auto_order_as_default"
    }

    @Inject
    lateinit var presenter: StockBuyPresenter

    @Inject
    lateinit var stockMTBPBuySimulation: StockMTActivationBuySimulation

    @Inject
    lateinit var stockMTNewBuyAutoOrder: StockMTNewBuyAutoOrder

    @Inject
    lateinit var stockMTNewBuyLimitOrder: StockMTNewBuyLimitOrder

    @Inject
    lateinit var stockODTNewBuyLimitOrder: StockODTNewBuyLimitOrder

    /**
     * Assigned in setupTabAdapter, which initView calls before any presenter callback can reach
     * the tab methods; touching it earlier would throw because it is lateinit.
     */
    private lateinit var tabAdapter: StockSellTabAdapter
    /**
     * Stays null when the price segment or query parameter is missing or is not a number.
     */
    private var initialPrice: Double? = null
    /**
     * Holds the same items in the same order as tabAdapter, so an index found here is also the
     * adapter position; it is left empty when an existing auto order is being edited.
     */
    private val visibleTab = mutableListOf<StockSellTabModel>()
    /**
     * True only after setRegularATOMode or setMTATOMode; while true, leaving the screen asks for
     * confirmation.
     */
    private var isAutoOrderActive = false
    /**
     * Only ever set to true, in onSuccessRegisterOdt; afterwards the ODT intro is replaced by the
     * waiting sheet.
     */
    private var odtRegisterInProcess = false

    /**
     * Resolved lazily from the first path segment; for an affiliate deeplink this same segment
     * holds the affiliate marker, not an order type.
     */
    private val initialPageType by lazy {
        StockBuySellOrderType.findByKey(
            getFirstPathSegment()
        )
    }

    private val isFromAffiliate by lazy {
        getFirstPathSegment() == DEEPLINK_AFFILIATE
    }

    private val autoOrderSource by lazy {
        intent.getStringExtra(AUTO_ORDER_SOURCE).orEmpty()
    }

    private val autoOrderId by lazy {
        // Int.MIN_VALUE marks an absent extra; showListTab treats only positive ids as an existing
        // auto order.
        intent.getIntExtra(AUTO_ORDER_ID, Int.MIN_VALUE)
    }

    private val autoOrderMode by lazy {
        intent.getStringExtra(AUTO_ORDER_MODE).orEmpty()
    }

    /**
     * Only seeds isAutoOrderActive in initView; the mode methods overwrite it later.
     */
    private val isAutoOrderAsDefault by lazy {
        intent.getBooleanExtra(
            IS_AUTO_ORDER_AS_DEFAULT,
            false
        )
    }

    private val entryPointExtra: String by lazy {
        intent.getStringExtra("ENTRY_POINT").orEmpty()
    }

    /**
     * Filled by handleRouteAndDeeplink; it stays empty if an affiliate intent carries no data URI.
     */
    private var tickerCode = ""

    private val extraPageSource by lazy {
        getStringExtra("SOURCE")
    }

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun initInjector() {
        (application as StockSubComponentProvider).provideStockSubComponent().inject(this)
    }

    override fun contentView(): Int = R.layout.stock_buy_activity

    /**
     * The auto-order flag is seeded first and the presenter is attached before the tabs exist. The
     * route is parsed before initPage because tickerCode and initialPrice are read there.
     */
    override fun initView() {
        isAutoOrderActive = isAutoOrderAsDefault
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setupTabAdapter()
        handleRouteAndDeeplink()
        presenter.setEntryPointSource(entryPointExtra)
        presenter.initPage(tickerCode, initialPrice, initialPageType, extraPageSource)
    }

    /**
     * Runs on every resume; the error dialogs below also call onReady again as their retry action.
     */
    override fun onResume() {
        super.onResume()
        presenter.onReady()
    }

    private fun setupTabAdapter() {
        // The adapter gets the screen width, presumably to size the tabs.
        tabAdapter = StockSellTabAdapter(screenWidth = ScreenInfoProvider(this).getScreenWidth())
        ViewUtils.setupHorizontalRecyclerView(findViewById<RecyclerView>(R.id.rvTabs), tabAdapter)
        // Tabs with a null type are ignored; the true flag is passed along with tabs the user
        // tapped.
        tabAdapter.setOnItemClick { model, _ ->
            model.type?.let {
                presenter.onHandleEventTabSelected(it, true)
            }
        }
    }

    override fun showListTab(tabList: List<StockSellTabModel>) {
        // When an existing auto order is edited (positive id), the header is hidden and no tabs
        // are added, so later index lookups in visibleTab return -1.
        if (autoOrderId > 0) {
            hideHeaderView()
        } else {
            visibleTab.clear()
            visibleTab.addAll(tabList)
            tabAdapter.clear()
            tabAdapter.addItems(visibleTab)
        }
        ViewUtils.gone(findViewById<ShimmerFrameLayout>(R.id.vTabsLoader))
    }

    /**
     * Example: AtoMT is looked up as MT, so the margin tab is highlighted. If no matching tab is
     * visible, idx is -1 and that is passed through unchanged.
     */
    override fun setSelectedTab(type: StockBuySellOrderType) {
        // Auto order types share the tab of their base order type
        var tabType = type
        if (tabType == StockBuySellOrderType.AtoRegular) {
            tabType = StockBuySellOrderType.Regular
        } else if (tabType == StockBuySellOrderType.AtoMT) {
            tabType = StockBuySellOrderType.MT
        }
        val idx = visibleTab.indexOfFirst { it.type == tabType }
        tabAdapter.setSelectedPosition(idx)
    }

    override fun updateDTTabInfo(updateMultiplierValue: Double) {
        // Changes the ODT tab model in place and redraws only that position; does nothing when no
        // ODT tab is shown.
        val idx = visibleTab.indexOfFirst { it.type == StockBuySellOrderType.ODT }
        if (idx != -1) {
            val selectedTab = visibleTab.first { it.type == StockBuySellOrderType.ODT }
            selectedTab.odtMultiplier = updateMultiplierValue
            tabAdapter.updateItem(selectedTab, idx)
        }
    }

    override fun updateMTTabInfo(updateMultiplierValue: Double) {
        // The margin tab may be MT or AtoMT; the first match gets the new multiplier.
        val idx =
            visibleTab.indexOfFirst { it.type == StockBuySellOrderType.MT || it.type == StockBuySellOrderType.AtoMT }
        if (idx != -1) {
            val selectedTab =
                visibleTab.first { it.type == StockBuySellOrderType.MT || it.type == StockBuySellOrderType.AtoMT }
            selectedTab.mtMultiplier = updateMultiplierValue
            tabAdapter.updateItem(selectedTab, idx)
        }
    }

    override fun showAtoDTNotAvailable() {
        BottomSheetError(this)
            .withIllustration(illustration = R.drawable.v3_illustration_new_error_switch)
            .withTitle(R.string.STOCK_DAY_TRADE_ATO_NOT_AVAILABLE_TITLE)
            .withSubtitle(R.string.STOCK_DAY_TRADE_ATO_NOT_AVAILABLE_DESC)
            .withSingleActionButton(R.string.UNDERSTAND)
            .show()
    }

    /**
     * Example: a 7-character price and a 7-character percent make "PPPPPPP (XXXXXXX) ", 18
     * characters. The color covers indices 8 to 17, so it skips the price, the space and the
     * trailing space, and the color follows the sign of returnPct.
     */
    override fun showSubtitle(name: String, price: Double, returnPct: Double) {
        val priceStr = price.format(2)
        val subTitle = "$priceStr (${returnPct.toPercent(2)}) "
        val subtitleFormatted = subTitle.colorText(
            startIndex = priceStr.length + 1,
            endIndex = subTitle.count() - 1,
            holderColor = ContextCompat.getColor(this, StockUtils.getNumberColor(returnPct))
        )
        setSubTitle(subtitleFormatted)
    }

    override fun showErrorStockCodeRequired() {
        fatalError(getString(R.string.STOCK_ERROR_STOCK_CODE_REQUIRED))
    }

    /**
     * The positive button retries by calling presenter.onReady again.
     */
    override fun showKYCError() {
        BrasarenPopUp(this).withDescription(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
            .withPositiveButton(R.string.GENERAL_BUTTON_KYC_SERVER_ERROR) {
                presenter.onReady()
            }
            .show()
    }

    /**
     * Not cancelable, so the user must either go to KYC submission or close this screen.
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
            .withNegativeButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE) { finish() }
            .show()
    }

    override fun showContactCS() {
        alertAndFinish(
            this,
            getString(R.string.GENERAL_MESSAGE_KYC_REJECTED),
            R.string.BACK
        )
    }

    override fun showUserKYCVerifying() {
        alertAndFinish(
            this,
            getString(R.string.GENERAL_MESSAGE_KYC_VERIFYING),
            R.string.BACK
        )
    }

    override fun stockAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit) {
        alertOrBack(this, message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    override fun stockAlertAndFinish(message: String, buttonPositive: Int) {
        alertAndFinish(this, message, buttonPositive)
    }

    override fun showWarningText(
        view: ViewStub,
        warningText: SpannableStringBuilder,
        onClick: ((View) -> Unit)?
    ) {
        // A ViewStub leaves its parent once inflated, so later calls find a null parent and change
        // nothing.
        try {
            if (view.parent != null) {
                val viewInflated: View = view.inflate()
                visible(viewInflated)
                val textContent = viewInflated.findViewById<TextView?>(R.id.vWarning)
                textContent?.let {
                    it.text = warningText
                    onClick?.let { onClick ->
                        it.onClick(onClick)
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while inflating or binding are only logged at debug level, under
            // LogWrapper's tag when one is set.
            val logTag = LogWrapper.tag("sellPageActivity-showWarningText")
            val logMessage = (null as String?).cleanPercentageToEscapeFormatter()
            if (logTag.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logTag)).d(e, logMessage)
            } else {
                Timber.d(e, logMessage)
            }
        }
    }

    override fun showSpecialNotations(view: View, notations: List<StockNotationModel>) {
        // The container is hidden for an empty list, but the adapter is still set up with it.
        ViewUtils.visibleOrGone(notations.isNotEmpty(), view)

        val rv = view.findViewById<RecyclerView>(R.id.rvNotations)
        val txNote = view.findViewById<TextView>(R.id.txNote)
        StockNotationAdapterHelper.setupNotationAdapter(this, rv, notations, txNote)
    }

    override fun onFailedInitBuyPage(message: String) {
        alertOrBack(this, message, R.string.TRY_AGAIN) {
            presenter.onReady()
        }
    }

    /**
     * Each mode method replaces the fragment in vContent. Regular mode also passes the affiliate
     * data and the presenter's tempLot, so a lot chosen on another tab carries over.
     */
    override fun setRegularMode() {
        isAutoOrderActive = false
        presenter.trackViewRegularOrderPage()
        loadFragment(
            this,
            StockNewBuyLimitOrderFragment.newInstance(
                presenter.stockInitData,
                initialPrice,
                presenter.affiliateData,
                entryPointExtra,
                presenter.tempLot
            ),
            R.id.vContent
        )
    }

    /**
     * The auto-order fragment gets the three intent extras, so an existing order id and mode reach
     * it unchanged.
     */
    override fun setRegularATOMode() {
        isAutoOrderActive = true
        loadFragment(
            this,
            StockNewBuyAutoOrderFragment.newInstance(
                presenter.stockInitData,
                autoOrderSource,
                autoOrderId,
                autoOrderMode
            ),
            R.id.vContent
        )
    }

    /**
     * The ODT and MT fragments come from injected factories that take stockInitData as Gson JSON.
     * A null odtMultiplier becomes 0 through orZero.
     */
    override fun setODTMode() {
        isAutoOrderActive = false
        presenter.trackViewDTOrderPage()
        loadFragment(
            this,
            stockODTNewBuyLimitOrder.createFragment(
                GsonUtils.toJson(presenter.stockInitData),
                entryPointExtra,
                presenter.tempLot,
                presenter.odtMultiplier.orZero()
            ),
            R.id.vContent
        )
    }

    override fun setMTMode() {
        isAutoOrderActive = false
        presenter.trackViewMarginOrderPage()
        loadFragment(
            this,
            stockMTNewBuyLimitOrder.createFragment(
                GsonUtils.toJson(presenter.stockInitData),
                entryPointExtra,
                presenter.tempLot
            ),
            R.id.vContent
        )
    }

    override fun setMTATOMode() {
        isAutoOrderActive = true
        presenter.trackViewMarginOrderPage()
        // In this mode autoOrderSource, not the ENTRY_POINT extra, is passed as the fragment's
        // entry point.
        loadFragment(
            this,
            stockMTNewBuyAutoOrder.createFragment(
                GsonUtils.toJson(presenter.stockInitData),
                entryPointExtra = autoOrderSource,
                orderId = autoOrderId,
                autoOrderMode = autoOrderMode
            ),
            R.id.vContent
        )
    }

    /**
     * The simulation gets only the price and code from stockInitData.
     */
    override fun setMTBPSimulationMode() {
        isAutoOrderActive = false
        loadFragment(
            this,
            stockMTBPBuySimulation.createFragment(
                presenter.stockInitData.price,
                presenter.stockInitData.code
            ),
            R.id.vContent
        )
    }

    /**
     * Shows a bottom sheet instead of loading a fragment, so vContent keeps whatever was loaded
     * before.
     */
    override fun setMTUSPIllustrationMode() {
        isAutoOrderActive = false
        BrasarenBottomSheet(this)
            .roundingTopCorner()
            .withCustomPadding(padding = 0)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomView(
                res = R.layout.mt_activation_state_bottom_sheet
            ) { view, alertDialog: BottomSheetDialog? ->
                view.findButton(R.id.btnLearnMore)?.let {
                    // Records the tap with false, opens the margin onboarding screen, then closes
                    // the sheet.
                    it.onClick {
                        presenter.trackMTActivationBuyPage(false)
                        openActivity("mt_on_boarding_home")
                        alertDialog?.dismiss()
                    }
                }
                view.findButton(R.id.btnDismiss)?.let {
                    it.onClick {
                        alertDialog?.dismiss()
                    }
                }
            }.show()
    }

    /**
     * Loaders are shown and the content container hidden; successLoadContent reverses exactly
     * these three views.
     */
    override fun showContentLoader() {
        visible(
            findViewById<ShimmerFrameLayout>(R.id.vContentLoader),
            findViewById<ShimmerFrameLayout>(R.id.vTabsLoader)
        )
        ViewUtils.gone(findViewById<FragmentContainerView>(R.id.vContent))
    }

    override fun successLoadContent() {
        ViewUtils.gone(
            findViewById<ShimmerFrameLayout>(R.id.vContentLoader),
            findViewById<ShimmerFrameLayout>(R.id.vTabsLoader)
        )
        visible(findViewById<FragmentContainerView>(R.id.vContent))
    }

    /**
     * After a successful registration, the waiting sheet is shown instead, so the user is not
     * offered the intro again.
     */
    override fun showOdtIntroBoS() {
        if (odtRegisterInProcess) {
            showOdtWaitingBoS()
        } else {
            // The fragment tag is built from this class's name.
            StockDayTradeIntroBottomSheetFragment.newInstance(this)
                .show(
                    supportFragmentManager,
                    "${javaClass.name}_ODTIntro"
                )
        }
    }

    override fun showOdtWaitingBoS() {
        openBottomSheetODTWaiting(
            onPositive = {
            },
            onNegative = {
                openActivity("faq")
            }
        )
        presenter.trackOpenDtActivationInProcessBottomSheet()
    }

    /**
     * Checks run in order: an active auto order asks first, then an affiliate entry goes to the
     * main screen with FLAG_ACTIVITY_CLEAR_TOP, and otherwise the default back runs.
     */
    override fun onBackPressed() {
        if (isAutoOrderActive) {
            BrasarenPopUp(
                this,
                R.layout.popup_brasaren_reversed_button
            )
                .withTitle(R.string.AUTO_TRADE_BUY_ALERT_BACK_TITLE)
                .withDescription(R.string.AUTO_TRADE_BUY_ALERT_BACK_DESC)
                .withNegativeButton(R.string.NO)
                .withPositiveButton(R.string.YES) { super.onBackPressed() }
                .show()
        } else if (isFromAffiliate) {
            openActivity(
                "main",
                startOptions = StartOptions(true, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun hideHeaderView() {
        ViewUtils.gone(findViewById<LinearLayout>(R.id.vHeader))
    }

    override fun onOrderLotUpdated(lot: Int) {
        presenter.onLotUpdated(lot)
    }

    /**
     * Affiliate deeplinks read the emittent, price and affiliate-id query parameters and store
     * them on the presenter. Other routes use path segments two and three. Example: a third
     * segment "1500" gives 1500.0, and "abc" gives null.
     */
    private fun handleRouteAndDeeplink() {
        if (isFromAffiliate) {
            intent.data?.let { data ->
                tickerCode = data.getQueryParameter(DEEPLINK_PARAM_EMITTENT).orEmpty()
                initialPrice = data.getQueryParameter(DEEPLINK_PARAM_PRICE)?.toDoubleOrNull()
                val affId = data.getQueryParameter(DEEPLINK_PARAM_AFFILIATE_ID)
                presenter.affiliateData = StockAffiliateData(tickerCode, initialPrice, affId)
            }
        } else {
            tickerCode = getSecondPathSegment()
            initialPrice = getThirdPathSegment().toDoubleOrNull()
        }
        // The toolbar title is the ticker, and it may be empty.
        title = tickerCode
    }

    /**
     * Only the regular, margin and their auto-order variants are tracked; every type is still
     * passed on to the presenter.
     */
    override fun switchFragmentPage(selectedPageType: StockBuySellOrderType) {
        when (selectedPageType) {
            StockBuySellOrderType.Regular -> presenter.trackSelectRegularLimit()
            StockBuySellOrderType.AtoRegular -> presenter.trackSelectRegularATO()
            StockBuySellOrderType.MT -> presenter.trackSelectMarginLimit()
            StockBuySellOrderType.AtoMT -> presenter.trackSelectMarginATO()
            else -> {}
        }
        presenter.onHandleEventTypeSelected(selectedPageType)
    }

    /**
     * Inflated with no parent. The dialog has no title and a transparent window, so the layout's
     * own background is what shows.
     */
    override fun showTradeTooltip() {
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.popup_trade_type_information, null)

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setCancelable(true)

        val dialog = dialogBuilder.create()
        dialog.setView(dialogView)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
        // The close button is bound after show; tapping outside also dismisses, since the dialog
        // is cancelable.
        dialogView.findViewById<ImageView>(R.id.btnClose).onClick {
            dialog.dismiss()
        }
    }

    override fun showToolbar(): Boolean = true

    /**
     * Called back from the day-trade intro sheet once registration succeeds.
     */
    override fun onSuccessRegisterOdt() {
        odtRegisterInProcess = true
        showOdtWaitingBoS()
    }

    /**
     * Only CoreBuySellAnalytics models are forwarded to the presenter; any other type is ignored.
     */
    override fun <T> trackViewBuyPage(analyticsModel: T) {
        when (analyticsModel) {
            is CoreBuySellAnalytics -> {
                presenter.trackBuyPageAnalytics(analyticsModel)
            }
        }
    }
}
