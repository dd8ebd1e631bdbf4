/*
 * Hosts the buy and sell screens for one stock ticker, driven by the route path, deeplink query
 * and intent extras. initView reads the route to fix the ticker, order type, affiliate mode and
 * auto-order settings and hands them to the injected presenter. Tab clicks go to the presenter,
 * and the StockTradingView callbacks either record the page type or load one of three fragments
 * into flContent with the same launch arguments. isAutoOrderActive and initialAffiliateData decide
 * where back navigation goes.
 */
package sen.com.stock.pages.stockBuySellPageV3

import android.content.Intent
import android.text.SpannableStringBuilder
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alertAndFinish
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.stock.extensions.openMarketOrderCoachmark
import id.co.brasaren.base.layout.stock.helper.specialNotations.StockNotationAdapterHelper
import id.co.brasaren.base.layout.stock.helper.trading.BaseTradingActivityAction
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.layout.stock.utils.StockBuySellOrderType
import id.co.brasaren.base.navigation.utils.startActivity
import id.co.brasaren.core.stock.model.StockAffiliateData
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.pages.stockBuySellPageV3.fragments.buy.StockBuyFragment
import sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2.StockBuyV2Fragment
import sen.com.stock.pages.stockBuySellPageV3.fragments.sell.StockSellFragment

