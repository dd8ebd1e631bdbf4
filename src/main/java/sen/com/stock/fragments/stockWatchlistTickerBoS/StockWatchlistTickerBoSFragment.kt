/*
 * Runs a bottom sheet that lets the user pick the watchlist groups holding one ticker code and
 * then submit the choice. The fragment forwards clicks and checkbox changes to the presenter, and
 * the presenter answers through the view callbacks for loading, updating, success and failure. The
 * tickerCode field must be set before the sheet is shown. During an update the sheet cannot be
 * cancelled and the rows and buttons are disabled. A failed update restores them, and a successful
 * one reports through onWatchlistUpdated and dismisses the sheet.
 */
package sen.com.stock.fragments.stockWatchlistTickerBoS

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.watchlist.StockWatchlistTicker
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_watchlist_ticker_bos_fragment.*
import sen.com.stock.R
import sen.com.stock.di.WatchlistComponent
import sen.com.stock.di.WatchlistFragmentBottomSheet
import sen.com.stock.fragments.stockWatchlistAddBoS.StockWatchlistAddBoSFragment

class StockWatchlistTickerBoSFragment : WatchlistFragmentBottomSheet(), StockWatchlistTickerBoSView {
    override fun injectComponent(component: WatchlistComponent) {
        component.inject(this)
    }

    private val adapter by lazy {
        StockWatchlistTickerAdapter()
    }

    @Inject
    lateinit var presenter: StockWatchlistTickerBoSPresenter

    override fun contentView(): Int {
        return R.layout.stock_watchlist_ticker_bos_fragment
    }

    var tickerCode: String? = null

    override fun expandedByDefault(): Boolean {
        return true
    }

    override fun initView() {
        // Without a ticker code there is nothing to load, so the sheet closes at once.
        if (tickerCode == null) {
            dismissAllowingStateLoss()
            return
        }

        // The presenter gets its lifecycle, view and code before onReady, which starts the load
        // that relies on them.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setCode(tickerCode!!)

        ViewUtils.setupRecyclerView(rvList, adapter, true, false)
        adapter.onSubscribed = { ticker, position, newValue ->
            presenter.onSubscribeStatusChanged(ticker, position, newValue)
        }

        ivClose.onClick {
            dismissAllowingStateLoss()
        }

        btnSubmit.onClick {
            presenter.onSubmitClicked()
        }

        btnAdd.onClick {
            presenter.onAddWatchlistGroupClicked()
        }

        presenter.onReady()
    }

    override fun setupMaxItem(maxItem: Int) {
        adapter.maxItem = maxItem
        // A full rebind makes each row check itself against the new limit.
        adapter.notifyDataSetChanged()
    }

    override fun toggleAddButton(show: Boolean) {
        ViewUtils.enableIf(show, btnAdd)
        ViewUtils.visibleOrGone(show, btnAdd)
    }

    override fun showLoadingData() {
        ViewUtils.disable(btnSubmit, btnAdd)

        // Old rows are cleared so only the loader shows, and the buttons stay disabled until the
        // data arrives.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: List<StockWatchlistTicker>) {
        ViewUtils.enable(btnSubmit, btnAdd)

        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable) {
        ViewUtils.disable(btnSubmit, btnAdd)

        adapter.hideLoader()
        adapter.showError(
            error,
            getString(R.string.TRY_AGAIN)
        ) {
            // The retry action runs onReady again, which repeats the whole load.
            presenter.onReady()
        }
    }

    override fun showUpdatingWatchlist() {
        ViewUtils.disable(btnSubmit, btnAdd)

        // The sheet can't be dismissed while the update runs, and both result callbacks set this
        // back to true.
        isCancelable = false

        adapter.loading = true
        adapter.notifyDataSetChanged()
    }

    override fun successUpdateWatchlist(
        code: String,
        currentState: Boolean,
        addedWatchlist: List<String>,
        removedWatchlist: List<String>
    ) {
        // The toast text is built from at most two messages, one for added groups and one for
        // removed groups, each naming at most two groups.
        var toLog = ""

        extractName(addedWatchlist)?.also {
            toLog += getString(R.string.STOCK_MULTI_WATCHLIST_SUCCESS_STOCK_ADDED_MESSAGE, code, it.first)

            if (it.second > 0) {
                toLog += " " + getString(R.string.STOCK_MULTI_WATCHLIST_SUCCESS_STOCK_AND_N_MORE, it.second)
            }
        }

        extractName(removedWatchlist)?.also {
            if (toLog.isNotEmpty()) {
                // A line break separates the added message from the removed message only when both
                // are present.
                toLog += "\n"
            }

            toLog += getString(R.string.STOCK_MULTI_WATCHLIST_SUCCESS_STOCK_REMOVED_MESSAGE, code, it.first)

            if (it.second > 0) {
                toLog += " " + getString(R.string.STOCK_MULTI_WATCHLIST_SUCCESS_STOCK_AND_N_MORE, it.second)
            }
        }

        if (toLog.isNotEmpty()) {
            toast(toLog)
        }

        isCancelable = true

        // The host is told the current state for the code before the sheet closes.
        onWatchlistUpdated?.invoke(currentState)
        dismissAllowingStateLoss()
    }

    override fun failedUpdateWatchlist(error: Throwable) {
        isCancelable = true

        ViewUtils.enable(btnSubmit, btnAdd)

        adapter.loading = false
        adapter.notifyDataSetChanged()

        // The alert shows an empty message when the error has no localized message.
        alert(error.localizedMessage ?: "")
    }

    override fun closeWithNothingChange() {
        dismissAllowingStateLoss()
    }

    override fun showAddWatchlistGroupDialog(names: List<String>) {
        val addWatchlist = StockWatchlistAddBoSFragment()
        // The add dialog is given the existing names.
        addWatchlist.currentList = names
        addWatchlist.onSuccess = {
            presenter.onNewWatchlistAdded()
        }
        addWatchlist.show(childFragmentManager, "ADD_GROUP_WATCHLIST_2")
    }

    // Joins up to maxName names; the second value is how many names were left out
    private fun extractName(names: List<String>, maxName: Int = 2): Pair<String, Int>? {
        if (names.isEmpty()) {
            return null
        }

        // For example, five names with maxName 2 give the pair of "A, B" and 3, which the caller
        // turns into an "and N more" suffix.
        return when {
            names.size <= maxName -> {
                Pair(names.joinToString(", "), 0)
            }
            names.size > maxName -> {
                Pair(names.slice(0 until maxName).joinToString(", "), names.size - maxName)
            }
            else -> null
        }
    }

    /**
     * This is set by the code that opens the sheet and is called only after a successful update.
     */
    var onWatchlistUpdated: ((Boolean) -> Unit)? = null
}
