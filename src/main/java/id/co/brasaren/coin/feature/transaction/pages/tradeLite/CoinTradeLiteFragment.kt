/*
 * Runs the simplified market-order buy/sell form that lives inside a parent CoinTradeFragment and
 * hands its order data back to that parent. On initView it binds the layout, copies coin data,
 * transaction type, category, confirmation flag and source from the parent's view model into its
 * own view model, wires listeners, and pushes the chosen order settings back to the parent. Amount
 * entry comes from a custom numpad into etAmount, whose text watcher feeds parsed values to the
 * view model. The view model answers through the CoinTradeLiteView callbacks that redraw the
 * balance, estimate, errors and submit button. The parent's halt status decides whether the form
 * or the halt panel is shown.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradeLite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import id.co.brasaren.base.android.extentions.coinWatchDouble
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.layout.coin.utils.CoinOrderFailedType
import id.co.brasaren.base.layout.coin.utils.CoinTradeLiteError
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencyById
import id.co.brasaren.base.layout.coin.utils.setupPercentageModeLite
import id.co.brasaren.base.layout.coin.view.ProLiteSwitch
import id.co.brasaren.base.layout.coin.view.TradingLiteConfirmBottomSheet
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.buttonDocked.CTADoubleButtonLayout
import id.co.brasaren.base.layout.customView.numPadView.NumPadClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.databinding.CoinTransactionCoinTradeLiteFragmentBinding
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionTradeFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.trade.CoinTradeFragment
import id.co.brasaren.coin.feature.transaction.pages.tradePro.TradingPageViewListener
import id.co.brasaren.core.coin.model.TradingConfirmData
import id.co.brasaren.core.coin.model.build
import id.co.brasaren.core.coin.model.TransactionOrderType

/**
 * Implements CoinTradeLiteView so the view model can drive the UI, and TradingPageViewListener so
 * the parent can push tab-navigation and trade-info changes into this page.
 */
