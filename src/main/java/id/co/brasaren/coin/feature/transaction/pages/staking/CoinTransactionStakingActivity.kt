/*
 * Runs the staking screen for one asset: the view model is attached to this activity and reports
 * back through the CoinTransactionStakingView callbacks, which fill the header, form, tier
 * estimation and buttons. Quantity changes can come from typing, the stepper buttons or a
 * percentage chip. Each change is sent to the view model and drives the same recalculation of fiat
 * equivalent and daily income, and the results are stored in view model fields. Staking goes from
 * button validation to an optional terms screen, then a confirmation sheet that calls vm.stake().
 * The outcome is shown in a success or failure sheet that leaves this screen.
 */
package id.co.brasaren.coin.feature.transaction.pages.staking

import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels

import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.extentions.checkIfCommaCharacterNotValid
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.utils.roundDown
import id.co.brasaren.base.layout.coin.utils.setupPercentageMode
import id.co.brasaren.base.layout.coin.view.earnTierCalculationView.EarnTierCalculationView
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.utils.handleIsValidLayout
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionEstimationAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.utils.toEarnTierModelList
import id.co.brasaren.coin.feature.transaction.view.StakingAvailableQuotaBOS
import id.co.brasaren.coin.feature.transaction.view.StakingConfirmBottomSheet
import id.co.brasaren.coin.feature.transaction.view.StakingFailedBottomSheet
import id.co.brasaren.coin.feature.transaction.view.StakingSucceessBottomSheet
import id.co.brasaren.core.coin.model.CoinEstimation
import id.co.brasaren.core.coin.model.CoinStakeData
import id.co.brasaren.core.coin.model.CoinStakeDataEstimation
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.core.coin.model.StakingConfirmData
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import id.co.brasaren.core.coin.utils.CoinCalculationUtils

import kotlinx.android.synthetic.main.coin_transaction_staking_activity.*

class CoinTransactionStakingActivity: BaseTransactionActivity(), CoinTransactionStakingView {

    // Activity-scoped view model whose fields (coinStakeData, qty, qtyEquivalent, dailyIncome,
    // dailyIncomeEquivalent, coinUserState) are read and written by this activity as shared state.
    private val vm by viewModels<CoinTransactionStakingViewModel>()

    // Cleared and refilled on every setupEstimation call, so reloads never stack rows.
    private val adapterEstimation: CoinTransactionEstimationAdapter by lazy {
        CoinTransactionEstimationAdapter()
    }

    // The percentage chip adapter; its selection is cleared whenever the quantity is changed by
    // any path other than a chip.
    private val adapterPercentageQty: BrasarenCoinSelectionMatchParentAdapter by lazy {
        BrasarenCoinSelectionMatchParentAdapter()
    }

    // Assigned in registerActivityResult during initView, before any data load can wire the stake
    // button that launches it.
    private lateinit var tncResult: ActivityResultLauncher<Intent>

