/*
 * Shows the detail screen for one coin order and lets the user cancel or amend it. initView passes
 * the order id from the first path segment and the SOURCE and ADVANCED_SOURCE extras to the view
 * model, sets up two lists and the click targets, then calls vm.onReady. The view model answers
 * through the view interface methods below: load progress, success or failure, the cancel flow,
 * the amend bottom sheet and navigation. On success, loadOrder fills the header views, sets which
 * bottom buttons show and rebuilds the info rows from the order's type, side and status. The order
 * is loaded again through vm.onReady after a retry from the error state or after a successful
 * amend.
 */
package id.co.brasaren.coin.feature.transaction.pages.orderDetail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOrderInfoAdapter
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOrderRelationAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.CoinTransactionAmendOrderFragment
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.listener.CoinTransactionAmendListener
import id.co.brasaren.coin.feature.transaction.pages.amendOrder.mapper.toCoinAmendOrderInitialData
import id.co.brasaren.core.coin.model.CoinOrderInfo
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetail
import id.co.brasaren.core.coin.utils.CoinUtils

class CoinTransactionOrderDetailActivity : BaseTransactionActivity(),
    CoinTransactionOrderDetailView,
    CoinTransactionAmendListener {

    /**
     * Holds the manager returned by setupRecyclerView for the info list; it is set in initView.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var relationLayoutManager: LinearLayoutManager? = null
    /**
     * Scoped to this activity by viewModels; its dependencies are injected by injectComponent
     * rather than into the activity.
     */
    private val vm by viewModels<CoinTransactionOrderDetailViewModel>()
    /**
     * Created on first use, which is the setupRecyclerView call in initView.
     */
    private val adapter by lazy { CoinTransactionOrderInfoAdapter() }
    private val relationAdapter by lazy { CoinTransactionOrderRelationAdapter() }

    override fun injectComponent(component: CoinTransactionComponent) =
        component.inject(vm)

    override fun contentView() = R.layout.coin_transaction_order_detail_activity

    override fun tintColor() = R.color.text

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun toolbarElevation() = 4

    override fun showToolbar() = true

    override fun initView() {
        // The view and lifecycle must be attached before onReady at the end of initView, or the
        // load callbacks would have no view to reach.
        vm.attachView(this)
        vm.setLifecycle(this)

        setTitle(R.string.CRYPTO_TRANSACTION_DETAIL_TITLE)
        vm.setOrderId(getFirstPathSegment())
        vm.source = intent.getStringExtra("SOURCE")
        vm.advancedOrderSource = intent.getStringExtra("ADVANCED_SOURCE")

        layoutManager =
            setupRecyclerView(this, findViewById<RecyclerView>(R.id.rvList), adapter, false, false)

        relationLayoutManager =
            setupRecyclerView(
                this,
                findViewById<RecyclerView>(R.id.rvRelationList),
                relationAdapter,
                false,
                false
            )

        findViewById<Button>(R.id.btnCancelOrder).onClick { vm.onCancelOrderButtonClicked() }
        findViewById<Button>(R.id.btnAmendOrder).onClick { vm.onAmendOrderButtonClicked() }

        findViewById<ConstraintLayout>(R.id.vCoinDetails).onClick { vm.gotoCoinDetailPage() }

        // A related advanced order opens its own detail route with FLAG_ACTIVITY_CLEAR_TOP in
        // StartOptions, and the source is set to crypto_transaction_detail.
        relationAdapter.onItemClick = { data, _ ->
            vm.trackRelationSelected(data)
            openActivity(
                "advanced_transaction_detail/${data.advancedOrderId}",
                Bundle().apply {
                    putString("SOURCE", "crypto_transaction_detail")
                },
                StartOptions(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        // Runs last, after all lists and listeners exist, because its callbacks fill them.
        vm.onReady()
    }

    /**
     * The positive button tracks true and then cancels the order; the negative button only tracks
     * false and leaves the order as it is.
     */
    private fun showDeleteConfirm() {
        BrasarenPopUp(this, R.layout.popup_brasaren)
            .withTitle(R.string.CRYPTO_ORDER_LIST_BOS_POPUP_CONFIRM_TITLE)
            .withDescription(R.string.CRYPTO_ORDER_LIST_BOS_POPUP_CONFIRM_DESC)
            .withPositiveButton(R.string.YES) {
                vm.onTrackClickCancelConfirmation(true)
                vm.handleCancelOrder()
            }
            .withNegativeButton(R.string.NO) {
                vm.onTrackClickCancelConfirmation(false)
            }
            .show()
    }

    /**
     * A null order does nothing, so views from an earlier load stay as they were.
     */
    private fun loadOrder(order: CoinOrderDetail?) {
        order?.apply {
            // side must match a TransactionType constant name exactly; a null, empty or unknown
            // side gives a null type.
            val transType: CoinUtils.TransactionType? =
                enumValueOfOptional<CoinUtils.TransactionType>(side)

            findViewById<TextView>(R.id.tvCoin).text = assetId
            findViewById<TextView>(R.id.tvSide).text = transType?.title
            // The colour comes from the raw side string, not from transType, so an unknown side
            // still reaches getActionColor.
            findViewById<TextView>(R.id.tvSide).updateTextColor(BaseLayoutCoinUtils.getActionColor(side))
            // The bonus badge shows only when the category matches the REWARD value, ignoring
            // case, for example "reward" or "REWARD".
            ViewUtils.visibleOrGone(
                categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, ignoreCase = true),
                findViewById<Badge>(R.id.vBonusBadge)
            )
            findViewById<TextView>(R.id.tvAssetName).text = assetName

            // Each true flag shows its own button and the shared bottom container here; a false
            // amend flag hides the amend button.
            action?.isAmendable?.let {
                if (it) {
                    ViewUtils.visible(
                        findViewById<LinearLayout>(R.id.layoutBottomButtonContent),
                        findViewById<Button>(R.id.btnAmendOrder)
                    )
                } else {
                    ViewUtils.gone(findViewById<Button>(R.id.btnAmendOrder))
                }
            }
            // A false cancel flag does not hide the cancel button here; only the combined check
            // below hides it. A null action or null flag leaves the layout's visibility unchanged.
            action?.isCancellable?.let {
                if (it) {
                    ViewUtils.visible(
                        findViewById<LinearLayout>(R.id.layoutBottomButtonContent),
                        findViewById<Button>(R.id.btnCancelOrder)
                    )
                }
            }
            // Only when both flags are exactly false are the container and both buttons hidden. If
            // cancel is false and amend is true, the cancel button keeps whatever visibility it
            // already had.
            if (action?.isCancellable == false && action?.isAmendable == false) {
                ViewUtils.gone(
                    findViewById<LinearLayout>(R.id.layoutBottomButtonContent),
                    findViewById<Button>(R.id.btnAmendOrder),
                    findViewById<Button>(R.id.btnCancelOrder)
                )
            }

            // Each label gets the currency symbol, or an empty symbol when none is set; a null
            // label gives a null value for its row.
            val priceTransform = priceLabel?.coinFormatCurrencySymbol(currencySymbol.orEmpty())
            val feeTransform = feeLabel?.coinFormatCurrencySymbol(currencySymbol.orEmpty())
            val taxTransform = taxLabel?.coinFormatCurrencySymbol(currencySymbol.orEmpty())
            val totalTransform = totalLabel?.coinFormatCurrencySymbol(currencySymbol.orEmpty())
            val activationPriceTransform = activationPriceLabel?.coinFormatCurrencySymbol(currencySymbol.orEmpty())
            val trailingPriceTransform = trailingPriceLabel?.coinFormatCurrencySymbol(currencySymbol.orEmpty())

            // Four rows always come first: order type (a dash when type is not a TypeOrder name),
            // status label, order number and time. So a trailing stop order ends with 11 rows,
            // another known type with 10, and an unknown type with 8.
            val itemList = arrayListOf(
                CoinOrderInfo(
                    getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_ORDER_TYPE),
                    getString(
                        enumValueOfOptional<CoinTransactionUtils.TypeOrder>(type)
                            ?.orderDetailTypeLabelRes ?: R.string.DEFAULT_VALUE_DASH
                    )
                ),
                CoinOrderInfo(
                    getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_STATUS),
                    status?.label.orEmpty()
                ),
                CoinOrderInfo(
                    getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_NOMOR_ORDER),
                    orderHash.toString()
                ),
                CoinOrderInfo(
                    getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_WAKTU),
                    updatedAt.parseISODate("dd MMM yyyy, HH:mm")
                )
            )

            // The price row is added only for known types other than TRAILING_STOP. Any side other
            // than BUY, including an unparsed one, gets the sell label.
            enumValueOfOptional<CoinTransactionUtils.TypeOrder>(type)?.let {
                if (it != CoinTransactionUtils.TypeOrder.TRAILING_STOP) {
                    itemList.add(
                        CoinOrderInfo(
                            getString(
                                if (transType == CoinUtils.TransactionType.BUY) R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_PRICE
                                else R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_SELL_PRICE
                            ), priceTransform
                        )
                    )
                }
            }

            // The amount row is always added. For example, quantityLabel "0.5" and assetId "BTC"
            // show "0.5 BTC".
            itemList.add(
                CoinOrderInfo(
                    getString(
                        if (transType == CoinUtils.TransactionType.BUY) R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_AMOUNT
                        else R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_SELL_AMOUNT
                    ), "$quantityLabel $assetId"
                )
            )

            // Trailing stop orders get activation price, trailing delta and trailing price rows,
            // each "-" when null, and a delta of "2.5" shows "2.5%". Other known types get the
            // filled quantity row instead, and an unknown type gets neither.
            enumValueOfOptional<CoinTransactionUtils.TypeOrder>(type)?.let {
                if (it == CoinTransactionUtils.TypeOrder.TRAILING_STOP) {
                    itemList.addAll(arrayOf(
                       CoinOrderInfo(getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_ACTIVATION_PRICE), activationPriceTransform.orDefault("-")),
                    CoinOrderInfo(getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_TRAILING_DELTA), trailingDeltaLabel?.let {"$it%"}.orDefault("-")),
                    CoinOrderInfo(getString(R.string.COIN_TRANSACTION_ORDER_DETAIL_TRAILING_PRICE), trailingPriceTransform.orDefault("-"))
                    ))
                }
                if (it != CoinTransactionUtils.TypeOrder.TRAILING_STOP) {
                    itemList.add(
                        CoinOrderInfo(
                            getString(
                                if (transType == CoinUtils.TransactionType.BUY) R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_AMOUNT_EARN
                                else R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_SELL_AMOUNT_EARN
                            ), "$quantityFilledLabel $assetId"
                        )
                    )
                }
            }

            // Fee, tax and total rows are always added. Their estimation labels are used only when
            // the status value parses to OPEN; any other, null or unknown status uses the final
            // labels.
            itemList.addAll(
                arrayOf(
                    CoinOrderInfo(
                        getString(
                            enumValueOfOptional<BaseLayoutCoinUtils.OrderStatus>(status?.value)?.let {
                                if (it == BaseLayoutCoinUtils.OrderStatus.OPEN) R.string.COIN_ORDER_DETAILS_FEE_ESTIMATION
                                else R.string.COIN_ORDER_DETAILS_FEE
                            }.orDefault(R.string.COIN_ORDER_DETAILS_FEE)
                        ), feeTransform
                    ),
                    CoinOrderInfo(
                        getString(
                            enumValueOfOptional<BaseLayoutCoinUtils.OrderStatus>(status?.value)?.let {
                                if (it == BaseLayoutCoinUtils.OrderStatus.OPEN) R.string.COIN_ORDER_DETAILS_PPN_ESTIMATION
                                else R.string.COIN_ORDER_DETAILS_PPN
                            }.orDefault(R.string.COIN_ORDER_DETAILS_PPN)
                        ), taxTransform
                    ),
                    CoinOrderInfo(
                        getString(
                            enumValueOfOptional<BaseLayoutCoinUtils.OrderStatus>(status?.value)?.let {
                                if (it == BaseLayoutCoinUtils.OrderStatus.OPEN) R.string.COIN_ORDER_DETAILS_TOTAL_ESTIMATION
                                else R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_TOTAL
                            }.orDefault(R.string.COIN_TRANSACTION_ORDER_DETAIL_INFO_TOTAL)
                        ), totalTransform
                    )
                )
            )

            // Clearing first makes a reload replace the rows instead of appending a second copy.
            adapter.clear()
            adapter.addItems(itemList)

            // The related section is shown whenever orderRelation is non-null, even when it is
            // empty, and null entries are dropped. Nothing here hides the section again.
            orderRelation?.let {
                visible(findViewById<LinearLayoutCompat>(R.id.llRelatedTransaction))
                relationAdapter.clear()
                relationAdapter.addItems(it.filterNotNull())
            }
        }
    }

    /** VIEW */
    override fun showLoadingCoinOrder() = showFullLoading()

    /**
     * The loading overlay comes down before the views are filled.
     */
    override fun successLoadCoinOrder(order: CoinOrderDetail?) {
        hideFullLoading()
        loadOrder(order)
    }

    /**
     * The error goes into the info list with a retry action that runs the whole load again through
     * vm.onReady.
     */
    override fun failedLoadCoinOrder(error: Throwable?) {
        hideFullLoading()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    /**
     * Opens the coin details route built from the coin and quote currency, with crypto_transaction
     * as the source.
     */
    override fun gotoCoinDetailPage(coin: String?, quoteCurrency: String) {
        openActivity(
            "coin_details/$coin/$quoteCurrency",
            Bundle().apply {
                putString("SOURCE", "crypto_transaction")
            }
        )
    }

    override fun showLoadingCancelOrder() {
        showFullLoading()
    }

    /**
     * After a successful cancel the screen moves to the portfolio transaction route instead of
     * reloading this order.
     */
    override fun cancelOrderSuccess() {
        hideFullLoading()
        openActivity("main/portfolio/transaction")
    }

    override fun failedToCancelOrder(error: String) {
        hideFullLoading()

        // The alert is attached to the window's content view; if that view cannot be found, no
        // alert is shown.
        val view = window?.decorView?.findViewById<View>(android.R.id.content)

        view?.let {
            // An empty error message falls back to the common error text.
            Alert(it)
                .withMessage(error.ifEmpty { getString(R.string.ERROR_COMMON) })
                .withDuration(10000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }

    override fun showCancelOrderPopupConfirmation() = showDeleteConfirm()

    /**
     * The bottom sheet opens only when the side parses to a TransactionType; otherwise the call
     * does nothing. Passing this as the listener routes a successful amend to
     * onTransactionAmendSuccess.
     */
    override fun showAmendOrderBottomSheet(coinOrder: CoinOrderDetail, pageName: String, txnType: String) {
        val transType: CoinUtils.TransactionType? = enumValueOfOptional<CoinUtils.TransactionType>(coinOrder.side)
        transType?.let {
            val orderAmendData = coinOrder.toCoinAmendOrderInitialData()
            CoinTransactionAmendOrderFragment.newInstance(
                orderAmendData,
                pageName,
                txnType,
                this
            )
                .show(supportFragmentManager, CoinTransactionAmendOrderFragment::class.simpleName)
        }
    }

    /**
     * When this screen is the root of its task, the default back handling runs and then the
     * portfolio transaction route is opened. Otherwise back behaves as usual.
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
     * Reloads the order so the rows and buttons show the amended values.
     */
    override fun onTransactionAmendSuccess() {
        vm.onReady()
    }
}

/** Returns the enum constant named [value], or null when it is null, empty or unknown. */
private inline fun <reified T : Enum<T>> enumValueOfOptional(value: String?): T? =
    if (!value.isNullOrEmpty()) {
        // enumValueOf matches the exact, case-sensitive constant name and throws
        // IllegalArgumentException for any other string, which is turned into null here.
        try {
            enumValueOf<T>(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    } else {
        // Null or empty input returns null without calling enumValueOf.
        null
    }
