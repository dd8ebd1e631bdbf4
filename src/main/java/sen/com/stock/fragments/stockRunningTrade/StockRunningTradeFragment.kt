/*
 * Shows a live list of trades that a presenter fills through this fragment's view callbacks.
 * initView attaches the presenter, reads the newInstance arguments for page size, padding and
 * stock code, builds the adapter and then calls onReady. The presenter then switches the loading,
 * no-data and error states and pushes each trade to updateTradeData. That method puts new trades
 * at the top and trims the list to pageSize. onPause stops the trade stream, and every onResume
 * after the first continues it.
 */
package sen.com.stock.fragments.stockRunningTrade

import android.os.Bundle
import android.os.Handler
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.webSocket.ticker.StockTradeTicker

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockRunningTradeFragment : StockFragment(), StockRunningTradeView {

    @Inject
    lateinit var presenter: StockRunningTradePresenter

    /**
     * True from onResume until onPause; the presenter reads it through isViewVisible() and
     * forceHideLoading checks it after its delay.
     */
    private var isViewVisible: Boolean = false

    /**
     * Starts as a plain adapter; initView replaces it with one whose loading count is pageSize
     * before it is attached to the list.
     */
    private var adapter: StockRunningTradeAdapter = StockRunningTradeAdapter()

    private var showLoading: Boolean = false
    private var pageSize: Int = 0

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_running_trade_fragment

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(this.lifecycle)

        // Bundle.getInt already returns 0 for a missing key, so the elvis fallback only applies
        // when there are no arguments at all.
        pageSize = arguments?.getInt(PAGE_SIZE) ?: 0
        // Runs only when PADDING_VERTICAL is set. Without it, the layout's top and bottom padding
        // stay as they are.
        arguments?.takeIf { it.containsKey(PADDING_VERTICAL) }?.getInt(PADDING_VERTICAL)?.let { padding ->
            requireView().findViewById<LinearLayout>(R.id.vParent).apply {
                setPadding(
                        paddingLeft,
                        padding,
                        paddingRight,
                        padding
                )
            }
        }

        // Runs after the vertical pass and keeps the top and bottom values it just set. A missing
        // key also leaves the layout's padding as it is here.
        arguments?.takeIf { it.containsKey(PADDING_HORIZONTAL) }?.getInt(PADDING_HORIZONTAL)?.let { padding ->
            requireView().findViewById<LinearLayout>(R.id.vParent).apply {
                setPadding(
                        padding,
                        paddingTop,
                        padding,
                        paddingBottom
                )
            }
        }

        adapter = StockRunningTradeAdapter().apply {
            setLoadingCount(pageSize)
        }

        ViewUtils.disableNestedScroll(requireView().findViewById(R.id.nsv), requireView().findViewById(R.id.rvList))
        ViewUtils.setupRecyclerView(requireView().findViewById(R.id.rvList), adapter, true, false)

        // CODE may be absent, since the pageSize-only newInstance does not put it; getString then
        // gives null.
        presenter.setStockCode(arguments?.getString(CODE))
        presenter.setPageSize(pageSize)
        // Called last, so the presenter already has its view, lifecycle, stock code and page size.
        presenter.onReady()
    }

    /**
     * "*" shows the header with the stock code column, and any other code shows the plain header;
     * rows bound after this follow the new adapter stockCode.
     */
    override fun setHeader(stockCode: String) {
        adapter.stockCode = stockCode
        ViewUtils.visibleOrGone(stockCode == "*", requireView().findViewById<LinearLayout>(R.id.vHeaderIHSG))
        ViewUtils.visibleOrGone(stockCode != "*", requireView().findViewById<LinearLayout>(R.id.vHeader))
    }

    /**
     * With trades already shown, only the loader is hidden and the rows stay; the full error with
     * a retry that calls onReady appears only when the adapter is empty.
     */
    override fun showErrorRunningTrade() {
        adapter.hideError()
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vLoading))
        if (adapter.isEmpty()) {
            showError(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR) { presenter.onReady() }
        }
    }

    /**
     * Clears the current rows, then shows only the loader.
     */
    override fun showLoadingRunningTrade() {
        adapter.hideError()
        adapter.clear()
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vLoading))
        ViewUtils.gone(
                requireView().findViewById<RecyclerView>(R.id.rvList),
                requireView().findViewById<LinearLayout>(R.id.vNoData)
        )
        showLoading = true
    }

    override fun successLoadRunningTrade() {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vLoading))
        showNoData(adapter.itemCount == 0)
        showLoading = false
    }

    /**
     * The error row goes inside the list and is only added when no trades are shown; its retry
     * calls onReady again.
     */
    override fun failedLoadRunningTrade(error: Throwable) {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vLoading))
        adapter.hideLoader()
        if (adapter.isEmpty()) {
            adapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
        }
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vLoading))
        ViewUtils.visibleOrGone(show, requireView().findViewById<LinearLayout>(R.id.vNoData))
        ViewUtils.visibleOrGone(!show, requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    /**
     * With pageSize 20 and 20 rows, the last row (index 19) is removed and the new trade goes to
     * index 0, so the count stays 20. With pageSize 0, every trade after the first removes the
     * only row and inserts the new one, leaving one row.
     */
    override fun updateTradeData(tradeTicker: StockTradeTicker?) {
        log(tradeTicker.toString())
        if (adapter.itemCount == 0) {
            adapter.addItem(tradeTicker)
        } else {
            if (adapter.itemCount >= pageSize) {
                adapter.remove(adapter.itemCount - 1)
            }
            adapter.addItem(tradeTicker, 0)
        }
        showNoData(adapter.itemCount == 0)
    }

    override fun showNotKYC() {
        showError(R.string.NOT_KYC_STOCK_MESSAGE) { presenter.onReady() }
    }

    override fun showKYCRejected() {
        showError(R.string.GENERAL_MESSAGE_KYC_REJECTED) { presenter.onReady() }
    }

    override fun showStockError() {
        if (adapter.isEmpty()) {
            showError(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR) { presenter.onReady() }
        }
    }

    override fun showKYCVerifying() {
        showError(R.string.VERIFYING_KYC_MESSAGE) { presenter.onReady() }
    }

    private var isFirstLoaded: Boolean = true

    /**
     * The first resume follows initView's onReady, so the stream is continued only on later
     * resumes.
     */
    override fun onResume() {
        if (!isFirstLoaded) {
            presenter.continueStream()
        }
        isFirstLoaded = false
        isViewVisible = true
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // pauseView calls onPause, so a pause the presenter asks for takes this same path.
        presenter.terminateTrade()
        isViewVisible = false
    }

    override fun isViewVisible(): Boolean {
        return isViewVisible
    }

    override fun pauseView() {
        onPause()
    }

    /**
     * Handler() posts to the calling thread's Looper; after 3000 ms the loader is ended only if
     * the fragment is still between onResume and onPause.
     */
    override fun forceHideLoading() {
        Handler().postDelayed({
            if (isViewVisible) {
                successLoadRunningTrade()
            }
        }, 3000)
    }

    companion object {
        const val CODE: String = "CODE"
        const val PAGE_SIZE: String = "PAGE_SIZE"

        const val PADDING_VERTICAL: String = "PADDING_VERTICAL"
        const val PADDING_HORIZONTAL: String = "PADDING_HORIZONTAL"

        /**
         * Padding values are only put when they are non-null, which the containsKey checks in
         * initView rely on.
         */
        fun newInstance(
            code: String?,
            pageSize: Int = 0,
            paddingVertical: Int? = null,
            paddingHorizontal: Int? = null
        ): StockRunningTradeFragment {
            return StockRunningTradeFragment().apply {
                arguments = Bundle().apply {
                    putString(CODE, code)
                    putInt(PAGE_SIZE, pageSize)
                    paddingVertical?.let { putInt(PADDING_VERTICAL, it) }
                    paddingHorizontal?.let { putInt(PADDING_HORIZONTAL, it) }
                }
            }
        }

        /**
         * No CODE is put here, so initView hands the presenter a null stock code.
         */
        fun newInstance(pageSize: Int, initialOnly: Boolean? = false): StockRunningTradeFragment {
            return StockRunningTradeFragment().apply {
                arguments = Bundle().apply {
                    putInt(PAGE_SIZE, pageSize)
                    initialOnly?.let { putBoolean("INITIAL_ONLY", it) }
                }
            }
        }
    }
}
