/*
 * Runs the unstaking screen for one coin asset, acting as the view that the activity-scoped
 * CoinTransactionUnstakingViewModel reports back to. initView hands the intent's asset id and
 * source to the view model and attaches this activity, then calls onReady; results arrive through
 * the view callbacks, which switch between the loading, content and empty-state layouts. Quantity
 * changes from the picker, the percentage chips or a fresh load are all passed to vm.onQtyUpdated,
 * then the price equivalent and the notes are redrawn from that value. vm.qty, vm.qtyEquivalent
 * and vm.coinUnstakeData are the shared state that the confirmation, success and failure sheets
 * read later.
 */
package id.co.brasaren.coin.feature.transaction.pages.unstaking

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.extentions.checkIfCommaCharacterNotValid
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.utils.setupPercentageMode
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2
import id.co.brasaren.base.layout.utils.handleIsValidLayout
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionEstimationAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.view.StakingConfirmBottomSheet
import id.co.brasaren.coin.feature.transaction.view.StakingFailedBottomSheet
import id.co.brasaren.coin.feature.transaction.view.StakingSucceessBottomSheet
import id.co.brasaren.core.coin.model.CoinEstimation
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.core.coin.model.CoinUnstakeData
import id.co.brasaren.core.coin.model.CoinUnstakeDataEstimation
import id.co.brasaren.core.coin.model.UnstakingConfirmData
import id.co.brasaren.core.coin.utils.CoinCalculationUtils

/**
 * Implements CoinTransactionUnstakingView so the view model, once attached in initView, can call
 * the on* and show* methods below.
 */
