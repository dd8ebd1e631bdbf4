/*
 * Shows a paged list of automatic trade orders, and reacts to the account's KYC state by swapping
 * the list for an image-and-text panel. The fragment forwards user actions (refresh, scroll to
 * end, row menu, toggle, add buy or sell) to the presenter. The presenter answers through the view
 * callbacks below, which update the single adapter by position. injectComponent must run before
 * initView, and initView before onResume, because both use lateinit fields. The TRADING_TYPE
 * argument chooses margin or regular routes for picking, buying and selling.
 */
package sen.com.stock.fragments.atoHistory.autoTradeHistory

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.stock.utils.AutoTradeEnum
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_auto_trade_history_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class AutoTradeHistoryFragment : StockFragment(), AutoTradeHistoryView {

    @Inject
    lateinit var presenter: AutoTradeHistoryPresenter

    /**
     * Created in initView and reset in onResume, so initView must run before the first resume or
     * reading this lateinit field throws.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Both launchers are assigned by registerActivityResult at the end of initView;
     * toSearchStockPage and toPickPortfolioPage rely on that having happened.
     */
    private lateinit var pickStockResult: ActivityResultLauncher<Intent>
    private lateinit var pickPortfolioResult: ActivityResultLauncher<Intent>

    /**
     * Holds every row shown; the pos values passed between adapter, presenter and the callbacks
     * below are indexes into this one list.
     */
    private val autoTradeAdapter: AutoTradeHistoryAdapter by lazy { AutoTradeHistoryAdapter() }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_auto_trade_history_fragment

    override fun initView() {
        // The view is attached first so that any callback the presenter makes from the later setup
        // already has a target.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        setTitle(R.string.STOCK_ATO_HEADER)

        // Only the exact value "MARGIN" selects margin routes later; any other value, including a
        // missing argument, falls to the regular branches.
        val tradingType = arguments?.getString("TRADING_TYPE").orEmpty()
        presenter.tradingType = tradingType

        val layoutManager = ViewUtils.setupRecyclerView(
            rvList,
            autoTradeAdapter,
            true
        )

        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posting runs loadMore on a later main-loop pass, outside RecyclerView's scroll
                // dispatch, so adapter changes it causes do not happen mid-scroll.
                rvList.post { presenter.loadMore() }
            }
        }
        rvList.addOnScrollListener(scrollListener)
        ViewUtils.disableNestedScroll(rvList)

        srl.setOnRefreshListener {
            // The swipe spinner is hidden at once because progress is shown by the adapter's own
            // loader row instead.
            srl.isRefreshing = false
            // Rows are cleared before reloading so the fresh first page replaces the old list
            // rather than being appended to it.
            autoTradeAdapter.clear()
            presenter.refresh()
        }

        autoTradeAdapter.onMenuClicked = { _, item, pos -> showBottomSheetMenuItem(item, pos) }
        autoTradeAdapter.onCheckedChanged = { item, pos -> presenter.onCheckedChanged(item, pos) }

        btnAdd.additionalAction { presenter.onBtnAddClicked() }
        fabBuy.onClick {
            // Each FAB first collapses the add menu so it is not left open behind the next screen
            // or picker.
            btnAdd.close()
            presenter.onAddBuyClicked()
        }
        fabSell.onClick {
            btnAdd.close()
            presenter.onAddSellClicked()
        }

        registerActivityResult()
    }

    /**
     * Reloads on every resume, including the return from a buy or sell page. The endless listener
     * is reset so its page count matches the now empty adapter.
     */
    override fun onResume() {
        scrollListener.resetState()
        srl.isRefreshing = false
        autoTradeAdapter.clear()
        presenter.refresh()
        super.onResume()
    }

    /** Used if the user not allowed to open auto trade page because of the kyc status **/
    override fun showMustKYC() {
        // This is the only KYC state that shows btnAction with a click handler, which opens KYC
        // submission.
        ViewUtils.visible(vAction, btnAction)
        ViewUtils.gone(rvList, btnAdd, tvActionTitle)
        ivAction.load(R.drawable.img_please_kyc)
        btnAction.setText(R.string.GENERAL_BUTTON_KYC_NOT_VERIFIED)
        tvActionDesc.setText(R.string.GENERAL_MESSAGE_KYC_NOT_VERIFIED)
        btnAction.onClick {
            navigateToSubmitKYC("transaction page")
        }
    }

    /** Used if there is an error when requesting the kyc status when accessing the auto-trade page **/
    override fun showKYCError() {
        ViewUtils.visible(vAction)
        // Like the other KYC states, this hides the list and the add button, so no order actions
        // are reachable.
        ViewUtils.gone(rvList, btnAction, btnAdd, tvActionTitle)
        ivAction.load(R.drawable.img_error)
        btnAction.setText(R.string.GENERAL_BUTTON_KYC_SERVER_ERROR)
        tvActionDesc.setText(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
    }

    /** Used if the user is not allowed to open auto trade page because of it's KYC rejected **/
    override fun showKYCRejected() {
        ViewUtils.visible(vAction)
        ViewUtils.gone(rvList, btnAdd, btnAction, tvActionTitle)
        ivAction.load(R.drawable.img_error)
        tvActionDesc.setText(R.string.GENERAL_MESSAGE_KYC_REJECTED)
    }

    override fun showKYCVerifying() {
        ViewUtils.visible(vAction)
        ViewUtils.gone(rvList, btnAction, btnAdd, tvActionTitle)
        ivAction.load(R.drawable.img_no_transaction)
        btnAction.setText(R.string.GENERAL_BUTTON_KYC_VERIFYING)
        tvActionDesc.setText(R.string.STOCK_TRANSACTION_MESSAGE_KYC_VERIFYING)
    }

    override fun showNoData(show: Boolean) {
        // With show true the empty panel appears and the list hides; with false the reverse.
        // btnAction is hidden either way, and the texts are set in both cases.
        ViewUtils.visibleOrGone(show, vAction, tvActionTitle)
        ViewUtils.visibleOrGone(show.not(), rvList)
        ViewUtils.gone(btnAction)
        ivAction.load(R.drawable.img_stock_ato_not_found)
        tvActionTitle.setText(R.string.STOCK_ATO_LIST_NOT_FOUND_HEADER)
        tvActionDesc.setText(R.string.STOCK_ATO_LIST_NOT_FOUND_BODY)
    }

    /** First Time Loading **/
    override fun showLoadingData() {
        // The panel from an earlier empty or KYC state is hidden here so the loader row in the
        // list is visible.
        ViewUtils.visible(rvList, btnAdd)
        ViewUtils.gone(vAction)
        autoTradeAdapter.showLoader()
    }

    override fun successLoadData(data: List<RegularATOHistoryModel>) {
        // Both posts go to the same view queue in this order, so the loader row is removed before
        // the new page is appended.
        rvList.post { autoTradeAdapter.hideLoader() }
        rvList.post { autoTradeAdapter.addItems(data) }
    }

    override fun failedLoadData(error: Throwable) {
        autoTradeAdapter.hideLoader()
        // The error appears as an inline row whose retry button calls presenter.retry.
        autoTradeAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun showDeleteConfirm(item: RegularATOHistoryModel, pos: Int) {
        showBottomSheetConfirmation(
            R.string.STOCK_ATO_DELETE_ITEM_HEADER,
            R.string.STOCK_ATO_DELETE_ITEM_BODY,
            R.string.DELETE,
            R.drawable.img_stock_ato_delete,
            action = { presenter.onDeleteConfirmed(item, pos) },
            dismiss = { failedUpdateItem(pos) }
        )
    }

    override fun showUpdatingItem(pos: Int) {
        with(rvList) {
            // getItem is nullable, so an index with no item is ignored; otherwise the row is
            // redrawn in its loading state.
            autoTradeAdapter.getItem(pos)?.run {
                loading = true
                autoTradeAdapter.updateItem(this, pos)
            }
        }
    }

    override fun successUpdateItem(pos: Int, item: RegularATOHistoryModel) {
        // Only OPEN and PAUSED produce a toast; other statuses just clear the loading flag below.
        when (item.orderStatus) {
            AutoTradeEnum.OrderStatus.OPEN -> toast(getString(R.string.STOCK_MT_AUTO_ORDER_LIST_TEXT_ORDER_OPEN, item.code))
            AutoTradeEnum.OrderStatus.PAUSED -> toast(getString(R.string.STOCK_MT_AUTO_ORDER_LIST_TEXT_ORDER_PAUSED, item.code))
            else -> {}
        }

        with(rvList) {
            autoTradeAdapter.getItem(pos)?.run {
                loading = false
                autoTradeAdapter.updateItem(this, pos)
            }
        }
    }

    override fun successDeleteItem(pos: Int, item: RegularATOHistoryModel) {
        with(rvList) {
            autoTradeAdapter.remove(pos)
            // After a delete, an empty list switches to the not-found panel. successRemoveItem
            // removes a row without this check.
            showNoData(autoTradeAdapter.isEmpty())
        }
    }

    override fun successRemoveItem(pos: Int) {
        with(rvList) {
            autoTradeAdapter.remove(pos)
        }
    }

    override fun failedUpdateItem(pos: Int) {
        with(rvList) {
            autoTradeAdapter.getItem(pos)?.run {
                loading = false
                autoTradeAdapter.updateItem(this, pos)
            }
        }
    }

    override fun showConfirmClone(item: RegularATOHistoryModel, pos: Int) {
        // Only EXPIRED items get a confirmation (to extend); for other statuses nothing is shown
        // and the row keeps its current state.
        when (item.orderStatus) {
            AutoTradeEnum.OrderStatus.EXPIRED -> {
                showBottomSheetConfirmation(
                    R.string.STOCK_ATO_CLONE_EXPIRED_ITEM_HEADER,
                    R.string.STOCK_ATO_CLONE_EXPIRED_ITEM_BODY,
                    R.string.EXTEND,
                    R.drawable.img_stock_ato_expired,
                    action = { presenter.onCloneConfirm(item) },
                    dismiss = { failedUpdateItem(pos) }
                )
            }
            else -> {}
        }
    }

    override fun onPause() {
        // Collapses the add menu so it is closed when the screen comes back.
        btnAdd.close()
        super.onPause()
    }

    override fun toSearchStockPage() {
        openActivityWithLauncher(pickStockResult, "stock_search")
    }

    override fun toPickPortfolioPage() {
        // Chooses which portfolio tab the picker opens, for example "MARGIN" gives mt_portfolio.
        val tab = when (presenter.tradingType) {
            "MARGIN" -> "mt_portfolio"
            else -> "stock_portfolio"
        }

        openActivityWithLauncher(
            pickPortfolioResult,
            tab,
            bundleOf(
                "MODE" to "PICKER"
            )
        )
    }

    private fun registerActivityResult() {
        pickStockResult = registerForActivityResult { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultCode = result.data?.getStringExtra("CODE")
                presenter.onBuyStockConfirmed(resultCode)
            }
        }

        pickPortfolioResult = registerForActivityResult { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val resultCode = result.data?.getStringExtra("CODE")
                presenter.onSellStockConfirmed(resultCode)
            }
        }
    }

    override fun toBuyAutoTradePage(ticker: String, mode: String, id: Int?) {
        val url = when (presenter.tradingType) {
            "MARGIN" -> "stock_trading/buy/mt_ato"
            else -> "stock_trading/buy/regular_ato"
        }

        // The ticker is appended to the route, e.g. ticker ABCD on regular gives
        // stock_trading/buy/regular_ato/ABCD. auto_order_id is added only when id is non-null.
        openActivity("$url/$ticker", bundleOf(
            "auto_order_mode" to mode,
            "auto_order_source" to "+ button",
            "is_auto_order_as_default" to true
        ).apply {
            id?.let {
                putInt("auto_order_id", id)
            }
        })
    }

    override fun toSellAutoTradePage(ticker: String, mode: String, id: Int?) {
        val url = when (presenter.tradingType) {
            "MARGIN" -> "stock_trading/sell/mt_ato"
            else -> "stock_trading/sell/regular_ato"
        }

        // Mirrors toBuyAutoTradePage with the sell routes. A null id omits auto_order_id from the
        // bundle entirely.
        openActivity("$url/$ticker", bundleOf(
            "auto_order_mode" to mode,
            "auto_order_source" to "+ button",
            "is_auto_order_as_default" to true
        ).apply {
            id?.let {
                putInt("auto_order_id", id)
            }
        })
    }

    private fun showBottomSheetMenuItem(item: RegularATOHistoryModel, pos: Int) {
        BrasarenBottomSheet(requireContext())
            .withCustomView(R.layout.stock_auto_trade_history_option_menu) { view, dialog ->
                val tvEdit = view.findTextView(R.id.tvEdit)
                val tvRemove = view.findTextView(R.id.tvRemove)
                val divider = view.findView(R.id.divider)

                // OPEN and PAUSED allow both edit and remove, while EXPIRED allows remove only.
                // Other statuses keep whatever visibility the layout declares.
                when (item.orderStatus) {
                    AutoTradeEnum.OrderStatus.OPEN,
                    AutoTradeEnum.OrderStatus.PAUSED -> {
                        ViewUtils.visible(tvEdit, tvRemove, divider)
                    }

                    AutoTradeEnum.OrderStatus.EXPIRED -> {
                        ViewUtils.visible(tvRemove)
                        ViewUtils.gone(divider, tvEdit)
                    }

                    else -> {}
                }

                // Each option dismisses the sheet before notifying the presenter, so a follow-up
                // sheet or screen is not stacked on this one.
                view.findImageView(R.id.ivClose)?.onClick { dialog?.dismiss() }

                tvEdit?.onClick {
                    dialog?.dismiss()
                    presenter.onEditClicked(item)
                }
                tvRemove?.onClick {
                    dialog?.dismiss()
                    presenter.onDeleteClicked(item, pos)
                }
            }
            .isCancelable(true)
            .withCustomPadding(0)
            .show()
    }

    /**
     * Builds a reusable confirm sheet from resource ids. The optional dismiss callback is invoked
     * only from the negative button, not from other ways of closing a cancelable sheet.
     */
    private fun showBottomSheetConfirmation(
        header: Int,
        body: Int,
        positiveButtonTitle: Int,
        illustration: Int,
        action: () -> Unit,
        dismiss: (() -> Unit)? = null
    ) {
        BrasarenBottomSheet(requireContext())
            .withCustomView(R.layout.stock_auto_trade_history_confirmation) { view, dialog ->

                view.findTextView(R.id.tvHeader)?.text = getString(header)
                view.findTextView(R.id.tvMessage)?.text = getString(body)
                view.findImageView(R.id.ivIllustration)?.load(illustration)
                view.findButton(R.id.btnPositive)?.text = getString(positiveButtonTitle)

                // Positive dismisses the sheet and then runs action; with a null dismiss, the
                // negative button only closes the sheet.
                view.findView(R.id.btnPositive)?.onClick {
                    dialog?.dismiss()
                    action.invoke()
                }

                view.findView(R.id.btnNegative)?.onClick {
                    dialog?.dismiss()
                    dismiss?.invoke()
                }
            }
            .isCancelable(true)
            .withCustomPadding(0)
            .show()
    }

    override fun showInvalidSideAlert(side: String) {
        // The rejected side value is inserted into the localized message.
        alert(getString(R.string.STOCK_ATO_INVALID_SIDE_MSG, side))
    }

    override fun showInvalidOrderAlert() {
        alert(getString(R.string.STOCK_ATO_INVALID_ORDER_MSG))
    }

}
