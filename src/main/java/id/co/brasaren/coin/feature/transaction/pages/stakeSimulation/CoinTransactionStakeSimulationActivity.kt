/*
 * Shows a staking simulator for the products loaded by the view model. `initView` attaches this
 * activity as the view model's `CoinTransactionStakeSimulationView` and calls `onReady`. The
 * result comes back through `onSuccessGetStakeProducts` or `onFailedGetStakeData`. On success the
 * first product is bound through `resetSimulation`, and the bottom-sheet picker can rebind to
 * another product later. Each rebind replaces the quantity watcher, updates the projection texts
 * and resets the tier view. `textWatcher` and `lastQty` carry state from one product to the next.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeSimulation

import android.os.Bundle
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.click
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.extentions.watchDouble
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.view.earnTierCalculationView.EarnTierCalculationView
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.R.id as ViewId
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionStakeSimulationMethodAdapter
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionStakeSimulationPickerAdapter
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionStakeSimulationPickerInfoAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.utils.toEarnTierModelList
import id.co.brasaren.core.coin.model.stake.CoinStakeProduct
import id.co.brasaren.core.coin.model.stake.CoinStakeProducts
import id.co.brasaren.core.coin.model.stake.CoinStakeSimulationPickerInfoItem
import id.co.brasaren.core.coin.utils.CoinCalculationUtils

/**
 * Acts as both the screen and the view callback target of
 * `CoinTransactionStakeSimulationViewModel`, and toggles between three states: loading, content
 * and empty-with-retry.
 */
