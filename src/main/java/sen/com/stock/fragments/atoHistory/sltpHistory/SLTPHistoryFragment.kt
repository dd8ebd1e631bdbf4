/*
 * Shows a paged list of stop-loss and take-profit history entries. When there is no data, or
 * identity verification (KYC) blocks the list, it swaps the list for an image-and-message panel.
 * The fragment passes refresh, load-more, retry and item taps to the injected presenter. Results
 * come back through the view callbacks below as data, errors, empty or KYC states, or navigation
 * requests. The adapter is the shared state: it is cleared before every refresh, so pages from
 * successLoadData are appended to an empty list. Editing an order goes through an activity-result
 * launcher, and its reply is shown as a snackbar alert.
 */
package sen.com.stock.fragments.atoHistory.sltpHistory

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.navigation.utils.generateIntent
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.pages.stockStopLoss.stockStopLossEdit.StockStopLossEditActivity

class SLTPHistoryFragment : StockFragment(), SLTPHistoryView {

    @Inject
    lateinit var presenter: SLTPHistoryPresenter

    /**
     * Created with the fragment rather than injected, so its items and click handlers live as long
     * as this fragment instance; the handlers are assigned in initView.
     */
    private val adapter = SLTPHistoryAdapter()

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.sltp_history_fragment

    /**
     * The presenter gets the view, lifecycle and trading type before the load-more and swipe
     * listeners that call into it are installed; a missing TRADING_TYPE argument becomes an empty
     * string.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.setTradingType(
            arguments?.getString("TRADING_TYPE").orEmpty()
        )
        val layoutManager = ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvList), adapter
        )
        // The layout manager returned by setupRecyclerView is handed to the scroll view's
        // load-more helper, whose callback asks the presenter for the next page.
        requireView().findViewById<NestedScrollView>(R.id.nsv)
            .setupLoadMore(
                layoutManager
            ) {
                presenter.loadMore()
            }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).onRefresh {
            // The swipe spinner is turned off at once, and the adapter is emptied before refresh
            // so the reloaded items are not appended after the old ones.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            presenter.refresh()
        }

        // The second lambda argument is ignored; each edit tap both starts the edit flow in the
        // presenter and records a tracking event, and take-profit taps below do the same.
        adapter.onStopLossClick = { data, _ ->
            presenter.onStopLossItemClick(data)
            presenter.trackSLEdit()
        }

        adapter.onTakeProfitClick = { data, _ ->
            presenter.onTakeProfitItemClick(data)
            presenter.trackTPEdit()
        }

        // Only items whose checkActionableItem returns true open the order detail; taps on other
        // items do nothing.
        adapter.onParentClick = { data, _ ->
            if(data.checkActionableItem()){
                presenter.onNavigateToOrderDetail(data)
            }
        }

    }

    override fun successLoadData(data: List<StockSLHistoryModel>) {
        // Posting to the RecyclerView defers hiding the loader and appending the page to a later
        // pass of the UI thread's message queue, instead of changing the adapter during this call.
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            adapter.hideLoader()
            adapter.addItems(data)
        }
    }

    override fun failed(msg: String) {
        // The loader is hidden first so the error row with its retry button takes its place; retry
        // goes back to the presenter.
        adapter.hideLoader()
        adapter.showError(msg, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    /**
     * The empty state and the KYC states share one panel, vAction; each method sets only the
     * title, button, image and description it touches, so anything it leaves alone keeps whatever
     * a previous state gave it.
     */
    override fun showNoData() {
        ViewUtils.visible(
            requireView().findViewById<LinearLayout>(R.id.vAction),
            requireView().findViewById<TextView>(R.id.tvActionTitle)
        )
        ViewUtils.gone(requireView().findViewById<RecyclerView>(R.id.rvList))
        ViewUtils.gone(requireView().findViewById<Button>(R.id.btnAction))
        requireView().findViewById<ImageView>(R.id.ivAction).load(R.drawable.img_stock_ato_not_found)
        requireView().findViewById<TextView>(R.id.tvActionTitle).setText(R.string.STOCK_ATO_LIST_NOT_FOUND_HEADER)
        requireView().findViewById<TextView>(R.id.tvActionDesc).setText(R.string.STOCK_ATO_LIST_NOT_FOUND_BODY)
    }

    override fun hideNoData() {
        ViewUtils.gone(
            requireView().findViewById<LinearLayout>(R.id.vAction),
            requireView().findViewById<TextView>(R.id.tvActionTitle)
        )
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
    }

