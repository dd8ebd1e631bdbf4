/*
 * Runs the trading screen inside a parent CoinTradeFragment. It reads its launch arguments into
 * the injected presenter, and when the presenter reports loaded coin data it draws the halt state,
 * the buy or sell bar and the grand total. It also embeds child fragments for the order form, the
 * open orders and, after a short delay, the order book. The form child calls back through
 * TransactionFormListener with validation results, totals and built buy or sell payloads, and
 * these go to the presenter to place orders, sometimes after a confirmation sheet. Coin data comes
 * from the parent, the chosen transaction and order types are written back to the parent's vm, and
 * the presenter must be attached in initView before onResume calls onReady.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradePro

import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.CoinOrderFailedType
import id.co.brasaren.base.layout.coin.view.ZeroTradingFeeView
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.buttonDocked.CTADoubleButtonLayout
import id.co.brasaren.base.layout.fragments.coinOrderBook.OnValueUpdatedListener
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionTradeFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.listener.TransactionFormListener
import id.co.brasaren.coin.feature.transaction.pages.tradingOpenOrder.CoinTransactionTradingOpenOrderFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook.CoinTransactionTradingOrderBookFragment
import id.co.brasaren.coin.feature.transaction.view.TradingConfirmBottomSheet
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TradingConfirmData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.build
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import javax.inject.Inject

/**
 * Acts as the presenter's view, the form child's listener, the order book's value listener and the
 * parent's page listener, so most methods here are callbacks that other objects call.
 */