class CoinTransactionStakeSimulationActivity :
    BaseTransactionActivity(),
    CoinTransactionStakeSimulationView {

    /**
     * Also handed to the injection component in `injectComponent`, which makes it the instance
     * that `initView` attaches to and starts.
     */
    private val vm by viewModels<CoinTransactionStakeSimulationViewModel>()
    /**
     * Held so that `resetSimulation` can detach the previous product's watcher before adding a new
     * one. Otherwise old watchers would keep recalculating with the product they captured.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * The last quantity parsed from `etQty`. It survives product switches so the new product is
     * simulated with the same amount, and it stays 0.0 until the user types.
     */
    private var lastQty = 0.0

    /**
     * Shared by the activity and every picker bottom sheet. It is filled once on success and
     * attached to each new sheet's list.
     */
    internal val adapter: CoinTransactionStakeSimulationPickerAdapter by lazy {
        CoinTransactionStakeSimulationPickerAdapter()
    }

    private val infoAdapter: CoinTransactionStakeSimulationPickerInfoAdapter by lazy {
        CoinTransactionStakeSimulationPickerInfoAdapter()
    }

    private val methodAdapter: CoinTransactionStakeSimulationMethodAdapter by lazy {
        CoinTransactionStakeSimulationMethodAdapter()
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_stake_simulation_activity
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_coin
    }

    /**
     * `attachView` and `setupView` run before `onReady` so any result that `onReady` delivers
     * finds a view to call and widgets already wired.
     */
    override fun initView() {
        title = getString(R.string.COIN_STAKE_SIMULATION_TITLE)
        vm.attachView(this)
        vm.setLifecycle(this)
        setupView()

        vm.onReady()
    }

    private fun setupView() {
        // Retry asks the view model to load again and hides content, empty state and button behind
        // the progress bar.
        findViewById<Button>(ViewId.btnRetry).onClick {
            vm.onReady()
            showLoading()
        }

        setupRecyclerView(findViewById(ViewId.rvStakeInfo), infoAdapter, false)
        setupRecyclerView(findViewById(ViewId.rvMethod), methodAdapter, false)

        // The method steps are static text, so they are set once here, unlike the stake info cards
        // that wait for loaded data.
        methodAdapter.addItems(getMethodInfo())

        // `isMethodShow` starts true, so the first tap sets the down chevron and flips the flag to
        // false. The next tap sets the up chevron and flips it back.
        findViewById<ImageView>(ViewId.ivChevron).onClick {
            ViewUtils.toggle(findViewById<RecyclerView>(ViewId.rvMethod), 100L)
            if (!isMethodShow) {
                findViewById<ImageView>(ViewId.ivChevron).setImageResource(R.drawable.v3_ic_chevron_up_outline)
                findViewById<ImageView>(ViewId.ivChevron).updateTint(R.color.v3_text_tertiary)
            } else {
                findViewById<ImageView>(ViewId.ivChevron).setImageResource(R.drawable.v3_ic_chevron_down_outline)
                findViewById<ImageView>(ViewId.ivChevron).updateTint(R.color.v3_text_tertiary)
            }
            isMethodShow = isMethodShow.not()
        }

        setFaq()
    }

    /**
     * Tracks whether the method list is expanded. Only the chevron click changes it.
     */
    private var isMethodShow = true

    /**
     * Only the APY card depends on data: `maxInterest` gets a percent sign, so "12.5" becomes
     * "12.5%", and an empty label yields just "%".
     */
    private fun getStakeInfo(maxInterest: String): MutableList<CoinStakeSimulationPickerInfoItem> {
        return mutableListOf(
            CoinStakeSimulationPickerInfoItem(
                R.drawable.illustration_coin_apy,
                getString(R.string.COIN_STAKE_SIMULATION_APY_INFO_TITLE),
                getString(R.string.COIN_STAKE_SIMULATION_APY_INFO_DESC, "$maxInterest%")
            ),
            CoinStakeSimulationPickerInfoItem(
                R.drawable.illustration_coin_income_daily,
                getString(R.string.COIN_STAKE_SIMULATION_INCOME_DAILY_INFO_TITLE),
                getString(R.string.COIN_STAKE_SIMULATION_INCOME_DAILY_INFO_DESC)
            ),
            CoinStakeSimulationPickerInfoItem(
                R.drawable.illustration_coin_flexible_disbursement,
                getString(R.string.COIN_STAKE_SIMULATION_FLEXIBLE_DISBURSEMENT_INFO_TITLE),
                getString(R.string.COIN_STAKE_SIMULATION_FLEXIBLE_DISBURSEMENT_INFO_DESC)
            ),
            CoinStakeSimulationPickerInfoItem(
                R.drawable.illustration_coin_low_risk,
                getString(R.string.COIN_STAKE_SIMULATION_LOW_RISK_INFO_TITLE),
                getString(R.string.COIN_STAKE_SIMULATION_LOW_RISK_INFO_DESC)
            )
        )
    }

    private fun getMethodInfo(): MutableList<String> {
        return mutableListOf(
            getString(R.string.COIN_STAKE_SIMULATION_METHOD_1),
            getString(R.string.COIN_STAKE_SIMULATION_METHOD_2),
            getString(R.string.COIN_STAKE_SIMULATION_METHOD_3),
            getString(R.string.COIN_STAKE_SIMULATION_METHOD_4)
        )
    }

    /**
     * Makes only the link part of the FAQ text clickable, which opens the "coin_faq" route.
     */
    private fun setFaq() {
        findViewById<TextView>(ViewId.tvFaq).apply {
            text = getString(R.string.COIN_STAKE_SIMULATION_FAQ).click(
                this@CoinTransactionStakeSimulationActivity,
                getString(R.string.COIN_STAKE_SIMULATION_FAQ_LINK),
                R.color.v3_interactive_enabled,
                false
            ) {
                (this@CoinTransactionStakeSimulationActivity as BrasarenNavigationActivity)
                    .openActivity("coin_faq")
            }
            // Needed so that taps reach the clickable span instead of being ignored by the
            // `TextView`.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Runs when the view model delivers the product list; it shows content and hides the empty
     * state, retry button and progress bar.
     */
    override fun onSuccessGetStakeProducts(data: CoinStakeProducts) {
        visible(findViewById<NestedScrollView>(ViewId.vContent))
        gone(
            findViewById<EmptyState>(ViewId.esStake),
            findViewById<Button>(ViewId.btnRetry),
            findViewById<ProgressBar>(ViewId.pb)
        )

        infoAdapter.addItems(getStakeInfo(data.maximumProductInterestLabel.orEmpty()))

        // With an empty list, the content stays visible but no product is bound and the picker
        // gets no click handler.
        if (data.products.isNotEmpty()) {
            // The first product is the default selection.
            resetSimulation(data.products[0])
            adapter.addItems(data.products)

            // Each click builds a new sheet. The shared adapter's item click is reassigned every
            // time, so the dismiss call targets the sheet currently open.
            findViewById<LinearLayoutCompat>(ViewId.vAssetPicker)?.onClick {
                val bottomSheetPicker = BottomSheetPlain(this)
                bottomSheetPicker
                    .withCustomView(R.layout.coin_transaction_stake_simulation_picker_popup) { view, _ ->
                        val rv = view.findViewById<RecyclerView>(R.id.rvAssets)
                        ViewUtils.setupRecyclerView(rv, adapter, true)
                        adapter.setOnItemClick { item, _ ->
                            resetSimulation(item)
                            bottomSheetPicker.dialog?.dismiss()
                        }
                    }
                    .withTitle(R.string.COIN_STAKE_SIMULATION_BOTTOM_SHEET_PICKER_TITLE)
                    .withCloseButton()
                bottomSheetPicker.show()
            }
        }
    }

    /**
     * Rebinds every product-dependent part of the screen: labels, quantity watcher, projection,
     * stake button and tier view.
     */
    internal fun resetSimulation(
        data: CoinStakeProduct
    ) {
        findViewById<TextView>(ViewId.tvApyInfo)?.apply {
            text = getString(
                R.string.COIN_STAKE_SIMULATION_APY_INFO,
                "${data.interestLabel}%"
            )
        }

        // The asset id labels the quantity field, the picker and the projection; a missing asset
        // shows empty text.
        findViewById<TextView>(ViewId.tvQtyAsset)?.text = data.assetInfo?.id.orEmpty()
        findViewById<TextView>(ViewId.tvAssetPicker)?.text = data.assetInfo?.id.orEmpty()
        findViewById<TextView>(ViewId.tvProjectionAsset)?.text = data.assetInfo?.id.orEmpty()
        findViewById<ImageView>(ViewId.ivAssetPicker)?.load(data.assetInfo?.logo)

        // Detaches the watcher of the previously bound product, if any.
        textWatcher?.let {
            findViewById<EditText>(ViewId.etQty).removeTextChangedListener(it)
        }
        // Input is parsed to a double with the product's quantity decimals. Each change records
        // `lastQty`, recomputes with the product captured here and pushes a quantity-only update
        // to the tier view.
        textWatcher = findViewById<EditText>(ViewId.etQty).watchDouble(
            data.config?.decimalPoint?.quantity.orZero(),
            onTextChange = {
                lastQty = it
                reCalculate(it, data)
                findViewById<EarnTierCalculationView>(ViewId.tierList)?.setData(EarnTierCalculationView.DataUpdateQty(it))
            }
        )
        // Recalculate at once so a product switch updates the projection for the quantity already
        // typed. The last value parsed by the watcher is reused, and it is 0.0 before any input.
        reCalculate(lastQty, data)

        // Re-bound on each reset so the stake screen receives the asset id of the product
        // currently selected.
        findViewById<Button>(ViewId.btnStake).onClick {
            (this as BrasarenNavigationActivity).openActivity(
                "coin_staking",
                Bundle().apply {
                    putString(ASSET_ID, data.assetInfo?.id)
                    putString(SOURCE, "stake simulation")
                }
            )
        }

        // Full tier data is set only on product change. The watcher above pushes quantity-only
        // updates. The quantity is the same one passed to reCalculate so both views start from
        // the same value.
        findViewById<EarnTierCalculationView>(ViewId.tierList)?.setData(
            data = EarnTierCalculationView.DataModel(
                assetId = data.assetInfo?.id.orEmpty(),
                price = data.assetInfo?.price.orZero(),
                tiers = data.productTier?.infos.toEarnTierModelList(),
                decimalPoint = data.config?.decimalPoint?.quantity.orZero(),
                decimalPointAmount = data.config?.decimalPoint?.amount.orZero(),
                currencySymbol = data.assetInfo?.currencySymbol.orEmpty(),
                qty = lastQty
            )
        )
    }

    /**
     * Computes the projected quantity from qty and the product interest, formatted with quantity
     * decimals. It then converts that projection to an amount at the asset price, formatted with
     * amount decimals and the currency symbol. A missing interest or price falls back to zero
     * through `orZero`.
     */
    private fun reCalculate(
        qty: Double,
        data: CoinStakeProduct
    ) {
        val projection = CoinCalculationUtils.calculateStakeSimulation(
            qty,
            data.interest.orZero()
        )
        findViewById<TextView>(ViewId.tvProjection).text =
            projection.format(
                data.config?.decimalPoint?.quantity.orZero()
            )

        val projectionPrice = CoinCalculationUtils.calculateStakeSimulationEquivalentQty(
            projection,
            data.assetInfo?.price.orZero()
        )
        findViewById<TextView>(ViewId.tvPriceEquivalent).text = getString(
            R.string.COIN_BUY_EXCHANGE_RATE,
            (projectionPrice.format(
                    data.config?.decimalPoint?.amount.orZero()
                )).coinFormatCurrencySymbol(data.assetInfo?.currencySymbol.orEmpty())
        )
    }

    /**
     * Swaps the content and progress for the empty state with a retry button, then fills in its
     * illustration, title and description.
     */
    override fun onFailedGetStakeData(error: Throwable) {
        gone(
            findViewById<NestedScrollView>(ViewId.vContent),
            findViewById<ProgressBar>(ViewId.pb)
        )
        visible(
            findViewById<EmptyState>(ViewId.esStake),
            findViewById<Button>(ViewId.btnRetry)
        )

        findViewById<EmptyState>(ViewId.esStake)?.apply {
            withIllustration(R.drawable.ic_basket_coin)
            withTitle(getString(R.string.COIN_STAKE_EMPTY_TITLE))
            withDesc(getString(R.string.COIN_STAKE_EMPTY_DESC))
        }
    }

    /**
     * Shows only the progress bar while a reload is running.
     */
    private fun showLoading() {
        visible(findViewById<ProgressBar>(ViewId.pb))
        gone(
            findViewById<NestedScrollView>(ViewId.vContent),
            findViewById<EmptyState>(ViewId.esStake),
            findViewById<Button>(ViewId.btnRetry)
        )
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Bundle keys read by the "coin_staking" screen opened from the stake button.
     */
    companion object {
        private const val ASSET_ID = "ASSET_ID"
        private const val SOURCE = "SOURCE"
    }
}
