/*
 * Runs the simple ("lite") market buy or sell form for one coin asset, inside a host activity or
 * parent fragment that implements CoinTradeParentAction. The coin, trade info, settings and
 * transaction type arrive as JSON strings in the arguments, are parsed lazily and are passed to
 * CoinTradeShareLiteViewModel in initView. Num-pad keys and percentage chips change the amount
 * field, whose watcher passes each amount to the view model; the view model receives this fragment
 * through attachView, and the overridden view methods draw balance, estimate, errors, button state
 * and results. The error last shown is kept in the view model's activeError, so a later
 * updateSubmitButton can turn the submit button into a deposit or switch-to-buy action. The halt
 * state is checked on resume and on tab switches, and when set the form is swapped for the halt
 * view.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.extentions.coinWatchDouble
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.base.layout.coin.utils.CoinOrderFailedType
import id.co.brasaren.base.layout.coin.utils.CoinTradeLiteError
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencyById
import id.co.brasaren.base.layout.coin.utils.setupPercentageModeLite
import id.co.brasaren.base.layout.coin.view.ProLiteSwitch
import id.co.brasaren.base.layout.coin.view.TradingLiteConfirmBottomSheet
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetError
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.buttonDocked.CTADoubleButtonLayout
import id.co.brasaren.base.layout.customView.numPadView.NumPadClick
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.share.R
import id.co.brasaren.coin.feature.share.databinding.CoinShareTradeLiteFragmentBinding
import id.co.brasaren.coin.feature.share.di.CoinShareSubComponent
import id.co.brasaren.coin.feature.share.di.InjectionCoinShareFragment
import id.co.brasaren.coin.feature.share.pages.coinTradeLite.CoinTradeChildAction
import id.co.brasaren.coin.feature.share.pages.coinTradeLite.CoinTradeParentAction
import id.co.brasaren.core.coin.model.CoinDetails
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.TradingConfirmData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.build
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.coin.model.config.CoinDepositInstantConfig

class CoinTradeShareLiteFragment : InjectionCoinShareFragment(),
    CoinTradeShareLiteView, CoinTradeChildAction {

    /**
     * Bundle keys that newInstance writes and the lazy argument properties below read; each reader
     * has to use the same key as its writer.
     */
    companion object {
        /**
         * The text written on every reset, and the only text treated as an empty amount:
         * handleAmountState gets true only for exactly "0", so "0,5" or "00" count as filled.
         */
        const val DEFAULT_AMOUNT = "0"
        private const val ARG_COIN_DETAILS = "coin_details"
        private const val ARG_COIN_INFO = "coin_info"
        private const val ARG_TRANSACTION_SETTING = "transaction_setting"
        private const val ARG_TRANSACTION_TYPE = "transaction_type"

        private const val ARG_COIN_CATEGORY_TYPE = "category_type"
        private const val ARG_SHOW_HEADER_TYPE = "show_transaction_type_header"

        private const val ARG_COIN_FIRST_TRANSACTION = "coin_first_transaction"

        /**
         * The coin, info and settings are passed as JSON strings and decoded later with GsonUtils,
         * so their shape must match CoinDetails, CoinTradeInfoV4 and
         * CoinTransactionSettingResponse. The two booleans are always put in the bundle, even when
         * the defaults are used.
         */
        fun newInstance(
            coinDetails: String?,
            coinInfo: String?,
            transactionSetting: String?,
            transactionType: String? = null,
            categoryType: String? = null,
            showTransactionTypeHeader: Boolean = true,
            coinFirstTransaction: Boolean = false
        ) =
            CoinTradeShareLiteFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COIN_DETAILS, coinDetails)
                    putString(ARG_COIN_INFO, coinInfo)
                    putString(ARG_TRANSACTION_SETTING, transactionSetting)
                    putString(ARG_TRANSACTION_TYPE, transactionType)
                    putString(ARG_COIN_CATEGORY_TYPE, categoryType)
                    putBoolean(ARG_SHOW_HEADER_TYPE, showTransactionTypeHeader)
                    putBoolean(ARG_COIN_FIRST_TRANSACTION, coinFirstTransaction)
                }
            }
    }

    /**
     * Read only when a deposit result has no "success_msg" extra; it then gives the fallback text
     * for the success alert.
     */
    private val coinDepositInstantConfig: CoinDepositInstantConfig by lazy {
        CoinDepositInstantConfigProducer()
    }

    /**
     * The host is looked up on first use: the activity if it implements CoinTradeParentAction,
     * otherwise the parent fragment. If neither implements it, the cast fails when first used, so
     * the fragment must be hosted by one of the two.
     */
    private val parent: CoinTradeParentAction by lazy {
        if (requireActivity() is CoinTradeParentAction)
            requireActivity() as CoinTradeParentAction
        else {
            requireParentFragment() as CoinTradeParentAction
        }
    }

    /**
     * Adapter for the quantity-percentage chips; its selected index is cleared by resetPercentage
     * whenever the user types on the num pad.
     */
    private val adapterPercentage: BrasarenCoinSelectionMatchParentAdapter by lazy {
        AdapterPercentageProducer()
    }

    /**
     * Assigned in initListener. resetLiteForm and both amount-watcher callbacks call it, so none
     * of them may run before the num pad has been set up.
     */
    private lateinit var numPadClick: NumPadClick

    /**
     * Kept so setEditTextAmount can remove the previous watcher before it installs one with a new
     * digit count.
     */
    private var textWatcher: TextWatcher? = null

    override fun injectComponent(component: CoinShareSubComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_share_trade_lite_fragment

    /**
     * Decoded once on first access. A missing key gives null, and malformed JSON is caught and
     * also gives null instead of crashing the screen.
     */
    private val coinDetails: CoinDetails? by lazy {
        arguments?.getString(ARG_COIN_DETAILS)?.let {
            return@lazy try {
                GsonUtils.gson.fromJson<CoinDetails?>(it, object : TypeToken<CoinDetails?>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        return@lazy null
    }

    private val coinInfo: CoinTradeInfoV4? by lazy {
        arguments?.getString(ARG_COIN_INFO)?.let {
            return@lazy try {
                GsonUtils.gson.fromJson<CoinTradeInfoV4?>(it, object : TypeToken<CoinTradeInfoV4?>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        return@lazy null
    }

    private val transactionSetting: CoinTransactionSettingResponse? by lazy {
        arguments?.getString(ARG_TRANSACTION_SETTING)?.let {
            return@lazy try {
                GsonUtils.gson.fromJson<CoinTransactionSettingResponse?>(
                    it, object : TypeToken<CoinTransactionSettingResponse?>() {}.type
                )
            } catch (e: Exception) {
                null
            }
        }
        return@lazy null
    }

    /**
     * Falls back to BUY in three cases: the key is missing, the JSON decodes to null, or decoding
     * throws. For example, newInstance called with the default null transactionType opens the form
     * on BUY.
     */
    private val transactionType: CoinTransactionType by lazy {
        arguments?.getString(ARG_TRANSACTION_TYPE)?.let {
            return@lazy try {
                GsonUtils.gson.fromJson<CoinTransactionType?>(it, object : TypeToken<CoinTransactionType?>() {}.type)
                    ?: CoinTransactionType.BUY
            } catch (e: Exception) {
                CoinTransactionType.BUY
            }
        }
        return@lazy CoinTransactionType.BUY
    }

    /**
     * Missing category gives an empty string, never null, so setTransactionData always receives a
     * value.
     */
    private val categoryType: String by lazy {
        arguments?.getString(ARG_COIN_CATEGORY_TYPE).orEmpty()
    }

    /**
     * The true fallback applies only when there is no arguments bundle; a bundle built by
     * newInstance always holds this key.
     */
    private val showTransactionTypeHeader: Boolean by lazy {
        arguments?.getBoolean(ARG_SHOW_HEADER_TYPE) ?: true
    }

    /**
     * When true, every submit goes through the confirmation sheet, an extra analytics event is
     * sent, and a successful buy opens the first-transaction popup instead of the alert.
     */
    private val coinFirstTransaction: Boolean by lazy {
        arguments?.getBoolean(ARG_COIN_FIRST_TRANSACTION) ?: false
    }

    internal val vm by viewModels<CoinTradeShareLiteViewModel>()

    private lateinit var binding: CoinShareTradeLiteFragmentBinding

    private lateinit var depositPageLauncher: ActivityResultLauncher<Intent>

    /**
     * Receives each valid amount text; its debounced observer in initView runs the divisibility
     * check only after typing stops.
     */
    private val amountObservable = MutableLiveData<String?>()

    /**
     * Set when the not-available sheet is shown and cleared only from its button, so repeated
     * calls don't stack sheets.
     */
    private var liteNotAvailablePopupShow = false

    /**
     * The order matters. The view model gets its data first; updateDataFromParent copies the
     * confirmation flag before any click; initListener creates numPadClick before resetLiteForm
     * needs it. Then the parent is told the current type and the page-view event is sent.
     */
    override fun initView() {
        v?.let {
            binding = CoinShareTradeLiteFragmentBinding.bind(it)
        }
        vm.apply {
            setLifecycle(this@CoinTradeShareLiteFragment)
            attachView(this@CoinTradeShareLiteFragment)
            setCoinData(this@CoinTradeShareLiteFragment.coinDetails, this@CoinTradeShareLiteFragment.coinInfo, this@CoinTradeShareLiteFragment.transactionSetting)
            setTransactionData(this@CoinTradeShareLiteFragment.transactionType, this@CoinTradeShareLiteFragment.categoryType)
            setCoinFirstTransactionState(this@CoinTradeShareLiteFragment.coinFirstTransaction)
        }
        updateDataFromParent()
        initListener()
        resetLiteForm()
        updateParentData()
        vm.sendViewBuySellLitePage()
        // The quantity check waits 1000 ms after the last amount change. For example, typing 1, 12
        // and 125 quickly leads to one validateQuantityDivisibleBy call for the final value, not
        // three.
        amountObservable.debounce(1000L).observe(this) {
            vm.validateQuantityDivisibleBy()
        }
    }

    /**
     * On each resume, a halted coin shows the halt view instead of loading; otherwise onReady
     * reloads the data.
     */
    override fun onResume() {
        super.onResume()
        // check if trading halted, then dont call this method
        if(vm.getHaltStatus()) {
            checkHaltStatus()
        } else {
            vm.onReady()
        }
    }

    /**
     * Shows or hides the buy/sell header from the argument, then wires the header tabs, the num
     * pad, the percentage chips, the deposit result and the submit button.
     */
    private fun initListener() {
        binding.sectionHeader.isVisible = showTransactionTypeHeader
        binding.vContainerBuySellHeaderLayout.apply {
            // In a reward category, buying is blocked with an explanation sheet; otherwise the
            // type switch is applied to the view model, the theme, the parent and the halt view,
            // in that order.
            btnBuyHeader.onClick {
                if (vm.isCategoryTypeReward())
                    showBuyBonusNotAvailable()
                else {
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
            // Every num-pad key first clears any percentage selection, so a typed amount never
            // stays paired with a highlighted chip.
            numPadClick = NumPadClick(false) { _, string ->
                resetPercentage()
                binding.etAmount.setText(string)
            }
            // The num pad's extra key types a comma as the decimal separator.
            setButtonOption(",")
            setOnNumPadClickListener(numPadClick)
        }

        // Tapping a chip passes its value to onPercentageClicked; the resulting amount comes back
        // through updateAmountValue.
        adapterPercentage.setupPercentageModeLite(binding.rvQtyPercentage) {
            vm.onPercentageClicked(it)
        }

        // Registered here, once per initView, so toTopUpPage can only run after initView. Only
        // RESULT_OK reloads the data and shows the success alert; other results are ignored.
        depositPageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                vm.onReady()
                // The deposit screen's own "success_msg" takes precedence; otherwise the
                // configured message is used.
                val msg =
                    result.data?.getStringExtra("success_msg")
                        ?: coinDepositInstantConfig.depositSuccessMsg
                // The snackbar is attached to the activity's content view, so it shows for 5
                // seconds with the success style.
                activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let {
                    Alert(it)
                        .withMessage("$msg, refresh jika belum")
                        .withDuration(5000)
                        .withType(AlertSnackbarType.SUCCESS)
                        .show()
                }
            }
        }

        // The submit listener is set before the first type is themed; handleError may later
        // replace it and set it again.
        setSubmitButton()
        // Applies the type chosen by the view model, which also picks the decimal digits and
        // clears the form.
        handleBuySellButtonType(vm.transactionType)
    }

    private fun setSubmitButton() {
        binding.btnBuySell.onClick { onBtnBuySellClicked() }
    }

    /**
     * The digit count bounds the decimals the watcher accepts: currency decimals for buy, asset
     * decimals for sell.
     */
    private fun setEditTextAmount(digit: Int) {
        binding.etAmount.apply {
            showSoftInputOnFocus = false
            isClickable = false
            removeTextChangedListener(textWatcher)
            // On valid text, the amount rounded to the digit count goes to the view model, the num
            // pad is kept in step, the colours are updated and the debounce source is fed. On
            // invalid text, the num pad is reset to the field's current text, and the view model
            // amount is zeroed only when the field reads "0".
            textWatcher = coinWatchDouble(digit,
                onTextChange = { doubleValue, textValue ->
                    vm.onAmountUpdated(doubleValue.formatDouble(digit))
                    numPadClick.setStringValue(textValue)
                    handleAmountState(text?.toString() == DEFAULT_AMOUNT)
                    amountObservable.value = textValue
                },
                onTextInvalidChange = { _, _ ->
                    numPadClick.setStringValue(text.toString())
                    handleAmountState(text?.toString() == DEFAULT_AMOUNT)
                    if (text.toString() == DEFAULT_AMOUNT)
                        vm.onAmountUpdated(0.0)
                }
            )
            // Clears the field each time the digit count may have changed, so an amount typed for
            // one type never carries over to the other.
            resetLiteForm()
        }
    }

    /**
     * Greys the symbol, amount, estimate and asset label while empty. When filled, the estimate
     * uses the tertiary colour and the others the primary one.
     */
    private fun handleAmountState(empty: Boolean) {
        binding.apply {
            tvIdrSymbol.updateTextColor(
                if (empty) R.color.v3_text_subdued
                else R.color.v3_text_primary
            )
            etAmount.updateTextColor(
                if (empty) R.color.v3_text_subdued
                else R.color.v3_text_primary
            )
            tvEstimatedAmount.updateTextColor(
                if (empty) R.color.v3_text_subdued
                else R.color.v3_text_tertiary
            )
            tvAssetId.updateTextColor(
                if (empty) R.color.v3_text_subdued
                else R.color.v3_text_primary
            )
        }
    }

    /**
     * Chooses between the halt view and the form from the view model's current halt flag.
     */
    private fun checkHaltStatus() {
        if(vm.getHaltStatus()) {
            showHaltStatus()
        } else {
            hideHaltStatus()
        }
    }

    private fun showHaltStatus() {
        ViewUtils.gone(binding.formLite)
        ViewUtils.visible(binding.vTradingHalt)

        binding.vTradingHalt.apply {
            isVisible = true
            // A halt title and message from the coin's halt config take precedence; otherwise the
            // string resources are formatted with the asset id.
            val title = vm.coinDetails.haltConfig?.warningInfoText?.title ?: context?.getString(R.string.COIN_TRADING_HALT_TITLE, vm.assetId).orEmpty()
            withTitle(title)
            val desc = vm.coinDetails.haltConfig?.warningInfoText?.message ?: context?.getString(R.string.COIN_TRADING_HALT_SUBTITLE, vm.assetId).orEmpty()
            withDesc(desc)
            val contentDesc = context?.getString(R.string.COIN_AUTOMATION_TXT_ALL_TRADING_HALT).orEmpty()
            changeTitleContentDescription(contentDesc)
        }
    }

    private fun hideHaltStatus() {
        ViewUtils.visible(binding.formLite)
        ViewUtils.gone(binding.vTradingHalt)
    }

    /**
     * Restyles both header tabs from colours carried by the type, themes the submit button, sets
     * the unit label and resets the amount field with that type's decimals. Nothing runs when the
     * fragment has no context.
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

            // The visibility of the symbol and label is left alone while halted, because the form
            // is hidden then.
            if (type == CoinTransactionType.BUY) {
                if (!vm.getHaltStatus()) {
                    if (vm.isIdrQuoteCurrency()) {
                        binding.tvIdrSymbol.isVisible = true
                        binding.tvAssetId.isVisible = false
                    } else {
                        binding.tvIdrSymbol.isVisible = false
                        binding.tvAssetId.isVisible = true
                    }
                }
                // With an IDR quote, the label text is set to the asset id even though the IDR
                // symbol is the one shown. With another quote, the label shows that quote
                // currency, for example the quote token.
                if (vm.isIdrQuoteCurrency()) binding.tvAssetId.text = vm.assetId
                else binding.tvAssetId.text = vm.quoteCurrency
                setEditTextAmount(vm.currencyDecimalPoint)
            } else {
                // Selling is always entered in asset units, so the IDR symbol is hidden and the
                // asset id is shown.
                if (!vm.getHaltStatus()) {

                    binding.tvIdrSymbol.isVisible = false
                    binding.tvAssetId.isVisible = true
                }
                binding.tvAssetId.text = vm.assetId
                setEditTextAmount(vm.decimalPoint)
            }
        }
    }

    /**
     * The active tab stops taking clicks, so tapping it again doesn't re-run the switch and clear
     * the amount.
     */
    private fun handleClickableButtonHeader(type: CoinTransactionType) {
        binding.vContainerBuySellHeaderLayout.apply {
            btnBuyHeader.isClickable = type != CoinTransactionType.BUY
            btnSellHeader.isClickable = type == CoinTransactionType.BUY
        }
    }

    /**
     * Buy and sell use different tint state lists and labels; no context means no change.
     */
    private fun handleSubmitButtonTheme(type: CoinTransactionType) {
        context?.let {
            binding.btnBuySell.apply {
                if (type == CoinTransactionType.BUY) {
                    backgroundTintList = ContextCompat.getColorStateList(
                        it, R.color.v3_button_filled_bg_color_state
                    )
                    text = it.getString(R.string.COIN_BUY_BUTTON)
                } else {
                    backgroundTintList = ContextCompat.getColorStateList(
                        it, R.color.v3_button_sell_bg_color_state
                    )
                    text = it.getString(R.string.COIN_SELL_BUTTON)
                }
            }
        }
    }

    /**
     * The parent is updated first so its tracker matches the order. The sheet opens when
     * confirmation is enabled or on the first transaction; otherwise the order is submitted
     * directly.
     */
    private fun onBtnBuySellClicked() {
        updateParentData()
        if (vm.showConfirmBoS || coinFirstTransaction) {
            if (coinFirstTransaction)
                vm.sendKriptoClickBuyCoinLite()
            showConfirmationBottomSheet()
        } else {
            vm.submitOrder()
        }
    }

    /**
     * When nothing was selected, orZero makes item 0 the one refreshed. For example, selected null
     * gives notifyItemChanged(0).
     */
    private fun resetPercentage() {
        val oldPos = adapterPercentage.selected
        adapterPercentage.selected = null
        adapterPercentage.notifyItemChanged(oldPos.orZero())
        vm.resetPercentage()
    }

    /**
     * Replaces the shimmer with the balance. For a buy it is formatted with currency decimals in
     * the quote currency; for a sell, with asset decimals and the asset id.
     */
    override fun setBalance(balance: Double) {
        ViewUtils.gone(binding.shimmerBuyingPower)
        ViewUtils.visible(binding.tvBuyingPower, binding.tvBuyingPowerLabel)
        if (vm.isTransactionTypeBuy()) {
            binding.tvBuyingPowerLabel.text = if (vm.isIdrQuoteCurrency())
                context?.getString(R.string.COIN_TRANSACTION_TRADE_LITE_BUY_TRADE_LIMIT_LABEL)
            else context?.getString(R.string.COIN_TRANSACTION_TRADE_LITE_BUY_TRADE_LIMIT_TOKEN_LABEL)
            binding.tvBuyingPower.text =
                balance.format(vm.currencyDecimalPoint).coinFormatCurrencyById(
                    vm.quoteCurrency.orEmpty()
                )
        } else {
            binding.tvBuyingPowerLabel.text =
                context?.getString(
                    R.string.COIN_TRANSACTION_TRADE_LITE_SELL_TRADE_LIMIT_LABEL,
                    vm.assetId
                )
            binding.tvBuyingPower.text =
                balance.format(vm.decimalPoint).toCoinAsset(vm.assetId.orEmpty())
        }
    }

    /**
     * Writes a chip-derived amount with the decimals of the active type, for example currency
     * decimals while buying.
     */
    override fun updateAmountValue(amount: Double) {
        if (vm.isTransactionTypeBuy()) {
            binding.etAmount.setText(amount.format(vm.currencyDecimalPoint))
        } else {
            binding.etAmount.setText(amount.format(vm.decimalPoint))
        }
    }

    /**
     * The estimate is shown with a leading ≈ to mark it as approximate.
     */
    override fun updateEstimation(qty: String) {
        binding.tvEstimatedAmount.text = "≈$qty"
    }

    /**
     * After enabling or disabling the button, the stored error is applied again. This can
     * re-enable it and change its action for the two error cases that handleError handles.
     */
    override fun updateSubmitButton(enable: Boolean) {
        binding.btnBuySell.apply {
            isEnabled = enable
        }
        handleError(vm.activeError)
    }

    /**
     * The error is stored in the view model first, so handleError can use it later. A null error
     * gives empty text and hides the view; types not listed also give empty text but stay visible.
     */
    override fun showTransactionError(errorType: CoinTradeLiteError?) {
        vm.activeError = errorType
        binding.tvError.apply {
            text = when (errorType) {
                CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY,
                CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_BUY_NO_IDR,
                CoinTradeLiteError.ERROR_EMPTY_PORTFOLIO ->
                    activity?.getString(errorType.message)

                // The sell-balance message is formatted with the asset id, and an empty string
                // when there is none.
                CoinTradeLiteError.ERROR_NOT_ENOUGH_BALANCE_SELL ->
                    activity?.getString(errorType.message, vm.assetId.orEmpty())

                // The minimum-quantity text uses the label from the coin info's default validation
                // config as given, without reformatting.
                CoinTradeLiteError.ERROR_MIN_QUANTITY ->
                    activity?.getString(
                        errorType.message,
                        vm.coinInfo?.config?.default?.validation?.quantity?.minLabel
                    )

                // The maximum quantity is formatted with asset decimals, and the maximum total
                // below is formatted as quote-currency text.
                CoinTradeLiteError.ERROR_MAX_QUANTITY ->
                    activity?.getString(
                        errorType.message,
                        vm.maxValidationQuantity.format(vm.decimalPoint)
                    )

                CoinTradeLiteError.ERROR_MIN_TOTAL ->
                    activity?.getString(
                        errorType.message, vm.tradeBuyInfoOrder.validation?.total?.minLabel
                    )

                CoinTradeLiteError.ERROR_MAX_TOTAL ->
                    activity?.getString(
                        errorType.message,
                        vm.maxValidationTotal.toString()
                            .coinFormatCurrencyById(vm.quoteCurrency.orEmpty())
                    )

                else -> ""
            }

            isVisible = errorType != null
        }
    }

    /**
     * Only two errors change the button. An empty portfolio makes it a buy switch, which honours
     * the reward block. Not enough balance to buy makes it a deposit link. Any other error,
     * including the no-IDR balance case, restores the normal theme and submit action.
     */
    private fun handleError(errorType: CoinTradeLiteError?) {
        when (errorType) {
            CoinTradeLiteError.ERROR_EMPTY_PORTFOLIO -> {
                binding.btnBuySell.apply {
                    handleSubmitButtonTheme(CoinTransactionType.BUY)
                    isEnabled = true
                    text = activity?.getString(R.string.COIN_BUY_BUTTON)
                    onClick {
                        if (vm.isCategoryTypeReward()) {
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
                    text = activity?.getString(R.string.COIN_DEPOSIT)
                    onClick { toTopUpPage() }
                }
            }

            else -> {
                handleSubmitButtonTheme(vm.transactionType)
                setSubmitButton()
            }
        }
    }

    /**
     * Goes through showTransactionError so activeError is cleared as well as the text.
     */
    override fun clearTransactionError() {
        showTransactionError(null)
    }

    /**
     * Resets the num pad and the field to "0", clears the chip selection and any error. It is
     * called on init and whenever the amount field's digit count is set.
     */
    override fun resetLiteForm() {
        numPadClick.setStringValue(DEFAULT_AMOUNT)
        binding.etAmount.setText(DEFAULT_AMOUNT)
        resetPercentage()
        clearTransactionError()
    }

    /**
     * Re-sends the current amount, so the view model updates the form from the new coin data.
     */
    private fun recalculateForm() {
        vm.onAmountUpdated(vm.amount)
    }

    override fun showLoadData() {
        showFullLoading()
    }

    /**
     * The balance views are made invisible, not gone, so the layout keeps its space while the
     * shimmer runs.
     */
    override fun showLoadBalance() {
        binding.apply {
            ViewUtils.visible(shimmerBuyingPower)
            ViewUtils.invisible(tvBuyingPower, tvBuyingPowerLabel)
        }
    }

    /**
     * The parent's general error sheet gets a back label; the message is not shown.
     */
    override fun showFailedTrading(message: String) {
        hideFullLoading()
        parent.showErrorBottomSheet(CoinOrderFailedType.GENERAL, R.string.BACK)
    }

    /**
     * The retry action on the error sheet reloads through onReady.
     */
    override fun failedLoadData(message: String) {
        hideFullLoading()
        parent.showErrorBottomSheet(CoinOrderFailedType.GENERAL) {
            vm.onReady()
        }
    }

    /**
     * A caller-supplied retry action runs when present; without one, the retry falls back to
     * reloading through onReady.
     */
    override fun onTransactionNetworkError(message: String, action: (() -> Unit)?) {
        hideFullLoading()
        parent.showErrorBottomSheet(CoinOrderFailedType.NETWORK) {
            action?.invoke() ?: vm.onReady()
        }
    }

    private fun showBuyBonusNotAvailable() {
        context?.let {
            BottomSheetError(it)
                .withIllustration(R.drawable.ic_transaction_warning_switch)
                .withTitle(R.string.COIN_BONUS_CANNOT_BUY_TITLE)
                .withSubtitle(R.string.COIN_BONUS_CANNOT_BUY_DESC)
                .withSingleActionButton(R.string.UNDERSTAND)
                .show()
        }
    }

    /**
     * The sheet is filled from buy or sell data according to the current type. Its button
     * dismisses the sheet, records a true confirmation flag in the view model and then submits, so
     * the flag is set before the order is sent.
     */
    private fun showConfirmationBottomSheet() {
        context?.let { ctx ->
            val bosConfirm = TradingLiteConfirmBottomSheet(ctx).apply {
                withType(vm.transactionType)
                withData(
                    if (vm.isTransactionTypeBuy()) TradingConfirmData()
                        .build(
                            vm.generateCoinBuyData(), vm.coinInfo
                        ) else TradingConfirmData()
                        .build(
                            vm.generateCoinSellData(), vm.coinInfo
                        )
                )
                withButton {
                    if (it) vm.updateConfirmationState(true)
                    dismiss()
                    vm.submitOrder()
                }
                isBonus(vm.isCategoryTypeReward())
                withContainerContentDescription(ctx.getString(R.string.COIN_AUTOMATION_BTS_CONFIRMATION))

                // On the first transaction the quick checkbox is hidden.
                if(coinFirstTransaction) {
                    showCheckBoxQuick(false)
                }
            }
            bosConfirm.show()
        }
    }

    /**
     * The parent reloads its data before the result is shown. The first transaction gets the
     * dedicated popup; otherwise the parent shows an alert with the order number.
     */
    override fun showSuccessBuy(orderNo: String) {
        refreshParentData()
        hideFullLoading()
        if (coinFirstTransaction) showCoinFirstTransactionBOS()
        else {
            val successText = context?.getString(R.string.COIN_TRANSACTION_TRADING_BUY_SUCCESS)
            parent.showTradingAlert(
                successText.orEmpty(), orderNo, "crypto_buy_success", AlertSnackbarType.SUCCESS
            )
        }
    }

    override fun showSuccessSell(orderNo: String) {
        refreshParentData()
        hideFullLoading()
        val successText = context?.getString(R.string.COIN_TRANSACTION_TRADING_SELL_SUCCESS)
        parent.showTradingAlert(
            successText.orEmpty(), orderNo, "crypto_sell_success", AlertSnackbarType.SUCCESS
        )
    }

    /**
     * After a staking-eligible buy, one action opens the staking page with the asset and source.
     * The other goes to main and, when the context is an Activity, closes the task's activities
     * with finishAffinity.
     */
    override fun showSuccessStakingBuy() {
        refreshParentData()
        hideFullLoading()
        context?.let {
            BottomSheetPlain(it)
                .withCustomView(
                    R.layout.popup_brasaren_coin_coachmark_item,
                    ShowSuccessStakingBuyAction(it)
                )
                .withDoubleActionButton(
                    CTADoubleButtonLayout.DOUBLE_VERTICAL_FILLED_INVERSE,
                    R.string.COIN_TRANSACTION_STAKING_MARKET_BUY_SUCCESS_GO_TO_STAKE, {
                        val bundle = Bundle().apply {
                            putString("ASSET_ID", vm.assetId)
                            putString("SOURCE", "trading buy")
                        }
                        parent.navigateTo(NavigationPayload("coin_staking", bundle))
                    }, R.string.COIN_BUY_BACK_TO_HOME, {
                        parent.navigateTo(NavigationPayload("main"))
                        (it as? Activity)?.finishAffinity()
                    })
                .show()
        }
    }

    /**
     * Offers only one way out: the button switches the parent to the PRO version and clears the
     * guard flag.
     */
    override fun showLiteNotAvailable(assetId: String?, quoteCurrency: String?) {
        // protection for multiple popup at once.
        if (liteNotAvailablePopupShow) return
        context?.let {
            BottomSheetError(it)
                .withIllustration(R.drawable.v3_illustration_new_not_found)
                .withTitle(
                    getString(
                        R.string.COIN_TRANSACTION_TRADE_LITE_NOT_AVAILABLE_TITLE,
                        assetId.orEmpty(), quoteCurrency.orEmpty()
                    )
                )
                .withSubtitle(R.string.COIN_TRANSACTION_TRADE_LITE_NOT_AVAILABLE_DESC)
                .isCancelable(false)
                .withSingleActionButton(R.string.COIN_TRANSACTION_TRADE_LITE_NOT_AVAILABLE_BUTTON) {
                    parent.updateTradeVersion(ProLiteSwitch.Version.PRO)
                    liteNotAvailablePopupShow = false
                }.show()
            // Set after show() is called, so later calls return early until the button clears it.
            liteNotAvailablePopupShow = true
        }
    }

    /**
     * Shown only after a successful first-transaction buy. The positive button opens an external
     * link payload, and the negative one opens the portfolio.
     */
    private fun showCoinFirstTransactionBOS() {
        context?.let {
            BottomSheetError(it)
                .withIllustration(R.drawable.v3_illustration_success)
                .withTitle(R.string.COIN_TRADE_LITE_FIRST_TRX_SUCCESS_POPUP_TITLE)
                .withSubtitle(R.string.COIN_TRADE_LITE_FIRST_TRX_SUCCESS_POPUP_DESC)
                .isCancelable(false)
                .withDoubleActionButton(
                    CTADoubleButtonLayout.DOUBLE_VERTICAL_FILLED_INVERSE,
                    R.string.COIN_TRADE_LITE_FIRST_TRX_SUCCESS_POPUP_POSITIVE_BTN, {
                        parent.navigateTo(
                            NavigationPayload(
                                "https://app.onelink.example/r9op", null, true
                            )
                        )
                    },
                    R.string.COIN_TRADE_LITE_FIRST_TRX_SUCCESS_POPUP_NEGATIVE_BTN, {
                        parent.navigateTo(
                            NavigationPayload("main/portfolio", null, true)
                        )
                    })
                .show()
        }
    }

    /**
     * The lite form always reports a MARKET order with the current type, and refreshes the
     * parent's tracker with the view model's values.
     */
    override fun updateParentData() {
        parent.updateTransactionType(
            TransactionOrderType.MARKET,
            vm.transactionType,
            true
        )
        parent.setTransactionTracker(vm.getTransactionTracker())
    }

    /**
     * Copies the host's confirmation preference and source into the view model;
     * onBtnBuySellClicked later reads showConfirmBoS from there.
     */
    override fun updateDataFromParent() {
        parent.getData().let {
            vm.showConfirmBoS = it.showConfirmBOS
            vm.source = it.source
        }
    }

    override fun refreshParentData() {
        parent.reloadCoinAndData()
    }

    override fun stopPerformanceTracer(isFailure: Boolean?) {
        parent.stopPerformanceTrace(isFailure)
    }

    /**
     * The source is written into this fragment's arguments bundle.
     */
    override fun onNavigateFromTab(source: String) {
        arguments?.putString("SOURCE", source)
    }

    /**
     * Replaces the view model's coin data with the host's new data, then re-applies the entered
     * amount.
     */
    override fun onTradeInfoUpdated(
        coin: CoinDetails?,
        coinInfo: CoinTradeInfoV4?,
        transactionSetting: CoinTransactionSettingResponse?
    ) {
        vm.setCoinData(coin, coinInfo, transactionSetting)
        recalculateForm()
    }

    /**
     * Opens the deposit flow with source "coin_buy"; the result is handled by the launcher
     * registered in initListener.
     */
    private fun toTopUpPage() {
        val bundle = Bundle().apply {
            putString("SOURCE", "coin_buy")
        }
        openActivityWithLauncher(depositPageLauncher, "payment_coin", bundle)
    }

    /**
     * A pull-to-refresh or host refresh reloads the data the same way as resume does.
     */
    override fun onRefresh() {
        vm.onReady()
    }
}
