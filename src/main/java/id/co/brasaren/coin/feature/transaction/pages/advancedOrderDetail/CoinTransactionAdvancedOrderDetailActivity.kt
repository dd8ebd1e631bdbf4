/*
 * Shows one stop-loss or take-profit order and lets the user open related orders, open the coin's
 * page, cancel the order or amend it. The view model is injected, bound to this activity and given
 * the order id in initView, and then onReady starts the load. The view model reports back through
 * the view callbacks here: loading, success or failure of the load, the cancel confirmation, and
 * the result of a delete. The edit sheet reports through onEditSuccess and onEditFailed, and a
 * successful edit runs onReady again to reload the order. The view model's side and coinOrder are
 * the shared state that the amend, edit-result and label logic read.
 */
package id.co.brasaren.coin.feature.transaction.pages.advancedOrderDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOrderInfoAdapter
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOrderRelationAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.stopLossEdit.CoinTransactionEditAdvancedOrderFragment
import id.co.brasaren.core.coin.model.AdvancedOrderFormData
import id.co.brasaren.core.coin.model.CoinOrderInfo
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail
import id.co.brasaren.core.coin.utils.CoinUtils

/**
 * Implements the view interface that the view model calls, and the edit sheet's event interface so
 * the sheet can report its result back to this activity.
 */
