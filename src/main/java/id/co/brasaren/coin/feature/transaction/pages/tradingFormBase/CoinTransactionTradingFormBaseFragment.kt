/*
 * Runs the buy or sell trading form, with price, quantity, trailing delta and total inputs, and
 * keeps them consistent through two presenters. Startup values come from the fragment arguments
 * and are copied into the presenter, and the presenter then calls back one of the set* methods to
 * choose which sections are shown for the current transaction type and order type. When an input
 * finishes, its listener hands the value to the presenter, which calls back handleOnTotalUpdated
 * or handleOnQtyOrPriceUpdated. Those two use calculationPresenter to derive subtotal, fee, tax,
 * quantity and total, write the results back to the presenter and the views, and revalidate.
 * Validation results, totals and fetched order data go to onTransactionFormListener and to
 * overridable hooks, while the optional take-profit/stop-loss fragment sends its own results in
 * through the listener methods at the end.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.capitalizeWords
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter
import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinTrailingDeltaAdapter
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencyById
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.utils.setupPercentageMode
import id.co.brasaren.base.layout.coin.utils.setupTrailingDeltaPercentage
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.SwitchToggleableSection
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetMenu
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.numberPicker.CounterSign
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.multipleSpotlight
import id.co.brasaren.base.layout.utils.handleIsValidLayout
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormCalculationPresenter
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.CoinTransactionTradingFormView
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.adapter.OrderTypeAdapter
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.listener.TransactionFormListener
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.mapper.toCoinTransactionOrderTypeItem
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.model.OrderTypeListItem
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.view.CoinTransactionTrailingStopEstimationView
import id.co.brasaren.coin.feature.transaction.pages.tradingTakeProfitStopLossBase.CoinTransactionTradingTakeProfitStopLossBaseFragment
import id.co.brasaren.coin.feature.transaction.view.TradingOrderTypeSimulationBottomSheet
import id.co.brasaren.core.coin.model.AdvancedOrderData
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinBuyData
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinSellBody
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderTypeItem

/**
 * Subclasses supply both presenters and the optional take-profit/stop-loss fragment. This class
 * implements the form view contract and also acts as that fragment's listener, sending its
 * validation and tracking callbacks on to the presenter or the host.
 */