class CoinTransactionUnstakingActivity :
    BaseTransactionActivity(),
    CoinTransactionUnstakingView {

    /**
     * Scoped to this activity. Its dependencies are injected in injectComponent rather than
     * through a factory.
     */
    private val vm: CoinTransactionUnstakingViewModel by viewModels()

    private val adapterEstimation by lazy { CoinTransactionEstimationAdapter() }
    /**
     * Holds the selected percentage chip; resetQtyPercentage clears that selection whenever the
     * quantity is changed by other means.
     */
    private val adapterPercentageQty by lazy {
        BrasarenCoinSelectionMatchParentAdapter()
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_transaction_unstaking_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_coin

    override fun showToolbar(): Boolean = true

    /**
     * The view model is attached and given the asset id and source before onReady, so the load
     * knows which asset to fetch and has a view to report to. Either extra may be null if the
     * intent lacks it.
     */
    override fun initView() {
        setTitle(getString(R.string.COIN_STAKE_TITLE))
        vm.attachView(this)
        vm.setLifecycle(this)
        vm.setAssetId(intent?.getStringExtra(ASSET_ID))
        vm.setSource(intent?.getStringExtra(SOURCE))
        setupView()
        vm.onTrackView()
        vm.onReady()
    }

    fun setupView() {
        findViewById<MaterialCardView>(R.id.vContainerAvailableKripto)?.run {
            handleIsValidLayout(this@CoinTransactionUnstakingActivity, true)
        }
        // Pull-to-refresh and retry follow the same path: show the spinner, then reload through
        // onReady. The result comes back through onSuccessGetUnstakeData or one of the failure
        // callbacks.
        findViewById<SwipeRefreshLayout>(R.id.srl).onRefresh {
            showLoading()
            vm.onReady()
        }
        findViewById<Button>(R.id.btnRetry).onClick {
            showLoading()
            vm.onReady()
        }
        // A chip tap goes to the view model, which answers through onQtyPercentageClicked with the
        // resolved quantity.
        adapterPercentageQty.setupPercentageMode(findViewById(R.id.rvQtyPercentage)) {
            vm.onQtyPercentageClicked(it)
        }
        findViewById<NumberDoublePickerV2>(R.id.npQty)?.run {
            // Acts only when editing is finished. A typed value clears the chip selection and is
            // passed to the view model before setupNotes runs, because setupNotes reads vm.qty
            // rather than this value. Nothing is redrawn while vm.coinUnstakeData is still null.
            valueChangedWithCounterTypeListener = { value, isFinish, action ->
                if (isFinish) {
                    resetQtyPercentage()
                    onHandleListenerValueQtyChanged(value)
                    vm.coinUnstakeData?.run {
                        updateEquivalentQty(value, this)
                        setupNotes(this)
                    }
                }
            }
            // A value the picker flags as invalid still updates the form. The exception is a
            // comma-format error, which only shows the quantity error and leaves vm.qty unchanged.
            valueInvalidListener = { value, isFinish, customMessage ->
                if (isFinish) {
                    if (customMessage.checkIfCommaCharacterNotValid()) {
                        showErrorQuantity(false, R.string.COIN_FORMAT_NOT_VALID, null)
                    } else {
                        resetQtyPercentage()
                        onHandleListenerValueQtyChanged(value)
                        vm.coinUnstakeData?.run {
                            updateEquivalentQty(value, this)
                            setupNotes(this)
                        }
                    }
                }
            }
            // The stepper buttons drop focus and hide the keyboard. Through clearFormFocus they
            // also clear the chip selection.
            incrementListener = {
                clearFormFocus()
            }
            decrementListener = {
                clearFormFocus()
            }
        }
        // The screen stays in the loading layout until the view model reports success, failure or
        // maintenance.
        showLoading()
    }

    private fun setupHeader(data: CoinUnstakeData) {
        findViewById<ImageView>(R.id.ivAssetLogo)?.load(data.assetInfo?.logo)
        findViewById<TextView>(R.id.tvAssetName)?.run {
            text = data.assetInfo?.id
        }
        findViewById<TextView>(R.id.tvAssetFullName)?.run {
            text = data.assetInfo?.name
        }
        findViewById<Badge>(R.id.badgeApy)?.withText(
            getString(
                R.string.COIN_STAKE_APY_INFO,
                data.interestLabel
            )
        )
    }

    /**
     * Fills the quantity form from a load result. Digit count and step unit are set only on the
     * first load, so a refresh keeps the picker's configuration and resets only its value to the
     * initial quantity.
     */
    private fun setupForm(data: CoinUnstakeData, firstLoad: Boolean) {
        findViewById<TextView>(R.id.tvQtyLabel)?.run {
            text = getString(
                R.string.COIN_UNSTAKE_QTY_TITLE,
                data.assetInfo?.id
            )
        }
        findViewById<NumberDoublePickerV2>(R.id.npQty)?.run {
            if (firstLoad) {
                setDigit(data.config?.decimalPoint?.quantity.orZero())
                setUnit(data.userInput?.stepper.orZero())
            }
            setValue(value = data.userInput?.initialQuantity.orZero(), false)
            resetQtyPercentage()
            onHandleListenerValueQtyChanged(data.userInput?.initialQuantity.orZero())
            vm.coinUnstakeData?.run {
                updateEquivalentQty(data.userInput?.initialQuantity.orZero(), this)
            }
        }
        onHandleListenerValueQtyChanged(qty = data.userInput?.initialQuantity.orZero())
        updateEquivalentQty(data.userInput?.initialQuantity.orZero(), data)
        findViewById<TextView>(R.id.tvKriptoAvailableValue)?.run {
            text = data.availableQuantityLabel.toCoinAsset(data.assetInfo?.id.orEmpty())
        }
        // Overwrites the text set by updateEquivalentQty just above with picker value × asset
        // price. For example, a value of 2 at price 150 gives 300, formatted to the configured
        // amount decimals and prefixed by the currency symbol.
        findViewById<TextView>(R.id.tvPriceEquivalent)?.run {
            text = getString(
                R.string.COIN_BUY_EXCHANGE_RATE,
                (this@CoinTransactionUnstakingActivity.findViewById<NumberDoublePickerV2>(R.id.npQty).value * data.assetInfo?.price.orZero())
                    .format(data.config?.decimalPoint?.amount.orZero())
                    .coinFormatCurrencySymbol(data.assetInfo?.currencySymbol.orEmpty())
            )
        }
        findViewById<TextView>(R.id.tvAvailableQty)?.run {
            text = data.userStake?.quantityLabel.toCoinAsset(data.assetInfo?.id.orEmpty())
        }
        findViewById<TextView>(R.id.tvUnredeemedQty)?.run {
            text =
                data.userStakeReward?.unredeemedQuantityLabel.toCoinAsset(data.assetInfo?.id.orEmpty())
        }
        setupNotes(data)
    }

    /**
     * Builds the bold-highlighted explanation of how the requested quantity is taken from
     * unredeemed rewards and from the rest of the stake.
     */
    private fun setupNotes(data: CoinUnstakeData) {
        // Split the quantity into the part covered by unredeemed rewards and the remainder
        val unredemmed: Double
        val redemmed: Double
        // For example, with 3 unredeemed and vm.qty 5, the split is 3 unredeemed and 2 redeemed.
        // With vm.qty 2, it is 2 unredeemed and 0 redeemed, so the two parts always add up to
        // vm.qty.
        if (data.userStakeReward?.unredeemedQuantity.orZero() >= vm.qty) {
            unredemmed = vm.qty
            redemmed = 0.0
        } else {
            unredemmed = data.userStakeReward?.unredeemedQuantity.orZero()
            redemmed = vm.qty - unredemmed
        }

        // The formatted string carries vm.qty and the two parts, each formatted to the quantity
        // decimals and suffixed with the asset id.
        val string = getString(
            R.string.COIN_UNSTAKE_INFO,
            vm.qty.format(
                data.config?.decimalPoint?.quantity.orZero()
            ).toCoinAsset(data.assetInfo?.id.orEmpty()),
            unredemmed.format(
                data.config?.decimalPoint?.quantity.orZero()
            ).toCoinAsset(data.assetInfo?.id.orEmpty()),
            redemmed.format(
                data.config?.decimalPoint?.quantity.orZero()
            ).toCoinAsset(data.assetInfo?.id.orEmpty())
        )
        // These are fixed fragments of the formatted string. Each bold span runs from the end of
        // one fragment to the start of the next, which covers a substituted value. The fragments
        // must occur in this order; if one is missing, indexOf yields -1 and setSpan rejects the
        // range.
        val note1 = getString(R.string.COIN_UNSTAKE_INFO_1)
        val note21 = getString(R.string.COIN_UNSTAKE_INFO_2)
        val note2 = getString(R.string.COIN_UNSTAKE_INFO_3)
        val note22 = getString(R.string.COIN_UNSTAKE_INFO_4)
        val note3 = getString(R.string.COIN_UNSTAKE_INFO_5)
        val note4 = getString(R.string.COIN_UNSTAKE_INFO_6)
        val wordToSpan1: Spannable = SpannableStringBuilder(string)
        wordToSpan1.setSpan(
            StyleSpan(Typeface.BOLD),
            string.indexOf(note1) + note1.length,
            string.indexOf(note21),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordToSpan1.setSpan(
            StyleSpan(Typeface.BOLD),
            string.indexOf(note2) + note2.length,
            string.indexOf(note22),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        wordToSpan1.setSpan(
            StyleSpan(Typeface.BOLD),
            string.indexOf(note3) + note3.length,
            string.indexOf(note4),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tvInfo).text = (wordToSpan1)
    }

    /**
     * Every quantity change reaches the view model through this one method.
     */
    private fun onHandleListenerValueQtyChanged(qty: Double) {
        vm.onQtyUpdated(qty)
    }

    /**
     * Revalidates after the view model records a new quantity. The result arrives in
     * onDataValidated.
     */
    override fun handleOnQtyUpdated(qty: Double) {
        vm.validateForm()
    }

    /**
     * The adapter is cleared first so that a refresh replaces the estimation rows instead of
     * appending to them.
     */
    private fun setupEstimation(data: CoinUnstakeData) {
        adapterEstimation.clear()
        ViewUtils.setupSpanningHorizontalRecyclerView(
            findViewById<RecyclerView>(R.id.rvEstimation),
            adapterEstimation
        )
        data.estimation?.run {
            val list = mapToEstimationDataView(this)
            adapterEstimation.addItems(list.toList())
        }
    }

    /**
     * Shows the configured cutoff time inside the information text. If it is null, an empty string
     * is used.
     */
    private fun setupInformation(data: CoinUnstakeData) {
        findViewById<InformationBox>(R.id.ibStakeInfo).run {
            withDescription(
                getString(
                    R.string.COIN_UNSTAKE_INFORMATION,
                    data.config?.cutoffTime.orEmpty()
                )
            )
        }
    }

    /**
     * The click handler captures the data from this load, so the confirmation shows the latest
     * loaded data.
     */
    private fun setupButton(data: CoinUnstakeData) {
        findViewById<Button>(R.id.btnStake)?.run {
            onClick {
                showBottomSheetConfirmation(data)
            }
        }
    }

    /**
     * Stores the result in vm.qtyEquivalent, which the confirmation sheet later passes on as the
     * total.
     */
    private fun updateEquivalentQty(qty: Double, data: CoinUnstakeData) {
        val priceEquivalent =
            CoinCalculationUtils.calculateStakeEquivalentQty(
                qty,
                data.assetInfo?.price.orZero()
            )
        vm.qtyEquivalent = priceEquivalent
        findViewById<TextView>(R.id.tvPriceEquivalent)?.run {
            text =
                getString(
                    R.string.COIN_BUY_EXCHANGE_RATE,
                    priceEquivalent.format(
                        data.config?.decimalPoint?.amount.orZero()
                    )
                        .coinFormatCurrencySymbol(data.assetInfo?.currencySymbol.orEmpty())
                )
        }
    }

    /**
     * The stake button is enabled only while the view model reports the form as valid.
     */
    override fun onDataValidated(isValid: Boolean) {
        ViewUtils.enableIf(isValid, findViewById<Button>(R.id.btnStake))
    }

    /**
     * Every section is filled before the content is revealed and the spinner hidden, so a partly
     * filled form is never shown.
     */
    override fun onSuccessGetUnstakeData(data: CoinUnstakeData, isFirstLoad: Boolean) {
        setupHeader(data)
        setupForm(data, isFirstLoad)
        setupEstimation(data)
        setupInformation(data)
        setupButton(data)
        visible(findViewById<SwipeRefreshLayout>(R.id.srl))
        gone(findViewById<ProgressBar>(R.id.pb))
    }

    /**
     * The empty state falls back to a generic title when the message is empty, and the retry
     * button is shown so the user can call onReady again.
     */
    override fun onFailedGetUnstakeData(message: String) {
        findViewById<EmptyState>(R.id.esUnstake)?.run {
            withIllustration(R.drawable.ic_basket_coin)
            withTitle(message.ifEmpty { getString(R.string.COIN_STAKE_EMPTY_TITLE) })
            withDesc(getString(R.string.COIN_STAKE_EMPTY_DESC))
        }
        gone(findViewById<SwipeRefreshLayout>(R.id.srl), findViewById<ProgressBar>(R.id.pb))
        visible(findViewById<EmptyState>(R.id.esUnstake), findViewById<Button>(R.id.btnRetry))
    }

    /**
     * The outcome is tracked as successful before the result sheet is shown.
     */
    override fun onSuccessUnstake(data: CoinStakeResponse) {
        vm.onTrackViewSubmitMsg(true)
        showBottomSheetSuccess(data)
    }

    override fun onFailedUnstake(message: String) {
        vm.onTrackViewSubmitMsg(false)
        showBottomSheetFailed(message)
    }

    /**
     * Uses the same empty-state layout as a failed load, with a maintenance illustration, fallback
     * title and description.
     */
    override fun onMaintenanceOrHalt(message: String) {
        findViewById<EmptyState>(R.id.esUnstake)?.run {
            withIllustration(R.drawable.v3_illustration_maintenance)
            withTitle(message.ifEmpty { getString(R.string.COIN_STAKE_MAINTENANCE_TITLE) })
            withDesc(getString(R.string.COIN_STAKE_MAINTENANCE_DESC))
        }
        gone(findViewById<SwipeRefreshLayout>(R.id.srl), findViewById<ProgressBar>(R.id.pb))
        visible(findViewById<EmptyState>(R.id.esUnstake), findViewById<Button>(R.id.btnRetry))
    }

    /**
     * Sets the picker directly and then follows the same update path as a typed value. The chip
     * selection is kept here because resetQtyPercentage is not called.
     */
    override fun onQtyPercentageClicked(qty: Double, data: CoinUnstakeData) {
        findViewById<NumberDoublePickerV2>(R.id.npQty).setValue(qty, false)
        onHandleListenerValueQtyChanged(qty)
        updateEquivalentQty(qty, data)
        setupNotes(data)
    }

    /**
     * notifyDataSetChanged redraws every chip so the cleared selection becomes visible.
     */
    override fun resetQtyPercentage() {
        adapterPercentageQty.selected = null
        adapterPercentageQty.notifyDataSetChanged()
    }

    private fun clearFormFocus() {
        resetQtyPercentage()
        findViewById<NumberDoublePickerV2>(R.id.npQty).clearFocus()
        hideKeyboard()
    }

    /**
     * Error text is set only when a message id is given. The text and the picker's error state
     * both appear only when the input is invalid and the id is non-null and non-zero, since
     * !(isValid || noMessage) equals !isValid && !noMessage. For example, (false, null, null)
     * leaves both hidden.
     */
    override fun showErrorQuantity(
        isValid: Boolean,
        @StringRes errorMessage: Int?,
        errorValue: String?
    ) {
        errorMessage?.run {
            findViewById<TextView>(R.id.tvQtyError).text = getString(this, errorValue)
        }
        ViewUtils.visibleOrGone(
            !isValid && !errorMessage.isNullOrZero(),
            findViewById<TextView>(R.id.tvQtyError)
        )
        findViewById<NumberDoublePickerV2>(R.id.npQty).setErrorState(!(isValid || errorMessage.isNullOrZero()))
    }

    /**
     * Quantity and total are read from the view model when the sheet opens. Confirming starts
     * vm.unstake, whose result arrives in onSuccessUnstake or onFailedUnstake, and then dismisses
     * the sheet.
     */
    private fun showBottomSheetConfirmation(data: CoinUnstakeData) {
        val bs = StakingConfirmBottomSheet(this, isUnstaking = true)
        bs.withUnstakingData(
            UnstakingConfirmData(
                quantity = vm.qty,
                total = vm.qtyEquivalent,
                coinUnstakeData = data
            )
        )
            .title(getString(R.string.COIN_UNSTAKE_CONFIRMATION_TITLE))
            .withButton(getString(R.string.COIN_UNSTAKE_CONFIRMATION_BUTTON)) {
                vm.unstake()
                bs.dismiss()
            }
            .withButtonColor(R.color.button_color_state)
            .show()
    }

    /**
     * The success sheet cannot be cancelled, so the user must pick a button. Both buttons call
     * finishAffinity to close this task's activities before opening the portfolio or stake route.
     */
    private fun showBottomSheetSuccess(responseData: CoinStakeResponse) {
        StakingSucceessBottomSheet(this)
            .addAssetId(vm.getAssetId())
            .addCoinStakeResponse(responseData)
            .isCancelable(false)
            .withTitleEmptyState(
                getString(
                    R.string.COIN_UNSTAKE_SUCCESS_TITLE,
                    responseData.quantityLabel,
                    vm.getAssetId()
                )
            )
            .withButtonText(
                getString(R.string.COIN_UNSTAKE_SUCCESS_BUTTON_POSITIVE),
                getString(R.string.COIN_UNSTAKE_SUCCESS_BUTTON_NEGATIVE)
            )
            .withButtonAction(
                onPositiveActionButtonClicked = {
                    finishAffinity()
                    this.openActivity("main/portfolio")
                },
                onNegativeActionButtonClicked = {
                    finishAffinity()
                    this.openActivity("main/stake")
                }
            )
            .show()
    }

    /**
     * The title repeats the attempted quantity, formatted with the loaded config's quantity
     * decimals, or 0 if no data was loaded. Closing the sheet finishes this activity.
     */
    private fun showBottomSheetFailed(message: String) {
        StakingFailedBottomSheet(this)
            .withTitleEmptyState(
                getString(
                    R.string.COIN_UNSTAKE_FAILED_TITLE,
                    vm.qty.format(
                        vm.coinUnstakeData?.config?.decimalPoint?.quantity.orZero()
                    ),
                    vm.coinUnstakeData?.assetInfo?.id.orEmpty()
                )
            )
            .withDescEmptyState(message.ifEmpty { getString(R.string.COIN_UNSTAKE_FAILED_DESC) })
            .withButtonAction(
                onCloseButtonClicked = {
                    finish()
                }
            )
            .show()
    }

    /**
     * Hides the content, empty state and retry button so that only the progress bar is visible.
     */
    private fun showLoading() {
        visible(findViewById<ProgressBar>(R.id.pb))
        gone(
            findViewById<SwipeRefreshLayout>(R.id.srl),
            findViewById<EmptyState>(R.id.esUnstake),
            findViewById<Button>(R.id.btnRetry)
        )
    }

    /**
     * Produces exactly two rows, in this order: the creation time, then the activation time of the
     * estimate.
     */
    private fun mapToEstimationDataView(data: CoinUnstakeDataEstimation): ArrayList<CoinEstimation> {
        val list: ArrayList<CoinEstimation> = ArrayList()
        list.add(
            CoinEstimation(
                getString(R.string.COIN_UNSTAKE_ESTIMATION_1),
                data.createdAt
            )
        )
        list.add(
            CoinEstimation(
                getString(R.string.COIN_UNSTAKE_ESTIMATION_2),
                data.activatedAt
            )
        )
        return list
    }

    /**
     * Keys for the intent extras read in initView.
     */
    companion object {
        const val ASSET_ID = "ASSET_ID"
        const val SOURCE = "SOURCE"
    }
}