class CoinTradeLiteFragment :
    BaseTransactionTradeFragment(),
    CoinTradeLiteView,
    TradingPageViewListener {

    /**
     * Set only in initView from the root view v, so the binding getter below throws if used before
     * initView or when v was null.
     */
    private var _binding: CoinTransactionCoinTradeLiteFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in initListener, which must run before toTopUpPage uses it.
     */
    private lateinit var depositPageLauncher: ActivityResultLauncher<Intent>

    internal val vm by viewModels<CoinTradeLiteViewModel>()
    /**
     * Lazy, so it is resolved on first use. It throws if this fragment has no parent or the parent
     * is not a CoinTradeFragment.
     */
    private val parentTradeFragment: CoinTradeFragment by lazy {
        requireParentFragment() as CoinTradeFragment
    }
    private val adapterPercentage by lazy { BrasarenCoinSelectionMatchParentAdapter() }
    /**
     * Assigned in initListener. resetLiteForm and the amount watcher both call it, so initListener
     * has to run before either.
     */
    private lateinit var numPadClick: NumPadClick
    /**
     * Receives the raw input string on every accepted amount change, and initView observes it
     * through a debounce.
     */
    private val amountObservable: MutableLiveData<String> = MutableLiveData()
    /**
     * Kept so setEditTextAmount can detach the previous watcher before it attaches one built for a
     * different decimal count.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Stops a second not-available sheet from stacking on the first. It is cleared only from that
     * sheet's action button, because the sheet cannot be cancelled.
     */
    private var liteNotAvailablePopupShow: Boolean = false

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_coin_trade_lite_fragment
    }

    /**
     * The order of steps matters here: the parent data has to be copied into vm before
     * initListener, because initListener ends in handleBuySellButtonType(vm.transactionType),
     * which reads the currency and decimal settings. resetLiteForm then needs the numPadClick that
     * initListener creates.
     */
    override fun initView() {
        v?.let { _binding = CoinTransactionCoinTradeLiteFragmentBinding.bind(it) }
        vm.setLifecycle(this)
        vm.attachView(this)
        parentTradeFragment.vm.let { parentVm ->
            vm.setCoinData(parentVm.coinInfo, parentVm.coinTransactionSetting)
            vm.setTransactionData(parentVm.transactionType, parentVm.categoryType)
        }
        // Copies the confirmation flag and source before any submit path can read them.
        updateDataFromParent()
        initListener()
        resetLiteForm()
        // Pushes the current type back at once, so the parent's market order type and tracker
        // match this page from the start.
        updateParentData()
        vm.sendViewBuySellLitePage()
        // Validate divisibility only once typing has paused for a second
        amountObservable.debounce(1000L).observe(this) {
            vm.validateQuantityDivisibleBy()
        }
    }

    /**
     * When the parent reports a halt, the halt panel replaces the form and vm.onReady is skipped,
     * so no trading data is loaded for a halted asset.
     */
    override fun onResume() {
        super.onResume()
        if (parentTradeFragment.vm.getHaltStatus()) {
            checkHaltStatus()
        } else {
            vm.onReady()
        }
    }

    private fun initListener() {
        binding.vContainerBuySellHeaderLayout.apply {
            btnBuyHeader.onClick {
                // Reward-category trades cannot switch to buying; they get the bonus warning sheet
                // instead. Selling has no such check.
                if (parentTradeFragment.isCategoryTypeReward()) {
                    showBuyBonusNotAvailable()
                } else {
                    // vm must switch type first, because handleBuySellButtonType reads vm's
                    // decimal and currency settings and updateParentData copies
                    // vm.transactionType.
                    vm.onTransactionTypeSelected(CoinTransactionType.BUY)
                    handleBuySellButtonType(CoinTransactionType.BUY)
                    updateParentData()
                    checkHaltStatus()
                }
            }

            btnSellHeader.onClick {
                vm.onTransactionTypeSelected(CoinTransactionType.SELL)
                handleBuySellButtonType(CoinTransactionType.SELL)
                updateParentData()
                checkHaltStatus()
            }
        }

        binding.numPad.apply {
            // Any manual key press clears a selected percentage chip, so the typed amount and the
            // chip never disagree. The numpad's value is then written into etAmount, where the
            // text watcher takes over.
            numPadClick = NumPadClick(false) { _, value ->
                resetPercentage()
                binding.etAmount.setText(value)
            }
            // Adds a comma key to the numpad.
            setButtonOption(",")
            setOnNumPadClickListener(numPadClick)
        }
        // Passes the tapped chip position to the view model, which works out the amount from it.
        adapterPercentage.setupPercentageModeLite(binding.rvQtyPercentage) { position ->
            vm.onPercentageClicked(position)
        }

        // Reload balance after returning from a successful deposit
        depositPageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    vm.onReady()
                }
            }
        // Installs the default buy/sell click. handleError may replace it later for some error
        // states and puts it back for the others.
        setSubmitButton()
        // Applies the header colours and the amount field setup for the type copied from the
        // parent. Through setEditTextAmount this also resets the form.
        handleBuySellButtonType(vm.transactionType)
    }

    private fun setSubmitButton() {
        binding.btnBuySell.onClick {
            onBtnBuySellClicked()
        }
    }

    /**
     * Hides the shimmer that showLoadBalance turned on. For a buy, the balance is in the quote
     * currency, formatted with currencyDecimalPoint, and the label depends on whether the quote is
     * IDR. For a sell, it is the asset holding at the asset's decimalPoint. A null currency or
     * asset id is formatted with an empty string.
     */
    override fun setBalance(balance: Double) {
        ViewUtils.gone(binding.shimmerBuyingPower)
        ViewUtils.visible(binding.tvBuyingPower, binding.tvBuyingPowerLabel)
        if (vm.isTransactionTypeBuy()) {
            binding.tvBuyingPowerLabel.text = context?.getString(
                if (vm.isIdrQuoteCurrency()) {
                    R.string.COIN_TRANSACTION_TRADE_LITE_BUY_TRADE_LIMIT_LABEL
                } else {
                    R.string.COIN_TRANSACTION_TRADE_LITE_BUY_TRADE_LIMIT_TOKEN_LABEL
                }
            )
            binding.tvBuyingPower.text =
                balance.format(vm.currencyDecimalPoint).coinFormatCurrencyById(vm.quoteCurrency ?: "")
        } else {
            binding.tvBuyingPowerLabel.text = context?.getString(
                R.string.COIN_TRANSACTION_TRADE_LITE_SELL_TRADE_LIMIT_LABEL,
                vm.assetId
            )
            binding.tvBuyingPower.text = balance.format(vm.decimalPoint).toCoinAsset(vm.assetId ?: "")
        }
    }

    /**
     * The decimals follow the active type, the same rule as setEditTextAmount. The setText call
     * goes through the installed watcher, so vm.onAmountUpdated receives the formatted value.
     */
    override fun updateAmountValue(amount: Double) {
        if (vm.isTransactionTypeBuy()) {
            binding.etAmount.setText(
                amount.format(
                    vm.currencyDecimalPoint
                )
            )
        } else {
            binding.etAmount.setText(amount.format(vm.decimalPoint))
        }
    }

    override fun updateEstimation(qty: String) {
        // The estimate is prefixed with an approximation sign, because it is only an estimate of
        // the other side of the trade.
        binding.tvEstimatedAmount.text = "≈${qty}"
    }

    /**
     * handleError runs after the enable flag is set, because for some errors it re-enables the
     * button and gives it a different action.
     */
    override fun updateSubmitButton(enable: Boolean) {
        binding.btnBuySell.isEnabled = enable
        handleError(vm.activeError)
    }

    /**
     * Storing the error in vm.activeError lets later updateSubmitButton calls restyle the button
     * for it. A null error falls to the else branch, which clears the text, and the last line
     * hides the label.
     */
    override fun showTransactionError(errorType: CoinTradeLiteError?) {
        vm.activeError = errorType
        when (errorType) {
            CoinTradeLiteError.ERROR_EMPTY_PORTFOLIO -> {
                binding.tvError.text = activity?.getString(errorType.message)
            }
            // The minimum label is read from the parent's coin config; it is not formatted here.
            CoinTradeLiteError.ERROR_MIN_QUANTITY -> {
                binding.tvError.text = activity?.getString(
                    errorType.message,
                    parentTradeFragment.vm.coinInfo?.config?.default?.validation?.quantity?.minLabel
                )
            }
            // The limit is formatted to the asset's decimal places before it goes into the
            // message.
            CoinTradeLiteError.ERROR_MAX_QUANTITY -> {
                binding.tvError.text = activity?.getString(
                    errorType.message,
                    vm.maxValidationQuantity.format(vm.decimalPoint)
                )
            }
            CoinTradeLiteError.ERROR_MIN_TOTAL -> {
                binding.tvError.text = activity?.getString(
                    errorType.message,
                    vm.tradeBuyInfoOrder.validation?.total?.minLabel
                )
            }
            // The raw Double string of the limit goes through the quote-currency formatter.
            CoinTradeLiteError.ERROR_MAX_TOTAL -> {
                binding.tvError.text = activity?.getString(
                    errorType.message,
                    vm.maxValidationTotal.toString().coinFormatCurrencyById(vm.quoteCurrency ?: "")
                )
            }
            // Both buy-balance errors share a message lookup, but only
            // ERROR_NOT_ENOUGH_BALANCE_BUY turns the button into a deposit shortcut in
            // handleError.
            CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY, CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY_NO_IDR -> {
                binding.tvError.text = activity?.getString(errorType.message)
            }
            CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_SELL -> {
                binding.tvError.text = activity?.getString(errorType.message, vm.assetId ?: "")
            }
            else -> binding.tvError.text = ""
        }
        binding.tvError.isVisible = errorType != null
    }

    /**
     * The submit button's action follows the active error. An empty portfolio turns it into a buy
     * shortcut, a short buy balance with an IDR quote turns it into a deposit button, and every
     * other case, null included, restores the normal themed submit.
     */
    private fun handleError(errorType: CoinTradeLiteError?) {
        when (errorType) {
            CoinTradeLiteError.ERROR_EMPTY_PORTFOLIO -> {
                // Enabled even while selling, because here the button switches the form to buying
                // instead of submitting an order.
                binding.btnBuySell.apply {
                    handleSubmitButtonTheme(CoinTransactionType.BUY)
                    isEnabled = true
                    text = activity?.getString(R.string.COIN_BUY_BUTTON)
                    onClick {
                        // Repeats the buy-header logic, including the reward-category block.
                        if (parentTradeFragment.isCategoryTypeReward()) {
                            showBuyBonusNotAvailable()
                        } else {
                            vm.onTransactionTypeSelected(CoinTransactionType.BUY)
                            handleBuySellButtonType(CoinTransactionType.BUY)
                            updateParentData()
                            checkHaltStatus()
                        }
                    }
                }
            }
            CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY -> {
                binding.btnBuySell.apply {
                    isEnabled = true
                    // Leads to deposit. A successful return reloads the balance through
                    // depositPageLauncher.
                    text = activity?.getString(R.string.COIN_DEPOSIT)
                    onClick {
                        toTopUpPage()
                    }
                }
            }
            else -> {
                // Restores the theme and the click listener, because the branches above replace
                // both the text and the onClick handler.
                handleSubmitButtonTheme(vm.transactionType)
                setSubmitButton()
            }
        }
    }

    override fun clearTransactionError() {
        // Passing null also clears vm.activeError, so the next updateSubmitButton restores the
        // normal button.
        showTransactionError(errorType = null)
    }

    override fun resetLiteForm() {
        // The numpad's internal value is reset along with the field; without it the next key press
        // would append to the old amount.
        numPadClick.setStringValue(DEFAULT_AMOUNT)
        binding.etAmount.setText(DEFAULT_AMOUNT)
        resetPercentage()
        clearTransactionError()
    }

    /**
     * If nothing is selected, orZero makes this refresh item 0, which is harmless. The view
     * model's percentage state is cleared along with the chips.
     */
    private fun resetPercentage() {
        adapterPercentage.apply {
            val previousSelected = selected
            selected = null
            notifyItemChanged(previousSelected.orZero())
        }
        vm.resetPercentage()
    }

    /**
     * Re-sends the current amount so limits and the estimate are recomputed against newly loaded
     * coin data.
     */
    private fun recalculateForm() {
        vm.onAmountUpdated(vm.amount)
    }

    override fun showLoadData() {
        showFullLoading()
    }

    /**
     * invisible rather than gone keeps the label's space, so the layout does not jump while the
     * shimmer shows.
     */
    override fun showLoadBalance() {
        ViewUtils.visible(binding.shimmerBuyingPower)
        ViewUtils.invisible(binding.tvBuyingPower, binding.tvBuyingPowerLabel)
    }

    /**
     * Shows the generic failure sheet with a Back label; the message text is not shown.
     */
    override fun showFailedTrading(message: String) {
        hideFullLoading()
        parentTradeFragment.showErrorBottomSheet(CoinOrderFailedType.GENERAL, R.string.BACK)
    }

    override fun failedLoadData(message: String) {
        hideFullLoading()
        // The retry action reloads the page data through vm.onReady.
        parentTradeFragment.showErrorBottomSheet(CoinOrderFailedType.GENERAL) {
            vm.onReady()
        }
    }

    override fun onTransactionNetworkError(message: String, action: (() -> Unit)?) {
        hideFullLoading()
        parentTradeFragment.showErrorBottomSheet(CoinOrderFailedType.NETWORK) {
            // Retries the caller's action if one was given, and otherwise falls back to reloading
            // the page data.
            action?.invoke() ?: vm.onReady()
        }
    }

    override fun showLiteNotAvailable(assetId: String?, quoteCurrency: String?) {
        if (liteNotAvailablePopupShow) return

        // The sheet cannot be dismissed, so its only exit is switching the parent to the PRO
        // version. If there is no context, nothing is shown and the flag stays false.
        context?.let { ctx ->
            BottomSheetError(ctx)
                .withIllustration(R.drawable.v3_illustration_new_not_found)
                .withTitle(
                    getString(
                        R.string.COIN_TRANSACTION_TRADE_LITE_NOT_AVAILABLE_TITLE,
                        assetId ?: "",
                        quoteCurrency ?: ""
                    )
                )
                .withSubtitle(R.string.COIN_TRANSACTION_TRADE_LITE_NOT_AVAILABLE_DESC)
                .isCancelable(false)
                .withSingleActionButton(R.string.COIN_TRANSACTION_TRADE_LITE_NOT_AVAILABLE_BUTTON) {
                    parentTradeFragment.vm.updateTradeVersion(ProLiteSwitch.Version.PRO)
                    liteNotAvailablePopupShow = false
                }
                .show()

            liteNotAvailablePopupShow = true
        }
    }

    /**
     * Everything after the header clickability is skipped when there is no context. A buy is
     * entered in the quote currency and a sell in the asset, so the unit label and the decimal
     * count change with the type.
     */
    override fun handleBuySellButtonType(type: CoinTransactionType) {
        handleClickableButtonHeader(type)
        context?.let { ctx ->
            binding.vContainerBuySellHeaderLayout.apply {
                btnBuyHeader.setBackgroundColor(ContextCompat.getColor(ctx, type.buyBackground))
                btnBuyHeader.setTextColor(ContextCompat.getColor(ctx, type.buyTextColor))
                btnSellHeader.setBackgroundColor(ContextCompat.getColor(ctx, type.sellBackground))
                btnSellHeader.setTextColor(ContextCompat.getColor(ctx, type.sellTextColor))
            }
            handleSubmitButtonTheme(type)

            // Unit visibility is only changed while trading is not halted, because the halt panel
            // hides the form anyway.
            if (type == CoinTransactionType.BUY) {
                if (!parentTradeFragment.vm.getHaltStatus()) {
                    // With an IDR quote, the IDR symbol is shown and tvAssetId is hidden, although
                    // its text is still set to the asset id below. Other quotes show the quote
                    // currency as the unit.
                    if (vm.isIdrQuoteCurrency()) {
                        binding.tvIdrSymbol.isVisible = true
                        binding.tvAssetId.isVisible = false
                    } else {
                        binding.tvIdrSymbol.isVisible = false
                        binding.tvAssetId.isVisible = true
                    }
                }
                if (vm.isIdrQuoteCurrency()) {
                    binding.tvAssetId.text = vm.assetId
                } else {
                    binding.tvAssetId.text = vm.quoteCurrency
                }

                // This also resets the form, so switching sides clears the amount, percentage and
                // error.
                setEditTextAmount(vm.currencyDecimalPoint)
            } else {
                if (!parentTradeFragment.vm.getHaltStatus()) {
                    binding.tvIdrSymbol.isVisible = false
                    binding.tvAssetId.isVisible = true
                }
                binding.tvAssetId.text = vm.assetId
                setEditTextAmount(vm.decimalPoint)
            }
        }
    }

    /**
     * The active side's header is not clickable, so it cannot be reselected; only the other side
     * responds.
     */
    private fun handleClickableButtonHeader(type: CoinTransactionType) {
        binding.vContainerBuySellHeaderLayout.apply {
            btnBuyHeader.isClickable = type != CoinTransactionType.BUY
            btnSellHeader.isClickable = type == CoinTransactionType.BUY
        }
    }

    /**
     * Both the tint and the label depend only on the type. handleError sets a different label
     * afterwards for the deposit and empty-portfolio cases.
     */
    private fun handleSubmitButtonTheme(type: CoinTransactionType) {
        context?.let { ctx ->
            binding.btnBuySell.apply {
                if (type == CoinTransactionType.BUY) {
                    backgroundTintList = ContextCompat.getColorStateList(
                        ctx,
                        R.color.v3_button_filled_bg_color_state
                    )
                    text = ctx.getString(R.string.COIN_BUY_BUTTON)
                } else {
                    backgroundTintList = ContextCompat.getColorStateList(
                        ctx,
                        R.color.v3_button_sell_bg_color_state
                    )
                    text = ctx.getString(R.string.COIN_SELL_BUTTON)
                }
            }
        }
    }

    private fun onBtnBuySellClicked() {
        // Refreshes the parent's order type and tracker before the order is confirmed or sent.
        updateParentData()
        if (vm.showConfirmBoS) {
            showConfirmationBottomSheet()
        } else {
            vm.submitOrder()
        }
    }

    /**
     * The system keyboard is suppressed because input comes from the numpad. The old watcher is
     * removed before the new one is attached, so only one watcher with the current decimal count
     * reacts to each change.
     */
    private fun setEditTextAmount(digit: Int) {
        binding.etAmount.apply {
            showSoftInputOnFocus = false
            isClickable = false
            removeTextChangedListener(textWatcher)
            textWatcher = coinWatchDouble(
                digit = digit,
                onTextChange = { validation, input ->
                    vm.onAmountUpdated(validation.formatDouble(digit))
                    numPadClick.setStringValue(input)
                    handleAmountState(text.toString() == "0")
                    amountObservable.value = input
                },
                onTextInvalidChange = { _, _ ->
                    numPadClick.setStringValue(text.toString())
                    handleAmountState(text.toString() == "0")
                    if (text.toString() == "0") {
                        vm.onAmountUpdated(0.0)
                    }
                }
            )
        }
        // Because every type change goes through here, the amount always restarts at
        // DEFAULT_AMOUNT with the new decimal rules.
        resetLiteForm()
    }

    /**
     * An empty amount greys every part of the display. Otherwise the estimate uses the tertiary
     * colour, which sets it apart from the amount and units.
     */
    private fun handleAmountState(empty: Boolean) {
        if (empty) {
            binding.tvIdrSymbol.updateTextColor(R.color.v3_text_subdued)
            binding.etAmount.updateTextColor(R.color.v3_text_subdued)
            binding.tvEstimatedAmount.updateTextColor(R.color.v3_text_subdued)
            binding.tvAssetId.updateTextColor(R.color.v3_text_subdued)
        } else {
            binding.tvIdrSymbol.updateTextColor(R.color.v3_text_primary)
            binding.etAmount.updateTextColor(R.color.v3_text_primary)
            binding.tvEstimatedAmount.updateTextColor(R.color.v3_text_tertiary)
            binding.tvAssetId.updateTextColor(R.color.v3_text_primary)
        }
    }

    private fun checkHaltStatus() {
        if (parentTradeFragment.vm.getHaltStatus()) {
            showHaltStatus()
        } else {
            hideHaltStatus()
        }
    }

    /**
     * The parent's halt config title and message win. The localized fallbacks include the asset
     * id, and a missing context gives an empty string.
     */
    private fun showHaltStatus() {
        ViewUtils.gone(binding.formLite)
        ViewUtils.visible(binding.vTradingHalt)
        binding.vTradingHalt.apply {
            isVisible = true
            withTitle(
                parentTradeFragment.vm.coinDetails?.haltConfig?.warningInfoText?.title
                    ?: context?.getString(R.string.COIN_TRADING_HALT_TITLE, vm.assetId).orEmpty()
            )
            withDesc(
                parentTradeFragment.vm.coinDetails?.haltConfig?.warningInfoText?.message
                    ?: context?.getString(R.string.COIN_TRADING_HALT_SUBTITLE, vm.assetId).orEmpty()
            )
            changeTitleContentDescription(
                context?.getString(R.string.COIN_AUTOMATION_TXT_ALL_TRADING_HALT).orEmpty()
            )
        }
    }

    private fun hideHaltStatus() {
        ViewUtils.visible(binding.formLite)
        ViewUtils.gone(binding.vTradingHalt)
    }

    /**
     * Info only: the single button just closes the sheet, and the transaction type stays the same.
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

    /**
     * Nothing is shown without a context. The sheet is filled from the buy or sell data for the
     * current type, combined with the parent's coin info.
     */
    private fun showConfirmationBottomSheet() {
        context?.let {
            TradingLiteConfirmBottomSheet(it).apply {
                withType(vm.transactionType)
                withData(
                    if (vm.isTransactionTypeBuy()) {
                        TradingConfirmData().build(vm.generateCoinBuyData(), parentTradeFragment.vm.coinInfo)
                    } else {
                        TradingConfirmData().build(vm.generateCoinSellData(), parentTradeFragment.vm.coinInfo)
                    }
                )
                withButton {
                    // When the sheet reports true, the confirmation state is recorded before the
                    // order is submitted. The order is submitted in both cases.
                    if (it) { vm.updateConfirmationState(true) }
                    dismiss()
                    vm.submitOrder()
                }
                // Tells the sheet whether this is a reward-category trade.
                isBonus(parentTradeFragment.isCategoryTypeReward())

                withContainerContentDescription(it.getString(R.string.COIN_AUTOMATION_BTS_CONFIRMATION))

                show()
            }
        }
    }

    /**
     * Reloads the parent's coin data, then shows a success alert carrying the order number.
     */
    override fun showSuccessBuy(orderNo: String) {
        refreshParentData()
        hideFullLoading()
        parentTradeFragment.showTradingAlert(
            context?.getString(R.string.COIN_TRANSACTION_TRADING_BUY_SUCCESS).orEmpty(),
            orderNo,
            "crypto_buy_success",
            AlertSnackbarType.SUCCESS
        )
    }

    override fun showSuccessSell(orderNo: String) {
        refreshParentData()
        hideFullLoading()
        parentTradeFragment.showTradingAlert(
            context?.getString(R.string.COIN_TRANSACTION_TRADING_SELL_SUCCESS).orEmpty(),
            orderNo,
            "crypto_sell_success",
            AlertSnackbarType.SUCCESS
        )
    }

    /**
     * A staking buy gets a sheet instead of the snackbar. One button opens staking for this asset
     * with a trading-buy source; the other opens the main screen and finishes this task's
     * activities below it.
     */
    override fun showSuccessStakingBuy() {
        refreshParentData()
        hideFullLoading()
        context?.let { ctx ->
            BottomSheetPlain(ctx)
                .withCustomView(R.layout.popup_brasaren_coin_coachmark_item) { customView, _ ->

                    val ivImage = customView.findViewById<ImageView>(R.id.ivImage)
                    val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
                    val tvBody = customView.findViewById<TextView>(R.id.tvBody)

                    ivImage.setImageResource(R.drawable.ic_new_success)
                    tvTitle.text = ctx.getString(R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_TITLE)
                    tvBody.text = ctx.getString(R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_DESC)
                }
                .withDoubleActionButton(
                    CTADoubleButtonLayout.DOUBLE_VERTICAL_FILLED_INVERSE,
                    R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_GO_TO_STAKE,
                    {
                        val bundle = Bundle().apply {
                            putString("ASSET_ID", vm.assetId)
                            putString("SOURCE", "trading buy")
                        }
                        // The bundle tells the staking page which asset to open and where the user
                        // came from.
                        this.openActivity("coin_staking", bundle)
                    },
                    R.string.COIN_BUY_BACK_TO_HOME,
                    {
                        this.openActivity("main")
                        // finishAffinity removes the trade screens so Back does not return to
                        // them.
                        activity?.finishAffinity()
                    }
                )
                .show()
        }
    }

    /**
     * The lite form always places market orders, and marking the trade version as loaded tells the
     * parent this page is ready. The tracker is refreshed from vm each time.
     */
    override fun updateParentData() {
        parentTradeFragment.vm.apply {
            transactionOrderType = TransactionOrderType.MARKET
            transactionType = vm.transactionType
            isTradeVersionLoaded = true
        }
        parentTradeFragment.setTransactionTracker(vm.getTransactionTracker())
    }

    /**
     * Called during initView, before listeners or submits can read these values.
     */
    override fun updateDataFromParent() {
        vm.apply {
            showConfirmBoS = parentTradeFragment.vm.showConfirmBoS
            source = parentTradeFragment.vm.source
        }
    }

    override fun refreshParentData() {
        parentTradeFragment.reloadCoinAndData()
    }

    override fun stopPerformanceTracer(isFailure: Boolean?) {
        parentTradeFragment.stopPerformanceTrace(isFailure)
    }

    override fun onNavigateFromTab(source: String) {
        // If the fragment has no arguments bundle, the source is dropped.
        arguments?.putString(SOURCE, source)
    }

    /**
     * Coin data is replaced first, so the recalculation uses the updated limits and prices.
     */
    override fun onTradeInfoUpdated() {
        vm.setCoinData(
            parentTradeFragment.getCoinInfo(),
            parentTradeFragment.getCoinTransactionSetting()
        )
        recalculateForm()
    }

    private fun toTopUpPage() {
        // The result comes back to depositPageLauncher, which reloads the balance on success.
        openActivityWithLauncher(
            depositPageLauncher,
            "payment_coin",
            Bundle().apply {
                putString(SOURCE, "coin_buy")
            }
        )
    }

    companion object {

        /**
         * The same "0" text the amount watcher treats as empty, so a reset form shows the greyed
         * style.
         */
        const val DEFAULT_AMOUNT = "0"
        /**
         * Bundle key for the navigation source, used both in this fragment's arguments and in the
         * deposit page extras.
         */
        const val SOURCE = "SOURCE"
    }
}