abstract class CoinTransactionTradingFormBaseFragment : BaseTransactionFragment(),
    CoinTransactionTradingFormView,
    CoinTransactionTradingTakeProfitStopLossBaseFragment.TransactionTradingTakeProfitStopLossListener {

    /**
     * Holds the form state that nearly every method here reads or writes: price, qty, total,
     * subtotal, fee, tax, balances, transaction and order type, and flags such as isFormReady and
     * isFirstTimeLoaded.
     */
    abstract val presenter: CoinTransactionTradingFormBasePresenter
    /**
     * Does the arithmetic. It receives the decimal settings in handleInitialFormSetup and is then
     * used for subtotal, tax, fee, quantity, total, percentage amounts, exchange rate and price
     * limits.
     */
    abstract val calculationPresenter: CoinTransactionTradingFormCalculationPresenter
    /**
     * May be null, and every use is a safe call. A subclass without the take-profit/stop-loss
     * section therefore drops those forwards silently, including the buy data request in
     * onRequestFetchDataBuy.
     */
    abstract val coinTransactionTradingTakeProfitStopLossFragment: CoinTransactionTradingTakeProfitStopLossBaseFragment?
    private lateinit var depositPageLauncher: ActivityResultLauncher<Intent>
    /**
     * Rebuilt by generateOrderTypeBottomSheet on every set* layout call, so it holds the latest
     * order type list. It stays null when there was no context, and the order type container and
     * the education sheet button then do nothing.
     */
    private var orderTypeBottomSheetMenu: BottomSheetMenu<OrderTypeListItem, OrderTypeAdapter>? =
        null
    /**
     * Host callback for validity, totals, type changes and fetched order data. While it is null,
     * all of these notifications are dropped without error.
     */
    protected var onTransactionFormListener: TransactionFormListener? = null
    /**
     * Lazy, so the adapters are created on first access in setupPercentageView, once the view
     * exists. Each adapter keeps a selected chip that resetTotalPercentage, resetQtyPercentage and
     * resetTrailingDeltaPercentage clear.
     */
    private val adapterPercentageTotal: BrasarenCoinSelectionMatchParentAdapter by lazy { BrasarenCoinSelectionMatchParentAdapter() }
    private val adapterPercentageQty: BrasarenCoinSelectionMatchParentAdapter by lazy { BrasarenCoinSelectionMatchParentAdapter() }
    private val adapterPercentageTrailingDelta: BrasarenCoinTrailingDeltaAdapter by lazy { BrasarenCoinTrailingDeltaAdapter() }

    /**
     * Keys for the fragment arguments read in initSetData, so the host must use the same keys.
     * IDR_CURRENCY_SYMBOL is the prefix applied to the equivalent-price text in
     * updatePriceEquivalent.
     */
    companion object {
        const val COIN_INFO = "COIN_INFO"
        const val COIN_DETAILS = "COIN_DETAILS"
        const val BALANCE = "BALANCE"
        const val PORTFOLIO_EMPTY = "PORTFOLIO_EMPTY"
        const val IDR_CURRENCY_SYMBOL = "Rp"
        const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
        const val TRANSACTION_ORDER_TYPE = "TRANSACTION_ORDER_TYPE"
        const val TRANSACTION_HALTED = "TRANSACTION_HALTED"
        const val CATEGORY_TYPE = "CATEGORY_TYPE"
        const val SOURCE = "SOURCE"
        const val ORDER_TYPE_LIST = "ORDER_TYPE_LIST"
    }

    override fun contentView(): Int = R.layout.coin_transaction_trading_form_fragment

    /**
     * The order matters. The presenter gets its lifecycle and view before initSetData fills its
     * fields, and percentage chips and listeners are wired before initCustomRequiredConditionView.
     * presenter.onReady runs last, so it starts with the arguments already applied and every view
     * callback in place.
     */
    override fun initView() {
        presenter.setLifecycle(this.lifecycle)
        presenter.attachView(this)
        initAutomationView()
        initSetData()
        setupPercentageView()
        initListener()
        initCustomRequiredConditionView()
        presenter.onReady()
    }

    /**
     * Gives the three number pickers content descriptions. When the fragment has no context, an
     * empty string is used.
     */
    private fun initAutomationView() {
        requireView().findViewById<NumberDoublePickerV2>(R.id.npPrice)
            .changeDisplayContentDesc(context?.getString(R.string.COIN_AUTOMATION_INPUT_PRICE) ?: "")
        requireView().findViewById<NumberDoublePickerV2>(R.id.npQty)
            .changeDisplayContentDesc(context?.getString(R.string.COIN_AUTOMATION_INPUT_QUANTITY) ?: "")
        requireView().findViewById<NumberDoublePickerV2>(R.id.etTotal)
            .changeDisplayContentDesc(context?.getString(R.string.COIN_AUTOMATION_INPUT_TOTAL) ?: "")
    }

    /**
     * Copies startup state from the arguments into the presenter. On API 33 and above, the typed
     * getSerializable overload is used. Below that, the deprecated untyped call is used with a
     * safe cast, so a missing or wrong-typed value becomes null instead of throwing. Nothing is
     * read when arguments is null.
     */
    @Suppress("DEPRECATION")
    open fun initSetData() {
        arguments?.apply {
            presenter.coinDetails = if (Build.VERSION.SDK_INT >= 33) this.getSerializable(
                    COIN_DETAILS,
                    CoinDetails::class.java
                ) else this.getSerializable(COIN_DETAILS) as? CoinDetails

            presenter.coinInfo = if (Build.VERSION.SDK_INT >= 33) this.getSerializable(
                    COIN_INFO,
                    CoinTradeInfoV4::class.java
                ) else this.getSerializable(COIN_INFO) as? CoinTradeInfoV4

            // Both balances come from the one BALANCE argument. balanceBuy feeds total percentages
            // and the BUY balance text, and balanceSell feeds quantity percentages and the sell
            // balance text.
            presenter.balanceBuy = this.getDouble(BALANCE, 0.0)
            presenter.balanceSell = this.getDouble(BALANCE, 0.0)
            presenter.isPortfolioEmpty = this.getBoolean(PORTFOLIO_EMPTY, false)
            // Asset and quote currency ids are taken from coinInfo. If COIN_INFO was absent, both
            // setters receive null.
            presenter.setAssetIdValue(presenter.coinInfo?.asset?.id)
            presenter.setQuoteCurrencyValue(presenter.coinInfo?.currency?.id)

            (if (Build.VERSION.SDK_INT >= 33) this.getSerializable(
                TRANSACTION_TYPE,
                BaseLayoutCoinUtils.CoinTransactionType::class.java
            ) else this.getSerializable(TRANSACTION_TYPE) as? BaseLayoutCoinUtils.CoinTransactionType)?.let {
                // The assignment sits inside let, so when the argument is absent the presenter
                // keeps whatever transactionType it already had. The order type and order type
                // list below follow the same pattern.
                presenter.transactionType = it
            }

            (if (Build.VERSION.SDK_INT >= 33) this.getSerializable(
                TRANSACTION_ORDER_TYPE,
                TransactionOrderType::class.java
            ) else this.getSerializable(TRANSACTION_ORDER_TYPE) as? TransactionOrderType)?.let {
                presenter.transactionOrderType = it
            }

            // Defaults to true, so an argument bundle without this key renders the trading halt
            // state instead of the input form.
            presenter.isTransactionHalted = this.getBoolean(TRANSACTION_HALTED, true)
            // Read by both buy buttons, which compare it case-insensitively against the REWARD
            // category value.
            presenter.categoryType = this.getString(CATEGORY_TYPE, "")

            (if (Build.VERSION.SDK_INT >= 33) this.getSerializable(
                ORDER_TYPE_LIST,
                CoinTransactionOrderType::class.java
            ) else this.getSerializable(ORDER_TYPE_LIST) as? CoinTransactionOrderType)?.let {
                presenter.coinOrderTypeList = it
            }
        }

        // Only a RESULT_OK return from the deposit page asks the host to reload data. Cancelled or
        // other results are ignored.
        depositPageLauncher =
            this.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    onTransactionFormListener?.onRequestReloadData()
                }
            }
    }

    /**
     * Every chip callback first clears focus on the inputs, which also fires the price and
     * quantity divisibility checks set in handleInitialFormSetup and hides the keyboard. The
     * presenter then applies the chosen percentage.
     */
    private fun setupPercentageView() {
        adapterPercentageTotal.setupPercentageMode(requireView().findViewById(R.id.rvTotalPercentage)) {
            clearFormFocus()
            presenter.onTotalPercentageClicked(it)
            presenter.onTrackTotalPercentageNewValue()
        }

        adapterPercentageQty.setupPercentageMode(requireView().findViewById(R.id.rvQtyPercentage)) {
            clearFormFocus()
            presenter.onQtyPercentageClicked(it)
            presenter.onTrackQtyPercentageNewValue()
        }

        // Trailing delta chips have no tracking call, unlike the total and quantity chips above.
        adapterPercentageTrailingDelta.setupTrailingDeltaPercentage(requireView().findViewById(R.id.rvTrailingDeltaPercentage)) {
            clearFormFocus()
            presenter.onTrailingDeltaPercentageClicked(it)
        }

        // Opens the order type menu. If the menu has not been built yet, the safe call does
        // nothing.
        requireView().findViewById<ConstraintLayout>(R.id.vContainerOrderType).onClick {
            orderTypeBottomSheetMenu?.show()
        }
    }

    private fun initListener() {
        // A REWARD category blocks buying with a warning sheet. Otherwise handleBuySellButtonType
        // passes the selection to the presenter first, so the type pair sent to the host is read
        // after that step, and the click is then tracked.
        requireView().findViewById<Button>(R.id.btnBuyHeader).onClick {
            if (presenter.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, ignoreCase = true)) {
                showBuyBonusNotAvailable()
            } else {
                handleBuySellButtonType(BaseLayoutCoinUtils.CoinTransactionType.BUY)
                onTransactionFormListener?.onTransactionTypeSelected(
                    presenter.transactionType,
                    presenter.transactionOrderType
                )
                presenter.onTrackBuySellClicked()
            }
        }

        // Selling has no category guard, so it is available for every category.
        requireView().findViewById<Button>(R.id.btnSellHeader).onClick {
            handleBuySellButtonType(BaseLayoutCoinUtils.CoinTransactionType.SELL)
            onTransactionFormListener?.onTransactionTypeSelected(
                presenter.transactionType,
                presenter.transactionOrderType
            )
            presenter.onTrackBuySellClicked()
        }

        // Only finished values (isDone) reach the handler, together with the stepper direction
        // that produced them.
        requireView().findViewById<NumberDoublePickerV2>(R.id.npPrice).apply {
            valueChangedWithCounterTypeListener = { value, isDone, counterType ->
                if (isDone) onHandleListenerValuePriceChanged(value, counterType)
            }

            // An invalid finished value is still handed to the handler, with a null counter sign.
            // The form is then reported invalid to the host and the custom hook, but only once
            // presenter.isFormReady is true, so invalid values during setup are not reported.
            valueInvalidListener = { value, isDone, _ ->
                if (presenter.isFormReady) {
                    if (isDone) onHandleListenerValuePriceChanged(value, null)
                    onTransactionFormListener?.onDataValidated(false)
                    handleCustomRequiredConditionValidation(false)
                }
            }

            // Stepper taps clear focus on all inputs, which hides the keyboard and fires the
            // focus-loss divisibility checks.
            incrementListener = { clearFormFocus() }
            decrementListener = { clearFormFocus() }

            // handle keyboard tick click
            setOnEditorActionListener { _, _, _ ->
                clearFocus()
                presenter.validatePriceDivisibleBy()
                true
            }
        }

        // Mirrors the price picker, but for quantity and its divisibility check.
        requireView().findViewById<NumberDoublePickerV2>(R.id.npQty).apply {
            valueChangedWithCounterTypeListener = { value, isDone, counterType ->
                if (isDone) onHandleListenerValueQtyChanged(value, counterType)
            }

            valueInvalidListener = { value, isDone, _ ->
                if (presenter.isFormReady) {
                    if (isDone) onHandleListenerValueQtyChanged(value, null)
                    onTransactionFormListener?.onDataValidated(false)
                    handleCustomRequiredConditionValidation(false)
                }
            }

            incrementListener = { clearFormFocus() }
            decrementListener = { clearFormFocus() }

            // handle keyboard tick click
            setOnEditorActionListener { _, _, _ ->
                clearFocus()
                presenter.validateQuantityDivisibleBy()
                true
            }
        }

        // Once a trailing delta is typed or stepped, any selected preset chip is cleared, because
        // the value was not picked from a chip. This picker has no editor action or focus-loss
        // validation.
        requireView().findViewById<NumberDoublePickerV2>(R.id.npTrailingDelta).apply {
            valueChangedWithCounterTypeListener = { value, isDone, counterType ->
                if (isDone) {
                    onHandleListenerValueTrailingDeltaChanged(value, counterType)
                    resetTrailingDeltaPercentage()
                }
            }

            valueInvalidListener = { value, isDone, _ ->
                if (presenter.isFormReady) {
                    if (isDone) {
                        onHandleListenerValueTrailingDeltaChanged(value, null)
                        resetTrailingDeltaPercentage()
                    }
                    onTransactionFormListener?.onDataValidated(false)
                    handleCustomRequiredConditionValidation(false)
                }
            }

            incrementListener = { clearFormFocus() }
            decrementListener = { clearFormFocus() }
        }

        // Uses the listener without a counter sign, because a total change does not record
        // presenter.counterSign.
        requireView().findViewById<NumberDoublePickerV2>(R.id.etTotal).apply {
            valueChangedListener = { value, isDone ->
                if (isDone) onHandleListenerValueTotalChanged(value)
            }

            valueInvalidListener = { value, isDone, _ ->
                if (presenter.isFormReady) {
                    if (isDone) onHandleListenerValueTotalChanged(value)
                    onTransactionFormListener?.onDataValidated(false)
                    handleCustomRequiredConditionValidation(false)
                }
            }
        }

        // The education sheet is shown only when there is a context, but the tooltip click is
        // tracked either way.
        requireView().findViewById<ImageView>(R.id.icOrderType).onClick {
            context?.let {
                val bottomSheetEdu = TradingOrderTypeSimulationBottomSheet(it, this)

                bottomSheetEdu.title(
                    it.getString(R.string.COIN_TRANSACTION_ORDER_TYPE_INFO_SIMULATION_BOTTOM_SHEET)
                ).withCloseButton().show()
            }

            presenter.onTrackTipeOrderTooltipClicked()
        }

        // Hands the deposit decision to the presenter, which may call back toTopUpPage.
        requireView().findViewById<Button>(R.id.btnDepositKripto).onClick { presenter.onDepositClicked() }
        // Plain info sheet with a close action that does nothing. It is tracked with the same call
        // as the order type tooltip.
        requireView().findViewById<ImageView>(R.id.icKriptoAvailable).onClick {
            context?.let {
                BottomSheetPlain(it)
                    .withTitle(it.getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_ASSET_AVAILABLE_TYPE))
                    .withCloseButton()
                    .withSingleActionButton(actionText = it.getString(R.string.TUTUP), onActionButtonClicked = {})
                    .withCustomView(
                        R.layout.bottom_sheet_plain_default_layout
                    ) { _, _ -> }.show()
            }

            // Same tracking call as the order type icon, so the two taps are tracked through one
            // method.
            presenter.onTrackTipeOrderTooltipClicked()
        }

        // Buy shortcut inside the available-asset error block. It uses the same REWARD guard as
        // the header buy button but makes no tracking call.
        requireView().findViewById<Button>(R.id.btnBuyAvailableKripto).onClick {
            if (presenter.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, ignoreCase = true)) {
                showBuyBonusNotAvailable()
            } else {
                handleBuySellButtonType(BaseLayoutCoinUtils.CoinTransactionType.BUY)
                onTransactionFormListener?.onTransactionTypeSelected(
                    presenter.transactionType,
                    presenter.transactionOrderType
                )
            }
        }

        requireView().findViewById<ImageView>(R.id.icTrailingDeltaInfo).onClick {
            showTrailingStopBottomSheetEdu()
        }
    }

    /**
     * Called once from initView after all listeners are wired. Subclasses add their own
     * required-condition views here.
     */
    open fun initCustomRequiredConditionView() {
        /*
         * If you want to add additional required condition from outside the Fragment,
         * please override this method.
         */
    }

    /**
     * Called at the end of setBuyLimit and setSellLimit only, the two order types with an editable
     * quantity and price.
     */
    open fun handleCustomRequiredConditionQty() {
        /*
         * If you have set additional required condition from outside the Fragment,
         * you should control its Qty view
         */
    }

    /**
     * Receives every validity decision that also goes to the host: from onDataValidated, from each
     * picker's invalid-value listener, and from the halt state.
     */
    open fun handleCustomRequiredConditionValidation(isValid: Boolean) {
        /*
         * If you have set additional required condition from outside the Fragment,
         * you should control its validation
         */
    }

    /**
     * Shared by valid and invalid price input. It acts only while presenter.isFirstTimeLoaded is
     * true and otherwise ignores the change. An active quantity or total percentage is cleared
     * first, because a manual price no longer matches the chosen share. counterSign is stored
     * after onPriceUpdated, so that call still sees the previous sign.
     */
    private fun onHandleListenerValuePriceChanged(
        value: Double,
        counterType: CounterSign?
    ) {
        // prevent trigger on page loaded
        if (presenter.isFirstTimeLoaded) {
            // qty & total percentage reset
            if (!presenter.qtyPercentage.isNullOrZero()) presenter.handleQtyPercentageReset()
            if (!presenter.totalPercentage.isNullOrZero()) presenter.handleTotalPercentageReset()

            presenter.onPriceUpdated(value)
            presenter.counterSign = counterType
            presenter.onTrackPriceNewValue()
        }
    }

    /**
     * Same sequence as the price handler, for quantity. Any chosen quantity or total percentage is
     * cleared before the presenter recomputes from the new quantity.
     */
    private fun onHandleListenerValueQtyChanged(
        value: Double,
        counterType: CounterSign?
    ) {
        // prevent trigger on page loaded
        if (presenter.isFirstTimeLoaded) {
            // qty & total percentage reset
            if (!presenter.qtyPercentage.isNullOrZero()) presenter.handleQtyPercentageReset()
            if (!presenter.totalPercentage.isNullOrZero()) presenter.handleTotalPercentageReset()

            presenter.onQtyUpdated(value)
            presenter.counterSign = counterType
            presenter.onTrackQtyNewValue()
        }
    }

    /**
     * Same gate and percentage reset as the other handlers. No counter sign is recorded for
     * totals.
     */
    private fun onHandleListenerValueTotalChanged(value: Double) {
        // prevent trigger on page loaded
        if (presenter.isFirstTimeLoaded) {
            // qty & total percentage reset
            if (!presenter.qtyPercentage.isNullOrZero()) presenter.handleQtyPercentageReset()
            if (!presenter.totalPercentage.isNullOrZero()) presenter.handleTotalPercentageReset()

            presenter.onTotalUpdated(value)
            presenter.onTrackTotalNewValue()
        }
    }

    /**
     * Unlike price, quantity and total, a trailing delta change leaves the quantity and total
     * percentages untouched.
     */
    private fun onHandleListenerValueTrailingDeltaChanged(value: Double, counterType: CounterSign?) {
        // prevent trigger on page loaded
        if (presenter.isFirstTimeLoaded) {
            presenter.onTrailingDeltaUpdated(value)
            presenter.counterSign = counterType
        }
    }

    /**
     * Hands the type to the presenter, makes only the inactive header button clickable, then
     * colours both buttons from the type's colour resources. Without a context, the colours are
     * left as they are.
     */
    override fun handleBuySellButtonType(type: BaseLayoutCoinUtils.CoinTransactionType) {
        presenter.onHandleTransactionTypeSelected(type)
        handleClickableButtonHeader(type)

        context?.let {
            requireView().findViewById<Button>(R.id.btnBuyHeader)
                .setBackgroundColor(ContextCompat.getColor(it, type.buyBackground))
            requireView().findViewById<Button>(R.id.btnBuyHeader)
                .setTextColor(ContextCompat.getColor(it, type.buyTextColor))

            requireView().findViewById<Button>(R.id.btnSellHeader)
                .setBackgroundColor(ContextCompat.getColor(it, type.sellBackground))
            requireView().findViewById<Button>(R.id.btnSellHeader)
                .setTextColor(ContextCompat.getColor(it, type.sellTextColor))
        }

    }

    /**
     * For BUY, the buy button is not clickable and the sell button is. For SELL it is the reverse.
     * Tapping the already active tab therefore does nothing.
     */
    private fun handleClickableButtonHeader(type: BaseLayoutCoinUtils.CoinTransactionType) {
        requireView().findViewById<Button>(R.id.btnBuyHeader).isClickable =
            type != BaseLayoutCoinUtils.CoinTransactionType.BUY
        requireView().findViewById<Button>(R.id.btnSellHeader).isClickable =
            type == BaseLayoutCoinUtils.CoinTransactionType.BUY
    }

    /**
     * Starts the deposit page through the launcher registered in initSetData, with SOURCE set in
     * the extras. The reload on RESULT_OK happens in that launcher's callback.
     */
    override fun toTopUpPage() {
        this.openActivityWithLauncher(
            depositPageLauncher,
            "payment_coin",
            Bundle().apply {
                putString(SOURCE, "coin_buy")
            }
        )
    }

    /**
     * Each set* method is a layout for one transaction and order type pair: section visibility
     * first, then labels, then a recompute. Buy market hides price, shows quantity as read-only
     * text, and lets total be typed or picked from balanceBuy chips. Replaying onTotalUpdated with
     * the current total re-derives quantity for the new layout.
     */
    override fun setBuyMarket(
        isOrderTypeMoreThanOne: Boolean,
        orderTypeList: List<CoinTransactionOrderTypeItem>
    ) {
        // handle view
        handleOrderTypeView(isOrderTypeMoreThanOne, orderTypeList)
        handlePriceView(false)
        handleTrailingStopView(false)
        handleQtyView(isEditable = false, isShowPercentage = false)
        handleTotalView(isEditable = true, isShowPercentage = true)
        handleDanaKriptoView(true)
        handleAvailableKriptoView(false)

        // value
        requireView().findViewById<TextView>(R.id.tvOrderType).text = context?.getString(R.string.COIN_TYPE_ORDER_MARKET)
        requireView().findViewById<TextView>(R.id.tvQtyLabel).text =
            context?.getString(R.string.COIN_BUY_QUANTITY_LABEL_MARKET, presenter.getAssetIdValue())
        requireView().findViewById<TextView>(R.id.tvTotalLabel).text =
            context?.getString(R.string.coin_transaction_jumlah_label, presenter.getQuoteCurrencyValue())

        presenter.onTotalUpdated(presenter.total)
    }

    /**
     * Buy limit makes price, quantity and total editable, but only total gets percentage chips.
     * The current total is replayed so quantity matches the price shown.
     */
    override fun setBuyLimit(
        isOrderTypeMoreThanOne: Boolean,
        orderTypeList: List<CoinTransactionOrderTypeItem>
    ) {
        // handle view
        handleOrderTypeView(isOrderTypeMoreThanOne, orderTypeList)
        handlePriceView(true)
        handleTrailingStopView(false)
        handleQtyView(isEditable = true, isShowPercentage = false)
        handleTotalView(isEditable = true, isShowPercentage = true)
        handleDanaKriptoView(true)
        handleAvailableKriptoView(false)

        // value
        requireView().findViewById<TextView>(R.id.tvOrderType).text = context?.getString(R.string.COIN_TYPE_ORDER_LIMIT)
        requireView().findViewById<TextView>(R.id.tvPriceLabel).text = context?.getString(R.string.COIN_BUY_PRICE_LABEL)
        requireView().findViewById<TextView>(R.id.tvQtyLabel).text =
            context?.getString(R.string.coin_transaction_jumlah_label, presenter.getAssetIdValue())
        requireView().findViewById<TextView>(R.id.tvTotalLabel).text =
            context?.getString(R.string.coin_transaction_jumlah_label, presenter.getQuoteCurrencyValue())

        presenter.onTotalUpdated(presenter.total)
        handleCustomRequiredConditionQty()
    }

    /**
     * Buy trailing stop shows total as a read-only estimate with no chips. Quantity is set to
     * presenter.minValidationQuantity in both the picker and the presenter, so the form starts at
     * the smallest allowed size, and then the estimation text is refreshed.
     */
    override fun setBuyTrailingStop(
        isOrderTypeMoreThanOne: Boolean,
        orderTypeList: List<CoinTransactionOrderTypeItem>
    ) {
        // handle view
        handleOrderTypeView(isOrderTypeMoreThanOne, orderTypeList)
        handlePriceView(true)
        handleTrailingStopView(true)
        handleQtyView(isEditable = true, isShowPercentage = false)
        handleTotalView(isEditable = false, isShowPercentage = false)
        handleDanaKriptoView(true)
        handleAvailableKriptoView(false)

        // value
        requireView().findViewById<TextView>(R.id.tvOrderType).text =
            context?.getString(R.string.COIN_TYPE_ORDER_TRAILING_STOP)
        requireView().findViewById<TextView>(R.id.tvPriceLabel).text =
            context?.getString(R.string.COIN_TRAILING_STOP_PRICE_LABEL)
        requireView().findViewById<TextView>(R.id.tvQtyLabel).text =
            context?.getString(R.string.coin_transaction_jumlah_label, presenter.getAssetIdValue())
        requireView().findViewById<TextView>(R.id.tvTotalLabel).text =
            context?.getString(R.string.COIN_SELL_ESTIMATED_TOTAL_LABEL)

        updateQtyValue(presenter.minValidationQuantity)
        presenter.onQtyUpdated(presenter.minValidationQuantity)

        updateTrailingStopEstimation()
    }

    /**
     * Sell market swaps the balance card for the available-asset card. Quantity becomes editable
     * with chips based on balanceSell, and total becomes a read-only estimate.
     */
    override fun setSellMarket(
        isOrderTypeMoreThanOne: Boolean,
        orderTypeList: List<CoinTransactionOrderTypeItem>
    ) {
        // handle view
        handleOrderTypeView(isOrderTypeMoreThanOne, orderTypeList)
        handlePriceView(false)
        handleTrailingStopView(false)
        handleQtyView(isEditable = true, isShowPercentage = true)
        handleTotalView(isEditable = false, isShowPercentage = false)
        handleDanaKriptoView(false)
        handleAvailableKriptoView(true)

        // value
        requireView().findViewById<TextView>(R.id.tvOrderType).text = context?.getString(R.string.COIN_TYPE_ORDER_MARKET)
        requireView().findViewById<TextView>(R.id.tvQtyLabel).text =
            context?.getString(R.string.coin_transaction_jumlah_label, presenter.getAssetIdValue())
        requireView().findViewById<TextView>(R.id.tvKriptoAvailableLabel).text =
            context?.getString(R.string.coin_transaction_qty_available_label, presenter.getAssetIdValue())
        requireView().findViewById<TextView>(R.id.tvTotalLabel).text =
            context?.getString(R.string.COIN_SELL_ESTIMATED_TOTAL_LABEL)

        presenter.onTotalUpdated(presenter.total)
    }

    /**
     * Sell limit keeps total editable but without chips, and quantity chips stay available. The
     * custom quantity hook runs last.
     */
    override fun setSellLimit(
        isOrderTypeMoreThanOne: Boolean,
        orderTypeList: List<CoinTransactionOrderTypeItem>
    ) {
        // handle view
        handleOrderTypeView(isOrderTypeMoreThanOne, orderTypeList)
        handlePriceView(true)
        handleTrailingStopView(false)
        handleQtyView(isEditable = true, isShowPercentage = true)
        handleTotalView(isEditable = true, isShowPercentage = false)
        handleDanaKriptoView(false)
        handleAvailableKriptoView(true)

        // value
        requireView().findViewById<TextView>(R.id.tvOrderType).text = context?.getString(R.string.COIN_TYPE_ORDER_LIMIT)
        requireView().findViewById<TextView>(R.id.tvPriceLabel).text = context?.getString(R.string.COIN_SELL_PRICE_LABEL)
        requireView().findViewById<TextView>(R.id.tvQtyLabel).text =
            context?.getString(R.string.coin_transaction_jumlah_label, presenter.getAssetIdValue())
        requireView().findViewById<TextView>(R.id.tvKriptoAvailableLabel).text =
            context?.getString(R.string.coin_transaction_qty_available_label, presenter.getAssetIdValue())
        requireView().findViewById<TextView>(R.id.tvTotalLabel).text =
            context?.getString(R.string.COIN_SELL_CONFIRM_GRAND_TOTAL_LIMIT)

        presenter.onTotalUpdated(presenter.total)
        handleCustomRequiredConditionQty()
    }

    /**
     * Sell trailing stop hides the whole total section through isShowTotalSection = false, which
     * is why no total label is set here. Quantity is reset to the minimum and the estimation text
     * is refreshed, as for buy trailing stop.
     */
    override fun setSellTrailingStop(
        isOrderTypeMoreThanOne: Boolean,
        orderTypeList: List<CoinTransactionOrderTypeItem>
    ) {
        // handle view
        handleOrderTypeView(isOrderTypeMoreThanOne, orderTypeList)
        handlePriceView(true)
        handleTrailingStopView(true)
        handleQtyView(isEditable = true, isShowPercentage = true)
        handleTotalView(isEditable = false, isShowPercentage = false, isShowTotalSection = false)
        handleDanaKriptoView(false)
        handleAvailableKriptoView(true)

        // value
        requireView().findViewById<TextView>(R.id.tvOrderType).text =
            context?.getString(R.string.COIN_TYPE_ORDER_TRAILING_STOP)
        requireView().findViewById<TextView>(R.id.tvPriceLabel).text =
            context?.getString(R.string.COIN_TRAILING_STOP_PRICE_LABEL)
        requireView().findViewById<TextView>(R.id.tvQtyLabel).text =
            context?.getString(R.string.coin_transaction_jumlah_label, presenter.getAssetIdValue())
        requireView().findViewById<TextView>(R.id.tvKriptoAvailableLabel).text =
            context?.getString(R.string.coin_transaction_qty_available_label, presenter.getAssetIdValue())

        updateQtyValue(presenter.minValidationQuantity)
        presenter.onQtyUpdated(presenter.minValidationQuantity)

        updateTrailingStopEstimation()
    }

    /**
     * Decimal settings go to the calculation presenter first, using 0 when coinInfo lacks them.
     * Digits and step units then go to each picker, before any data-dependent values are shown.
     */
    override fun handleInitialFormSetup() {
        calculationPresenter.setAssetDecimalValue(presenter.coinInfo?.asset?.decimalPoint.orZero())
        calculationPresenter.setCurrencyDecimalValue(presenter.coinInfo?.currency?.decimalPoint.orZero())
        calculationPresenter.setPriceDecimalValue(presenter.coinInfo?.price?.decimalPoint.orZero())

        // setup inputan cleaver bar
        requireView().findViewById<NumberDoublePickerV2>(R.id.npQty).apply {
            setDigit(presenter.qtyDecimalPoint)
            setUnit(presenter.qtyStepper)
            // Leaving the quantity field checks divisibility. clearFormFocus relies on this to
            // validate on chip and stepper taps.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) presenter.validateQuantityDivisibleBy()
            }
        }

        requireView().findViewById<NumberDoublePickerV2>(R.id.npPrice).apply {
            setDigit(presenter.priceDecimalPoint)
            setUnit(presenter.priceStepper)
            // The price is written with isEdittextFocus = false so the input does not take focus
            // during setup.
            setValue(value = presenter.price, isEdittextFocus = false)
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) presenter.validatePriceDivisibleBy()
            }
        }

        requireView().findViewById<NumberDoublePickerV2>(R.id.npTrailingDelta).apply {
            setDigit(presenter.trailingDeltaDecimalPoint)
            setUnit(presenter.trailingDeltaStepper)
            setValue(value = presenter.trailingDelta, isEdittextFocus = false)
        }

        // Total only gets a digit count. It has no step unit and no focus-loss validation.
        requireView().findViewById<NumberDoublePickerV2>(R.id.etTotal).apply {
            setDigit(presenter.currencyDecimalPoint)
        }

        // The data-dependent part runs last, once pickers know their digits, and onNewDataLoaded
        // can reach it on its own through the presenter.
        handleInitialNewDataLoadOnly()
    }

    /**
     * Shows either the halt state or the form. When halted, the title and description come from
     * haltConfig, with localized fallbacks that include the asset id. The content description
     * depends on buy or sell, the form is hidden, and total is set to 0.
     */
    override fun handleInitialNewDataLoadOnly() {
        // handle trading halt
        if (presenter.isTransactionHalted) {
            requireView().findViewById<EmptyState>(R.id.vTradingHalt).apply {
                withTitle(
                    presenter.coinDetails?.haltConfig?.warningInfoText?.title
                        ?: this.context?.getString(R.string.COIN_TRADING_HALT_TITLE, presenter.getAssetIdValue()).orEmpty()
                )
                withDesc(
                    presenter.coinDetails?.haltConfig?.warningInfoText?.message
                        ?: this.context?.getString(R.string.COIN_TRADING_HALT_SUBTITLE, presenter.getAssetIdValue()).orEmpty()
                )
                if (presenter.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                    requireView().findViewById<EmptyState>(R.id.vTradingHalt)
                        .changeTitleContentDescription(
                            this@CoinTransactionTradingFormBaseFragment.context?.getString(R.string.COIN_AUTOMATION_TXT_BUY_TRADING_HALT) ?: ""
                        )
                } else {
                    requireView().findViewById<EmptyState>(R.id.vTradingHalt)
                        .changeTitleContentDescription(
                            this@CoinTransactionTradingFormBaseFragment.context?.getString(R.string.COIN_AUTOMATION_TXT_SELL_TRADING_HALT) ?: ""
                        )
                }
            }

            ViewUtils.visible(requireView().findViewById<EmptyState>(R.id.vTradingHalt))
            ViewUtils.gone(requireView().findViewById<LinearLayoutCompat>(R.id.vFormContent))

            updateTotalValue(0.0)

            // A halted form is reported invalid, but only after the presenter marks it ready,
            // matching the gating used by the input listeners.
            if (presenter.isFormReady) {
                onTransactionFormListener?.onDataValidated(false)
                handleCustomRequiredConditionValidation(false)
            }
        } else {
            ViewUtils.gone(requireView().findViewById<EmptyState>(R.id.vTradingHalt))

            // Order matters: price limits are stored before the price and total are pushed into
            // the views. Trailing delta starts at trailingDeltaMin rather than the presenter's
            // current value, and handlePortfolioCaseView makes the form visible.
            handleBalanceLogicView()
            updatePriceLimit()
            updatePriceEquivalent()
            updateTotalValue(presenter.total)
            updatePriceValue(presenter.price, false)
            updateTrailingDeltaValue(presenter.trailingDeltaMin)
            handlePortfolioCaseView()
        }
    }

    /**
     * Total-driven recompute. The subtotal is derived from the total with fee and tax taken into
     * account (calculateWithFee = true). Fee and tax percentages count as 0 when
     * tradeInfoOrder.fee is null. Quantity then follows from that subtotal and the current price.
     */
    override fun handleOnTotalUpdated(total: Double) {
        presenter.subtotal = calculationPresenter.calculateSubtotal(
            fee = presenter.tradeInfoOrder.fee?.feePercentage.orZero(),
            tax = presenter.tradeInfoOrder.fee?.taxPercentage.orZero(),
            total = total,
            calculateWithFee = true,
            transactionType = presenter.transactionType,
            transactionOrderType = presenter.transactionOrderType
        )
        presenter.qty = calculationPresenter.calculateQuantity(
            subtotal = presenter.subtotal,
            price = presenter.price
        )

        // Only quantity is written back. The total input keeps exactly what the user typed or the
        // chip produced.
        updateQtyValue(presenter.qty)

        // Validation runs before the host hears the new total, and the stop-loss hook runs last
        // with quantity already updated.
        presenter.validateForm()
        onTransactionFormListener?.onTotalUpdated(total)
        handleStopLossView()
    }

    /**
     * Quantity- or price-driven recompute, the reverse of handleOnTotalUpdated. The subtotal comes
     * from quantity, price and trailing delta without fees. Tax and fee are then computed on that
     * subtotal, and the total combines all three for the transaction type. That order is required,
     * because each step reads the value stored by the one before.
     */
    override fun handleOnQtyOrPriceUpdated(qty: Double, price: Double) {
        presenter.subtotal = calculationPresenter.calculateSubtotal(
            qty = qty,
            price = price,
            calculateWithFee = false,
            transactionType = presenter.transactionType,
            transactionOrderType = presenter.transactionOrderType,
            trailingDelta = presenter.trailingDelta
        )

        presenter.tax = calculationPresenter.calculateTax(
            tax = presenter.tradeInfoOrder.fee?.taxPercentage.orZero(),
            subtotal = presenter.subtotal
        )
        presenter.fee = calculationPresenter.calculateFee(
            fee = presenter.tradeInfoOrder.fee?.feePercentage.orZero(),
            subtotal = presenter.subtotal
        )
        presenter.total = calculationPresenter.calculateTotalWithFee(
            subtotal = presenter.subtotal,
            fee = presenter.fee,
            tax = presenter.tax,
            transactionType = presenter.transactionType,
        )

        // After validation, the equivalent price and both total views are refreshed, and
        // updateTotalValue also notifies the host.
        presenter.validateForm()
        updatePriceEquivalent()
        updateTotalValue(presenter.total)
        handleStopLossView()
    }

    /**
     * A trailing delta change only refreshes the estimation text. It does not recompute subtotal
     * or total here.
     */
    override fun handleOnTrailingDeltaUpdated() {
        updateTrailingStopEstimation()
    }

    /**
     * Called at the end of both recompute paths, so a subclass can adjust its stop-loss section
     * whenever quantity or total changes.
     */
    open fun handleStopLossView() {
        /*
         - handle view when total or qty update
         - override from child
         */
    }

    /**
     * The chip percentage is applied to balanceBuy and shown. The value is then replayed through
     * the presenter so quantity follows by the total-driven path.
     */
    override fun onTotalPercentageClicked(percentage: Double) {
        presenter.total =
            calculationPresenter.calculateTotalFromPercentage(percentage, presenter.balanceBuy)
        updateTotalValue(presenter.total)
        presenter.onTotalUpdated(presenter.total)
    }

    /**
     * Same flow for selling: the percentage of balanceSell becomes the quantity, and the presenter
     * then recomputes the total.
     */
    override fun onQtyPercentageClicked(percentage: Double) {
        presenter.qty =
            calculationPresenter.calculateQtyFromPercentage(percentage, presenter.balanceSell)
        updateQtyValue(presenter.qty)
        presenter.onQtyUpdated(presenter.qty)
    }

    /**
     * Writes the preset into the picker, then tells the presenter, which leads to
     * handleOnTrailingDeltaUpdated refreshing the estimate.
     */
    override fun handleOnTrailingDeltaPercentageClicked(trailingDelta: Double) {
        updateTrailingDeltaValue(trailingDelta)
        presenter.onTrailingDeltaUpdated(trailingDelta)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun resetTotalPercentage() {
        adapterPercentageTotal.selected = null
        adapterPercentageTotal.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun resetQtyPercentage() {
        adapterPercentageQty.selected = null
        adapterPercentageQty.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetTrailingDeltaPercentage() {
        adapterPercentageTrailingDelta.selected = null
        adapterPercentageTrailingDelta.notifyDataSetChanged()
    }

    /**
     * When errorValue is present, it is formatted with the price decimals and quote currency and
     * inserted into the message. Otherwise the message is used without arguments, and a null
     * errorMessage clears the text. The text and the picker's error state show only when the value
     * is invalid.
     */
    override fun showErrorPrice(isValid: Boolean, errorMessage: Int?, errorValue: Double?) {
        val value = errorValue?.let { value ->
            value.format(presenter.priceDecimalPoint).coinFormatCurrencyById(presenter.getQuoteCurrencyValue())
        }.orEmpty()

        requireView().findViewById<TextView>(R.id.tvPriceError).text =
            if (value.isNotEmpty()) errorMessage?.let { context?.getString(it, value) }
            else errorMessage?.let { context?.getString(it) }
        ViewUtils.visibleOrGone(!isValid, requireView().findViewById<TextView>(R.id.tvPriceError))
        requireView().findViewById<NumberDoublePickerV2>(R.id.npPrice).setErrorState(!isValid)
    }

    /**
     * The text changes only when a message id is given, so passing null keeps the previous
     * message. errorValue is inserted as given, without currency formatting.
     */
    override fun showErrorQuantity(isValid: Boolean, errorMessage: Int?, errorValue: String?) {
        errorMessage?.let {
            requireView().findViewById<TextView>(R.id.tvQtyError).text = context?.getString(it, errorValue)
        }
        ViewUtils.visibleOrGone(!isValid, requireView().findViewById<TextView>(R.id.tvQtyError))
        requireView().findViewById<NumberDoublePickerV2>(R.id.npQty).setErrorState(!isValid)
    }

    /**
     * errorValue may be a Double, formatted with the currency decimals and quote currency, or a
     * String, which is only currency-formatted. A null value matches the first check and yields an
     * empty string, and any other type also yields an empty string.
     */
    override fun showErrorTotal(isValid: Boolean, errorMessage: Int?, errorValue: Any?) {
        val totalValue: String = if (errorValue is Double?) {
            errorValue?.let {
                it.format(presenter.currencyDecimalPoint).coinFormatCurrencyById(presenter.getQuoteCurrencyValue())
            }.orEmpty()
        } else if (errorValue is String?) {
            errorValue?.let { it.coinFormatCurrencyById(presenter.getQuoteCurrencyValue()) }.orEmpty()
        } else {
            ""
        }

        errorMessage?.let {
            requireView().findViewById<TextView>(R.id.tvTotalError).text = context?.getString(it, totalValue)
        }
        ViewUtils.visibleOrGone(!isValid, requireView().findViewById<TextView>(R.id.tvTotalError))

        // The total input border switches between the critical and tertiary border colours.
        // Without a context, it is left unchanged.
        if (!isValid) {
            context?.let {
                requireView().findViewById<MaterialCardView>(R.id.vInputTotalContainer).strokeColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it,
                            R.color.v3_border_critical
                        )
                    ).defaultColor
            }
        } else {
            context?.let {
                requireView().findViewById<MaterialCardView>(R.id.vInputTotalContainer).strokeColor =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it,
                            R.color.v3_border_tertiary
                        )
                    ).defaultColor
            }
        }
    }

    /**
     * Card styling and error block visibility are handled in handleDanaKriptoValidation. The
     * balance text is centred when valid and end-aligned when invalid, and the message changes
     * only when an id is given.
     */
    override fun showErrorBalance(isValid: Boolean, errorMessage: Int?) {
        handleDanaKriptoValidation(isValid)

        requireView().findViewById<TextView>(R.id.tvDanaKriptoValue)?.apply {
            gravity = if (isValid) Gravity.CENTER else Gravity.END
        }

        errorMessage?.let {
            requireView().findViewById<TextView>(R.id.tvDanaKriptoErrorMessage)?.text = context?.getString(it)
        }
    }

    /**
     * With showBuyButton, the message is used without arguments. Otherwise it is filled with the
     * asset id twice. The content description is applied only together with a message.
     */
    override fun showErrorPortfolio(
        isValid: Boolean,
        errorMessage: Int?,
        showBuyButton: Boolean,
        contentDesc: Int
    ) {
        handleAvailableKriptoValidation(isValid, showBuyButton)

        requireView().findViewById<TextView>(R.id.tvKriptoAvailableValue)?.apply {
            gravity = if (isValid) Gravity.CENTER else Gravity.END
        }

        errorMessage?.let {
            requireView().findViewById<TextView>(R.id.tvAvailableKriptoErrorMessage)?.text =
                if (showBuyButton) context?.getString(it)
                else context?.getString(it, presenter.getAssetIdValue(), presenter.getAssetIdValue())
            requireView().findViewById<TextView>(R.id.tvAvailableKriptoErrorMessage)?.contentDescription = context?.getString(contentDesc)
        }
    }

    /**
     * Only the text below the field changes. Unlike price and quantity, the trailing delta picker
     * is not put into an error state.
     */
    override fun showErrorTrailingDelta(
        isValid: Boolean,
        errorMessage: Int?,
        errorValue: String?
    ) {
        errorMessage?.let {
            requireView().findViewById<TextView>(R.id.tvTrailingDeltaError).text = context?.getString(it, errorValue)
        }
        ViewUtils.visibleOrGone(!isValid, requireView().findViewById<TextView>(R.id.tvTrailingDeltaError))
    }

    /**
     * The presenter's verdict reaches the host and the custom hook only once the form is ready.
     * Earlier results are dropped.
     */
    override fun onDataValidated(isValid: Boolean) {
        if (presenter.isFormReady) {
            onTransactionFormListener?.onDataValidated(isValid)
            handleCustomRequiredConditionValidation(isValid)
        }
    }

    /**
     * Results may arrive after the fragment is detached. The isAdded check stops them from
     * reaching the child fragment then.
     */
    override fun onResultFetchDataForTracker(
        key: String,
        coinTransactionTrackerData: CoinTransactionTrackerData
    ) {
        if (!isAdded) return
        coinTransactionTradingTakeProfitStopLossFragment?.onResultFetchFormTrackingData(
            key,
            coinTransactionTrackerData
        )
    }

    /**
     * The stop-loss tracker payload is not used here. Only the key goes back to the presenter.
     */
    override fun onResultFetchStoplossTrackingData(
        key: String,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        presenter.handleTracker(key)
    }

    /**
     * Final step of the buy chain: the presenter's assembled buy data goes to the host unchanged.
     */
    override fun onResultFetchDataForBuy(
        coinBuyData: CoinBuyData,
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        onTransactionFormListener?.onResultFetchDataBuy(
            coinBuyData = coinBuyData,
            coinTransactionTrackerData = coinTransactionTrackerData,
            coinAdvancedOrderTrackerData = coinAdvancedOrderTrackerData
        )
    }

    /**
     * Sell results go to the host unchanged. Sell has no stop-loss payload.
     */
    override fun onResultFetchDataForSell(
        coinSellBody: CoinSellBody,
        coinTransactionTrackerData: CoinTransactionTrackerData
    ) {
        onTransactionFormListener?.onResultFetchDataSell(
            coinSellBody,
            coinTransactionTrackerData
        )
    }

    /**
     * Asks the host to scroll to the stop-loss section, then builds the spotlight 500 ms later on
     * the main thread. The view check skips it if the fragment's view has been destroyed in the
     * meantime.
     */
    override fun showStopLossCoachmark() {
        onTransactionFormListener?.onScrollPageDownToShowStopLossSection()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (view != null) buildSpotlightSLTP()
            },
            500
        )
    }

    /**
     * Every target is looked up inside the stop-loss frame. If the container is not found, no
     * spotlight is shown.
     */
    private fun buildSpotlightSLTP() {
        val container = findView(requireView().findViewById<FrameLayout>(R.id.flCoinTradingStopLoss), R.id.vContainerTPSL)

        val vStopLoss = findView(requireView().findViewById<FrameLayout>(R.id.flCoinTradingStopLoss), R.id.vStopLoss)

        val vTakeProfit = findView(requireView().findViewById<FrameLayout>(R.id.flCoinTradingStopLoss), R.id.vTakeProfit)

        if (container != null) {
            val etStopLossInput = findView(
                requireView().findViewById<FrameLayout>(R.id.flCoinTradingStopLoss),
                R.id.etStopLossPrice
            )
            val etTakeProfitInput = findView(
                requireView().findViewById<FrameLayout>(R.id.flCoinTradingStopLoss),
                R.id.etTakeProfitPrice
            )

            val items: ArrayList<SpotlightItem> = arrayListOf()

            val stopLoss = SpotlightItem().apply {
                view = vStopLoss
                setTitle(context?.getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_COACHMARK_TITLE_2).orEmpty())
                desc = context?.getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_COACHMARK_DESC_2)
                buttonSkip = context?.getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_COACHMARK_CLOSE_BUTTON)
                buttonNext = context?.getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_COACHMARK_NEXT_BUTTON)

                // Both buttons of the stop-loss step drop focus from its input, so the keyboard
                // does not cover the next step.
                buttonSkipOnClickListener = { etStopLossInput?.clearFocus() }
                buttonActionOnClickListener = { etStopLossInput?.clearFocus() }
            }
            // allowed must be exactly true. A null advanced order or a null flag leaves the step
            // out.
            if (presenter.advancedOrderStopLoss?.allowed == true) items.add(stopLoss)

            val takeProfit = SpotlightItem().apply {
                view = vTakeProfit
                setTitle(context?.getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_COACHMARK_TITLE_3).orEmpty())
                desc = context?.getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_COACHMARK_DESC_3)
                buttonSkip = context?.getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_COACHMARK_CLOSE_BUTTON)
                buttonComplete = context?.getString(R.string.COIN_TAKE_PROFIT_STOP_LOSS_COACHMARK_FINISH_BUTTON)

                // The take-profit step is the final one. Its action button also hides the
                // keyboard.
                isShowSkipButton = true
                buttonSkipOnClickListener = { etTakeProfitInput?.clearFocus() }
                buttonActionOnClickListener = {
                    etTakeProfitInput?.clearFocus()
                    this@CoinTransactionTradingFormBaseFragment.hideKeyboard()
                }
            }
            if (presenter.advancedOrderTakeProfit?.allowed == true) items.add(takeProfit)

            // Called even when neither step is allowed, in which case the list is empty.
            multipleSpotlight(items, false)
        }
    }

    override fun onTakeProfitStopLossLoadedShowCoachmark() {
        onTransactionFormListener?.onStopLossViewLoaded()
    }

    override fun handleOnBottomSheetOrderTypeEduTriggered() {
        onTransactionFormListener?.onBottomSheetOrderTypeEduShown()
    }

    /**
     * Assigned only in showOrderTypeBottomSheetEdu and never reset in this class, so that sheet is
     * shown at most once per fragment instance.
     */
    private var coinTradeOrderTypeEdu: BottomSheetDialog? = null

    /**
     * Called by onNewDataLoaded before new data is applied. It returns the form to its neutral
     * look: focus cleared, value alignment centred, every error and the halt view hidden, picker
     * error states off, and all chips unselected. Input values are not touched here.
     */
    private fun resetState() {
        clearFormFocus()

        // reset default behaviour (after switch value KRIPTO AVAILABLE & DANA KRIPTO)
        requireView().findViewById<TextView>(R.id.tvKriptoAvailableValue)?.apply {
            gravity = Gravity.CENTER
        }
        requireView().findViewById<TextView>(R.id.tvDanaKriptoValue)?.apply {
            gravity = Gravity.CENTER
        }

        // reset error message
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvPriceError))
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvQtyError))
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvTotalError))
        ViewUtils.gone(requireView().findViewById<ConstraintLayout>(R.id.vDanaKriptoError))
        ViewUtils.gone(requireView().findViewById<ConstraintLayout>(R.id.vAvailableKriptoError))
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvTrailingDeltaError))

        // reset error logic
        ViewUtils.gone(requireView().findViewById<EmptyState>(R.id.vTradingHalt))
        requireView().findViewById<NumberDoublePickerV2>(R.id.npPrice).setErrorState(false)
        requireView().findViewById<NumberDoublePickerV2>(R.id.npQty).setErrorState(false)
        // The total picker is reset with isTransparent = true, unlike price and quantity.
        requireView().findViewById<NumberDoublePickerV2>(R.id.etTotal).setErrorState(false, isTransparent = true)

        // reset percentage
        presenter.handleQtyPercentageReset()
        presenter.handleTotalPercentageReset()

        // reset trailing delta
        resetTrailingDeltaPercentage()
    }

    /**
     * Applies the valid or invalid card styling. The buy button follows showBuyButton regardless
     * of validity, and the error block shows only when invalid.
     */
    private fun handleAvailableKriptoValidation(isValid: Boolean, showBuyButton: Boolean) {
        context?.let {
            requireView().findViewById<MaterialCardView>(R.id.vContainerAvailableKripto)?.handleIsValidLayout(it, isValid)
            ViewUtils.visibleOrGone(showBuyButton, requireView().findViewById<Button>(R.id.btnBuyAvailableKripto))
            ViewUtils.visibleOrGone(!isValid, requireView().findViewById<ConstraintLayout>(R.id.vAvailableKriptoError))

            // The inner padding is 12 dp when invalid and 0 when valid, which frames the error
            // block inside the card.
            val marginCard = if (!isValid) getDp(12) else getDp(0)
            requireView().findViewById<ConstraintLayout>(R.id.vContainerInsideAvailableKripto)
                ?.setPadding(marginCard, marginCard, marginCard, marginCard)
        }
    }

    /**
     * Open for subclasses. The deposit button depends only on whether the quote currency is IDR,
     * not on validity, and the padding follows the same 12 dp or 0 rule as the available-asset
     * card.
     */
    open fun handleDanaKriptoValidation(isValid: Boolean) {
        context?.let {
            requireView().findViewById<MaterialCardView>(R.id.vContainerDanaKripto)?.handleIsValidLayout(requireContext(), isValid)
            ViewUtils.visibleOrGone(presenter.isIdrQuoteCurrency(), requireView().findViewById<Button>(R.id.btnDepositKripto))
            ViewUtils.visibleOrGone(!isValid, requireView().findViewById<ConstraintLayout>(R.id.vDanaKriptoError))

            val marginCard = if (!isValid) getDp(12) else getDp(0)
            requireView().findViewById<ConstraintLayout>(R.id.vContainerInsideDanaKripto)
                ?.setPadding(marginCard, marginCard, marginCard, marginCard)
        }
    }

    /**
     * isEditable receives isOrderTypeMoreThanOne. With several types, the tappable selector is
     * shown. With one type, a static label shows the first value passed through capitalizeWords
     * followed by " Order". The menu is rebuilt in both cases.
     */
    private fun handleOrderTypeView(
        isEditable: Boolean,
        orderTypeList: List<CoinTransactionOrderTypeItem> = listOf()
    ) {
        generateOrderTypeBottomSheet(orderTypeList)
        ViewUtils.visibleOrGone(isEditable, requireView().findViewById<ConstraintLayout>(R.id.vContainerOrderType))
        // With an empty list, the label text is left as it was, but the label itself is still made
        // visible.
        if (!isEditable and orderTypeList.isNotEmpty()) requireView().findViewById<TextView>(R.id.tvOrderTypeSingleType).text =
            "${orderTypeList.first().value.capitalizeWords()} Order"
        ViewUtils.visibleOrGone(!isEditable, requireView().findViewById<TextView>(R.id.tvOrderTypeSingleType))
    }

    /**
     * menu.orderTypeValue must match a TransactionOrderType constant name exactly, because valueOf
     * throws IllegalArgumentException for anything else. After a selection, the host gets the new
     * type pair read back from the presenter.
     */
    private fun generateOrderTypeBottomSheet(orderTypeList: List<CoinTransactionOrderTypeItem>) {
        val orderTypeListItems = orderTypeList.toCoinTransactionOrderTypeItem()

        val optionsAdapter = OrderTypeAdapter()
        optionsAdapter.addItems(orderTypeListItems)

        context?.let {
            orderTypeBottomSheetMenu =
                BottomSheetMenu<OrderTypeListItem, OrderTypeAdapter>(it)
                    .withTitle(it.getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_ORDER_TYPE))
                    .withCloseButton {}
                    .withCustomAdapter(optionsAdapter) { menu, _ ->
                        val newOrderType = TransactionOrderType.valueOf(menu.orderTypeValue)

                        presenter.onHandleTransactionOrderTypeSelected(newOrderType)
                        presenter.onTrackOrderTypeSelected()
                        onTransactionFormListener?.onTransactionTypeSelected(
                            presenter.transactionType, presenter.transactionOrderType
                        )
                    }
                    .withDismissListener {
                        presenter.setCoachmarkOrderTypeTriggered()
                    }
        }
    }

    /**
     * The equivalent-price text depends only on the quote currency: it is shown for non-IDR quotes
     * and hidden for IDR.
     */
    private fun handlePriceView(isEditable: Boolean) {
        ViewUtils.visibleOrGone(isEditable, requireView().findViewById<ConstraintLayout>(R.id.vContainerPrice))
        ViewUtils.visibleOrGone(
            !presenter.isIdrQuoteCurrency(),
            requireView().findViewById<TextView>(R.id.tvPriceEquivalent)
        )
    }

    /**
     * The trailing delta input and its estimation view are shown or hidden together.
     */
    private fun handleTrailingStopView(isShow: Boolean) {
        ViewUtils.visibleOrGone(isShow, requireView().findViewById<ConstraintLayout>(R.id.vContainerTrailingDelta))
        ViewUtils.visibleOrGone(isShow, requireView().findViewById<CoinTransactionTrailingStopEstimationView>(R.id.vTrailingStopEstimationInfo))
    }

    /**
     * The editable input and the read-only quantity text are mutually exclusive. The chips are
     * controlled separately.
     */
    private fun handleQtyView(isEditable: Boolean, isShowPercentage: Boolean) {
        ViewUtils.visibleOrGone(isEditable, requireView().findViewById<LinearLayoutCompat>(R.id.vContainerQtyInput))
        ViewUtils.visibleOrGone(!isEditable, requireView().findViewById<TextView>(R.id.tvQty))
        ViewUtils.visibleOrGone(isShowPercentage, requireView().findViewById<RecyclerView>(R.id.rvQtyPercentage))
    }

    /**
     * isShowTotalSection defaults to true, and only setSellTrailingStop passes false. The currency
     * icon is refreshed each time, so it follows the current quote currency.
     */
    private fun handleTotalView(
        isEditable: Boolean,
        isShowPercentage: Boolean,
        isShowTotalSection: Boolean = true,
    ) {
        ViewUtils.visibleOrGone(isEditable, requireView().findViewById<LinearLayoutCompat>(R.id.vInputTotalWithError))
        ViewUtils.visibleOrGone(!isEditable, requireView().findViewById<TextView>(R.id.tvTotalValue))
        ViewUtils.visibleOrGone(isShowPercentage, requireView().findViewById<RecyclerView>(R.id.rvTotalPercentage))
        ViewUtils.visibleOrGone(isShowTotalSection, requireView().findViewById<ConstraintLayout>(R.id.vContainerTotal))

        updateCurrencyIcon()
    }

    private fun handleDanaKriptoView(isShow: Boolean) {
        ViewUtils.visibleOrGone(isShow, requireView().findViewById<MaterialCardView>(R.id.vContainerDanaKripto))
    }

    private fun handleAvailableKriptoView(isShow: Boolean) {
        ViewUtils.visibleOrGone(isShow, requireView().findViewById<MaterialCardView>(R.id.vContainerAvailableKripto))
    }

    /**
     * The form content is always made visible here. Both flags require validatePortfolio() to be
     * false and together cover both values of isPortfolioEmpty. For example, false with an empty
     * portfolio sets notValidPortfolio, and false with a non-empty one sets nonValidProcess, so
     * the total is zeroed whenever validatePortfolio() returns false.
     */
    private fun handlePortfolioCaseView() {
        ViewUtils.visible(requireView().findViewById<LinearLayoutCompat>(R.id.vFormContent))

        // not validate portfolio but user has that balance
        val nonValidProcess = !presenter.validatePortfolio() and !presenter.isPortfolioEmpty

        // not validate portfolio
        val notValidPortfolio = !presenter.validatePortfolio() and presenter.isPortfolioEmpty

        if (nonValidProcess or notValidPortfolio) {
            // The presenter is updated first, then the views are refreshed from presenter.total,
            // so both show the value the presenter settled on.
            presenter.onTotalUpdated(0.0)
            updateTotalValue(presenter.total)
        }
    }

    /**
     * The label depends on the quote currency. The value depends on the side: BUY shows balanceBuy
     * in the quote currency with currency decimals, and any other type shows balanceSell with
     * quantity decimals and the asset id.
     */
    private fun handleBalanceLogicView() {
        // handle balance label
        requireView().findViewById<TextView>(R.id.tvDanaKriptoLabel).text = if (presenter.isIdrQuoteCurrency()) {
            context?.getString(R.string.COIN_BUY_TRADE_LIMIT_LABEL)
        } else {
            context?.getString(R.string.COIN_SELL_TRADE_LIMIT_LABEL)
        }

        // handle balance logic
        if (presenter.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            requireView().findViewById<TextView>(R.id.tvDanaKriptoValue).text =
                presenter.balanceBuy.format(presenter.currencyDecimalPoint)
                    .coinFormatCurrencyById(presenter.getQuoteCurrencyValue())
        } else {
            requireView().findViewById<TextView>(R.id.tvKriptoAvailableValue).text =
                "${presenter.balanceSell.format(presenter.qtyDecimalPoint)} ${presenter.getAssetIdValue()}"
        }
    }

    /**
     * USDT takes priority over USDC in the checks. Every other quote currency falls back to the
     * rupiah stroke icon.
     */
    private fun updateCurrencyIcon() {
        val currencyIcon = when {
            presenter.isUsdtQuoteCurrency() -> R.drawable.ic_usdt_small
            presenter.isUsdcQuoteCurrency() -> R.drawable.ic_usdc_small
            else -> R.drawable.ic_rp_stroke
        }
        requireView().findViewById<ImageView>(R.id.iconCurrency).setImageResource(currencyIcon)
    }

    /**
     * The text is built from the transaction type, the price formatted in the quote currency, the
     * trailing delta with a percent suffix, and the asset id, all read from the presenter at call
     * time.
     */
    private fun updateTrailingStopEstimation() {
        val trailingStopEstView = requireView().findViewById<CoinTransactionTrailingStopEstimationView>(R.id.vTrailingStopEstimationInfo)
        trailingStopEstView.apply {
            setIcon(presenter.transactionType)
            setInfoText(
                presenter.transactionType,
                presenter.price.format(presenter.priceDecimalPoint).coinFormatCurrencyById(presenter.getQuoteCurrencyValue()),
                "${presenter.trailingDelta.format(presenter.trailingDeltaDecimalPoint)}%",
                presenter.getAssetIdValue()
            )
        }
    }

    /**
     * For the host: both header buttons are disabled, and form and halt views are swapped for the
     * loading view.
     */
    fun showLoading() {
        ViewUtils.disable(requireView().findViewById<Button>(R.id.btnBuyHeader))
        ViewUtils.disable(requireView().findViewById<Button>(R.id.btnSellHeader))
        ViewUtils.gone(requireView().findViewById<LinearLayoutCompat>(R.id.vFormContent))
        ViewUtils.gone(requireView().findViewById<EmptyState>(R.id.vTradingHalt))
        ViewUtils.visible(requireView().findViewById<View>(R.id.vFormLoading))
    }

    /**
     * Re-enables the headers and shows the form content. The halt view is not restored here.
     */
    fun hideLoading() {
        ViewUtils.enable(requireView().findViewById<Button>(R.id.btnBuyHeader))
        ViewUtils.enable(requireView().findViewById<Button>(R.id.btnSellHeader))
        ViewUtils.visible(requireView().findViewById<LinearLayoutCompat>(R.id.vFormContent))
        ViewUtils.gone(requireView().findViewById<View>(R.id.vFormLoading))
    }

    /**
     * The result is stored on the presenter before being shown with the IDR symbol and currency
     * decimals.
     */
    private fun updatePriceEquivalent() {
        presenter.idrEquivalent =
            calculationPresenter.calculateExchangeRate(presenter.exchangeRate, presenter.price)
        requireView().findViewById<TextView>(R.id.tvPriceEquivalent).text = context?.getString(
            R.string.COIN_BUY_EXCHANGE_RATE,
            presenter.idrEquivalent.format(presenter.currencyDecimalPoint)
                .coinFormatCurrencySymbol(IDR_CURRENCY_SYMBOL)
        )
    }

    /**
     * Both bounds are derived from the same market price with their own percentages and stored on
     * the presenter. Nothing is displayed here.
     */
    private fun updatePriceLimit() {
        presenter.maxPriceError = calculationPresenter.calculatePriceErrorLimit(
                presenter.maxPriceErrorPercentage,
                presenter.marketPrice
            )

        presenter.minPriceError = calculationPresenter.calculatePriceErrorLimit(
                presenter.minPriceErrorPercentage,
                presenter.marketPrice
            )
    }

    override fun updatePriceValue(price: Double, isEdittextFocus: Boolean) {
        requireView().findViewById<NumberDoublePickerV2>(R.id.npPrice).setValue(
            value = price,
            isEdittextFocus = isEdittextFocus
        )
    }

    /**
     * Both the read-only text and the picker are updated, because either may be visible depending
     * on the order type layout.
     */
    override fun updateQtyValue(qty: Double) {
        requireView().findViewById<TextView>(R.id.tvQty).text = qty.format(presenter.qtyDecimalPoint)
        requireView().findViewById<NumberDoublePickerV2>(R.id.npQty).setValue(value = qty, isEdittextFocus = false)
    }

    private fun updateTrailingDeltaValue(trailingDelta: Double) {
        requireView().findViewById<NumberDoublePickerV2>(R.id.npTrailingDelta).setValue(value = trailingDelta, isEdittextFocus = false)
    }

    /**
     * Notifies the host first, then updates both the editable total and the read-only total text,
     * so whichever one the layout shows is current.
     */
    private fun updateTotalValue(total: Double) {
        onTransactionFormListener?.onTotalUpdated(total)

        requireView().findViewById<NumberDoublePickerV2>(R.id.etTotal).setValue(value = total, isEdittextFocus = false)
        requireView().findViewById<TextView>(R.id.tvTotalValue).text =
            total.format(presenter.currencyDecimalPoint)
                .coinFormatCurrencyById(presenter.getQuoteCurrencyValue())
    }

    /**
     * The trailing delta picker is not cleared. Dropping focus on price and quantity fires their
     * divisibility checks, the child fragment resets its own focus, and the keyboard is hidden.
     */
    private fun clearFormFocus() {
        requireView().findViewById<NumberDoublePickerV2>(R.id.npPrice).clearFocus()
        requireView().findViewById<NumberDoublePickerV2>(R.id.npQty).clearFocus()
        requireView().findViewById<NumberDoublePickerV2>(R.id.etTotal).clearFocus()
        coinTransactionTradingTakeProfitStopLossFragment?.resetFocus()
        hideKeyboard()
    }

    /**
     * Shown when a buy is attempted for a REWARD category. It offers a single acknowledgement
     * button.
     */
    private fun showBuyBonusNotAvailable() {
        context?.let { ctx ->
            BottomSheetError(ctx)
                .withIllustration(R.drawable.ic_transaction_warning_switch)
                .withTitle(R.string.COIN_BONUS_CANNOT_BUY_TITLE)
                .withSubtitle(R.string.COIN_BONUS_CANNOT_BUY_DESC)
                .withSingleActionButton(R.string.UNDERSTAND)
                .show()
        }
    }

    /* listener */

    fun onFetchFormTrackingData(key: String) {
        // Tracking data comes back asynchronously through onResultFetchDataForTracker.
        presenter.fetchDataForTracker(key)
    }

    /**
     * Reloads the form for new data. resetState runs first, then every presenter field is
     * overwritten and the presenter recomputes. Both balances receive the same value, as in
     * initSetData.
     */
    fun onNewDataLoaded(
        coinDetails: CoinDetails,
        coinInfo: CoinTradeInfoV4,
        balance: Double,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType,
        isPortfolioEmpty: Boolean,
        isTransactionHalted: Boolean,
        categoryType: String,
        coinOrderTypeList: CoinTransactionOrderType
    ) {
        resetState()
        presenter.coinDetails = coinDetails
        presenter.coinInfo = coinInfo
        presenter.balanceBuy = balance
        presenter.balanceSell = balance
        presenter.isPortfolioEmpty = isPortfolioEmpty
        presenter.transactionType = transactionType
        presenter.transactionOrderType = transactionOrderType
        presenter.isTransactionHalted = isTransactionHalted
        presenter.categoryType = categoryType
        presenter.coinOrderTypeList = coinOrderTypeList
        presenter.onNewDataLoaded()
    }

    /**
     * Fee and tax labels are chosen from coinInfo config by type and order type. Any other
     * combination, trailing stop included, leaves both empty. The host receives tax first, then
     * fee.
     */
    fun onTotalTaxFeeClicked() {
        var feePercentageLabel = ""
        var taxPercentageLabel = ""

        when (presenter.transactionType) {
            BaseLayoutCoinUtils.CoinTransactionType.BUY -> {
                when (presenter.transactionOrderType) {
                    TransactionOrderType.LIMIT -> {
                        feePercentageLabel = presenter.coinInfo?.config?.buyLimit?.fee?.feePercentageLabel ?: ""
                        taxPercentageLabel = presenter.coinInfo?.config?.buyLimit?.fee?.taxPercentageLabel ?: ""
                    }

                    TransactionOrderType.MARKET -> {
                        feePercentageLabel = presenter.coinInfo?.config?.buyMarket?.fee?.feePercentageLabel ?: ""
                        taxPercentageLabel = presenter.coinInfo?.config?.buyMarket?.fee?.taxPercentageLabel ?: ""
                    }

                    else -> {}
                }
            }

            BaseLayoutCoinUtils.CoinTransactionType.SELL -> {
                when (presenter.transactionOrderType) {
                    TransactionOrderType.LIMIT -> {
                        feePercentageLabel = presenter.coinInfo?.config?.sellLimit?.fee?.feePercentageLabel ?: ""
                        taxPercentageLabel = presenter.coinInfo?.config?.sellLimit?.fee?.taxPercentageLabel ?: ""
                    }

                    TransactionOrderType.MARKET -> {
                        feePercentageLabel = presenter.coinInfo?.config?.sellMarket?.fee?.feePercentageLabel ?: ""
                        taxPercentageLabel = presenter.coinInfo?.config?.sellMarket?.fee?.taxPercentageLabel ?: ""
                    }

                    else -> {}
                }
            }

            else -> {}
        }

        onTransactionFormListener?.onTotalTaxFeeInfoClicked(taxPercentageLabel, feePercentageLabel)
    }

    /**
     * Buy data is gathered in steps: the child fragment answers through
     * onResultFetchStopLossBuyData, which calls presenter.fetchDataForBuy, and the presenter then
     * replies through onResultFetchDataForBuy. With no child fragment, nothing starts.
     */
    fun onRequestFetchDataBuy() {
        coinTransactionTradingTakeProfitStopLossFragment?.onRequestFetchStopLossBuyData()
    }

    fun onRequestFetchDataSell() {
        // Sell skips the stop-loss step and asks the presenter directly, which replies through
        // onResultFetchDataForSell.
        presenter.fetchDataForSell()
    }

    /**
     * Subtotal validity is passed to the take-profit/stop-loss section, if present, so it can
     * update its own state.
     */
    override fun onRequestValidateSubtotal(isValid: Boolean) {
        coinTransactionTradingTakeProfitStopLossFragment?.onSubtotalChanged(isValid)
    }

    fun onRequestRemoveInputFocus() {
        clearFormFocus()
    }

    /**
     * Skipped while trading is halted. Otherwise the toggle is switched on, and the as cast
     * requires the found view to exist and be a SwitchToggleableSection.
     */
    fun onRequestShowStopLossCoachmark() {
        if (!presenter.isTransactionHalted) {
            (
                findView(
                    requireView().findViewById<FrameLayout>(R.id.flCoinTradingStopLoss),
                    R.id.vToggleTakeProfitStopLoss
                ) as SwitchToggleableSection
                ).toggleChecked(true)
        }
    }

    fun onRequestShowOrderTypeCoachmark() {
        showOrderTypeBottomSheetEdu()
    }

    /**
     * The null check means repeated calls do nothing once the sheet has been created. Its button
     * opens the order type menu when one has been built.
     */
    fun showOrderTypeBottomSheetEdu() {
        if (coinTradeOrderTypeEdu == null) {
            context?.let { ctx ->
                coinTradeOrderTypeEdu = BottomSheetPlain(ctx)
                    .withPeekView()
                    .withSingleActionButton(
                        actionText = ctx.getString(R.string.COIN_TRANSACTION_ORDER_TYPE_BOTTOM_SHEET_TITLE),
                        onActionButtonClicked = { orderTypeBottomSheetMenu?.show() }
                    )
                    .withCustomView(
                        R.layout.popup_brasaren_coin_coachmark_item
                    ) { _, _ -> }.show()
            }
        }
    }

    /**
     * Unlike the order type sheet, a new sheet is created on every call, so it can be shown again.
     */
    fun showTrailingStopBottomSheetEdu() {
        context?.let { ctx ->
            BottomSheetPlain(ctx).withPeekView()
                .withSingleActionButton(
                    onActionButtonClicked = {},
                    actionText = ctx.getString(R.string.OK)
                )
                .withCustomView(
                    R.layout.popup_brasaren_coin_coachmark_item
                ) { _, _ -> }.show()
        }
    }

    /**
     * Any take-profit or stop-loss value change triggers a full form revalidation.
     */
    override fun onTPSLChanged() {
        presenter.validateForm()
    }

    /**
     * Revalidates only when validity actually changes, so repeated reports of the same result do
     * not re-run validateForm. The take-profit callback below follows the same rule.
     */
    override fun onStopLossValidated(isValid: Boolean) {
        if (isValid != presenter.isStopLossValid) {
            presenter.isStopLossValid = isValid
            presenter.validateForm()
        }
    }

    override fun onTakeProfitValidated(isValid: Boolean) {
        if (isValid != presenter.isTakeProfitValid) {
            presenter.isTakeProfitValid = isValid
            presenter.validateForm()
        }
    }

    /**
     * The coachmark decision is left to the presenter.
     */
    override fun onTPSLTriggered() {
        presenter.checkCoachmarkStopLoss()
    }

    /**
     * Middle step of the buy chain started by onRequestFetchDataBuy: the child's advanced orders
     * and tracker data go to the presenter, which assembles the buy data.
     */
    override fun onResultFetchStopLossBuyData(
        advancedOrders: ArrayList<AdvancedOrderData>,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ) {
        presenter.fetchDataForBuy(advancedOrders, coinAdvancedOrderTrackerData)
    }
}