class CoinTransactionAdvancedOrderDetailActivity : BaseTransactionActivity(),
    CoinTransactionAdvancedOrderDetailView,
    CoinTransactionEditAdvancedOrderFragment.OnEditAdvancedFormEvent {
    /**
     * Created by the androidx viewModels delegate, so it is scoped to this activity; its
     * dependencies are injected in injectComponent.
     */
    private val vm by viewModels<CoinTransactionAdvancedOrderDetailViewModel>()
    /**
     * Both layout managers are lateinit and are assigned only in initView, so reading them before
     * that throws.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var relationLayoutManager: LinearLayoutManager
    /**
     * Both adapters are lazy, so each is built on first use and the same instance then serves the
     * click wiring and every later load.
     */
    private val adapter by lazy { CoinTransactionOrderInfoAdapter() }
    private val relationAdapter by lazy { CoinTransactionOrderRelationAdapter() }

    override fun showToolbar(): Boolean = true

    override fun toolbarElevation(): Int? = 4

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    /**
     * The component injects into the view model rather than into the activity, since all data
     * access goes through the view model.
     */
    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_transaction_advanced_order_detail_activity

    /**
     * The order of steps matters: the view is attached and the id and source are set before
     * onReady, so the load has a target and its inputs. Click handlers are also registered before
     * any items arrive.
     */
    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)
        setTitle(R.string.CRYPTO_TRANSACTION_DETAIL_TITLE)
        // The id comes from the launching path; the relation click handler below builds such paths
        // as advanced_transaction_detail/<advancedOrderId>.
        vm.setAdvancedOrderId(getFirstPathSegment())
        // This is null when the launching intent carries no SOURCE extra.
        vm.source = intent.getStringExtra("SOURCE")
        layoutManager = setupRecyclerView(
            this,
            findViewById(R.id.rvList),
            adapter
        )
        relationLayoutManager = setupRecyclerView(
            this,
            findViewById(R.id.rvRelationList),
            relationAdapter
        )
        handleClickEvent()
        vm.onReady()
    }

    private fun handleClickEvent() {
        findViewById<ConstraintLayout>(R.id.vCoinDetails).onClick {
            vm.gotoCoinDetailPage()
        }

        // Plain buy and sell relations open the regular detail screen by orderId, while stop-loss
        // and take-profit relations open this screen's route by advancedOrderId, both requesting
        // CLEAR_TOP. A side matching none of these four values does nothing.
        relationAdapter.setOnItemClick { item, _ ->
            vm.trackRelationSelected(item)
            when (item.side) {
                BaseLayoutCoinUtils.OrderSide.BUY.value,
                BaseLayoutCoinUtils.OrderSide.SELL.value -> {
                    // Buy, Sell
                    openActivity("transaction_detail/${item.orderId}", bundleOf(
                        "SOURCE" to "crypto_advanced_transaction_detail"
                    ), startOptions = StartOptions(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
                BaseLayoutCoinUtils.OrderSide.SELL_STOP_LOSS.value,
                BaseLayoutCoinUtils.OrderSide.SELL_TAKE_PROFIT.value -> {
                    // Stop Loss, Take Profit
                    openActivity("advanced_transaction_detail/${item.advancedOrderId}", bundleOf(
                        "SOURCE" to "crypto_advanced_transaction_detail"
                    ), startOptions = StartOptions(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
                }
            }
        }

        // The click only notifies the view model, which calls back onDeleteOrderClicked to ask for
        // confirmation before deleting.
        findViewById<Button>(R.id.btnCancelOrder).onClick {
            vm.onDeleteOrderClicked()
        }

        // Nothing happens until coinOrder has loaded. The percentage passed on follows vm.side:
        // lossPercentage for SELL_STOP_LOSS, otherwise gainPercentage. Missing optional fields
        // default to 0, 0.0, "IDR" or an empty symbol. The sheet is shown only when both the
        // parsed order type and vm.side are non-null.
        findViewById<Button>(R.id.btnAmendOrder).onClick {
            vm.trackChangeClicked()
            vm.coinOrder?.let {
                val transactionOrderType = TransactionOrderType.valueOf(it.type ?: "")
                val advancedOrderFormData = AdvancedOrderFormData(
                    it.id!!,
                    it.marketPrice ?: 0.0,
                    it.initialPrice!!,
                    it.quantity!!,
                    it.triggerPrice ?: 0.0,
                    (if (vm.side == CoinUtils.TransactionType.SELL_STOP_LOSS) it.lossPercentage else it.gainPercentage)
                        ?: 0.0,
                    it.assetId!!,
                    it.currency ?: "IDR",
                    it.quoteCurrencyDecimal ?: 0,
                    it.priceDecimal ?: 0,
                    it.currencySymbol ?: "",
                    validationMaxValue = it.coinOrderValidation?.maxPercentage,
                    validationMinValue = it.coinOrderValidation?.minPercentage
                )

                // The activity passes itself as the listener, so the sheet's outcome arrives in
                // onEditSuccess or onEditFailed.
                transactionOrderType?.let { orderType ->
                    vm.side?.let { sideType ->
                        CoinTransactionEditAdvancedOrderFragment
                            .newInstance(
                                advancedOrderFormData,
                                vm.pageName,
                                sideType,
                                orderType,
                                this as CoinTransactionEditAdvancedOrderFragment.OnEditAdvancedFormEvent
                            )
                            .show(
                                supportFragmentManager,
                                CoinTransactionEditAdvancedOrderFragment::class.simpleName
                            )
                    }
                }
            }
        }
    }

    /**
     * Paired with hideFullLoading in both the success and the failure callback.
     */
    override fun showLoadingCoinOrder() {
        showFullLoading()
    }

    override fun successLoadCoinOrder(order: CoinOrderDetail?) {
        hideFullLoading()
        loadOrder(order = order)
    }

    /**
     * A null order leaves every view exactly as it was.
     */
    private fun loadOrder(order: CoinOrderDetail?) {
        order?.let {
            // A side that fails to parse leaves globalSide null. Every label choice below compares
            // only against SELL_STOP_LOSS, so that case takes the take-profit wording.
            val globalSide = safeValueOf<CoinUtils.TransactionType>(it.side)

            findViewById<TextView>(R.id.tvCoin).text = it.assetId
            findViewById<TextView>(R.id.tvSide).text = globalSide?.title
            findViewById<TextView>(R.id.tvSide).updateTextColor(BaseLayoutCoinUtils.getActionColor(it.side))
            findViewById<TextView>(R.id.tvAssetName).text = it.assetName

            // Each true flag reveals its own button and a false amend flag hides the amend button.
            // The whole bar is hidden only when both flags are explicitly false, so a null action
            // leaves the bottom bar as it already was.
            if (it.action?.isAmendable == true) {
                ViewUtils.visible(
                    findViewById<LinearLayout>(R.id.layoutBottomButton),
                    findViewById<Button>(R.id.btnAmendOrder)
                )
            } else if (it.action?.isAmendable == false) {
                ViewUtils.gone(findViewById<Button>(R.id.btnAmendOrder))
            }

            if (it.action?.isCancellable == true) {
                ViewUtils.visible(
                    findViewById<LinearLayout>(R.id.layoutBottomButton),
                    findViewById<Button>(R.id.btnCancelOrder)
                )
            }

            if (it.action?.isCancellable == false && it.action?.isAmendable == false) {
                ViewUtils.gone(
                    findViewById<LinearLayout>(R.id.layoutBottomButton),
                    findViewById<Button>(R.id.btnAmendOrder),
                    findViewById<Button>(R.id.btnCancelOrder)
                )
            }

            // Each label gets the order's currency symbol, or an empty string when none is set; a
            // null label stays null.
            val priceLabel = it.triggerPriceLabel?.coinFormatCurrencySymbol(it.currencySymbol ?: "")
            val feeLabel = it.feeLabel?.coinFormatCurrencySymbol(it.currencySymbol ?: "")
            val taxLabel = it.taxLabel?.coinFormatCurrencySymbol(it.currencySymbol ?: "")
            val totalLabel = it.totalLabel?.coinFormatCurrencySymbol(it.currencySymbol ?: "")

            // Unknown or empty order types fall back to the dash label
            val typeOrder = it.type?.takeIf { type -> type.isNotEmpty() }?.let { type ->
                try {
                    CoinTransactionUtils.TypeOrder.valueOf(type)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            // Rows appear in list order. For a stop loss with lossPercentage 5.0, the loss row
            // reads "<formatted amount> (-5.0%)", and a take profit reads "<amount> (<gain>%)". A
            // null percentage is shown through orZero. The amount row joins quantityLabel and
            // assetId, for example "0.5 BTC".
            val orderInfo = arrayListOf(
                CoinOrderInfo(
                    label = getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_ORDER_TYPE),
                    value = getString(
                        typeOrder?.orderDetailTypeLabelRes
                            ?: R.string.DEFAULT_VALUE_DASH
                    )
                ),
                CoinOrderInfo(
                    label = getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_STATUS),
                    value = it.status?.label
                ),
                CoinOrderInfo(
                    label = getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_NOMOR_ORDER),
                    value = it.id.toString()
                ),
                CoinOrderInfo(
                    label = getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_WAKTU),
                    value = it.updatedAt.parseISODate("dd MMM yyyy, HH:mm")
                ),
                CoinOrderInfo(
                    label = getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_SELL_AMOUNT),
                    value = "${it.quantityLabel} ${it.assetId}"
                ),
                CoinOrderInfo(
                    label = getString(
                        if (globalSide == CoinUtils.TransactionType.SELL_STOP_LOSS) R.string.COIN_TRANSACTION_ORDER_ADVANCED_DETAIL_STOP_LOSS_TRIGGER
                        else R.string.COIN_TRANSACTION_ORDER_ADVANCED_DETAIL_TAKE_PROFIT_TRIGGER
                    ),
                    value = priceLabel
                ),
                CoinOrderInfo(
                    label = getString(
                        if (globalSide == CoinUtils.TransactionType.SELL_STOP_LOSS) R.string.COIN_TRANSACTION_ORDER_ADVANCED_DETAIL_LOSS
                        else R.string.COIN_TRANSACTION_ORDER_ADVANCED_DETAIL_PROFIT
                    ),
                    value = if (globalSide == CoinUtils.TransactionType.SELL_STOP_LOSS) "${(
                        it.lossAmountLabel?.coinFormatCurrencySymbol(
                            it.currencySymbol ?: ""
                        )
                        )
                    } (-${it.lossPercentage.orZero()}%)" else "${
                    (it.gainAmountLabel?.coinFormatCurrencySymbol(it.currencySymbol ?: ""))
                    } (${it.gainPercentage.orZero()}%)"
                ),
                CoinOrderInfo(
                    label = getString(R.string.COIN_TRANSACTION_ORDER_ADVANCED_FEE),
                    value = feeLabel
                ),
                CoinOrderInfo(
                    label = getString(R.string.COIN_ORDER_DETAILS_PPN),
                    value = taxLabel
                ),
                CoinOrderInfo(
                    label = getString(R.string.COIN_ORDER_DETAILS_TOTAL),
                    value = totalLabel
                )
            )

            // Clearing first makes a reload, such as after a successful edit, replace the rows
            // instead of appending to them.
            adapter.clear()
            adapter.addItems(orderInfo)

            // The related-transactions section is revealed only when orderRelation is non-null,
            // and null entries are dropped before display.
            it.orderRelation?.let { relation ->
                visible(findViewById<LinearLayoutCompat>(R.id.llRelatedTransaction))

                relationAdapter.clear()
                relationAdapter.addItems(relation.filterNotNull())
            }
        }
    }

    /**
     * The error is shown inside the info list, with a retry action that reruns the whole load
     * through onReady.
     */
    override fun failedLoadCoinOrder(error: Throwable?) {
        hideFullLoading()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    /**
     * Only a success reloads the order so the rows show the edited values. A null vm.side falls to
     * the take-profit messages.
     */
    override fun onAdvancedOrderEditResult(isSuccess: Boolean) {
        if (isSuccess) {
            val message = when (vm.side) {
                CoinUtils.TransactionType.SELL_STOP_LOSS -> R.string.COIN_STOP_LOSS_EDIT_SUCCESS_MESSAGE
                else -> R.string.COIN_TAKE_PROFIT_EDIT_SUCCESS_MESSAGE
            }
            onMessage(message)
            vm.onReady()
        } else {
            val message = when (vm.side) {
                CoinUtils.TransactionType.SELL_STOP_LOSS -> R.string.COIN_STOP_LOSS_EDIT_FAILED_MESSAGE
                else -> R.string.COIN_TAKE_PROFIT_EDIT_FAILED_MESSAGE
            }
            onMessage(message)
        }
    }

    override fun showLoadingDeleteOrder() {
        showFullLoading()
    }

    /**
     * Leaves this screen for the portfolio transaction list with CLEAR_TOP requested. The
     * side-specific success text goes in ACTIVITY_RESULT_POPUP_MESSAGE for that screen to read.
     */
    override fun successDeleteOrder(side: CoinUtils.TransactionType) {
        hideFullLoading()
        openActivity(
            direction = "main/portfolio/transaction",
            params = Bundle().apply {
                putString(
                    "ACTIVITY_RESULT_POPUP_MESSAGE",
                    when (side) {
                        CoinUtils.TransactionType.SELL_STOP_LOSS -> getString(R.string.COIN_STOP_LOSS_DELETE_SUCCESS_MESSAGE)
                        else -> getString(R.string.COIN_TAKE_PROFIT_DELETE_SUCCESS_MESSAGE)
                    }
                )
            },
            startOptions = StartOptions(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    /**
     * The user stays on this screen; the error alert attaches to the window's content view and is
     * skipped if that view cannot be found.
     */
    override fun failedDeleteOrder(side: CoinUtils.TransactionType) {
        hideFullLoading()

        val message = when (side) {
            CoinUtils.TransactionType.SELL_STOP_LOSS -> getString(R.string.COIN_STOP_LOSS_DELETE_FAILED_MESSAGE)
            else -> getString(R.string.COIN_TAKE_PROFIT_DELETE_FAILED_MESSAGE)
        }
        window?.decorView?.findViewById<View>(android.R.id.content)?.let { view ->
            Alert(view).withMessage(message).withDuration(10000).withType(AlertSnackbarType.ERROR)
                .show()
        }
    }

    /**
     * The coin is interpolated as given, and the side goes along as ADVANCED_SOURCE next to a
     * fixed SOURCE.
     */
    override fun gotoCoinDetailPage(coin: String?, quoteCurrency: String, side: String) {
        openActivity(
            "coin_details/${coin}/$quoteCurrency",
            Bundle().apply {
                putString("SOURCE", "crypto_transaction")
                putString("ADVANCED_SOURCE", side)
            }
        )
    }

    /**
     * Confirming records the choice and then starts the delete; declining only records it, and the
     * order stays untouched.
     */
    override fun onDeleteOrderClicked(side: CoinUtils.TransactionType) {
        BaseLayoutCoinUtils.showDeleteOrderBottomSheet(
            this@CoinTransactionAdvancedOrderDetailActivity,
            onButtonPositiveClicked = {
                vm.onTrackClickCancelConfirmation(true)
                vm.deleteOrder()
            },
            onButtonNegativeClicked = {
                vm.onTrackClickCancelConfirmation(false)
            },
            side = side.value
        )
    }

    /**
     * When this activity is the root of its task, it finishes and then opens the portfolio
     * transaction list, so there is still an app screen to land on.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            super.onBackPressed()
            openActivity("main/portfolio/transaction")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The side argument is ignored; the message is chosen from vm.side inside
     * onAdvancedOrderEditResult.
     */
    override fun onEditSuccess(side: CoinUtils.TransactionType) {
        onAdvancedOrderEditResult(true)
    }

    override fun onEditFailed(side: CoinUtils.TransactionType) {
        onAdvancedOrderEditResult(false)
    }
}
