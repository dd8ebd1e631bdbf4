/*
 * Shows a paged order history for one stock, or bonus entries when the bonus extra is set, and
 * lets the user filter it by transaction type and date range. initView passes the intent flags to
 * the injected presenter, wires refresh, endless scrolling and item clicks, then calls onReady.
 * From then on the presenter drives loading, paging and filtering, and calls back through the view
 * methods to fill or mark the shared adapter. The filter bottom sheet sends its edits to the
 * presenter and is pre-filled from presenter.filterApplied when filter mode is on.
 */
package sen.com.stock.pages.stockPortfolioHistoryList

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.extentions.filterDatePicker
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.stock.model.StockOrder2
import id.co.brasaren.core.stock.utils.StockUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_portfolio_history_list_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class StockPortfolioHistoryListActivity: StockActivity(), StockPortfolioHistoryListView {

    companion object {
        /**
         * Intent extra keys. KEY_IS_MARGIN is also written into the trade details bundle, so the
         * details page reads the same key this page reads.
         */
        private const val KEY_IS_ODT = "IS_DAY_TRADING"
        private const val KEY_IS_MARGIN = "IS_MARGIN_TRADING"
        private const val KEY_IS_BONUS = "BONUS"
    }

    @Inject
    lateinit var presenter: StockPortfolioHistoryListPresenter

    /**
     * Typed Any because it holds StockOrder2 rows for normal history and BonusStockPortfolio rows
     * in bonus mode.
     */
    val adapter = StockPortfolioHistoryListAdapter<Any>()
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * lateinit fields that are set only when the filter sheet is built, so setDate fails if it is
     * called before showFilterBottomSheet has run.
     */
    lateinit var etStartDate: EditText
    lateinit var etEndDate: EditText

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_portfolio_history_list_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun showToolbar(): Boolean = true
    override fun toolbarElevation(): Int? = 4
    override fun tintColor(): Int = R.color.text

    override fun initView() {
        setTitle(R.string.STOCK_PORTFOLIO_HISTORY_TITLE)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        // The stock code is the first path segment of the route that opened this page.
        presenter.stockCode = getFirstPathSegment()
        presenter.setIsBonus(intent?.getBooleanExtra(KEY_IS_BONUS, false) ?: false)
        presenter.setIsMarginTrading(intent.getBooleanExtra(KEY_IS_MARGIN, false))
        presenter.setIsDayTrading(intent.getBooleanExtra(KEY_IS_ODT, false))

        // Resets the endless listener's page count and empties the adapter before reloading, so
        // the first page is not appended after stale rows. The swipe spinner is hidden at once
        // because the adapter's own loader shows progress.
        srlTransaction.setOnRefreshListener {
            scrollListener.resetState()
            srlTransaction.isRefreshing = false
            adapter.clear()
            presenter.refresh()
        }

        // Set before onReady below, so the first request already uses a page size of 20.
        presenter.size = 20
        val layoutManager = ViewUtils.setupRecyclerView(
            rvList,
            adapter,
            true,
            false
        )
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posted so that loadMore, which may add a loader row, does not change the adapter
                // inside RecyclerView's scroll callback.
                rvList.post {
                    presenter.loadMore()
                }
            }
        }
        rvList.addOnScrollListener(scrollListener)

        // Clicks are registered only outside bonus mode, because bonus rows are not StockOrder2
        // and the cast would fail.
        if (!presenter.isBonus()) {
            adapter.setOnItemClick { model, _ -> presenter.onHistoryItemOnClicked(model as StockOrder2) }
        }
        vFilter.onClick {
            presenter.onFilterClicked()
        }
        // Runs last, after the flags, page size and listeners are in place, so the first load sees
        // them all.
        presenter.onReady()
    }

    override fun showLoadingPortfolioHistoryList() {
        adapter.showLoader()
    }

    override fun successLoadPortfolioHistoryList(list: List<StockOrder2>) {
        adapter.hideLoader()
        adapter.addItems(list)
    }

    override fun successLoadBonus(list: ArrayList<BonusStockPortfolio>) {
        adapter.hideLoader()
        adapter.addItems(list)
    }

    override fun failedLoadPortfolioHistoryList(message: String) {
        adapter.hideLoader()
        // Retry calls onReady again rather than loadMore.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    /**
     * The order of the visibility calls matters for vFilter. With show=true, vAction is shown, but
     * the second call hides vList and vFilter. vFilter then comes back only if isFiltered, so a
     * filtered empty result can still be changed. With show=false, vList and vFilter are visible
     * and vAction is hidden. Bonus mode always hides the filter.
     */
    override fun showNoData(show: Boolean, isFiltered: Boolean) {
        ViewUtils.visibleOrGone(show, vAction, vFilter)
        ViewUtils.visibleOrGone(show.not(), vList, vFilter)
        ViewUtils.gone(btnAction)
        if (isFiltered) {
            ViewUtils.visible(vFilter)
        }
        if (presenter.isBonus()) {
            hideFilter()
        }
        ivAction.load(if (isFiltered.not()) R.drawable.img_no_item else R.drawable.img_data_not_found)
        tvAction.text = getString(if (isFiltered) R.string.STOCK_TRANSACTION_LIST_NO_FILTER_RESULT_TITLE else R.string.STOCK_TRANSACTION_LIST_NO_TRANSACTION)
    }

    override fun hideFilter() {
        gone(vFilter)
    }

    override fun toHistoryDetailsPage(
        idxTradeNo: String,
        date: String,
        isMargin: Boolean,
        isODT: Boolean
    ) {

        // Day-trading orders open their own route and carry only the date. Other orders also carry
        // the bonus flag and the margin flag.
        if (isODT) {
            openActivity(
                "odt_transaction_history_details/$idxTradeNo",
                Bundle().apply {
                    putString("DATE", date)
                }
            )
        } else {
            openActivity(
                "trade_details/$idxTradeNo",
                Bundle().apply {
                    putString("DATE", date)
                    putBoolean("BONUS", presenter.isBonus())
                    putBoolean(KEY_IS_MARGIN, isMargin)
                }
            )
        }
    }

    override fun showFilterBottomSheet() {
        BrasarenBottomSheet(this)
            .withCustomPadding(0)
            .withCustomView(R.layout.popup_portfolio_history_list_filter) { v, dialog ->
                val ivClose = v.findViewById<ImageView>(R.id.ivClose)
                val rvTransactionType = v.findViewById<RecyclerView>(R.id.rvTransactionType)
                etStartDate = v.findViewById(R.id.etStartDate)
                etEndDate = v.findViewById(R.id.etEndDate)
                val btnAction = v.findViewById<Button>(R.id.btnAction)

                etStartDate.apply {
                    // Field type 0 means start date and 1 means end date, the same codes setDate
                    // uses. If the presenter rejects a date, the field reverts to the pending
                    // display date, or to the applied one when none is pending.
                    filterDatePicker { value, displayValue ->
                        if (presenter.validateDate(value, 0)) {
                            presenter.onStartDateUpdated(value, displayValue)
                        } else {
                            setText(
                                presenter.filterTemp.displayStartDate ?: presenter.filterApplied.displayStartDate
                            )
                        }
                    }
                }
                etEndDate.apply {
                    filterDatePicker { value, displayValue ->
                        if (presenter.validateDate(value, 1)) {
                            presenter.onEndDateUpdated(value, displayValue)
                        } else {
                            setText(
                                presenter.filterTemp.displayEndDate ?: presenter.filterApplied.displayEndDate
                            )
                        }
                    }
                }
                // Closing the sheet discards the pending filter edits without applying them.
                ivClose.onClick {
                    dialog?.dismiss()
                    presenter.clearFilterTemp()
                }

                val transactionTypeAdapter = BrasarenSelectionMatchParentAdapter()
                transactionTypeAdapter.setColorTheme(
                    BrasarenSelectionMatchParentAdapter.ColorTheme(
                        R.color.text_inactive, R.color.bluePrimary, Pair(false, R.color.text_inactive),
                        Pair(
                            false,
                            R.color.bluePrimary
                        )
                    )
                )
                transactionTypeAdapter.textStyle = R.style.Caption_Bold
                // Options follow TransactionType.values() order, so the clicked index i passed to
                // the presenter is the position in that enum array.
                transactionTypeAdapter.addItems(StockUtils.TransactionType.values().map { it.title })
                transactionTypeAdapter.setOnItemClick { _, i ->
                    presenter.onTransactionTypeClicked(i)
                }
                ViewUtils.setupHorizontalRecyclerView(rvTransactionType, transactionTypeAdapter, 4, false)

                if (presenter.filterMode) {
                    // In filter mode the sheet reopens showing the applied type and dates, using
                    // the same enum order for the selection.
                    transactionTypeAdapter.selected = StockUtils.TransactionType.values().indexOf(presenter.filterApplied.transactionType).orZero()
                    presenter.filterApplied.displayStartDate?.let { etStartDate.setText(it) }
                    presenter.filterApplied.displayEndDate?.let { etEndDate.setText(it) }
                }

                btnAction.onClick {
                    val isEmptyStartDate = etStartDate.text.isEmpty()
                    val isEmptyEndDate = etEndDate.text.isEmpty()

                    // Both dates must be either empty or filled in
                    if ((isEmptyStartDate && isEmptyEndDate) || (isEmptyStartDate.not() && isEmptyEndDate.not())) {
                        // The list is cleared before applying, so filtered results replace the old
                        // rows instead of being appended. For example, a start date with no end
                        // date shows the toast and keeps the sheet open.
                        dialog?.dismiss()
                        adapter.clear()
                        presenter.onFilterApply()
                    } else {
                        showErrorDate(getString(R.string.STOCK_PORTFOLIO_HISTORY_LIST_FILTER_DATE_EMPTY))
                    }
                }

            }
            .isCancelable(true)
            .withAllButtonShown(false)
            .show()
    }

    override fun updateFilterIndicator(isFiltered: Boolean) {
        // The icon and label turn blue while a filter is active and return to the secondary text
        // color otherwise.
        ivFilter.updateTint(if (isFiltered) R.color.bluePrimary else R.color.text_secondary)
        tvFilter.setTextColor(ContextCompat.getColor(this, if (isFiltered) R.color.bluePrimary else R.color.text_secondary))
    }

    override fun showErrorDate(message: String) {
        toast(message)
    }

    /**
     * Lets the presenter rewrite a date field. Type 0 targets the start date, type 1 the end date,
     * and any other value is ignored.
     */
    override fun setDate(type: Int, date: String?) {
        when(type) {
            0 -> {
               etStartDate.setText(date)
            }
            1 -> {
                etEndDate.setText(date)
            }
            else -> {
                // no-op
            }
        }
    }
}