    // The component injects into the view model, not into the activity.
    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_staking_activity
    }

    override fun tintColor(): Int {
        return R.color.v3_text_primary
    }

    override fun toolbarColor(): Int {
        return R.color.v3_background_primary
    }

    // The view is attached and the extras are passed before setupView and onReady, so the first
    // load callbacks find the listeners and ids already in place.
    override fun initView() {
        title = getString(R.string.COIN_STAKE_TITLE)
        vm.attachView(this)
        vm.setLifecycle(this)
        // Missing extras reach the view model as null.
        vm.setAssetId(intent?.getStringExtra(ASSET_ID))
        vm.setSource(intent?.getStringExtra(SOURCE))
        setupView()
        registerActivityResult()
        vm.onTrackView()
        vm.onReady()
    }

    fun setupView() {
        // Pull-to-refresh and retry share one path: showLoading hides the content, including srl
        // itself, and onReady reloads.
        srl.onRefresh {
            showLoading()
            vm.onReady()
        }
        btnRetry.onClick {
            showLoading()
            vm.onReady()
        }
        // The chip only reports its choice to the view model; the quantity it maps to comes back
        // through onQtyPercentageClicked.
        adapterPercentageQty.setupPercentageMode(rvQtyPercentage) {
            vm.onQtyPercentageClicked(it)
        }
        btnBuyAvailableKripto.onClick {
            // The asset is saved before finishAffinity clears the task, then the trade screen
            // opens as a market buy quoted in IDR.
            vm.saveLastStakingAssetData()
            finishAffinity()
            openActivity("main/trade", Bundle().apply {
                putSerializable("params", CoinTradePayload(
                    assetId = vm.getAssetId(),
                    quoteCurrency = "IDR",
                    transactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY.value,
                    transactionOrderType = TransactionOrderType.MARKET.value,
                    source = "coin staking"
                ))
            })
        }
        showLoading()
        npQty?.apply {
            // Only user edits are handled here; setupForm and onQtyPercentageClicked set the value
            // with false and run the same chain themselves.
            valueChangedWithCounterTypeListener = { value, isFromUserInput, counterSign ->
                if (isFromUserInput) {
                    resetQtyPercentage()
                    onHandleListenerValueQtyChanged(value)
                    // Before the first successful load coinStakeData is null, so only the view
                    // model is told about the quantity.
                    vm.coinStakeData?.let {
                        updateEquivalentQty(value, it)
                        val estimationIncomeResult = updateEstimationIncome(value, it)
                        updateEquivalentEstimationIncome(estimationIncomeResult, it)
                    }
                }
            }
            // An invalid entry whose comma placement fails the check only shows the format error.
            // Any other invalid value still goes through the normal recalculation so the view
            // model can validate it.
            valueInvalidListener = { value, isFromUserInput, text ->
                if (isFromUserInput) {
                    if (text.checkIfCommaCharacterNotValid()) {
                        showErrorQuantity(false, R.string.COIN_FORMAT_NOT_VALID, null)
                    } else {
                        resetQtyPercentage()
                        onHandleListenerValueQtyChanged(value)
                        vm.coinStakeData?.let {
                            updateEquivalentQty(value, it)
                            val estimationIncomeResult = updateEstimationIncome(value, it)
                            updateEquivalentEstimationIncome(estimationIncomeResult, it)
                        }
                    }
                }
            }
            // Stepper taps drop focus and the keyboard, and clear the chip selection.
            incrementListener = {
                clearFormFocus()
            }
            decrementListener = {
                clearFormFocus()
            }
        }
    }

    private fun registerActivityResult() {
        tncResult = registerForActivityResult {
            // Only an accepted terms result opens confirmation, flagged as first staking so that
            // setUserState runs after the stake; a cancelled result leaves the form as it was.
            if (it.resultCode == Activity.RESULT_OK) {
                vm.coinStakeData?.let {
                    showBottomSheetConfirmation(it, isFirstStaking = true)
                }
            }
        }
    }

    // Fills the logo, ticker, full name and APY badge; missing asset fields fall through to the
    // view calls as null.
    private fun setupHeader(data: CoinStakeData) {
        ivAssetLogo?.load(data.assetInfo?.logo)
        tvAssetName?.text = data.assetInfo?.id
        tvAssetFullName?.text = data.assetInfo?.name
        badgeApy?.withText(
            getString(
                R.string.COIN_EARN_APY_TITLE,
                data.productTier?.maximumTierInterestLabel
            )
        )
    }

    // The decimal digits and step unit are set only on the first load. A refresh keeps the picker
    // configuration but resets the value to initialQuantity and reruns the full recalculation.
    private fun setupForm(data: CoinStakeData, isFirstLoad: Boolean) {
        val id = data.assetInfo?.id ?: ""
        val digit = data.config?.decimalPoint?.quantity.orZero()
        tvQtyLabel?.text = getString(R.string.COIN_STAKE_QTY_TITLE, data.assetInfo?.id)
        npQty?.apply {
            if (isFirstLoad) {
                setDigit(data.config?.decimalPoint?.quantity.orZero())
                setUnit(data.userInput?.stepper.orZero())
            }
            setValue(data.userInput?.initialQuantity.orZero(), false)
            resetQtyPercentage()
            onHandleListenerValueQtyChanged(data.userInput?.initialQuantity.orZero())
            vm.coinStakeData?.let {
                updateEquivalentQty(data.userInput?.initialQuantity.orZero(), it)
                val estimationIncomeResult = updateEstimationIncome(data.userInput?.initialQuantity.orZero(), it)
                updateEquivalentEstimationIncome(estimationIncomeResult, it)
            }
        }
        // The available quantity is shown from its prepared label rather than formatted here.
        tvKriptoAvailableValue?.text = data.availableQuantityLabel.toCoinAsset(id)
        // Rewrites the equivalent straight from the picker value times the price, in fiat decimals
        // with the currency symbol.
        tvPriceEquivalent?.text = run {
            val result = npQty.value * (data.assetInfo?.price.orZero())
            result.format(data.config?.decimalPoint?.amount.orZero())
                .coinFormatCurrencySymbol(data.assetInfo?.currencySymbol.orEmpty()).let {
                getString(R.string.COIN_BUY_EXCHANGE_RATE, it)
            }
        }
        tvTotalQtyLabel?.text = getString(R.string.COIN_EARN_TOTAL_QTY_TITLE, id)
        tvTotalQtyValue?.text = data.totalStakedQuantity.format(digit).toCoinAsset(id)
        // The user's remaining quota is the per-user maximum minus the amount already staked; a
        // null maximum yields 0. For example, a maximum of 100 and 37.456 staked give 62.544
        // before roundDown(digit).
        val currentMaxQuota = data.userInput?.validation?.maximumStakedQuantity?.let {
            it - data.totalStakedQuantity.orZero()
        }.orZero().roundDown(digit)
        tvAvailableQuotaValue?.text = currentMaxQuota.format(digit).toCoinAsset(id)
        // The info sheet gets the global quota, the user's total and the remaining quota, all
        // formatted with the quantity digits.
        ivAvailableQuotaInfo?.onClick {
            StakingAvailableQuotaBOS(this, StakingAvailableQuotaBOS.AvailableQuoteData(
                assetId = id,
                totalQuota = data.userInput?.validation?.maximumGlobalStakedQuantity.format(digit).toCoinAsset(id),
                userTotalQty = data.totalStakedQuantity.format(digit).toCoinAsset(id),
                availableQuota = currentMaxQuota.format(digit).toCoinAsset(id)
            )).show()
        }
        // The global staking quota is used up
        if (data.totalGlobalStakedQuantity.orZero() >= data.userInput?.validation?.maximumGlobalStakedQuantity.orZero()) {
            // When both global values are null, both become 0 and 0 >= 0 holds, so the sheet is
            // shown; its button closes the activity.
            showQuotaNotAvailableBOS()
        }
    }

    // The single entry point through which every quantity change reaches the view model.
    private fun onHandleListenerValueQtyChanged(value: Double) {
        vm.onQtyUpdated(value)
    }

    // The three date rows come from the estimation block and are skipped when it is null. The tier
    // view gets the tiers, price, decimals and both the already-staked total and the current
    // vm.qty.
    private fun setupEstimation(data: CoinStakeData) {
        adapterEstimation.clear()
        ViewUtils.setupSpanningHorizontalRecyclerView(rvEstimation, adapterEstimation)
        data.estimation?.let {
            val list: ArrayList<CoinEstimation> = mapToEstimationDataView(it)
            adapterEstimation.addItems(list.toList())
        }
        tierList?.setData(EarnTierCalculationView.DataModel(
            assetId = data.assetInfo?.id.orEmpty(),
            price = data.assetInfo?.price.orZero(),
            tiers = data.productTier?.infos.toEarnTierModelList(),
            initialQty = data.totalStakedQuantity.orZero(),
            decimalPoint = data.config?.decimalPoint?.quantity.orZero(),
            decimalPointAmount = data.config?.decimalPoint?.amount.orZero(),
            currencySymbol = data.assetInfo?.currencySymbol.orEmpty(),
            qty = vm.qty
        ))
    }

    private fun setupInformation(data: CoinStakeData) {
        // The cutoff time is placed into the information text, or the empty string when absent.
        ibStakeInfo.withDescription(getString(R.string.COIN_STAKE_INFORMATION, data.config?.cutoffTime.orEmpty()))
    }

    // Rebound on every load so the click uses the latest data. Nothing happens when
    // validateMaxStakedQuantity fails. A null user state goes straight to confirmation, a true
    // value also does, and anything else opens the terms screen first.
    private fun setupButton(data: CoinStakeData) {
        btnStake?.onClick {
            if (vm.validateMaxStakedQuantity()) {
                if (vm.coinUserState != null) {
                    if (vm.coinUserState?.value.toBoolean()) {
                        showBottomSheetConfirmation(data, isFirstStaking = false)
                    } else {
                        openActivityWithLauncher("coin_staking_tnc", tncResult)
                    }
                } else {
                    showBottomSheetConfirmation(data, isFirstStaking = false)
                }
            }
        }
    }

    // The computed fiat value is stored in vm.qtyEquivalent, which the confirmation sheet later
    // sends as its total.
    private fun updateEquivalentQty(value: Double, data: CoinStakeData) {
        val equivalentResult = CoinCalculationUtils.calculateStakeEquivalentQty(value, data.assetInfo?.price.orZero())
        vm.qtyEquivalent = equivalentResult
        tvPriceEquivalent?.apply {
            val result = equivalentResult.format(data.config?.decimalPoint?.amount.orZero())
                .coinFormatCurrencySymbol(data.assetInfo?.currencySymbol.orEmpty())
            text = getString(R.string.COIN_BUY_EXCHANGE_RATE, result)
        }
    }

    // Daily income is formatted with the coin quantity digits and the asset ticker. It is stored
    // in vm.dailyIncome and returned so the caller can derive its fiat equivalent.
    private fun updateEstimationIncome(value: Double, data: CoinStakeData): Double {
        val dailyIncome = CoinCalculationUtils.calculateStakeEstimationIncome(value, data.interest.orZero())
        vm.dailyIncome = dailyIncome
        tvEstimatedIncomeValue?.apply {
            val result = dailyIncome.format(data.config?.decimalPoint?.quantity.orZero())
            text = result.toCoinAsset(data.assetInfo?.id.orEmpty())
        }
        return dailyIncome
    }

    // Converts the daily coin income to fiat, stores it in vm.dailyIncomeEquivalent and shows it
    // with the amount decimals.
    private fun updateEquivalentEstimationIncome(dailyIncome: Double, data: CoinStakeData) {
        val equivalentEstimationIncome = CoinCalculationUtils.calculateStakeEquivalentEstimationIncome(dailyIncome, data.assetInfo?.price.orZero())
        vm.dailyIncomeEquivalent = equivalentEstimationIncome
        tvEstimatedIncomePriceEquivalent?.apply {
            val result = equivalentEstimationIncome.format(
                data.config?.decimalPoint?.amount.orZero()
            ).coinFormatCurrencySymbol(data.assetInfo?.currencySymbol.orEmpty())
            text = getString(R.string.COIN_BUY_EXCHANGE_RATE, result)
        }
    }

    override fun onDataValidated(isValid: Boolean) {
        // The stake button is enabled only while the view model reports the form as valid.
        ViewUtils.enableIf(isValid, btnStake)
    }

    // Each section is filled from the same response before the content and bottom button are shown
    // and the spinner hidden.
    override fun onSuccessGetStakeData(data: CoinStakeData, isFirstLoad: Boolean) {
        setupHeader(data)
        setupForm(data, isFirstLoad)
        setupEstimation(data)
        setupInformation(data)
        setupButton(data)
        visible(
            srl,
            layoutBottomButton
        )
        gone(pb)
    }

    // An empty server message falls back to the default empty title; retry stays visible to
    // reload.
    override fun onFailedGetStakeData(message: String) {
        esStake?.apply {
            withIllustration(R.drawable.ic_basket_coin)
            withTitle(message.ifEmpty {
                getString(R.string.COIN_STAKE_EMPTY_TITLE)
            })
            withDesc(getString(R.string.COIN_STAKE_EMPTY_DESC))
        }
        gone(
            srl,
            pb,
            layoutBottomButton
        )
        visible(
            esStake,
            btnRetry
        )
    }

    override fun onSuccessStake(data: CoinStakeResponse) {
        // The submit result is tracked before the outcome sheet is shown.
        vm.onTrackViewSubmitMsg(true)
        showBottomSheetSuccess(data)
    }

    override fun onFailedStake(message: String) {
        vm.onTrackViewSubmitMsg(false)
        showBottomSheetFailed(message)
    }

    // Uses the same layout switch as the load failure, but with the maintenance illustration and
    // texts.
    override fun onMaintenanceOrHalt(message: String) {
        esStake?.apply {
            withIllustration(R.drawable.v3_illustration_maintenance)
            withTitle(message.ifEmpty {
                getString(R.string.COIN_STAKE_MAINTENANCE_TITLE)
            })
            withDesc(getString(R.string.COIN_STAKE_MAINTENANCE_DESC))
        }
        gone(
            srl,
            pb,
            layoutBottomButton
        )
        visible(
            esStake,
            btnRetry
        )
    }

    // Sets the picker without the user flag and runs the same recalculation chain. It does not
    // reset the chip selection, so the tapped chip stays highlighted.
    override fun onQtyPercentageClicked(qty: Double, data: CoinStakeData) {
        npQty.setValue(qty, false)
        onHandleListenerValueQtyChanged(qty)
        updateEquivalentQty(qty, data)
        val dailyIncome = updateEstimationIncome(qty, data)
        updateEquivalentEstimationIncome(dailyIncome, data)
    }

    // Chip reset, focus clear and keyboard hide run together for every stepper tap.
    private fun clearFormFocus() {
        resetQtyPercentage()
        npQty.clearFocus()
        hideKeyboard()
    }

    // Revalidates the form, then pushes the quantity to the tier view, which recomputes the active
    // tier that confirmation reads.
    override fun handleOnQtyUpdated(qty: Double) {
        vm.validateForm()
        tierList?.setData(EarnTierCalculationView.DataUpdateQty(qty))
    }

    // The buy button is always shown here. Text is centred when valid and end-aligned when
    // invalid, and a null message keeps the previous error text.
    override fun showErrorPortfolio(isValid: Boolean, errorMessage: Int?) {
        handleAvailableKriptoValidation(isValid, true)
        tvKriptoAvailableValue?.gravity = if (isValid) Gravity.CENTER else Gravity.END
        errorMessage?.let {
            tvAvailableKriptoErrorMessage?.text = getString(errorMessage)
        }
    }

    // When errorValue is present it fills the message's format argument. A null message keeps the
    // old text, but visibility and the picker's error state still follow isValid.
    override fun showErrorQuantity(isValid: Boolean, errorMessage: Int?, errorValue: String?) {
        errorMessage?.let {
            tvQtyError.text = errorValue?.let {
                getString(errorMessage, it)
            } ?: run {
                getString(errorMessage)
            }
        }
        ViewUtils.visibleOrGone(!isValid, tvQtyError)
        npQty.setErrorState(!isValid)
    }

    // A plain sheet whose only button dismisses it; the form stays as it was.
    override fun showErrorMaxStakedQuantity() {
        BottomSheetPlain(this).apply {
            withCustomView(R.layout.coin_transaction_max_staked_qty_popup)
                .withSingleActionButton(CTASingleButtonLayout.SINGLE_FILLED, getString(R.string.UNDERSTAND)) {
                    dialog?.dismiss()
                }
                .show()
        }
    }

    // Income values come from the tier view's active tier. The APY text joins the tier labels with
    // " - ", so labels A and B give "A - B"; with no active tier it falls back to interestLabel
    // plus "%", e.g. "4.5%". On confirm, stake runs first, then the sheet closes, then the user
    // state is set for first stakes.
    private fun showBottomSheetConfirmation(data: CoinStakeData, isFirstStaking: Boolean) {
        val activatetTier = tierList?.getDataActiveTier()
        StakingConfirmBottomSheet(this).also { sheet ->
            sheet.withStakingData(StakingConfirmData(
                quantity = vm.qty,
                total = vm.qtyEquivalent,
                dailyIncome = activatetTier?.totalEstimation,
                dailyIncomeEquivalent = activatetTier?.totalEstimationEquivalent,
                apyEstimation = activatetTier?.tiers
                    ?.joinToString(" - ") { it.valueLabel }
                    ?: "${data.interestLabel}%",
                coinStakeData = data
            ))
                .title(getString(R.string.COIN_STAKE_CONFIRMATION_TITLE))
                .withButton(getString(R.string.COIN_STAKE_CONFIRMATION_BUTTON)) {
                    vm.stake()
                    sheet.dismiss()
                    if (isFirstStaking) {
                        vm.setUserState()
                    }
                }
                .withButtonColor(R.color.button_color_state)
                .show()
        }
    }

    private fun showBottomSheetSuccess(coinStakeResponse: CoinStakeResponse) {
        // The sheet cannot be dismissed. Both buttons clear the task: one opens the stake detail
        // for this asset with "Grow Page" as the source, and the other opens the stake list.
        StakingSucceessBottomSheet(this).also { sheet ->
            sheet.addAssetId(vm.getAssetId())
                .addCoinStakeResponse(coinStakeResponse)
                .isCancelable(false)
                .withTitleEmptyState(getString(
                    R.string.COIN_STAKE_SUCCESS_TITLE,
                    coinStakeResponse.quantityLabel,
                    vm.getAssetId()
                ))
                .withDescEmptyState(getString(
                    R.string.COIN_STAKE_SUCCESS_DESC,
                    coinStakeResponse.activationPeriodInDaysLabel
                ))
                .withButtonText(
                    getString(R.string.COIN_STAKE_SUCCESS_BUTTON_POSITIVE),
                    getString(R.string.COIN_STAKE_SUCCESS_BUTTON_NEGATIVE)
                )
                .withButtonAction(
                    onPositiveActionButtonClicked = {
                        finishAffinity()
                        openActivity("coin_transaction_stake_detail",
                            Bundle().apply {
                                putString(ASSET_ID, vm.getAssetId())
                                putString(SOURCE, "Grow Page")
                            })
                    },
                    onNegativeActionButtonClicked = {
                        finishAffinity()
                        openActivity("main/stake")
                    }
                )
                .show()
        }
    }

    private fun showBottomSheetFailed(message: String) {
        // An empty message uses the default failure text; the button closes this screen.
        StakingFailedBottomSheet(this).also { sheet ->
            sheet.withTitleEmptyState(getString(R.string.COIN_STAKE_FAILED_TITLE))
                .withDescEmptyState(message.ifEmpty {
                    getString(R.string.COIN_STAKE_FAILED_DESC)
                })
                .withButtonAction { finish() }
                .show()
        }
    }

    // An invalid state adds 12dp inner padding around the available-quantity block and shows its
    // error view; a valid state removes both.
    private fun handleAvailableKriptoValidation(isValid: Boolean, showBuyButton: Boolean) {
        vContainerAvailableKripto?.handleIsValidLayout(this, isValid)
        ViewUtils.visibleOrGone(showBuyButton, btnBuyAvailableKripto)
        ViewUtils.visibleOrGone(!isValid, vAvailableKriptoError)
        val dp = if (isValid.not()) getDp(12) else getDp(0)
        vContainerInsideAvailableKripto?.setPadding(dp, dp, dp, dp)
    }

    override fun resetQtyPercentage() {
        // A full refresh is needed to redraw every chip without a selection.
        adapterPercentageQty.selected = null
        adapterPercentageQty.notifyDataSetChanged()
    }

    // The spinner is hidden before handing off to KYC submission; its callback opens home and then
    // clears the task.
    override fun showKYCInActive() {
        gone(pb)
        navigateToSubmitKYC {
            openActivity("home")
            finishAffinity()
        }
    }

    // Shows only the spinner, hiding content, the empty state, retry and the bottom button.
    private fun showLoading() {
        visible(pb)
        gone(
            srl,
            esStake,
            btnRetry,
            layoutBottomButton
        )
    }

    override fun onFailedGetKycSummary(throwable: Throwable?) {
        esStake?.apply {
            withIllustration(R.drawable.ic_basket_coin)
            // A null throwable, null message or empty message all fall back to the default empty
            // title.
            withTitle(throwable?.localizedMessage?.ifEmpty {
                getString(R.string.COIN_STAKE_EMPTY_TITLE)
            } ?: getString(R.string.COIN_STAKE_EMPTY_TITLE))
            withDesc(getString(R.string.COIN_STAKE_EMPTY_DESC))
        }
        gone(
            srl,
            pb,
            layoutBottomButton
        )
        visible(
            esStake,
            btnRetry
        )
    }

    // Cannot be dismissed; the only button closes the activity, so staking cannot continue once
    // the global quota is reached.
    override fun showQuotaNotAvailableBOS() {
        BottomSheetPlain(this)
            .withTitle(R.string.COIN_EARN_POPUP_NOT_AVAILABLE_QUOTA_TITLE)
            .withSingleActionButton(CTASingleButtonLayout.SINGLE_FILLED, getString(R.string.UNDERSTAND)) { finish() }
            .withCustomView(R.layout.bottom_sheet_plain_default_layout) { view, _ ->
                val textView = findTextView(view, R.id.tvDefaultText)
                textView?.apply {
                    val desc = R.string.COIN_EARN_POPUP_NOT_AVAILABLE_QUOTA_DESC
                    text = getString(desc)
                }
            }
            .isCancelable(false)
            .show()
    }

    // Always three rows in fixed order: created, activated and reward credit times.
    private fun mapToEstimationDataView(data: CoinStakeDataEstimation): ArrayList<CoinEstimation> {
        return arrayListOf(
            CoinEstimation(getString(R.string.COIN_STAKE_ESTIMATION_1), data.createdAt),
            CoinEstimation(getString(R.string.COIN_STAKE_ESTIMATION_2), data.activatedAt),
            CoinEstimation(getString(R.string.COIN_STAKE_ESTIMATION_3), data.creditRewardAt),
        )
    }

    companion object {
        /**
         * The extra keys read in initView and reused when opening the stake detail screen.
         */
        const val ASSET_ID = "ASSET_ID"
        const val SOURCE = "SOURCE"
    }
}
