/*
 * Shows a short list of the user's open trading orders for one asset and quote currency, and turns
 * taps on orders, child advanced orders and cancel or update buttons into view-model calls. The
 * view model holds the page state: initView copies the fragment arguments into it, and it calls
 * back through the CoinTransactionTradingOpenOrderView methods to show loading, results, empty
 * state, dialogs and bottom sheets. Every successful cancel or edit ends with vm.refresh(), so the
 * list is reloaded from the view model rather than patched in place. Each return to the foreground
 * clears the adapter and reloads.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOpenOrder

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOrdersRevampAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.CoinTransactionAmendOrderFragment
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.mapper.toCoinAmendOrderInitialData
import id.co.brasaren.coin.feature.transaction.pages.stopLossEdit.CoinTransactionEditAdvancedOrderFragment
import id.co.brasaren.core.coin.model.AdvancedOrderFormData
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.utils.CoinUtils

class CoinTransactionTradingOpenOrderFragment : BaseTransactionFragment(),
    CoinTransactionTradingOpenOrderView, CoinTransactionEditAdvancedOrderFragment.OnEditAdvancedFormEvent {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation; injectComponent
     * fills its dependencies and initView attaches this fragment as its view.
     */
    private val vm: CoinTransactionTradingOpenOrderViewModel by viewModels()
    /**
     * Created on first use and reused, so the click callbacks set in initView stay attached for
     * the fragment's lifetime.
     */
    private val adapter: CoinTransactionOrdersRevampAdapter by lazy {
        CoinTransactionOrdersRevampAdapter()
    }
    /**
     * Assigned in initView from the value ViewUtils.setupRecyclerView returns for rvList.
     */
    private lateinit var layoutManager: LinearLayoutManager

    companion object {
        private const val KEY_ASSET_ID = "KEY_ASSET_ID"
        private const val KEY_QUOTE_CURRENCY = "KEY_QUOTE_CURRENCY"
        private const val TRANSACTION_TYPE = "TRANSACTION_TYPE"
        private const val TRANSACTION_ORDER_TYPE = "TRANSACTION_ORDER_TYPE"
        private const val CATEGORY_TYPE = "CATEGORY_TYPE"

        /**
         * Builds the fragment with its inputs in an arguments Bundle. The two enum types go in as
         * Serializable and initView reads them back with the matching keys. The ids may be null;
         * initView turns a missing id into an empty string.
         */
        fun newInstance(
            assetId: String?,
            quoteCurrency: String?,
            transactionType: BaseLayoutCoinUtils.CoinTransactionType,
            transactionOrderType: TransactionOrderType,
            categoryType: String
        ): CoinTransactionTradingOpenOrderFragment {
            val fragment = CoinTransactionTradingOpenOrderFragment()
            val args = Bundle().apply {
                putString(KEY_ASSET_ID, assetId)
                putString(KEY_QUOTE_CURRENCY, quoteCurrency)
                putSerializable(TRANSACTION_TYPE, transactionType)
                putSerializable(TRANSACTION_ORDER_TYPE, transactionOrderType)
                putString(CATEGORY_TYPE, categoryType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun contentView(): Int = R.layout.coin_transaction_trading_open_order_fragment

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    /**
     * Attaches the view and lifecycle to vm first, then copies every argument into vm before any
     * list callbacks are wired or tracker data is set.
     */
    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)
        vm.assetId = arguments?.getString(KEY_ASSET_ID).orEmpty()
        vm.currency = arguments?.getString(KEY_QUOTE_CURRENCY).orEmpty()

        // On API 33 and later the typed getSerializable is used. Older versions use the untyped
        // call with a safe cast. If the value is missing or of another type, vm.transactionType
        // keeps whatever value it already had.
        arguments?.let {
            val transactionType: BaseLayoutCoinUtils.CoinTransactionType? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(TRANSACTION_TYPE, BaseLayoutCoinUtils.CoinTransactionType::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getSerializable(TRANSACTION_TYPE) as? BaseLayoutCoinUtils.CoinTransactionType
                }
            transactionType?.let { type -> vm.transactionType = type }
        }

        // Same version split as above for the order type. A null result leaves
        // vm.transactionOrderType unchanged.
        arguments?.let {
            val transactionOrderType: TransactionOrderType? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(TRANSACTION_ORDER_TYPE, TransactionOrderType::class.java)
                } else {
                    @Suppress("DEPRECATION") it.getSerializable(TRANSACTION_ORDER_TYPE) as? TransactionOrderType
                }
            transactionOrderType?.let { type -> vm.transactionOrderType = type }
        }

        vm.categoryType = arguments?.getString(CATEGORY_TYPE).orEmpty()

        vm.size = 3
        layoutManager = ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            adapter,
            false,
            false
        )
        // Turns off nested scrolling on the list, so it moves with its parent instead of scrolling
        // on its own.
        ViewUtils.disableNestedScroll(requireView().findViewById<RecyclerView>(R.id.rvList))

        // Each adapter callback only forwards to vm. The view model then decides whether to open a
        // detail page, a cancel dialog or sheet, or an edit sheet through the view interface.
        adapter.setOnItemClick { item, pos ->
            vm.onOrderClicked(item, pos)
        }

        adapter.onCancelClick = { order ->
            vm.onOrderCancelClicked(order)
        }

        adapter.onUpdateClick = { order ->
            vm.onOrderUpdateClicked(order)
        }

        adapter.onChildCancelClick = { advancedOrder ->
            vm.onChildOrderCancelClicked(advancedOrder)
        }

        adapter.onChildUpdateClick = { advancedOrder ->
            vm.onChildOrderUpdateClicked(advancedOrder)
        }

        // Tracks the "see more" tap before leaving for the full order page.
        onClick(requireView().findViewById<TextView>(R.id.btnSeeMore)) {
            vm.onTrackMoreOpenOrderSection()
            toOrderPage()
        }

        vm.setTrackerData()
    }

    /**
     * The list is emptied and the loader hidden before vm.refresh(), so no items from an earlier
     * visit show while the new request runs. The view model is told the view resumed only after
     * the refresh is started.
     */
    override fun onResume() {
        hideError()
        adapter.clear()
        adapter.hideLoader()
        vm.refresh()
        vm.onResumeView()
        super.onResume()
    }

    override fun onPause() {
        vm.onPauseView()
        super.onPause()
    }

    /**
     * Restores the list layout after the base error handling: the empty-state block vAction is
     * hidden and rvList is shown again.
     */
    override fun hideError() {
        super.hideError()
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vAction))
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    /**
     * Switches back from the empty state to the list before showing the adapter's loader row.
     */
    override fun showLoadingOrderList() {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vAction))
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
        adapter.showLoader()
    }

    /**
     * Replaces the list contents: the loader is hidden, then old items are cleared before the new
     * ones are added, so repeated loads never stack up duplicates.
     */
    override fun successLoadOrderList(orders: List<out CoinTransactionOrder>) {
        adapter.hideLoader()
        adapter.clear()
        adapter.addItems(orders)
    }

    /**
     * The error row's retry action calls vm.onReady(), not refresh(), so retrying runs the view
     * model's first-load path.
     */
    override fun failedLoadOrderList(error: Throwable?) {
        adapter.hideLoader()
        adapter.showError(
            error,
            context?.getString(R.string.TRY_AGAIN).orEmpty()
        ) {
            vm.onReady()
        }
    }

    /**
     * When show is true, rvList is swapped for vAction and the empty title is filled with
     * vm.assetId. For example, an assetId of "BTC" is passed as the format argument of the
     * empty-title string. The isFiltered flag does not change what is shown.
     */
    override fun showNoData(show: Boolean, isFiltered: Boolean) {
        if (show) {
            ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vAction))
            ViewUtils.gone(requireView().findViewById<RecyclerView>(R.id.rvList))
            adapter.hideLoader()
            requireView().findViewById<TextView>(R.id.tvAction).text =
                context?.getString(R.string.COIN_TRANSACTION_TRADING_OPEN_ORDER_EMPTY_TITLE, vm.assetId)
        } else {
            ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vAction))
            ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
        }
    }

    private fun toOrderPage() {
        openActivity("main/portfolio/transaction")
    }

    /**
     * Opens the order detail route and passes a fixed SOURCE value so the detail page knows it was
     * opened from this list.
     */
    override fun toOrderDetailsPage(orderNo: String, pos: Int) {
        val args = Bundle()
        args.putString("SOURCE", "crypto_transaction_open_order")
        openActivity("transaction_detail/$orderNo", args)
    }

    /**
     * Same as toOrderDetailsPage, but for the advanced-order detail route, using the advanced
     * order number.
     */
    override fun toAdvancedOrderDetailsPage(advancedOrderNo: String, pos: Int) {
        val args = Bundle()
        args.putString("SOURCE", "crypto_transaction_open_order")
        openActivity("advanced_transaction_detail/$advancedOrderNo", args)
    }

    /**
     * Called from outside the fragment when the trading type changes. It updates vm and its
     * tracker data but does not call refresh() itself.
     */
    fun onTransactionTypeChanged(
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType
    ) {
        vm.transactionType = transactionType
        vm.transactionOrderType = transactionOrderType
        vm.setTrackerData()
    }

    /**
     * Confirmation popup for cancelling a normal order. Both buttons report the choice, with true
     * for yes and false for no. On yes, the cancel request is sent only when safeValueOf maps
     * data.side to a CoinUtils.TransactionType. An unknown side is still tracked as confirmed, but
     * no request is sent.
     */
    override fun showCancelDialog(data: CoinTransactionOrder) {
        context?.let { ctx ->
            BrasarenPopUp(ctx, R.layout.popup_brasaren)
                .withTitle(R.string.CRYPTO_ORDER_LIST_BOS_POPUP_CONFIRM_TITLE)
                .withDescription(R.string.CRYPTO_ORDER_LIST_BOS_POPUP_CONFIRM_DESC)
                .withPositiveButton(R.string.YES) {
                    vm.onTrackClickCancelConfirmation(data.side.orEmpty(), data.advancedOrderLabel, true, data.type.orEmpty())
                    safeValueOf<CoinUtils.TransactionType>(data.side)?.let { side ->
                        vm.handleCancelOrder(
                            data.id.orEmpty(),
                            side,
                            data.advancedOrderLabel,
                            data.type.orEmpty()
                        )
                    }
                }
                .withNegativeButton(R.string.NO) {
                    vm.onTrackClickCancelConfirmation(data.side.orEmpty(), data.advancedOrderLabel, false, data.type.orEmpty())
                }.show()
        }
    }

    /**
     * The amend sheet opens only when side is non-empty and names a TransactionType constant;
     * valueOf throws IllegalArgumentException otherwise, which is turned into null. The parsed
     * type is used only as this gate; the sheet gets its data from toCoinAmendOrderInitialData.
     */
    override fun showAmendBottomSheet(data: CoinTransactionOrder, pageName: String, txnType: String) {
        val side = data.side.orEmpty()
        val transactionType = if (side.isNotEmpty()) {
            try {
                CoinUtils.TransactionType.valueOf(side)
            } catch (e: IllegalArgumentException) {
                null
            }
        } else null

        transactionType?.let { type ->
            val initialData = data.toCoinAmendOrderInitialData()
            CoinTransactionAmendOrderFragment.newInstance(
                initialData,
                pageName,
                txnType
            ).show(
                parentFragmentManager,
                CoinTransactionAmendOrderFragment::class.simpleName
            )
        }
    }

    /**
     * Covers the whole screen while the cancel request runs. Each success and failure callback
     * below calls hideFullLoading first.
     */
    override fun loadingCancelOrder() {
        showFullLoading()
    }

    /**
     * The success alert needs the activity's content view. If the fragment is detached, the alert
     * is skipped, but tracking and the refresh still run. Null order fields are tracked as empty
     * strings.
     */
    override fun successCancelOrder(order: CoinOrder?) {
        hideFullLoading()
        val rootView = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
        if (rootView != null) {
            Alert(rootView)
                .withMessage(context?.getString(R.string.COIN_TRANSACTION_TRADING_OPEN_ORDER_DELETE_SUCCESS).orEmpty())
                .withDuration(10000)
                .withType(AlertSnackbarType.SUCCESS)
                .show()
        }
        vm.onTrackCancelOrderSuccess(
            order?.side.orEmpty(),
            order?.advancedOrderLabel.orEmpty(),
            order?.type.orEmpty()
        )
        vm.refresh()
    }

    /**
     * Tracks the failure with the side's value string, then shows the error text. An empty error
     * falls back to the common error string; for example, "" becomes the text of
     * R.string.ERROR_COMMON.
     */
    override fun failedCancelOrder(
        error: String,
        side: CoinUtils.TransactionType,
        advancedOrderLabel: String?,
        orderType: String
    ) {
        hideFullLoading()
        vm.onTrackCancelOrderFailure(
            side.value,
            advancedOrderLabel,
            orderType
        )
        val rootView = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
        if (rootView != null) {
            Alert(rootView)
                .withMessage(error.ifEmpty {
                    context?.getString(R.string.ERROR_COMMON).orEmpty()
                })
                .withDuration(10000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }

    /**
     * Returns before showing anything when the side does not parse. The sheet's second action is
     * an empty lambda, so dismissing it sends no request.
     */
    override fun showCancelBottomSheet(data: CoinTransactionOrder) {
        val transactionType = safeValueOf<CoinUtils.TransactionType>(data.side) ?: return
        context?.let { ctx ->
            BaseLayoutCoinUtils.showDeleteOrderBottomSheet(
                ctx,
                {
                    vm.handleCancelAdvancedOrder(
                        data.id.orEmpty(),
                        transactionType
                    )
                },
                {},
                transactionType.value
            )
        }
    }

    override fun loadingCancelAdvancedOrder() {
        showFullLoading()
    }

    /**
     * Chooses the message by side: SELL_STOP_LOSS gets the stop-loss text, and every other side
     * gets the take-profit text. The list is refreshed even when no alert could be shown.
     */
    override fun successCancelAdvancedOrder(side: CoinUtils.TransactionType) {
        hideFullLoading()
        val rootView = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
        if (rootView != null) {
            val message: Int = if (side == CoinUtils.TransactionType.SELL_STOP_LOSS)
                R.string.COIN_STOP_LOSS_DELETE_SUCCESS_MESSAGE
            else
                R.string.COIN_TAKE_PROFIT_DELETE_SUCCESS_MESSAGE

            Alert(rootView)
                .withMessage(context?.getString(message).orEmpty())
                .withDuration(10000)
                .withType(AlertSnackbarType.SUCCESS)
                .show()
        }
        vm.refresh()
    }

    /**
     * Uses the same side rule as the success case, with the failure texts. No refresh follows, so
     * the list stays as it was.
     */
    override fun failedCancelAdvancedOrder(side: CoinUtils.TransactionType) {
        hideFullLoading()
        val message: Int = if (side == CoinUtils.TransactionType.SELL_STOP_LOSS)
            R.string.COIN_STOP_LOSS_DELETE_FAILED_MESSAGE
        else
            R.string.COIN_TAKE_PROFIT_DELETE_FAILED_MESSAGE

        val messageString = context?.getString(message).orEmpty()
        val rootView = activity?.window?.decorView?.findViewById<View>(android.R.id.content)
        if (rootView != null) {
            Alert(rootView)
                .withMessage(messageString)
                .withDuration(10000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }

    /**
     * Packs the order into the edit form, with defaults for missing data: an empty id, zero for
     * absent prices, quantity and decimal points, and "IDR" when there is no currency id. The min
     * and max percentage limits stay nullable.
     */
    override fun showUpdateBottomSheet(data: CoinTransactionOrder) {
        val updateTargetValue = AdvancedOrderFormData(
            data.id ?: "",
            data.price?.market.orZero(),
            data.price?.initial.orZero(),
            data.quantity?.value.orZero(),
            data.price?.triggerPrice.orZero(),
            data.price?.triggerPercentage.orZero(),
            data.asset?.id.orEmpty(),
            data.currency?.id ?: "IDR",
            data.currency?.decimalPoint.orZero(),
            data.price?.decimalPoint.orZero(),
            data.currency?.symbol.orEmpty(),
            data.validation?.maxPercentage,
            data.validation?.minPercentage
        )
        // Builds the form data first, then gives up without showing the sheet if the side does not
        // parse. This fragment is passed as the listener, so the sheet reports back through
        // onEditSuccess or onEditFailed.
        val sideParam = safeValueOf<CoinUtils.TransactionType>(data.side) ?: return
        CoinTransactionEditAdvancedOrderFragment.newInstance(
            updateTargetValue,
            vm.pageName,
            sideParam,
            TransactionOrderType.valueOf(data.type ?: ""),
            this
        ).show(parentFragmentManager, CoinTransactionEditAdvancedOrderFragment::class.simpleName)
    }

    /**
     * Listener callback from the edit sheet. It shows the success alert only while a context and
     * content view exist, then always refreshes the list.
     */
    override fun onEditSuccess(side: CoinUtils.TransactionType) {
        context?.let { ctx ->
            activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let { rootView ->
                Alert(rootView)
                    .withMessage(ctx.getString(R.string.COIN_TRANSACTION_ADVANCED_ORDER_SUCCESS))
                    .withDuration(10000)
                    .withType(AlertSnackbarType.SUCCESS)
                    .show()
            }
        }
        vm.refresh()
    }

    /**
     * Failure counterpart of onEditSuccess. It only shows the error alert and does not reload the
     * list.
     */
    override fun onEditFailed(side: CoinUtils.TransactionType) {
        context?.let { ctx ->
            activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let { rootView ->
                Alert(rootView)
                    .withMessage(ctx.getString(R.string.COIN_TRANSACTION_ADVANCED_ORDER_FAILED))
                    .withDuration(10000)
                    .withType(AlertSnackbarType.ERROR)
                    .show()
            }
        }
    }
}
