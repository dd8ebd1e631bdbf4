/*
 * Shows a live, newest-first list of stock trades, either as a compact "lite" block or a full
 * screen, as chosen by the payload passed in the arguments. The presenter drives the screen
 * through the StockRunningTradeView callbacks below, while the fragment inflates the chosen
 * layout, wires its buttons back to presenter actions and keeps the adapter trimmed to the page
 * size. `onResume` starts the flow with `presenter.onReady()` and `onPause` stops it with
 * `terminateTrade()`. Alert panels are inflated lazily from nested stubs the first time they are
 * needed.
 */
package sen.com.discovery.fragments.stockRunningTrade

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions.StockRunningTradeOptionsFragment
import sen.com.discovery.fragments.stockRunningTrade.bottomSheetOptions.StockRunningTradeOptionsModel
import sen.com.discovery.fragments.stockRunningTrade.model.StockRunningTradePayload
import javax.inject.Inject

class StockRunningTradeFragment : InjectionDiscoveryFragment(), StockRunningTradeView {

    companion object {
        /**
         * Bundle key under which `newInstance` stores the payload and the `payload` delegate reads
         * it back.
         */
        private const val RUNNING_TRADE_PAYLOAD = "RUNNING_TRADE_PAYLOAD"

        /**
         * The payload goes into the arguments bundle, but the callback is only kept in a field, so
         * a fragment rebuilt from saved state has a null `onActionClicked`.
         */
        fun newInstance(
            payload: StockRunningTradePayload,
            onActionClicked: (() -> Unit)?
        ) = StockRunningTradeFragment().also {
            it.onActionClicked = onActionClicked
            it.arguments = Bundle().apply {
                putParcelable(RUNNING_TRADE_PAYLOAD, payload)
            }
        }
    }

    private var onActionClicked: (() -> Unit)? = null

    @Inject
    lateinit var presenter: StockRunningTradePresenter