class StockTradingActivity : BrasarenActivity(),
    StockTradingView,
    BaseTradingActivityAction {

    @Inject
    lateinit var presenter: StockTradingPresenter

    /**
     * Resolved from the second path segment, the same segment initialAffiliateData is resolved
     * from.
     */
    private val initialOrderType by lazy {
        StockBuySellOrderType.findByKey(getSecondPathSegment())
    }

    private val initialAffiliateData by lazy {
        StockTradingAffiliateType.findByDeeplinkCode(getSecondPathSegment())
    }

    private val autoOrderSource by lazy {
        intent.getStringExtra(AUTO_ORDER_SOURCE).orEmpty()
    }

    private val autoOrderId by lazy {
        // Int.MIN_VALUE is the value passed on when the intent carries no auto order id.
        intent.getIntExtra(AUTO_ORDER_ID, Int.MIN_VALUE)
    }

    private val autoOrderMode by lazy {
        intent.getStringExtra(AUTO_ORDER_MODE).orEmpty()
    }

    /**
     * Launch-time default only; the live state is isAutoOrderActive, which setAutoOrderFlag can
     * change later.
     */
    private val isAutoOrderAsDefault by lazy {
        intent.getBooleanExtra(IS_AUTO_ORDER_AS_DEFAULT, false)
    }

    private val rvSpecialNotation by lazy {
        findViewById<RecyclerView>(R.id.rvToolbarNotations)
    }

    private val entryPointExtra: String by lazy {
        intent.getStringExtra("ENTRY_POINT").orEmpty()
    }

    private val extraPageSource by lazy {
        getStringExtra("SOURCE")
    }

    /**
     * Empty until handleRouteAndDeeplink runs; it stays empty if an affiliate route arrives
     * without intent data.
     */
    private var tickerCode = ""
    private var initialPrice: Double? = null
    private var isAutoOrderActive: Boolean = false
    /**
     * One-shot guard so the notation toolbar adapter is set up only for the first non-null list.
     */
    private var isSpecialNotationExisted = false
    /**
     * One-shot guard for the market order coachmark or adoption flow; see
     * getMarketOrderAdoptionBottomSheet.
     */
    private var isShownTradeTypeSelection = false

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.v3_background_primary
    }

    override fun toolbarView(): Int {
        return R.layout.stock_trading_toolbar
    }

    override fun resLeftIcon(): Int {
        return R.drawable.v3_ic_chevron_left_outline
    }

    override fun initInjector() {
        (application as StockSubComponentProvider).provideStockSubComponent().inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_trading_activity
    }

    override fun initView() {
        // Seeds the back-press confirmation state from the launch extra before the presenter can
        // change it.
        isAutoOrderActive = isAutoOrderAsDefault
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.startPerformanceTracer()

        showShimmerSubTitle()
        // Must run before presenter.tickerCode is assigned below, because it is what fills
        // tickerCode.
        handleRouteAndDeeplink()
        setupATOEditMode()

        // The order type handed over here is later passed by key to each fragment.
        presenter.tickerCode = tickerCode
        presenter.pageOrderType = initialOrderType
        // Bonus tickers are shown with the "HADIAH-" prefix in the title
        title = if (tickerCode.contains("BONUS-")) {
            tickerCode.replace("BONUS-", "HADIAH-")
        } else {
            tickerCode
        }
        // The first path segment picks the starting Buy or Sell page type.
        presenter.pageTradingType = StockTradingPageType.findByKey(getFirstPathSegment())

        onClick(findViewById<MaterialButton>(R.id.btnBuy)) {
            presenter.onBuyTabClicked()
        }

        onClick(findViewById<MaterialButton>(R.id.btnSell)) {
            presenter.onSellTabClicked()
        }

        presenter.checkMarketOrderCoachmark()
        presenter.checkMarketOrderAdoptionCounter()
    }

    override fun onPause() {
        super.onPause()
        stopPerfTracer()
    }

    override fun selectBuyTab() {
        presenter.pageTradingType = StockTradingPageType.Buy
    }

    override fun selectSellTab() {
        presenter.pageTradingType = StockTradingPageType.Sell
    }

    override fun attachBuyPageV1() {
        // The selected tab is styled active and disabled so it can't be tapped again; the other
        // tab stays enabled. Both buy attach methods pass the same arguments and differ only in
        // the fragment class.
        setHeaderButtonStyle(findViewById(R.id.btnBuy), isEnabled = true)
        setHeaderButtonStyle(findViewById(R.id.btnSell), isEnabled = false)
        // Each fragment gets the launch-time isAutoOrderAsDefault, not the current
        // isAutoOrderActive, plus the buy-side affiliate data, which is null unless an
        // AffiliateBuy deeplink set it.
        loadFragment(
            StockBuyFragment.newInstance(
                tickerCode,
                isAutoOrderAsDefault,
                autoOrderSource,
                autoOrderId,
                autoOrderMode,
                presenter.pageOrderType.key,
                presenter.affiliateBuyData,
                entryPointExtra,
                extraPageSource
            ),
            R.id.flContent
        )
    }

    override fun attachBuyPageV2() {
        setHeaderButtonStyle(findViewById(R.id.btnBuy), isEnabled = true)
        setHeaderButtonStyle(findViewById(R.id.btnSell), isEnabled = false)
        loadFragment(
            StockBuyV2Fragment.newInstance(
                tickerCode,
                isAutoOrderAsDefault,
                autoOrderSource,
                autoOrderId,
                autoOrderMode,
                presenter.pageOrderType.key,
                presenter.affiliateBuyData,
                entryPointExtra,
                extraPageSource
            ),
            R.id.flContent
        )
    }

    override fun attachSellPage() {
        setHeaderButtonStyle(findViewById(R.id.btnSell), isEnabled = true)
        setHeaderButtonStyle(findViewById(R.id.btnBuy), isEnabled = false)
        // Same arguments as the buy pages, except that the sell-side affiliate data is passed.
        loadFragment(
            StockSellFragment.newInstance(
                tickerCode,
                isAutoOrderAsDefault,
                autoOrderSource,
                autoOrderId,
                autoOrderMode,
                presenter.pageOrderType.key,
                presenter.affiliateSellData,
                entryPointExtra,
                extraPageSource
            ),
            R.id.flContent
        )
    }

    /**
     * isEnabled here means selected: a selected button gets the active tint of the current page
     * type and is disabled, while an unselected one gets the secondary tint and is enabled.
     */
    private fun setHeaderButtonStyle(
        btn: MaterialButton,
        isEnabled: Boolean
    ) {
        if (isEnabled) {
            btn.setBackgroundTintList(
                ContextCompat.getColorStateList(this, presenter.pageTradingType.headerActiveColor)
            )
            btn.setTextColor(ContextCompat.getColor(this, R.color.v3_text_inverse))
            btn.setEnabled(false)
        } else {
            btn.setBackgroundTintList(
                ContextCompat.getColorStateList(this, R.color.v3_background_secondary)
            )
            btn.setTextColor(ContextCompat.getColor(this, R.color.v3_text_tertiary))
            btn.setEnabled(true)
        }
    }

    override fun showAlertAndFinish(message: String, buttonPositive: Int) {
        alertAndFinish(message, buttonPositive)
    }

    override fun setHeaderSubTitle(subTitle: SpannableStringBuilder) {
        // Replaces the shimmer shown in initView with the real subtitle.
        hideShimmerSubTitle()
        setSubTitle(subTitle)
    }

    override fun showAlertOrBack(message: String, buttonPositive: Int, onPositive: () -> Unit) {
        alertOrBack(message, buttonPositive) { onPositive?.invoke() }
    }

    override fun setHeaderTitle(message: String) {
        setTitle(message)
    }

    override fun setAutoOrderFlag(isAutoOrderPageActive: Boolean) {
        isAutoOrderActive = isAutoOrderPageActive
    }

    override fun onBackPressed() {
        // Three cases: with auto order active, a confirmation popup is shown and YES performs the
        // normal back; for an affiliate route, the activity named main is started with
        // FLAG_ACTIVITY_CLEAR_TOP; otherwise back acts as usual.
        if (isAutoOrderActive) {
            BrasarenPopUp(this, R.layout.popup_brasaren_reversed_button)
                .withTitle(R.string.AUTO_TRADE_BUY_ALERT_BACK_TITLE)
                .withDescription(R.string.AUTO_TRADE_BUY_ALERT_BACK_DESC)
                .withNegativeButton(R.string.NO)
                .withPositiveButton(R.string.YES) {
                    super.onBackPressed()
                }
                .show()
        } else if (initialAffiliateData.isEnabled) {
            startActivity(
                direction = "main",
                flag = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        } else {
            super.onBackPressed()
        }
    }

    private fun handleRouteAndDeeplink() {
        // Affiliate routes carry the ticker and price as query parameters, while other routes
        // carry the ticker as the third path segment.
        if (initialAffiliateData.isEnabled) {
            intent.data?.let {
                tickerCode = it.getQueryParameter(DEEPLINK_PARAM_EMITTENT).orEmpty()
                // A price that is not numeric becomes null rather than failing; for example "abc"
                // gives null and "1500" gives 1500.0.
                initialPrice = it.getQueryParameter(DEEPLINK_PARAM_PRICE)?.toDoubleOrNull()

                val data = StockAffiliateData(
                    stockCode = tickerCode,
                    price = initialPrice,
                    affiliateId = it.getQueryParameter(DEEPLINK_PARAM_AFFILIATE_ID)
                )

                // The data goes to the buy or sell slot matching the affiliate type, so only the
                // matching page fragment receives it.
                if (initialAffiliateData == StockTradingAffiliateType.AffiliateBuy) {
                    presenter.affiliateBuyData = data
                } else if (initialAffiliateData == StockTradingAffiliateType.AffiliateSell) {
                    presenter.affiliateSellData = data
                }
            }
        } else {
            tickerCode = getThirdPathSegment()
        }

        // initView overwrites this title right after, replacing the BONUS- prefix.
        title = tickerCode
    }

    override fun switchFragmentOrderType(selectedPageType: StockBuySellOrderType) {
        presenter.pageOrderType = selectedPageType
    }

    override fun showBonusAlert() {
        BottomSheetError(this)
            .withIllustration(R.drawable.v3_illustration_new_error_switch)
            .withTitle(R.string.STOCK_TRADING_BUY_BONUS_ALERT_TITLE)
            .withSubtitle(R.string.STOCK_TRADING_BUY_BONUS_ALERT_DESC)
            .withSingleActionButton(
                R.string.UNDERSTAND
            )
            .show()
    }

    override fun stopPerfTracer(isFailure: Boolean?) {
        presenter.stopPerformanceTracer(isFailure)
    }

    override fun getMarketOrderAdoptionBottomSheet(onShowTradeTypeSelection: () -> Unit) {
        // Runs only once per activity, and the flag is set even when neither the coachmark nor the
        // adoption selection is shown.
        if (!isShownTradeTypeSelection) {
            if (presenter.isShowMarketOrderCoachmark()) {
                // When the coachmark is due, the trade type selection waits for its CTA click and
                // still needs the adoption check to pass at that moment.
                this@StockTradingActivity.openMarketOrderCoachmark(onCTAClick = {
                    if (presenter.isShowMarketOrderAdoption()) {
                        onShowTradeTypeSelection?.invoke()
                    }
                })
            } else if (presenter.isShowMarketOrderAdoption()) {
                onShowTradeTypeSelection?.invoke()
            }

            isShownTradeTypeSelection = true
        }
    }

    private fun isATOEditMode(): Boolean {
        // Compares the raw mode extra with the enum constant names, so an empty or unknown mode
        // counts as not edit mode.
        return autoOrderMode == AutoTradeEnum.AutoTradeTransactionMode.EDIT.name ||
            autoOrderMode == AutoTradeEnum.AutoTradeTransactionMode.CLONE.name
    }

    private fun setupATOEditMode() {
        if (isATOEditMode()) {
            // Edit and clone modes hide the vParent layout.
            gone(findViewById<LinearLayout>(R.id.vParent))
        }
    }

    override fun setSpecialNotations(items: List<StockNotationModel>?) {
        // Null lists are ignored and do not set the guard, so a later non-null list can still set
        // up the adapter.
        if (items != null && !isSpecialNotationExisted) {
            isSpecialNotationExisted = true
            rvSpecialNotation?.let {
                StockNotationAdapterHelper.setupNotationToolbarAdapter(
                    context = this,
                    view = it,
                    notations = items
                )
            }
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    companion object {
        /**
         * Public intent extra keys read by the lazy fields above.
         */
        const val AUTO_ORDER_SOURCE = "auto_order_source"
        const val AUTO_ORDER_ID = "auto_order_id"
        const val AUTO_ORDER_MODE = "auto_order_mode"
        const val IS_AUTO_ORDER_AS_DEFAULT = "is_auto_order_as_default"
        /**
         * Query parameter names read by handleRouteAndDeeplink on affiliate routes.
         */
        private const val DEEPLINK_PARAM_EMITTENT = "emittent"
        private const val DEEPLINK_PARAM_PRICE = "price"
        private const val DEEPLINK_PARAM_AFFILIATE_ID = "affiliate-id"
    }
}
