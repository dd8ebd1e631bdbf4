/*
 * Shows a bottom sheet for editing the stop-loss or take-profit price and percentage of an
 * existing sell order, with the fragment acting only as the view while the view model holds the
 * values and does the math. newInstance packs the form data, page name, edit type and order type
 * into arguments, and initView copies them into the view model, attaches itself as the view, shows
 * a shimmer and calls onReady. The view model then reaches the view-interface overrides to fill
 * the form, push values, notes and errors, and report update results. Picker input flows back
 * through the listeners set in the display methods, and Confirm validates the visible section
 * before asking the view model to update.
 */
package id.co.brasaren.coin.feature.transaction.pages.stopLossEdit

import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.toPercentFormat
import id.co.brasaren.base.android.toPlainString
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionBottomSheetFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.AdvancedOrderFormData
import id.co.brasaren.core.coin.model.CoinTradeInfoV4
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.utils.CoinUtils

/**
 * One instance edits one side only: vm.editType decides which of the stop-loss or take-profit
 * sections is visible, which title is set and which validation Confirm runs.
 */
class CoinTransactionEditAdvancedOrderFragment : BaseTransactionBottomSheetFragment(),
    CoinTransactionEditAdvancedOrderView {

    /**
     * Scoped to this fragment by viewModels(); its dependencies are injected in injectComponent,
     * not through a factory.
     */
    private val vm: CoinTransactionEditAdvancedOrderViewModel by viewModels()
    /**
     * Held only in memory, never in the arguments bundle; onUpdateSuccess and onUpdateFailed use
     * safe calls, so they skip the notification while this is null.
     */
    private var onEditAdvancedFormEvent: OnEditAdvancedFormEvent? = null

    override fun contentView(): Int {
        return R.layout.coin_transaction_edit_stoploss_order_fragment
    }

    /**
     * Injection goes into the view model, not into the fragment itself.
     */
    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    /**
     * Arguments must be read before handeInitialView, because section visibility and the title
     * depend on vm.editType, and attachView must come before onReady so the view model has a
     * target for its callbacks.
     */
    override fun initView() {
        initFragmentArguments()
        vm.attachView(this)
        vm.setLifecycle(this)
        handeInitialView()
        // Any editType other than the two sell types, including null, makes Confirm do nothing.
        view!!.findViewById<Button>(R.id.btnConfirm).onClick {
            when (vm.editType) {
                CoinUtils.TransactionType.SELL_STOP_LOSS -> {
                    // When validation fails, the empty-value message is shown, which also disables
                    // the button until the view model signals validity again.
                    if (validateStopLossValue()) {
                        vm.doAdvancedOrderUpdate()
                    } else {
                        showStopLossEmptyErrorMessage()
                    }
                }

                CoinUtils.TransactionType.SELL_TAKE_PROFIT -> {
                    if (validateTakeProfitValue()) {
                        vm.doAdvancedOrderUpdate()
                    } else {
                        showTakeProfitEmptyErrorMessage()
                    }
                }

                else -> Unit
            }
        }
        // Retry from the error state repeats the initial load sequence: shimmer first, then
        // onReady.
        view!!.findViewById<EmptyState>(R.id.vErrorView).onActionButtonClicked {
            showLoading()
            vm.onReady()
        }
        // First load; the form stays hidden and its pickers disabled until onEditFormReady or
        // failedLoadData comes back.
        showLoading()
        vm.onReady()
    }

    /**
     * Each argument is optional; when a key is missing or holds the wrong type, the matching
     * view-model field keeps whatever value it had. API 33 and above use the typed getters, and
     * older versions use the deprecated untyped ones with a safe cast.
     */
    private fun initFragmentArguments() {
        arguments?.let { bundle ->
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(EDIT_ADVANCED_TYPE, CoinUtils.TransactionType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(EDIT_ADVANCED_TYPE) as? CoinUtils.TransactionType
            }
            // The safe let means an absent or mistyped edit type never overwrites vm.editType with
            // null.
            type?.let { vm.editType = it }
        }
        arguments?.let { bundle ->
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(INIT_FORM_DATA, AdvancedOrderFormData::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(INIT_FORM_DATA) as? AdvancedOrderFormData
            }
            data?.let { vm.initData(it) }
        }
        // An absent page name becomes an empty string rather than null.
        vm.pageName = arguments?.getString(PAGE_NAME_DATA).orEmpty()
        arguments?.let { bundle ->
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(ORDER_TYPE, TransactionOrderType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(ORDER_TYPE) as? TransactionOrderType
            }
            type?.let { vm.orderType = it }
        }
    }

    /**
     * Only the section matching editType is shown; the title falls to the take-profit text for any
     * type other than SELL_STOP_LOSS, including null. All four pickers start disabled so nothing
     * can be typed before the view model has loaded its data.
     */
    private fun handeInitialView() {
        ViewUtils.visibleOrGone(vm.editType == CoinUtils.TransactionType.SELL_STOP_LOSS, view!!.findViewById<RelativeLayout>(R.id.vStopLoss))
        ViewUtils.visibleOrGone(vm.editType == CoinUtils.TransactionType.SELL_TAKE_PROFIT, view!!.findViewById<RelativeLayout>(R.id.vTakeProfit))
        if (vm.editType == CoinUtils.TransactionType.SELL_STOP_LOSS) {
            setTitle(R.string.COIN_STOP_LOSS_EDIT_DIALOG_TITLE)
        } else {
            setTitle(R.string.COIN_TAKE_PROFIT_EDIT_DIALOG_TITLE)
        }
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).isEnabled = false
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).isEnabled = false
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).isEnabled = false
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).isEnabled = false
        // Icons are set on both price pickers whichever section is visible.
        updateStopLossCurrencyDisplay()
    }

    /**
     * USDT is checked before USDC; any other quote currency falls through to ic_rp_stroke.
     */
    private fun updateStopLossCurrencyDisplay() {
        val iconPrice: Int = when {
            vm.isUsdtQuoteCurrency() -> R.drawable.ic_usdt_small
            vm.isUsdcQuoteCurrency() -> R.drawable.ic_usdc_small
            else -> R.drawable.ic_rp_stroke
        }
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).updateStartIcon(iconPrice)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).updateStartIcon(iconPrice)
    }

    /**
     * The rounded background is applied in the show listener because root_container is looked up
     * in the dialog's content only once the dialog shows; if that id is absent the safe call skips
     * the styling.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBackgroundSheetDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setOnShowListener {
                findViewById<LinearLayout>(R.id.root_container)?.let { layout ->
                    layout.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_12)
                }
            }
        }
    }

    /**
     * True only when both stop-loss price and stop-loss percentage are strictly positive; for
     * example a price of 1200 with a percentage of 0 returns false and Confirm shows the empty
     * error.
     */
    private fun validateStopLossValue() = view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).value > 0 &&
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).value.toString().isNotEmpty()
        && view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).value > 0 &&
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).value.toString().isNotEmpty()

    /**
     * Same rule for the take-profit pair: both price and percentage must be greater than zero.
     */
    private fun validateTakeProfitValue() = view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).value > 0 &&
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).value.toString().isNotEmpty()
        && view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).value > 0 &&
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).value.toString().isNotEmpty()

    /**
     * Price pickers take the view model's priceDecimalPoint as their digit count, while
     * percentages are fixed at 2 digits. All four pickers are enabled even though only one section
     * is visible.
     */
    override fun onEditFormReady(coinInfo: CoinTradeInfoV4, assetCode: String, quoteCurrency: String) {
        hideLoading(true)
        showHeaderAmendData(coinInfo, assetCode, quoteCurrency)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).isEnabled = true
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).setDigit(vm.priceDecimalPoint)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).isEnabled = true
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).setDigit(2)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).isEnabled = true
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).setDigit(vm.priceDecimalPoint)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).isEnabled = true
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).setDigit(2)
    }

    /**
     * The error text is not shown; only the EmptyState appears, and its action button retries the
     * load.
     */
    override fun failedLoadData(error: String) {
        hideLoading(false)
    }

    /**
     * Values pushed from the view model are passed with false as the second argument, and the
     * listeners installed below only forward changes flagged byInput.
     */
    override fun updateStopLossPriceValue(value: Double) {
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).setValue(value, false)
    }

    override fun updateStopLossPercentageValue(value: Double) {
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).setValue(value, false)
    }

    /**
     * Always removes the shimmer, then reveals either the form or the error view, never both.
     */
    private fun hideLoading(isSuccess: Boolean) {
        ViewUtils.gone(view!!.findViewById<ShimmerFrameLayout>(R.id.vFormLoading))
        if (isSuccess) {
            ViewUtils.visible(view!!.findViewById<LinearLayoutCompat>(R.id.vContentForm))
        } else {
            ViewUtils.visible(view!!.findViewById<EmptyState>(R.id.vErrorView))
        }
    }

    /**
     * Hides both the form and the error view so only the shimmer is visible, whether on first load
     * or on retry.
     */
    private fun showLoading() {
        ViewUtils.gone(view!!.findViewById<LinearLayoutCompat>(R.id.vContentForm), view!!.findViewById<EmptyState>(R.id.vErrorView))
        ViewUtils.visible(view!!.findViewById<ShimmerFrameLayout>(R.id.vFormLoading))
    }

    /**
     * Skipped entirely when the fragment has no context. The coloured span starts one character
     * after the price and ends one before the trailing space; for a price "100" and a change shown
     * as "-2.5%", the subtitle "100 (-2.5%) " has length 12, giving offsets 4 and 11. The colour
     * comes from the raw change label, not the prefixed one.
     */
    private fun showHeaderAmendData(coinInfo: CoinTradeInfoV4, assetCode: String, quoteCurrency: String) {
        context?.let { context ->

            val lastPrice = coinInfo.price?.valueLabel.orEmpty()
            val changeRate = coinInfo.price?.changeRate24hPercentageLabel.orEmpty()
            val changeRateView = changeRate.coinValueFormatPrefix() + "%"
            val subtitleText = "$lastPrice ($changeRateView) "
            view!!.findViewById<AppCompatTextView>(R.id.tvAmendHeaderTitle).text = "$assetCode / $quoteCurrency"
            view!!.findViewById<AppCompatTextView>(R.id.tvAmendHeaderSubtitle).text = subtitleText.colorText(
                lastPrice.length + 1,
                subtitleText.length - 1,
                ContextCompat.getColor(context, BaseLayoutCoinUtils.getNumberColorV2(changeRate))
            )
        }
    }

    /**
     * The Confirm button's enabled state mirrors the isGross flag reported by the view model.
     */
    override fun onFormValueChanged(isGross: Boolean) {
        view!!.findViewById<Button>(R.id.btnConfirm).isEnabled = isGross
    }

    /**
     * Covers the whole sheet while the view model sends the update.
     */
    override fun onUpdateStart() {
        showFullLoading()
    }

    /**
     * Listener gets the edited side, then the sheet closes.
     */
    override fun onUpdateSuccess() {
        hideFullLoading()
        vm.editType?.let { onEditAdvancedFormEvent?.onEditSuccess(it) }
        dismiss()
    }

    /**
     * The message is not displayed; the listener is told which side failed and the sheet closes
     * just as on success.
     */
    override fun onUpdateFailed(message: String) {
        hideFullLoading()
        vm.editType?.let { onEditAdvancedFormEvent?.onEditFailed(it) }
        dismiss()
    }

    /**
     * tvBuyPrice is shared by both sections and shows the buying price in the quote currency with
     * price decimals.
     */
    override fun updateStopLossPriceDisplay(
        marketPrice: Double,
        buyingPrice: Double,
        initPrice: Double,
        decimalDigits: Int
    ) {
        view!!.findViewById<TextView>(R.id.tvBuyPrice).text = vm.convertAmountBasedOnCurrency(buyingPrice, vm.priceDecimalPoint)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).apply {
            setValue(initPrice, false)
            // Both valid and invalid typed values go to the view model, so it sees every keystroke
            // and decides which error, if any, to show; each input first clears the previous error
            // state.
            valueChangedListener = { value, byInput ->
                if (byInput) {
                    resetStopErrorState()
                    vm.onStopLossPriceUpdated(value)
                }
            }
            valueInvalidListener = { value, byInput, _ ->
                if (byInput) {
                    resetStopErrorState()
                    vm.onStopLossPriceUpdated(value)
                }
            }
        }
    }

    /**
     * The picker's lower bound is set from minValue after the initial value is written.
     */
    override fun updateStopLossPercentageDisplay(initPercentage: Double, maxValue: Double, minValue: Double) {
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).apply {
            setValue(initPercentage, false)
            min = minValue
            // Typed percentages are forwarded whether the picker judged them valid or not, after
            // clearing any stop-loss error.
            valueChangedListener = { value, byInput ->
                if (byInput) {
                    resetStopErrorState()
                    vm.onStopLossPercentageUpdated(value)
                }
            }
            valueInvalidListener = { value, byInput, _ ->
                if (byInput) {
                    resetStopErrorState()
                    vm.onStopLossPercentageUpdated(value)
                }
            }
        }
    }

    /**
     * The estimate is the literal "0" only when both the new price and the new percentage are
     * exactly 0.0; otherwise the view model's TP/SL estimate is formatted with the quote
     * currency's decimals.
     */
    override fun updateStopLossEstimationNotesDisplay() {
        val estimationAmount = if (vm.newAdvancedOrderPrice == 0.0 && vm.newAdvancedOrderPercentage == 0.0) {
            "0"
        } else {
            vm.convertAmountBasedOnCurrency(vm.getTPSLAmountEstimation(), vm.quoteCurrencyDecimalPoint)
        }
        val percentageLabel = vm.newAdvancedOrderPercentage.toPercentFormat(2)
        // For stop loss, a positive percentage is shown with a leading minus; zero or negative
        // gets no sign, so -3 would print with its own sign only.
        val isPriceLower = vm.newAdvancedOrderPercentage > 0.0
        val postfix = " %s (%s%s)".format(
            estimationAmount,
            if (isPriceLower) "-" else "",
            percentageLabel
        )
        // The localized sentence takes the asset id and the new price formatted with price
        // decimals and the quote currency; a missing context yields an empty sentence but the
        // postfix is still built.
        val stringBuilder = SpannableStringBuilder().apply {
            append(
                context?.getString(
                    R.string.COIN_BUY_STOP_LOSS_SECTION_NOTES_LABEL,
                    vm.assetId,
                    vm.newAdvancedOrderPrice
                        .format(vm.priceDecimalPoint)
                        .toCoinCurrencyById(vm.quoteCurrency)
                ).orEmpty()
            )
            val boldSpan = StyleSpan(Typeface.BOLD)
            val foregroundColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.neutral_445B70))
            // Spans cover only the postfix; SPAN_EXCLUSIVE_EXCLUSIVE stops them growing over the
            // period appended next, so the final "." stays unstyled.
            val startIndex = length
            append(postfix)
            setSpan(foregroundColor, startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(".")
        }
        view!!.findViewById<TextView>(R.id.tvStopLossBottomNotes).text = stringBuilder
    }

    /**
     * Every error path disables Confirm, swaps the notes line for the error line and marks both
     * pickers, not only the one that was edited.
     */
    override fun showStopLossOverPriceErrorMessage() {
        handleEnableButton(false)
        ViewUtils.gone(view!!.findViewById<TextView>(R.id.tvStopLossBottomNotes))
        ViewUtils.visible(view!!.findViewById<TextView>(R.id.tvStopLossError))
        view!!.findViewById<TextView>(R.id.tvStopLossError).setText(R.string.COIN_BUY_STOP_LOSS_OVERPRICE_ERROR_MESSAGE)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).setErrorState(true)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).setErrorState(true)
    }

    /**
     * maxValue is printed through toPlainString inside the localized message.
     */
    override fun showStopLossOverPercentageErrorMessage(maxValue: Double) {
        handleEnableButton(false)
        ViewUtils.gone(view!!.findViewById<TextView>(R.id.tvStopLossBottomNotes))
        ViewUtils.visible(view!!.findViewById<TextView>(R.id.tvStopLossError))
        view!!.findViewById<TextView>(R.id.tvStopLossError).text =
            context?.getString(
                R.string.COIN_BUY_STOP_LOSS_SECTION_MAX_PERCENTAGE_EXCEEDED_MESSAGE,
                maxValue.toPlainString()
            ).orEmpty()
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).setErrorState(true)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).setErrorState(true)
    }

    /**
     * Re-enabling Confirm happens only here and in onFormValueChanged; hiding an error leaves the
     * button as it is.
     */
    override fun handleButtonValid() {
        handleEnableButton(true)
    }

    /**
     * Written with false like the other value pushes, so the take-profit listeners do not echo it
     * back.
     */
    override fun updateTakeProfitPriceValue(value: Double) {
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).setValue(value, false)
    }

    override fun updateTakeProfitPercentageValue(value: Double) {
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).setValue(value, false)
    }

    /**
     * Also reached directly from Confirm when validateStopLossValue fails.
     */
    override fun showStopLossEmptyErrorMessage() {
        handleEnableButton(false)
        ViewUtils.gone(view!!.findViewById<TextView>(R.id.tvStopLossBottomNotes))
        ViewUtils.visible(view!!.findViewById<TextView>(R.id.tvStopLossError))
        view!!.findViewById<TextView>(R.id.tvStopLossError).setText(R.string.COIN_BUY_STOP_LOSS_EMPTY_ERROR_MESSAGE)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).setErrorState(true)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).setErrorState(true)
    }

    /**
     * The error text is cleared as well as hidden, and the estimation notes come back in its
     * place.
     */
    override fun hideStopLossErrorMessage() {
        ViewUtils.gone(view!!.findViewById<TextView>(R.id.tvStopLossError))
        view!!.findViewById<TextView>(R.id.tvStopLossError).text = ""
        ViewUtils.visible(view!!.findViewById<TextView>(R.id.tvStopLossBottomNotes))
    }

    /**
     * Mirrors updateStopLossPriceDisplay for the take-profit price picker, writing the same shared
     * buy-price label.
     */
    override fun updateTakeProfitPriceDisplay(
        marketPrice: Double,
        buyingPrice: Double,
        initPrice: Double,
        decimalDigits: Int,
        maximumPrice: Double
    ) {
        view!!.findViewById<TextView>(R.id.tvBuyPrice).text = vm.convertAmountBasedOnCurrency(buyingPrice, vm.priceDecimalPoint)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).apply {
            setValue(initPrice, false)
            // Typed prices reach the view model whether valid or not, each after clearing
            // take-profit errors.
            valueChangedListener = { value, byInput ->
                if (byInput) {
                    resetTakeProfitErrorState()
                    vm.onTakeProfitPriceUpdated(value)
                }
            }
            valueInvalidListener = { value, byInput, _ ->
                if (byInput) {
                    resetTakeProfitErrorState()
                    vm.onTakeProfitPriceUpdated(value)
                }
            }
        }
    }

    /**
     * Mirrors the stop-loss percentage setup: initial value, then the minimum bound, then the
     * listeners.
     */
    override fun updateTakeProfitPercentageDisplay(initPercentage: Double, maxValue: Double, minValue: Double) {
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).apply {
            setValue(initPercentage, false)
            min = minValue
            valueChangedListener = { value, byInput ->
                if (byInput) {
                    resetTakeProfitErrorState()
                    vm.onTakeProfitPercentageUpdated(value)
                }
            }
            valueInvalidListener = { value, byInput, _ ->
                if (byInput) {
                    resetTakeProfitErrorState()
                    vm.onTakeProfitPercentageUpdated(value)
                }
            }
        }
    }

    /**
     * Same construction as the stop-loss notes, using the take-profit string resource.
     */
    override fun updateTakeProfitEstimationNotesDisplay() {
        val estimationAmount = if (vm.newAdvancedOrderPrice == 0.0 && vm.newAdvancedOrderPercentage == 0.0) {
            "0"
        } else {
            vm.convertAmountBasedOnCurrency(vm.getTPSLAmountEstimation(), vm.quoteCurrencyDecimalPoint)
        }
        val percentageLabel = vm.newAdvancedOrderPercentage.toPercentFormat(2)
        // For take profit, a positive percentage gets a leading plus sign; zero or negative gets
        // none.
        val isPriceHigher = vm.newAdvancedOrderPercentage > 0.0
        val postfix = " %s (%s%s)".format(
            estimationAmount,
            if (isPriceHigher) "+" else "",
            percentageLabel
        )
        val stringBuilder = SpannableStringBuilder().apply {
            append(
                context?.getString(
                    R.string.COIN_BUY_TAKE_PROFIT_SECTION_NOTES_LABEL,
                    vm.assetId,
                    vm.newAdvancedOrderPrice
                        .format(vm.priceDecimalPoint)
                        .toCoinCurrencyById(vm.quoteCurrency)
                ).orEmpty()
            )
            // Only the postfix is bold and coloured; the trailing period is appended after the
            // spans.
            val boldSpan = StyleSpan(Typeface.BOLD)
            val foregroundColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.neutral_445B70))
            val startIndex = length
            append(postfix)
            setSpan(foregroundColor, startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(".")
        }
        view!!.findViewById<TextView>(R.id.tvTakeProfitBottomNotes).text = stringBuilder
    }

    /**
     * Disables Confirm and puts both take-profit pickers in error along with the message.
     */
    override fun showTakeProfitOverPriceErrorMessage() {
        handleEnableButton(false)
        ViewUtils.gone(view!!.findViewById<TextView>(R.id.tvTakeProfitBottomNotes))
        ViewUtils.visible(view!!.findViewById<TextView>(R.id.tvTakeProfitError))
        view!!.findViewById<TextView>(R.id.tvTakeProfitError).setText(R.string.COIN_BUY_TAKE_PROFIT_OVERPRICE_ERROR_MESSAGE)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).setErrorState(true)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).setErrorState(true)
    }

    /**
     * The maximum is turned into plain text before being placed into the localized message.
     */
    override fun showTakeProfitMaxPercentageErrorMessage(maxValue: Double) {
        handleEnableButton(false)
        ViewUtils.gone(view!!.findViewById<TextView>(R.id.tvTakeProfitBottomNotes))
        ViewUtils.visible(view!!.findViewById<TextView>(R.id.tvTakeProfitError))
        val value = maxValue.toPlainString()
        view!!.findViewById<TextView>(R.id.tvTakeProfitError).text =
            context?.getString(R.string.COIN_BUY_TAKE_PROFIT_SECTION_MAX_PERCENTAGE_EXCEEDED_MESSAGE, value).orEmpty()
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).setErrorState(true)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).setErrorState(true)
    }

    /**
     * Also reached directly from Confirm when validateTakeProfitValue fails.
     */
    override fun showTakeProfitEmptyErrorMessage() {
        handleEnableButton(false)
        ViewUtils.gone(view!!.findViewById<TextView>(R.id.tvTakeProfitBottomNotes))
        ViewUtils.visible(view!!.findViewById<TextView>(R.id.tvTakeProfitError))
        view!!.findViewById<TextView>(R.id.tvTakeProfitError).setText(R.string.COIN_BUY_TAKE_PROFIT_EMPTY_ERROR_MESSAGE)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).setErrorState(true)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).setErrorState(true)
    }

    /**
     * Clears and hides the take-profit error, then shows the notes again.
     */
    override fun hideTakeProfitErrorMessage() {
        ViewUtils.gone(view!!.findViewById<TextView>(R.id.tvTakeProfitError))
        view!!.findViewById<TextView>(R.id.tvTakeProfitError).text = ""
        ViewUtils.visible(view!!.findViewById<TextView>(R.id.tvTakeProfitBottomNotes))
    }

    /**
     * All enable and disable requests for Confirm pass through here except onFormValueChanged,
     * which sets isEnabled directly.
     */
    private fun handleEnableButton(isValid: Boolean) {
        ViewUtils.enableIf(isValid, view!!.findViewById<Button>(R.id.btnConfirm))
    }

    /**
     * Runs before every typed stop-loss change is forwarded, so a stale error never stays next to
     * a new value.
     */
    private fun resetStopErrorState() {
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPercentage).setErrorState(false)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etStopLossPrice).setErrorState(false)
        hideStopLossErrorMessage()
    }

    /**
     * Take-profit counterpart of resetStopErrorState, run before each typed take-profit change.
     */
    private fun resetTakeProfitErrorState() {
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPercentage).setErrorState(false)
        view!!.findViewById<NumberDoublePickerV2>(R.id.etTakeProfitPrice).setErrorState(false)
        hideTakeProfitErrorMessage()
    }

    /**
     * Asks the base bottom sheet to show its close control.
     */
    override fun showClose(): Boolean {
        return true
    }

    /**
     * Argument keys shared by newInstance and initFragmentArguments; changing one on only one side
     * would leave the view-model field at its default.
     */
    companion object {
        private const val INIT_FORM_DATA = "INIT_FORM_DATA"
        private const val PAGE_NAME_DATA = "PAGE_NAME_DATA"
        private const val EDIT_ADVANCED_TYPE = "EDIT_ADVANCED_TYPE"
        private const val ORDER_TYPE = "ORDER_TYPE"

        /**
         * pageName defaults to an empty string; the listener is assigned on the instance rather
         * than put into the bundle.
         */
        fun newInstance(
            formData: AdvancedOrderFormData,
            pageName: String = "",
            editAdvancedType: CoinUtils.TransactionType,
            orderType: TransactionOrderType,
            onEditAdvancedFormEvent: OnEditAdvancedFormEvent?
        ): CoinTransactionEditAdvancedOrderFragment {
            val frg = CoinTransactionEditAdvancedOrderFragment()
            val bundle = Bundle()
            bundle.putParcelable(INIT_FORM_DATA, formData)
            bundle.putString(PAGE_NAME_DATA, pageName)
            bundle.putSerializable(ORDER_TYPE, orderType)
            bundle.putSerializable(EDIT_ADVANCED_TYPE, editAdvancedType)
            frg.arguments = bundle
            frg.onEditAdvancedFormEvent = onEditAdvancedFormEvent
            return frg
        }
    }

    /**
     * Both callbacks receive the side that was edited, taken from vm.editType.
     */
    interface OnEditAdvancedFormEvent {
        fun onEditSuccess(side: CoinUtils.TransactionType)

        fun onEditFailed(side: CoinUtils.TransactionType)
    }
}