    /**
     * Read once, on first access. API 33+ uses the typed getter and older versions cast. The
     * result is null when there are no arguments or the value has another type. Every use reads it
     * with `?.`, so a null payload means full mode and a page size of 0.
     */
    private val payload: StockRunningTradePayload? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(RUNNING_TRADE_PAYLOAD, StockRunningTradePayload::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(RUNNING_TRADE_PAYLOAD) as? StockRunningTradePayload
            }
        }
    }

    /**
     * Only a RESULT_OK with data changes the presenter's flag, and a missing extra counts as
     * false. A cancelled filter page leaves the current flag unchanged.
     */
    private val filterResult = registerForActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val isFilterEnabled = it.getBooleanExtra("IS_TEMPORARY_FILTER_USED", false)
                presenter.isTemporaryFilterUsed = isFilterEnabled
            }
        }
    }

    /**
     * All null until `initView` inflates the stub and `initRegularComponents` looks them up.
     */
    private var rvList: RecyclerView? = null
    private var vLoading: View? = null
    private var vTable: LinearLayout? = null
    private var viewStub: View? = null

    /**
     * Each alert stays null until its show method first inflates it, and after that the same view
     * is reused.
     */
    private var vNoFilterDataAlert: View? = null
    private var vOutHoursAlert: View? = null
    private var vEmptyDataAlert: View? = null

    /**
     * The two buttons are set only in full mode and the icon only in lite mode, so the play/pause
     * and filter setters simply skip whichever is null.
     */
    private var btnFullPause: MaterialButton? = null
    private var btnFullFilter: MaterialButton? = null
    private var ivLitePause: AppCompatImageView? = null

    private var adapter = StockRunningTradeAdapter()

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.stock_running_trade_main_fragment

    /**
     * The presenter is attached and given the lifecycle before any view work. `view!!` requires
     * the root view to exist already.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        /* Init Vs */
        val vs = view!!
            .findViewById<ViewStub>(R.id.vsRunningTrade)

        // The lite block wraps its content height, while the full version fills the parent.
        if (payload?.isLiteVersionUsed == true) {
            vs.layoutResource = R.layout.stock_running_trade_view_stub_lite_version
            vs.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        } else {
            vs.layoutResource = R.layout.stock_running_trade_view_stub_full_version
            vs.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        // `inflate` replaces the stub with the chosen layout, and the returned root is where every
        // later lookup happens, including the nested alert stubs.
        viewStub = vs.inflate()

        // A new adapter is built before either mode setup, so that `initRegularComponents` binds
        // the RecyclerView to this instance. Its loading row count is the page size, or 0 without
        // a payload.
        adapter = StockRunningTradeAdapter().apply {
            setLoadingCount(payload?.pageSize.orZero())
            onItemClicked = { code, position ->
                presenter.onItemClicked(code)
            }
        }

        /* Mode base handler */
        if (payload?.isLiteVersionUsed == true) {
            setLiteMode()

        } else {
            // Only full mode warns about a missing connection, and setup continues either way.
            if (!isNetworkConnect()) {
                noInternetBottomSheet()
            }
            setFullMode()
        }

        /* Setup data */
        presenter.setStockCode(payload?.code)
        presenter.setPageSize(payload?.pageSize.orZero())
        setPauseView()
    }

    private fun setFullMode() {
        viewStub?.let {
            btnFullPause = it.findViewById(R.id.btnPause)
            btnFullFilter = it.findViewById(R.id.btnFilter)

            initRegularComponents(it)

            // Records the full-mode click before toggling pause in the presenter.
            btnFullPause?.onClick(0) {
                presenter.recordClickPauseFullMode()
                presenter.switchPauseMode()
            }

            btnFullFilter?.onClick {
                presenter.onFilterClicked()
            }
        }
    }

    private fun setLiteMode() {
        viewStub?.let {
            initRegularComponents(it)

            // In lite mode the pause control is an image rather than a button.
            ivLitePause = it.findViewById(R.id.ivIcon)

            val tvTitle = findTextView(it, R.id.tvTitleSection)
            val btnAction = findButton(it, R.id.btnActionSection)

            // The title is shown only when the payload has one.
            payload?.title?.let { title ->
                ViewUtils.visible(tvTitle)
                tvTitle?.text = title
            }

            // The action button is shown only when an action title is given. Its click records the
            // event and then calls the host callback, if one is set.
            payload?.actionTitle?.let { title ->
                btnAction?.also { action ->
                    ViewUtils.visible(action)
                    action.text = title
                    action.onClick {
                        presenter.recordClickRunningTradeAll()
                        onActionClicked?.invoke()
                    }
                }
            }

            ivLitePause?.onClick(0) {
                presenter.recordClickPauseLiteMode()
                presenter.switchPauseMode()
            }
        }
    }

    /**
     * Shared by both modes, so both layouts must use the same ids for the list, the loader and the
     * table.
     */
    private fun initRegularComponents(mView: View) {
        /* Init universal view */
        rvList = mView.findViewById(R.id.rvList)
        vLoading = mView.findViewById(R.id.vLoading)
        vTable = mView.findViewById(R.id.vTable)

        /* Setup List */
        rvList?.let {
            ViewUtils.setupRecyclerView(it, this.adapter, true, false)
        }
    }

    /**
     * The screen-level error is shown only when no rows exist yet, so trades already listed stay
     * visible. Retry re-runs `onReady`.
     */
    override fun showErrorRunningTrade() {
        adapter.hideError()
        ViewUtils.gone(vLoading)
        if (adapter.isEmpty()) {
            showError(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR) {
                presenter.onReady()
            }
        }
    }

    /**
     * Shows the loader together with the table frame and hides the list until
     * `successLoadRunningTrade` swaps them back.
     */
    override fun showLoadingRunningTrade() {
        adapter.hideError()
        ViewUtils.visible(vLoading, vTable)
        ViewUtils.gone(rvList)
    }

    override fun successLoadRunningTrade() {
        ViewUtils.gone(vLoading)
        ViewUtils.visible(rvList)
    }

    /**
     * The adapter shows an inline error with a retry button only when it has no rows. Otherwise
     * the existing rows stay and only the loader is removed.
     */
    override fun failedLoadRunningTrade(error: Throwable) {
        ViewUtils.gone(vLoading)
        adapter.hideLoader()
        if (adapter.isEmpty()) {
            adapter.showError(
                error = error,
                buttonTitle = getString(R.string.TRY_AGAIN),
                onClicked = {
                    presenter.onReady()
                }
            )
        }
    }

    override fun resetAlert() {
        ViewUtils.gone(vNoFilterDataAlert, vOutHoursAlert, vEmptyDataAlert)
    }

    /**
     * The cached reference matters because, once inflated, the nested ViewStub is gone from the
     * hierarchy and a second lookup would return null.
     */
    override fun showNoFilterDataAlert() {
        if (vNoFilterDataAlert == null) {
            vNoFilterDataAlert = viewStub?.findViewById<ViewStub>(R.id.vsNoFilterDataAlert)
                ?.inflate()
        }
        ViewUtils.visible(vNoFilterDataAlert)
        ViewUtils.gone(vTable)
    }

    /**
     * Hiding an alert brings the table back.
     */
    override fun hideNoFilterDataAlert() {
        ViewUtils.visible(vTable)
        ViewUtils.gone(vNoFilterDataAlert)
    }

    override fun showOutHoursAlert() {
        if (vOutHoursAlert == null) {
            vOutHoursAlert = viewStub?.findViewById<ViewStub>(R.id.vsOutHoursAlert)
                ?.inflate()
        }
        ViewUtils.visible(vOutHoursAlert)
        ViewUtils.gone(vTable)
    }

    override fun hideOutHoursAlert() {
        ViewUtils.visible(vTable)
        ViewUtils.gone(vOutHoursAlert)
    }

    override fun showEmptyDataAlert() {
        if (vEmptyDataAlert == null) {
            vEmptyDataAlert = viewStub?.findViewById<ViewStub>(R.id.vsEmptyDataAlert)
                ?.inflate()
        }
        ViewUtils.visible(vEmptyDataAlert)
        ViewUtils.gone(vTable)
    }

    override fun hideEmptyDataAlert() {
        ViewUtils.visible(vTable)
        ViewUtils.gone(vEmptyDataAlert)
    }

    /**
     * When `isDataDisplayed` is false the adapter is untouched and only the alert state is
     * re-evaluated. Otherwise the ticker, which may be null, is inserted at the top and the oldest
     * row is dropped past the page size. For example, with a page size of 20, a 21st row removes
     * index 20. With page size 0, each insert after the first is followed by a removal, so one row
     * remains.
     */
    override fun updateTradeData(
        tradeTicker: StockTradeTicker?,
        isFilterEnabled: Boolean,
        isDataDisplayed: Boolean,
    ) {
        adapter.also {
            if (isDataDisplayed) {
                when (it.itemCount) {
                    0 -> {
                        it.addItem(tradeTicker)
                        it.notifyItemInserted(0)
                    }
                    else -> {
                        it.addItem(tradeTicker, 0)
                        it.notifyItemInserted(0)

                        // clear unused item
                        if (it.itemCount > payload?.pageSize.orZero()) {
                            it.remove(it.itemCount - 1)
                        }
                    }
                }
            }
        }

        when {
            /* show empty alert */
            adapter.itemCount == 0 && !isFilterEnabled -> showEmptyDataAlert()

            /* show no filter alert */
            adapter.itemCount == 0 && isFilterEnabled -> showNoFilterDataAlert()

            /* hide all alert */
            else -> {
                hideEmptyDataAlert()
                hideNoFilterDataAlert()
                (rvList?.layoutManager as LinearLayoutManager)
                    .let {
                        it.scrollToPositionWithOffset(0, 0)
                    }
            }
        }
    }

    /**
     * Each KYC state replaces the content with its own message and a retry that calls `onReady`.
     */
    override fun showNotKYC() {
        showError(R.string.NOT_KYC_STOCK_MESSAGE) { presenter.onReady() }
    }

    override fun showKYCRejected() {
        showError(R.string.GENERAL_MESSAGE_KYC_REJECTED) { presenter.onReady() }
    }

    /**
     * Like `showErrorRunningTrade`, this stays silent when rows are already listed.
     */
    override fun showStockError() {
        if (adapter.isEmpty()) {
            showError(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR) {
                presenter.onReady()
            }
        }
    }

    override fun showKYCVerifying() {
        showError(R.string.VERIFYING_KYC_MESSAGE) { presenter.onReady() }
    }

    /**
     * True between `onResume` and `onPause`. The presenter reads it through `isViewVisible()`, and
     * `forceHideLoading` checks it.
     */
    private var isViewVisible: Boolean = false

    override fun onResume() {
        super.onResume()

        isViewVisible = true
        // Each resume restarts the flow, so returning from the filter page or another screen
        // reloads.
        presenter.onReady()
    }

    override fun onPause() {
        super.onPause()

        // Only the lite block drops its filter when leaving, while the full screen keeps it.
        if (payload?.isLiteVersionUsed == true) {
            presenter.resetFilter()
        }

        // Stops the trade stream while the fragment is not in the foreground.
        presenter.terminateTrade()
        isViewVisible = false
    }

    override fun isViewVisible() = isViewVisible

    override fun forceHideLoading() {
        // After 3000 ms it hides the loader and shows the list, but only if the fragment is still
        // resumed. A pause in between makes it do nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isViewVisible) {
                successLoadRunningTrade()
            }
        }, 3000)
    }

    /**
     * Shows the play state on whichever control exists in the current mode.
     */
    override fun setPlayView() {
        btnFullPause?.also {
            it.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_22)
            it.text = getString(R.string.PLAY)
        }

        ivLitePause?.let {
            it.load(ContextCompat.getDrawable(requireContext(), R.drawable.ic_play_24))
        }
    }

    override fun setPauseView() {
        btnFullPause?.also {
            it.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_22)
            it.text = getString(R.string.PAUSE)
        }

        ivLitePause?.load(ContextCompat.getDrawable(requireContext(), R.drawable.ic_pause_24))
    }

    /**
     * Only the full layout has a filter button, so in lite mode this does nothing.
     */
    override fun setFilterActive() {
        btnFullFilter?.let {
            it.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_22)
        }
    }

    override fun setFilterInactive() {
        btnFullFilter?.let {
            it.icon =
                ContextCompat.getDrawable(requireContext(), R.drawable.v3_ic_setting_filled)
        }
    }

    /**
     * The sheet is hosted by the child fragment manager, and the value it returns is stored in
     * `presenter.portfolioCache`.
     */
    override fun showBottomSheetStockAction(stockCode: String, portfolio: StockRunningTradeOptionsModel?) {
        StockRunningTradeOptionsFragment.newInstance(stockCode, portfolio) {
            presenter.portfolioCache = it
        }.show(childFragmentManager, "STOCK_RUNNING_TRADE_OPTIONS")
    }

    override fun openFilterPage(isFilterEnabled: Boolean) {
        // Opens the filter page by its route name with the current flag. The result comes back
        // through `filterResult`.
        openActivityWithLauncher(filterResult, "stock_running_trade_filter", Bundle().apply {
            putBoolean("IS_TEMPORARY_FILTER_USED", isFilterEnabled)
        })
    }

    override fun clearAdapter() {
        adapter.clear()
    }

    /**
     * Null tickers can sit in the adapter, since `updateTradeData` accepts them, so they are
     * filtered out here.
     */
    override fun getAllListItems(): List<StockTradeTicker> {
        return adapter.getAllItems().filterNotNull()
    }

}