    /**
     * This is the only state that shows the action button, and here it opens KYC submission with
     * the source label "transaction page".
     */
    override fun showMustKYC() {
        ViewUtils.visible(
            requireView().findViewById<LinearLayout>(R.id.vAction),
            requireView().findViewById<Button>(R.id.btnAction)
        )
        ViewUtils.gone(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            requireView().findViewById<TextView>(R.id.tvActionTitle)
        )
        requireView().findViewById<ImageView>(R.id.ivAction).load(R.drawable.img_please_kyc)
        requireView().findViewById<Button>(R.id.btnAction).setText(R.string.GENERAL_BUTTON_KYC_NOT_VERIFIED)
        requireView().findViewById<TextView>(R.id.tvActionDesc).setText(R.string.GENERAL_MESSAGE_KYC_NOT_VERIFIED)
        requireView().findViewById<Button>(R.id.btnAction).onClick { navigateToSubmitKYC("transaction page") }
    }

    override fun showKYCError() {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vAction))
        ViewUtils.gone(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            requireView().findViewById<Button>(R.id.btnAction),
            requireView().findViewById<TextView>(R.id.tvActionTitle)
        )
        requireView().findViewById<ImageView>(R.id.ivAction).load(R.drawable.img_error)
        requireView().findViewById<Button>(R.id.btnAction).setText(R.string.GENERAL_BUTTON_KYC_SERVER_ERROR)
        requireView().findViewById<TextView>(R.id.tvActionDesc).setText(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
    }

    override fun showKYCRejected() {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vAction))
        ViewUtils.gone(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            requireView().findViewById<Button>(R.id.btnAction),
            requireView().findViewById<TextView>(R.id.tvActionTitle)
        )
        requireView().findViewById<ImageView>(R.id.ivAction).load(R.drawable.img_error)
        requireView().findViewById<TextView>(R.id.tvActionDesc).setText(R.string.GENERAL_MESSAGE_KYC_REJECTED)
    }

    override fun showKYCVerifying() {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vAction))
        ViewUtils.gone(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            requireView().findViewById<Button>(R.id.btnAction),
            requireView().findViewById<TextView>(R.id.tvActionTitle)
        )
        requireView().findViewById<ImageView>(R.id.ivAction).load(R.drawable.img_no_transaction)
        requireView().findViewById<Button>(R.id.btnAction).setText(R.string.GENERAL_BUTTON_KYC_VERIFYING)
        requireView().findViewById<TextView>(R.id.tvActionDesc).setText(R.string.STOCK_TRANSACTION_MESSAGE_KYC_VERIFYING)
    }

    /**
     * Showing the loader also brings the list back and hides the panel, so a reload after an empty
     * or KYC state shows the list again.
     */
    override fun showLoading() {
        ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rvList))
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vAction))
        adapter.showLoader()
    }

    override fun hideLoading() {
        adapter.hideLoader()
    }

    /**
     * Every resume clears and reloads the list, so coming back from the edit or order-detail
     * screens shows current data.
     */
    override fun onResume() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
        adapter.clear()
        presenter.refresh()
        super.onResume()
    }

    /**
     * Registered as a property initializer, so the launcher is set up during construction, as the
     * activity result API requires of fragments. Only a RESULT_OK reply that carries data produces
     * an alert; the message and alert type are read from its extras.
     */
    private val requestSLTPEditResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    showAlert(
                        it.getStringExtra("SLTP_EDIT_ALERT_MSG").orEmpty(),
                        AlertSnackbarType.valueOf(it.getStringExtra("SLTP_EDIT_ALERT_TYPE").orEmpty())
                    )
                }
            }
        }

    /**
     * The chosen order travels as the parcelable SLTP_INIT_DATA extra, and the edit screen's reply
     * is handled by requestSLTPEditResult.
     */
    override fun navigateToSLTPEdit(sltpData: StockSLTPRelatedOrderModel) {
        val intentData = Bundle().apply {
            putParcelable("SLTP_INIT_DATA", sltpData)
        }
        requestSLTPEditResult.launch(
            requireContext()
                .generateIntent(
                    StockStopLossEditActivity::class.java,
                    intentData
                )
        )
    }

    private fun showAlert(
        message: String,
        type: AlertSnackbarType
    ) {
        // The alert is attached to the snackbarContainer coordinator and stays on screen for 10000
        // ms, which is ten seconds.
        requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)?.let {
            Alert(it)
                .withMessage(message)
                .withDuration(10000)
                .withType(type)
                .show()
        }
    }

    /**
     * direction names the target screen for openActivity; SLTP_INIT_DATA is put in every case, but
     * DATE only when orderDate is non-null.
     */
    override fun navigateToOrderDetail(
        direction: String,
        sltpData: StockSLTPRelatedOrderModel,
        orderDate: String?
    ) {
        openActivity(direction, Bundle().apply {
            putParcelable("SLTP_INIT_DATA", sltpData)
            orderDate?.let {
                putString("DATE", orderDate)
            }
        })
    }
}
