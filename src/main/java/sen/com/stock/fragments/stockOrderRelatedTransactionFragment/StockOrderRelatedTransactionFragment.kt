/*
 * Shows the related stop-loss/take-profit orders for one order as a list, and sends item clicks to
 * the injected presenter. newInstance stores the initial JSON, the order type and a history flag
 * as arguments. initView attaches the presenter, passes those arguments to it and binds the
 * adapter. onResume then calls onReady, so the list reloads on every resume. The presenter answers
 * through the view callbacks: it fills or hides the list, shows errors or loaders, or opens the
 * edit or detail screens. A successful edit comes back through the result launcher as a snackbar
 * alert.
 */
package sen.com.stock.fragments.stockOrderRelatedTransactionFragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.stock.helper.OrderRelatedTransactionAction
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPSummaryModel
import id.co.brasaren.base.navigation.utils.generateIntent
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.pages.stockStopLoss.stockStopLossEdit.StockStopLossEditActivity

class StockOrderRelatedTransactionFragment : BrasarenFragment(),
    StockOrderRelatedTransactionView {

    @Inject
    lateinit var presenter: StockOrderRelatedTransactionPresenter

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Only a RESULT_OK result with data shows an alert.
     */
    private val requestSLTPEditResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        // The type extra must hold the name of an AlertSnackbarType constant for valueOf to
        // succeed.
        showAlert(
            data.getStringExtra("SLTP_EDIT_ALERT_MSG").orEmpty(),
            AlertSnackbarType.valueOf(data.getStringExtra("SLTP_EDIT_ALERT_TYPE").orEmpty())
        )
    }

    /**
     * The application object must implement StockSubComponentProvider, or this cast throws.
     */
    override fun initInjector() {
        ((requireActivity().application) as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    override fun contentView() = R.layout.stock_order_related_transaction_fragment

    /**
     * A single adapter instance serves the list, the loader and the error state.
     */
    private val adapter by lazy { StockOrderRelatedTransactionAdapter() }

    /**
     * The presenter gets its lifecycle and view before checkBundleData feeds it the arguments, so
     * all three are set before onResume triggers the first load.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        checkBundleData()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the edit or detail screen also lands here, so the list is refreshed after
        // those screens.
        presenter.onReady()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvList)?.let {
            ViewUtils.setupRecyclerView(it, adapter)
        }
        adapter.setOnItemClick { item, _ ->
            presenter.onItemClicked(item)
        }
    }

    /**
     * An empty list hides the whole vParent container and skips the summary. A non-empty list
     * replaces the adapter contents, so repeated loads on each resume do not duplicate rows.
     */
    override fun onSuccessLoadData(
        list: List<StockOrderRelatedTransactionModel>,
        isShowSummary: Boolean,
        summaryData: StockSLTPSummaryModel
    ) {
        if (list.isNotEmpty()) {
            ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vParent))
            adapter.clear()
            adapter.addItems(list)

            if (isShowSummary) {
                // The summary goes to the host activity only when the list is non-empty and
                // isShowSummary is true.
                parentActivity.onOrderRelatedTransactionLoaded(summaryData)
            }
        } else {
            ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vParent))
        }
    }

    override fun onFailedLoadData(error: Throwable) {
        // The retry action repeats the same load that onResume starts.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun navigateToEdit(sltpData: StockSLTPRelatedOrderModel) {
        requestSLTPEditResult.launch(
            requireContext().generateIntent(
                StockStopLossEditActivity::class.java,
                Bundle().apply {
                    putParcelable("SLTP_INIT_DATA", sltpData)
                }
            )
        )
    }

    override fun navigateToDetail(
        direction: String,
        sltpData: StockSLTPRelatedOrderModel,
        orderDate: String?
    ) {

        val data = Bundle().apply {
            putParcelable("SLTP_INIT_DATA", sltpData)
            // The date extra is added only when orderDate is non-null.
            orderDate?.let { putString("DATE", it) }
        }
        openActivity(direction, data)
    }

    override fun showLoading() {
        adapter.showLoader()
    }

    override fun hideLoading() {
        adapter.hideLoader()
    }

    /**
     * Without arguments the presenter receives nothing here. A missing IS_HISTORY key reads as
     * false.
     */
    private fun checkBundleData() {
        arguments?.let { bundle ->
            bundle.getString(INITIAL_DATA)?.let {
                // Malformed initial data is ignored
                try {
                    // The TypeToken subclass gives Gson the concrete model type. Any parse failure
                    // yields null, so setInitialData is simply not called.
                    GsonUtils.gson.fromJson<StockSLTPRelatedOrderModel>(
                        it,
                        StockSLTPRelatedOrderTypeToken().type
                    )
                } catch (e: Exception) {
                    null
                }?.let { data ->
                    presenter.setInitialData(data)
                }
            }
            bundle.getString(ORDER_TYPE)?.let {
                presenter.setOrderType(it)
            }
            presenter.setIsHistory(bundle.getBoolean(IS_HISTORY))
        }
    }

    private val parentActivity by lazy {
        // The host activity must implement OrderRelatedTransactionAction. The cast runs lazily, on
        // the first summary callback.
        activity as OrderRelatedTransactionAction
    }

    private fun showAlert(message: String, type: AlertSnackbarType) {
        // The alert is attached to the activity's content view and is skipped if the fragment has
        // no activity.
        activity?.window?.decorView?.findViewById<View>(android.R.id.content)?.let {
            Alert(it)
                .withMessage(message)
                .withDuration(10000)
                .withType(type)
                .show()
        }
    }

    companion object {

        private const val INITIAL_DATA = "initial_data"
        private const val ORDER_TYPE = "order_type"
        private const val IS_HISTORY = "is_history"

        /**
         * The values go into fragment arguments, so they survive when the fragment is recreated
         * and are read back by checkBundleData.
         */
        fun newInstance(
            initialData: String,
            orderType: String,
            isHistory: Boolean = false,
        ): StockOrderRelatedTransactionFragment =
            StockOrderRelatedTransactionFragment().apply {
                arguments = Bundle().apply {
                    putString(INITIAL_DATA, initialData)
                    putString(ORDER_TYPE, orderType)
                    putBoolean(IS_HISTORY, isHistory)
                }
            }
    }
}