class CoinTransactionTradingProFragment(
) : BaseTransactionTradeFragment(), CoinTransactionTradingProView,
    TransactionFormListener,
    OnValueUpdatedListener,
    TradingPageViewListener {

    /**
     * Set by injectComponent; lateinit, so onResume checks isInitialized before touching it.
     */
    @Inject
    lateinit var presenter: CoinTransactionTradingProPresenter

    /**
     * Resolved on first use. requireParentFragment throws when there is no parent, and the cast
     * throws when the parent is any other fragment type.
     */
    private val coinTradeFragment by lazy {
        requireParentFragment() as CoinTradeFragment
    }

    /**
     * Caches for the child fragments, filled lazily by the lookup getters further down; null means
     * "look it up again".
     */
    private var coinTransactionTradingFormFragment: CoinTransactionTradingFormFragment? = null
    private var coinTransactionTradingOpenOrderFragment: CoinTransactionTradingOpenOrderFragment? = null
    /**
     * Holds the high-risk sheet while it is on screen; both of its buttons set this back to null
     * so it can be shown again later.
     */
    private var coinTradeBottomSheetHighRisk: BottomSheetDialog? = null
    private var coinTradeBottomSheetEdu: BottomSheetDialog? = null
    /**
     * Assigned when the stop-loss education sheet is first built and never cleared here, so that
     * sheet appears at most once per fragment instance.
     */
    private var coinTradeSLTPBottomSheetEdu: BottomSheetDialog? = null

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_trading_fragment
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // On API 33+ the typed getSerializable is used; older versions use the untyped call with a
        // safe cast, so a value of another type becomes null and the legacy branch runs.
        val payloadData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("params", CoinTradePayload::class.java)
        } else {
            arguments?.getSerializable("params") as? CoinTradePayload
        }
        // Payload path: every field is copied to the presenter, and each missing field falls back
        // to a default.
        payloadData?.let {
            presenter.setAssetId(it.assetId)
            presenter.setQuoteCurrency(it.quoteCurrency)
            // valueOf matches enum constant names and throws IllegalArgumentException for any
            // other string; a null type falls back to BUY's value string.
            presenter.transactionType = BaseLayoutCoinUtils.CoinTransactionType.valueOf(
                it.transactionType ?: BaseLayoutCoinUtils.CoinTransactionType.BUY.value
            )
            // An empty string is passed when no order type is forced.
            presenter.setForcedTransactionOrderType(it.transactionOrderType ?: "")
            presenter.source = it.source ?: ""
            presenter.categoryType = it.categoryType ?: DEFAULT_CATEGORY_TYPE
        } ?: run {
            presenter.setAssetId(arguments?.getString(ASSET_ID))
            presenter.setQuoteCurrency(arguments?.getString(QUOTE_CURRENCY))
            val type = if (Build.VERSION.SDK_INT >= 33) {
                arguments?.getSerializable(
                    TRANSACTION_TYPE,
                    BaseLayoutCoinUtils.CoinTransactionType::class.java
                )
            } else {
                arguments?.getSerializable(TRANSACTION_TYPE) as? BaseLayoutCoinUtils.CoinTransactionType
            }
            // With no TRANSACTION_TYPE argument the presenter keeps whatever transaction type it
            // already had.
            type?.let { presenter.transactionType = it }
            presenter.source = arguments?.getString(SOURCE)
            presenter.categoryType = arguments?.getString(CATEGORY_TYPE) ?: DEFAULT_CATEGORY_TYPE
        }
        // Listeners use requireView, so this must run after the view exists, which is why it comes
        // at the end of initView.
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Guards against UninitializedPropertyAccessException if the fragment resumes before
        // injection has run.
        if ((::presenter.isInitialized)) {
            // SOURCE is read again on every resume because onNavigateFromTab writes a new value
            // into the arguments when the user switches tabs.
            arguments?.getString(SOURCE)?.let {
                presenter.source = it
            }
            // The skip flag is cleared so high-risk handling runs again for this visit; onReady
            // then starts the presenter's load.
            presenter.isHighRiskErrorShouldSkip = false
            presenter.onReady()
        }
    }

    private fun initListener() {
        // onBackPressed is deprecated on newer APIs but still sends the event through the
        // activity's back handling.
        requireView().findViewById<Button>(R.id.btnBack).onClick {
            activity?.onBackPressed()
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).onRefresh {
            presenter.reloadCoinAndData()
        }
        // Clears input focus so any pending edit is committed, then asks the form to build the buy
        // data. The form replies through onResultFetchDataBuy. The parent is synced straight away
        // with the current types.
        requireView().findViewById<Button>(R.id.btnBuy).onClick {
            formFragment?.let {
                it.onRequestRemoveInputFocus()
                it.onRequestFetchDataBuy()
            }
            updateParentData()
        }
        requireView().findViewById<Button>(R.id.btnSell).onClick {
            formFragment?.let {
                it.onRequestRemoveInputFocus()
                it.onRequestFetchDataSell()
            }
            updateParentData()
        }
        // Opens the tax and fee info through the form and records a tooltip-click event in the
        // presenter.
        requireView().findViewById<LinearLayout>(R.id.llGrandTotalInfo).onClick {
            formFragment?.onTotalTaxFeeClicked()
            presenter.onTrackTotalTooltipClicked()
        }
    }

    /**
     * Fills the halt empty state and then toggles the halted layout against the main content using
     * the presenter's halt and limit flags.
     */
    private fun setupPage(coinDetails: CoinDetails, coinInfo: CoinTradeInfoV4) {
        handleZeroTradingFee(coinDetails.coinLabels)
        val tradingHaltEmptyState =
            requireView().findViewById<EmptyState>(R.id.vTradingHalt)
        val coinHaltConfig = coinDetails.haltConfig
        // Title fallback chain: the server halt config title, then the string resource formatted
        // with the asset id, then an empty string when there is no context. The subtitle below
        // follows the same chain.
        val title = coinHaltConfig?.warningInfoText?.title ?: tradingHaltEmptyState.context?.
        getString(R.string.COIN_TRADING_HALT_TITLE, presenter.getAssetId()) ?: ""
        tradingHaltEmptyState.withTitle(title)
        val subtitle = coinHaltConfig?.warningInfoText?.message ?: tradingHaltEmptyState.context?.getString(
            R.string.COIN_TRADING_HALT_SUBTITLE, presenter.getAssetId()
        ) ?: ""
        tradingHaltEmptyState.withDesc(subtitle)
        tradingHaltEmptyState.changeTitleContentDescription(
            tradingHaltEmptyState.context?.getString(
                R.string.COIN_AUTOMATION_TXT_ALL_TRADING_HALT
            ) ?: ""
        )

        // The halted layout and parentView always get opposite visibility, so exactly one of them
        // shows; the order book frame shows only when limit orders are enabled.
        ViewUtils.visibleOrGone(presenter.isAllTransactionHalt, requireView().findViewById<RelativeLayout>(R.id.vLayoutHalted))
        ViewUtils.visibleOrGone(!presenter.isAllTransactionHalt, requireView().findViewById<RelativeLayout>(R.id.parentView))
        ViewUtils.visibleOrGone(presenter.isLimitEnabled, requireView().findViewById<FrameLayout>(R.id.flCoinOrderBook))
    }

    /**
     * The three getters below pass straight through to the parent, which owns the loaded coin
     * data.
     */
    override fun getCoinDetails(): CoinDetails? = coinTradeFragment.getCoinDetails()

    override fun getCoinTransactionSetting(): CoinTransactionSettingResponse? =
        coinTradeFragment.getCoinTransactionSetting()

    override fun getCoinInfo(): CoinTradeInfoV4? = coinTradeFragment.getCoinInfo()

    private fun handleZeroTradingFee(coinLabels: List<String>?) {
        // Hidden first so a reload whose labels no longer include the zero-fee label removes a
        // banner shown earlier.
        ViewUtils.gone(requireView().findViewById<ZeroTradingFeeView>(R.id.zeroTradingBanner))
        if (coinLabels?.contains(BaseLayoutCoinUtils.CoinLabelType.ZERO_TRADING_FEE.value) == true) {
            ViewUtils.visible(requireView().findViewById<ZeroTradingFeeView>(R.id.zeroTradingBanner))
            // The label is the pair text, for example asset "BTC" and quote "IDR" give "BTC/IDR".
            requireView().findViewById<ZeroTradingFeeView>(R.id.zeroTradingBanner)
                .setLabel("${presenter.getAssetId()}/${presenter.getQuoteCurrency()}")
        }
    }

    /**
     * The types are stored on the presenter before the reload, setLastOrderType and the parent
     * sync, so those calls all run with the new selection. The open-order child gets the new
     * values passed in directly.
     */
    override fun onTransactionTypeSelected(type: BaseLayoutCoinUtils.CoinTransactionType, transactionOrderType: TransactionOrderType) {
        presenter.transactionType = type
        presenter.transactionOrderType = transactionOrderType
        handleBottomSectionLogic(type)
        // The false argument to reloadCoinAndData here differs from the plain reloadCoinAndData()
        // calls elsewhere in this fragment.
        presenter.reloadCoinAndData(false)
        presenter.setLastOrderType()
        openOrderFragment?.onTransactionTypeChanged(type, transactionOrderType)
        updateParentData()
    }

    /**
     * Formats with currencyDecimalPoint, which onCoinDataLoaded sets from the trade info before
     * the form is fed new data.
     */
    override fun onTotalUpdated(total: Double) {
        val decimal = presenter.currencyDecimalPoint
        // An IDR quote uses rupiah formatting. Any other quote gives the formatted number, a space
        // and the currency code, for example "<number> USDT".
        val totalTxt = if (presenter.isIdrQuoteCurrency()) {
            total.toRupiah(decimalPoint = decimal)
        } else {
            "${total.format(decimal)} ${presenter.getQuoteCurrency()}"
        }
        requireView().findViewById<TextView>(R.id.tvGrandTotal).text = totalTxt
    }

    override fun onDataValidated(isValid: Boolean) {
        // Both buttons get the same enabled state. handleBottomSectionLogic then hides the one
        // that does not match the current transaction type.
        requireView().findViewById<Button>(R.id.btnBuy).isEnabled = isValid
        requireView().findViewById<Button>(R.id.btnSell).isEnabled = isValid
        handleBottomSectionLogic(presenter.transactionType)
    }

    override fun onRequestReloadData() {
        presenter.reloadCoinAndData()
    }

    override fun onOrderBookUpdate(amount: Double) {
        // A value from the order book fills the form's price only for LIMIT orders; for every
        // other order type it is ignored.
        if (presenter.transactionOrderType == TransactionOrderType.LIMIT) {
            formFragment?.updatePriceValue(amount, true)
        }
    }

    override fun onTotalTaxFeeInfoClicked(taxPercentage: String, feePercentage: String) {
        // Nothing is shown when the fragment has no context.
        context?.let { ctx ->
            BottomSheetPlain(ctx).withTitle(
                context?.getString(
                    R.string.COIN_TRANSACTION_TRADING_POPUP_INFO_TOTAL_TITLE
                ) ?: ""
            ).withCloseButton()
                .withSingleActionButton(
                    CTASingleButtonLayout.SINGLE_FILLED,
                    context?.getString(R.string.TUTUP) ?: ""
                ) {}
                .withCustomView(R.layout.bottom_sheet_plain_default_layout) { view, _ ->
                    if (presenter.coinInfo != null) {
                        // The info text is filled only when the presenter already has coin info;
                        // otherwise the layout keeps its default text. The format arguments go fee
                        // first, then tax.
                        view.findViewById<TextView>(R.id.tvDefaultText)?.let {
                            it.text = context?.getString(
                                R.string.COIN_TRANSACTION_TRADING_POPUP_INFO_TITLE,
                                feePercentage,
                                taxPercentage
                            ) ?: ""
                        }
                    }
                }
                .withContainerContentDescription(context?.getString(R.string.COIN_AUTOMATION_BTS_ORDER_TOTAL) ?: "").show()
        }
    }

    override fun onStopLossViewLoaded() {
        // Runs once: both flags are flipped before the coachmark check so later loads of the
        // stop-loss view do not trigger it again. Setting FirstTimeAlreadyShown also makes
        // onCoinDataLoaded check coachmarks again on every later load.
        if (presenter.isCoachmarkNeedToBeShown) {
            presenter.isCoachmarkNeedToBeShown = false
            presenter.isCoachmarkFirstTimeAlreadyShown = true
            handleTradingCoachmark()
        }
    }

    override fun onBottomSheetOrderTypeEduShown() {
        handleTradingCoachmark()
    }

    override fun onScrollPageDownToShowStopLossSection() {
        // Scrolls so the stop-loss frame's top offset becomes the scroll position, bringing that
        // section into view.
        val nsv = requireView().findViewById<NestedScrollView>(R.id.nsv)
        requireView().findViewById<FrameLayout>(R.id.flCoinTradingStopLoss).let {
            nsv.smoothScrollTo(
                0,
                it.top
            )
        }
    }

    override fun onHighRiskStatusUpdated() {
        handleTradingCoachmark()
    }

    override fun onResultFetchDataBuy(
        coinBuyData: CoinBuyData,
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        // The tracker data must reach the presenter before the buy-click event is tracked, because
        // the tracking call comes after it.
        presenter.setTransactionTracker(coinTransactionTrackerData, coinAdvancedOrderTrackerData)
        presenter.onTrackBuyClicked()
        // When showConfirmBoS is false the order is placed at once. When it is true but there is
        // no context, neither the sheet nor the order happens.
        if (presenter.showConfirmBoS) {
            context?.let { ctx ->
                presenter.onTrackConfirmationBottomSheetShown()
                val sheet = TradingConfirmBottomSheet(ctx)
                sheet.withData(
                    TradingConfirmData().build(coinBuyData, presenter.coinInfo)
                ).withTrackerData(
                    coinTransactionTrackerData,
                    coinAdvancedOrderTrackerData
                ).title(
                    context?.getString(R.string.COIN_TRANSACTION_TRADING_BUY_CONFIRM_TITLE) ?: ""
                ).withPriceTitle(
                    context?.getString(R.string.COIN_TRANSACTION_TRADING_BUY_CONFIRM_PRICE_TITLE) ?: ""
                ).withButton(
                    context?.getString(R.string.BUY) ?: "",
                    { isChecked ->
                        if (isChecked) {
                            // With the sheet's checkbox ticked, the quick-confirm popup appears
                            // first. Only its skip button dismisses the sheet and places the
                            // order; cancel leaves the sheet open.
                            showQuickConfirmationTrading {
                                sheet.dismiss()
                                doTradingBuy(coinBuyData)
                            }
                        } else {
                            sheet.dismiss()
                            doTradingBuy(coinBuyData)
                        }
                    }
                ).withButtonColor(R.color.button_color_state).withContainerContentDescription(
                    context?.getString(
                        R.string.COIN_AUTOMATION_BTS_CONFIRMATION
                    ) ?: ""
                ).show()
            }
        } else {
            // No confirmation is needed, so the buy goes straight to the presenter.
            doTradingBuy(coinBuyData)
        }
    }

    private fun doTradingBuy(coinBuyData: CoinBuyData) {
        presenter.doCoinBuy(coinBuyData)
    }

    override fun onResultFetchDataSell(
        coinSellBody: CoinSellBody,
        coinTransactionTrackerData: CoinTransactionTrackerData
    ) {
        with(presenter) {
            // A sell has no advanced-order tracker, so null is passed for it.
            setTransactionTracker(coinTransactionTrackerData, null)
            onTrackSellClicked()
        }
        if (presenter.showConfirmBoS) {
            context?.let { ctx ->
                presenter.onTrackConfirmationBottomSheetShown()
                val sheet = TradingConfirmBottomSheet(ctx)
                sheet.withData(
                    TradingConfirmData().build(coinSellBody, presenter.coinInfo)
                ).withTrackerData(
                    coinTransactionTrackerData
                ).title(
                    context?.getString(
                        if (coinTradeFragment.isCategoryTypeReward()) {
                            R.string.COIN_TRANSACTION_TRADING_SELL_BONUS_CONFIRM_TITLE
                        } else {
                            R.string.COIN_TRANSACTION_TRADING_SELL_CONFIRM_TITLE
                        }
                    ) ?: ""
                ).withPriceTitle(
                    context?.getString(R.string.COIN_TRANSACTION_TRADING_SELL_CONFIRM_PRICE_TITLE) ?: ""
                ).withButton(
                    context?.getString(R.string.SELL) ?: "",
                    { isChecked ->
                        if (isChecked) {
                            // Same quick-confirm flow as the buy path, but it ends by sending the
                            // sell order.
                            showQuickConfirmationTrading {
                                sheet.dismiss()
                                doTradingSell(coinSellBody)
                            }
                        } else {
                            sheet.dismiss()
                            doTradingSell(coinSellBody)
                        }
                    }
                ).isBonus(
                    coinTradeFragment.isCategoryTypeReward()
                ).withButtonColor(
                    R.color.button_red_color_state
                ).withContainerContentDescription(
                    context?.getString(
                        R.string.COIN_AUTOMATION_BTS_CONFIRMATION
                    ) ?: ""
                ).show()
            }
        } else {
            // No confirmation is needed, so the sell is sent at once.
            doTradingSell(coinSellBody)
        }
    }

    private fun doTradingSell(coinSellBody: CoinSellBody) {
        // Changes the passed body in place. For LIMIT and TRAILING_STOP orders total is cleared
        // and trailingDelta is rounded by the presenter, with a null delta treated as 0 first.
        if (coinSellBody.orderType == TransactionOrderType.LIMIT.name ||
            coinSellBody.orderType == TransactionOrderType.TRAILING_STOP.name
        ) {
            coinSellBody.total = null
            coinSellBody.trailingDelta = presenter.getTrailingDeltaRoundedValue(coinSellBody.trailingDelta.orZero())
        }
        // categoryType is overwritten only when the presenter has a non-empty value; otherwise the
        // body keeps the one the form set.
        if (presenter.categoryType.isNotEmpty()) {
            coinSellBody.categoryType = presenter.categoryType
        }
        presenter.doCoinSell(coinSellBody)
    }

    private fun handleBottomSectionLogic(type: BaseLayoutCoinUtils.CoinTransactionType) {
        // BUY shows the buy button and colors the total with the primary color. Every other type
        // shows the sell button in red. Without a context nothing changes.
        context?.let { ctx ->
            if (type == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                requireView().findViewById<TextView>(R.id.tvGrandTotal)
                    .setTextColor(ContextCompat.getColor(ctx, R.color.brasarenPrimary))
                ViewUtils.visible(requireView().findViewById<Button>(R.id.btnBuy))
                ViewUtils.gone(requireView().findViewById<Button>(R.id.btnSell))
            } else {
                requireView().findViewById<TextView>(R.id.tvGrandTotal)
                    .setTextColor(ContextCompat.getColor(ctx, R.color.red_600))
                ViewUtils.visible(requireView().findViewById<Button>(R.id.btnSell))
                ViewUtils.gone(requireView().findViewById<Button>(R.id.btnBuy))
            }
        }
    }

    override fun failedLoadData(error: String) {
        // Loading is hidden before the parent's general error sheet opens, and that sheet's retry
        // action starts a full reload.
        hideLoadData()
        coinTradeFragment.showErrorBottomSheet(CoinOrderFailedType.GENERAL) {
            presenter.reloadCoinAndData()
        }
    }

    override fun showLoadData() {
        formFragment?.showLoading()
        // INVISIBLE rather than GONE, so the total row keeps its space and the bar does not jump
        // while loading.
        ViewUtils.invisible(requireView().findViewById<LinearLayout>(R.id.llGrandTotalInfo))
        ViewUtils.disable(
            requireView().findViewById<Button>(R.id.btnBuy),
            requireView().findViewById<Button>(R.id.btnSell)
        )
    }

    /**
     * Undoes showLoadData. It turns both buttons back on, and onDataValidated may later turn them
     * off again.
     */
    fun hideLoadData() {
        formFragment?.hideLoading()
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.llGrandTotalInfo))
        ViewUtils.enable(
            requireView().findViewById<Button>(R.id.btnBuy),
            requireView().findViewById<Button>(R.id.btnSell)
        )
    }

    override fun onCoinDataLoaded(
        coinDetails: CoinDetails,
        coinInfo: CoinTradeInfoV4,
        balance: Double,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType,
        isPortfolioEmpty: Boolean,
        isTransactionHalt: Boolean,
        categoryType: String,
        coinOrderTypeList: CoinTransactionOrderType
    ) {
        // Page layout and the button bar are set up first, then loading ends, and only after that
        // are the decimal points stored and the form fed.
        setupPage(coinDetails, coinInfo)
        handleBottomSectionLogic(transactionType)
        hideLoadData()
        // Coachmarks are checked here only after the stop-loss view has shown them once.
        if (presenter.isCoachmarkFirstTimeAlreadyShown) {
            handleTradingCoachmark()
        }
        presenter.currencyDecimalPoint = coinInfo.currency?.decimalPoint.orZero()
        presenter.priceDecimalPoint = coinInfo.price?.decimalPoint.orZero()
        // An existing form child is updated in place. On the first load formFragment is null, so a
        // new form is attached with this fragment as its listener.
        formFragment?.onNewDataLoaded(
            coinDetails,
            coinInfo,
            balance,
            transactionType,
            transactionOrderType,
            isPortfolioEmpty,
            isTransactionHalt,
            categoryType,
            coinOrderTypeList
        ) ?: run {
            loadFragment(
                this,
                CoinTransactionTradingFormFragment.newInstance(
                    coinDetails,
                    coinInfo,
                    balance,
                    transactionType,
                    transactionOrderType,
                    isPortfolioEmpty,
                    this,
                    isTransactionHalt,
                    categoryType,
                    coinOrderTypeList
                ),
                R.id.flCoinBuySelForm
            )
        }
        // The open-order child is replaced on every data load and hidden while trading is halted.
        loadOpenOrderFragment(coinDetails.assetId, coinDetails.quoteCurrency)
        ViewUtils.visibleOrGone(!isTransactionHalt, requireView().findViewById<FrameLayout>(R.id.flCoinOpenOrder))
        // The order book is attached 200 ms later on the main thread. The view check stops
        // requireView from throwing if the view was destroyed during the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view == null) return@postDelayed
            ViewUtils.visibleOrGone(
                !isTransactionHalt && presenter.isLimitEnabled,
                requireView().findViewById<MaterialCardView>(R.id.cvOrderBook)
            )
            loadFragment(
                this,
                CoinTransactionTradingOrderBookFragment.newInstance(
                    coinDetails.assetId,
                    coinInfo.asset?.decimalPoint.orZero(),
                    coinDetails.quoteCurrency,
                    coinInfo.currency?.decimalPoint.orZero(),
                    this,
                    false,
                    null,
                    5
                ),
                R.id.flCoinOrderBook
            )
        }, 200)
        presenter.trackPageLoaded()
    }

    /**
     * Builds a new open-order child from the presenter's current asset, types and category.
     */
    private fun loadOpenOrderFragment(assetId: String, quoteCurrency: String) {
        loadFragment(
            this,
            CoinTransactionTradingOpenOrderFragment.newInstance(
                assetId,
                quoteCurrency,
                presenter.transactionType,
                presenter.transactionOrderType,
                presenter.categoryType
            ),
            R.id.flCoinOpenOrder
        )
        // The cache is cleared so the next lookup finds the newly attached child instead of the
        // one it replaced.
        coinTransactionTradingOpenOrderFragment = null
    }

    /**
     * The source tag passed here goes with the order number when the user opens the transaction
     * detail.
     */
    override fun showSuccessBuy(orderNo: String) {
        showTradingAlert(
            context?.getString(R.string.COIN_TRANSACTION_TRADING_BUY_SUCCESS) ?: "",
            orderNo,
            "crypto_buy_success",
            AlertSnackbarType.SUCCESS
        )
    }

    /**
     * Has two actions. The first opens staking for this asset with a fixed source. The second
     * opens the main screen and finishAffinity closes this activity and the ones below it in its
     * task.
     */
    override fun showSuccessStakingBuy() {
        context?.let { ctx ->
            BottomSheetPlain(ctx).withCustomView(
                R.layout.popup_brasaren_coin_coachmark_item
            ) { view, dialog ->
                view.findViewById<ImageView>(R.id.ivImage).setImageResource(R.drawable.ic_new_success)
                view.findViewById<TextView>(R.id.tvTitle).text = ctx.getString(
                    R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_TITLE
                )
                view.findViewById<TextView>(R.id.tvBody).text = ctx.getString(
                    R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_DESC
                )
            }.withDoubleActionButton(
                CTADoubleButtonLayout.DOUBLE_VERTICAL_FILLED_INVERSE,
                R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_GO_TO_STAKE,
                {
                    val params = Bundle()
                    params.putString(ASSET_ID, presenter.getAssetId())
                    params.putString(SOURCE, "trading buy")
                    openActivity("coin_staking", params)
                },
                R.string.COIN_BUY_BACK_TO_HOME,
                {
                    openActivity("main")
                    activity?.finishAffinity()
                }
            ).show()
        }
    }

    override fun showSuccessSell(orderNo: String) {
        showTradingAlert(
            context?.getString(R.string.COIN_TRANSACTION_TRADING_SELL_SUCCESS) ?: "",
            orderNo,
            "crypto_sell_success",
            AlertSnackbarType.SUCCESS
        )
    }

    /**
     * Ends loading, then shows a snackbar above the divider; nothing shows if the container is not
     * found.
     */
    private fun showTradingAlert(message: String, orderNo: String = "", source: String = "", type: AlertSnackbarType) {
        hideLoadData()
        requireView().findViewById<LinearLayoutCompat>(R.id.snackbarContainer)?.let { anchor ->
            Alert(anchor).withMessage(
                message
            ).withDuration(10000).withAnchor(
                requireView().findViewById<View>(R.id.divider)
            ).withType(type).apply {
                // Only success alerts get an action button, which opens the transaction detail
                // route for orderNo and passes source under SOURCE.
                if (type == AlertSnackbarType.SUCCESS) {
                    presenter.onTrackSuccessMessageShown()
                    this.withActionButton(context?.getString(R.string.COIN_BUY_SUCCESS_BUTTON) ?: "") {
                        presenter.onTrackClickTransactionDetail()
                        openActivity("transaction_detail/$orderNo", Bundle().apply {
                            putString(SOURCE, source)
                        })
                    }.withContainerContentDescription(
                        context?.getString(R.string.AUTOMATION_ALERT_SUCCESS) ?: ""
                    )
                } else {
                    this.withContainerContentDescription(
                        context?.getString(R.string.AUTOMATION_POPUP_FAILED) ?: ""
                    )
                }
            }.show()
        }
    }

    /**
     * The text depends only on the current transaction type. With no order number, no action
     * button is added for an error alert.
     */
    override fun showFailedTrading(message: String) {
        hideLoadData()
        showTradingAlert(
        context?.getString(
            if (presenter.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                R.string.COIN_BUY_FAILED_MESSAGE
            } else {
                R.string.COIN_SELL_FAILED_MESSAGE
            }
        ) ?: "", type = AlertSnackbarType.ERROR)
    }

    private fun showResultCancelOrderAlert(isSuccess: Boolean) {
        val message = if (isSuccess) {
            context?.getString(
                R.string.COIN_TRANSACTION_TRADING_OPEN_ORDER_DELETE_SUCCESS
            )
        } else {
            context?.getString(
                R.string.COIN_TRANSACTION_TRADING_OPEN_ORDER_DELETE_FAILED
            )
        }
        // Success and failure map to the matching alert types, and the text is chosen the same way
        // above.
        val type = if (isSuccess) {
            AlertSnackbarType.SUCCESS
        } else {
            AlertSnackbarType.ERROR
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.snackbarContainer)?.let { anchor ->
            Alert(anchor).withMessage(
                message ?: ""
            ).withDuration(10000).withAnchor(
                requireView().findViewById<View>(R.id.divider)
            ).withType(type).show()
        }
    }

    /**
     * The popup cannot be dismissed by tapping outside. Skip saves the confirmation state as true
     * and then runs the listener; cancel only records the choice.
     */
    private fun showQuickConfirmationTrading(listener: () -> Unit) {
        context?.let { ctx ->
            BrasarenPopUp(ctx).withTitle(
                context?.getString(
                    R.string.COIN_TRANSACTION_TRADING_QUICK_CONFIRM_TITLE
                ) ?: ""
            ).withDescription(
                context?.getString(R.string.COIN_TRANSACTION_TRADING_QUICK_CONFIRM_DESC) ?: ""
            ).withPositiveButton(
                context?.getString(
                    R.string.COIN_TRANSACTION_TRADING_QUICK_CONFIRM_SKIP
                ) ?: ""
            ) {
                presenter.onTrackSkipPageConfirmation("Skip")
                presenter.updateConfirmationState(true)
                listener()
            }.isCancelable(
                false
            ).withNegativeButton(
                context?.getString(R.string.CANCEL) ?: ""
            ) {
                presenter.onTrackSkipPageConfirmation("Cancel")
            }.withContainerContentDescription(context?.getString(R.string.COIN_AUTOMATION_POPUP_SKIP_CONFIRMATION) ?: "")
                .show()
        }
    }

    private fun showTradeHighRiskBottomSheet() {
        // The null check stops a second sheet while one is showing. If there is no context,
        // nothing is built.
        if (coinTradeBottomSheetHighRisk == null) {
            context?.let { ctx ->
                coinTradeBottomSheetHighRisk = BottomSheetPlain(ctx)
                    .isCancelable(false)
                    .withDoubleActionButton(
                        CTADoubleButtonLayout.DOUBLE_VERTICAL_FILLED_INVERSE,
                        R.string.AGREE,
                        {
                            // Agree records the acknowledgement and back leaves for the discovery
                            // screen; both clear the field first, so later coachmark checks can
                            // show the sheet again.
                            presenter.updateHighRiskAcknowledgeStatus()
                            coinTradeBottomSheetHighRisk = null
                        },
                        R.string.BACK,
                        {
                            coinTradeBottomSheetHighRisk = null
                            openActivity("main/discovery")
                        }
                    )
                    .withCustomView(R.layout.coin_transaction_high_risk_bottom_sheet)
                    .show()
            }
        }
    }

    private fun showTradeSLTPCoachmarkBottomSheet() {
        // Built only once per fragment instance, because the field is never reset.
        if (coinTradeSLTPBottomSheetEdu == null) {
            context?.let { ctx ->
                coinTradeSLTPBottomSheetEdu = BottomSheetPlain(ctx)
                    .withPeekView()
                    .withCustomView(R.layout.popup_brasaren_coin_coachmark_item) { view, _ ->
                        view.findViewById<ImageView>(R.id.ivImage)
                            .setImageResource(R.drawable.v3_illustration_coin_transaction_sltp_edu)
                        view.findViewById<TextView>(R.id.tvTitle)
                            .text = ctx.getString(R.string.COIN_TRANSACTION_TRADE_SLTP_EDU_TITLE)
                        view.findViewById<TextView>(R.id.tvBody)
                            .text = ctx.getString(R.string.COIN_TRANSACTION_TRADE_SLTP_EDU_DESC)
                    }
                    .isCancelable(false)
                    .withDoubleActionButton(
                        CTADoubleButtonLayout.DOUBLE_VERTICAL_FILLED_INVERSE,
                        R.string.TRY_NOW,
                        {
                            // Both buttons mark the education as triggered, and only "try now"
                            // also asks the form to show the stop-loss coachmark.
                            presenter.setCoachmarkTradeSLTPEduTriggered()
                            formFragment?.onRequestShowStopLossCoachmark()
                        },
                        R.string.LEWATI,
                        {
                            presenter.setCoachmarkTradeSLTPEduTriggered()
                        }
                    )
                    .show()
            }
        }
    }

    private fun handleTradingCoachmark() {
        // The high-risk sheet wins when both can show; the stop-loss sheet is checked only when
        // the high-risk one cannot be shown.
        when {
            presenter.checkIfCoachmarkHighRiskCanBeShown() -> showTradeHighRiskBottomSheet()
            presenter.checkIfCoachmarkSLTPCanBeShown() -> showTradeSLTPCoachmarkBottomSheet()
        }
    }

    private fun getCoinTransactionTradingFormFragment(): CoinTransactionTradingFormFragment? {
        // childFragmentManager throws when the fragment is not attached, so the lookup returns
        // null first in that case.
        if (!isAdded) return null
        // A failed lookup is not cached, so the next call tries again. The nullable cast throws if
        // another fragment type sits in the container.
        if (coinTransactionTradingFormFragment == null) {
            coinTransactionTradingFormFragment =
                childFragmentManager.findFragmentById(
                    R.id.flCoinBuySelForm
                ) as CoinTransactionTradingFormFragment?
        }
        return coinTransactionTradingFormFragment
    }

    /**
     * A getter, not a stored value, so every use runs the isAdded check and the cache lookup.
     */
    private val formFragment get() = getCoinTransactionTradingFormFragment()

    private fun getCoinTransactionTradingOpenOrderFragment(): CoinTransactionTradingOpenOrderFragment? {
        if (!isAdded) return null
        if (coinTransactionTradingOpenOrderFragment == null) {
            coinTransactionTradingOpenOrderFragment =
                childFragmentManager.findFragmentById(
                    R.id.flCoinOpenOrder
                ) as CoinTransactionTradingOpenOrderFragment?
        }
        return coinTransactionTradingOpenOrderFragment
    }

    private val openOrderFragment get() = getCoinTransactionTradingOpenOrderFragment()

    /**
     * Pushes the current types to the parent's vm and marks the trade view as loaded.
     */
    override fun updateParentData() {
        coinTradeFragment.vm.transactionType = presenter.transactionType
        coinTradeFragment.vm.transactionOrderType = presenter.transactionOrderType
        coinTradeFragment.vm.isTradeVersionLoaded = true
    }

    override fun updateDataFromParent() {
        // Pulls the parent's confirm-sheet preference, which the buy and sell paths read before
        // placing orders.
        presenter.showConfirmBoS = coinTradeFragment.vm.showConfirmBoS
    }

    override fun refreshParentData() {
        coinTradeFragment.reloadCoinAndData()
    }

    override fun stopPerformanceTracer(isFailure: Boolean?) {
        coinTradeFragment.stopPerformanceTrace(isFailure)
    }

    override fun onNavigateFromTab(source: String) {
        // Saved into the arguments rather than the presenter, so it takes effect on the next
        // onResume.
        arguments?.putString(SOURCE, source)
    }

    override fun onTradeInfoUpdated() {
        // Asks the presenter to take up the trade info again after the parent updates it.
        presenter.setCoinTradeInfo()
    }

    companion object {
        /**
         * Argument keys for the legacy launch path read in initView and onResume.
         */
        const val ASSET_ID = "ASSET_ID"
        const val QUOTE_CURRENCY = "QUOTE_CURRENCY"
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
        const val BUY = "BUY"
        const val SELL = "SELL"
        const val SOURCE = "SOURCE"
        const val CATEGORY_TYPE = "CATEGORY_TYPE"
        /**
         * Category used when neither the payload nor the arguments give one.
         */
        const val DEFAULT_CATEGORY_TYPE = "REGULAR"
    }
}
