/*
 * Shows a bottom sheet listing the orders for one stock code and lets the user delete them one at
 * a time. initView hands the view model this fragment and the code from the arguments, wires the
 * list and its delete click, and only then calls onReady. A delete goes from the adapter click to
 * the view model, through a Yes/No popup to doDeleteOrder. The view model then reports back
 * through the row's position, which is marked as deleting, removed on success or restored on
 * failure.
 */
package sen.com.stock.fragments.stockOrderListBoS

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.StockOrder2
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragmentBottomSheet
import sen.com.stock.fragments.stockPortfolioOrderList.StockPortfolioOrderListAdapter

class StockOrderListBoSFragment : StockFragmentBottomSheet(), StockOrderListBoSView {

    /**
     * Scoped to this fragment, so it is kept across configuration changes for as long as the
     * fragment lives.
     */
    private val vm by viewModels<StockOrderListBoSViewModel>()
    /**
     * Built on first use, so the same adapter instance serves initView and every later callback.
     */
    private val adapter by lazy { StockPortfolioOrderListAdapter(R.layout.cell_stock_order_list) }

    override fun contentView(): Int = R.layout.stock_order_list_bos_fragment

    override fun showClose(): Boolean = true

    /**
     * Dependencies go into the view model, not into the fragment itself.
     */
    override fun injectComponent(component: StockComponent) {
        component.inject(vm)
    }

    override fun initView() {
        setTitle(R.string.STOCK_ORDER_LIST_BOS_TITLE)

        vm.apply {
            attachView(this@StockOrderListBoSFragment)
            lifecycle = this@StockOrderListBoSFragment
            // Reads the key that newInstance writes. Without arguments the code is null.
            code = arguments?.getString("CODE")
        }

        // view!! throws if initView runs before the fragment's view exists.
        view!!.findViewById<RecyclerView>(R.id.rvList).apply {
            ViewUtils.setupRecyclerView(this, adapter, true, false)
        }

        adapter.onDeleteClicked = { order, pos ->
            vm.onDeleteClicked(order, pos)
        }
        // Called last, so any data or callbacks it triggers find the adapter and delete handler
        // already wired.
        vm.onReady()
    }

    override fun showLoadingData() {
        hideError()
        adapter.apply {
            // Clearing first keeps stale rows from showing under the loader during a reload.
            clear()
            showLoader()
        }
    }

    override fun successLoadData(data: ArrayList<StockOrder2>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadData(error: String) {
        adapter.hideLoader()
        adapter.showError(error)
    }

    override fun showNoData(show: Boolean) {
        // Passing !show hides these header views when the list is empty and shows them otherwise.
        ViewUtils.visibleOrGone(!show,
            view!!.findViewById<View>(R.id.vVoid),
            view!!.findViewById<TextView>(R.id.tvStatus),
            view!!.findViewById<TextView>(R.id.tvAction),
            view!!.findViewById<TextView>(R.id.tvPrices),
        )

        if (show) {
            showError(R.string.STOCK_ORDER_LIST_BOS_EMPTY)
        } else {
            hideError()
        }
    }

    override fun showDeleteConfirm(order: StockOrder2, pos: Int) {
        BrasarenPopUp(requireContext(), R.layout.popup_brasaren_reversed_button)
            .withDescription(R.string.STOCK_ORDER_LIST_BOS_POPUP_CONFIRM_DESC)
            .withPositiveButton(R.string.YES) {
                vm.doDeleteOrder(order, pos)
            }
            .withNegativeButton(R.string.NO)
            .show()
    }

    override fun showDeletingOrder(pos: Int) {
        // getItem can return null; the safe call then leaves the list unchanged.
        adapter.getItem(pos)?.apply {
            adapter.updateItem(this.apply {
                deleting = true
            }, pos)
        }
    }

    override fun successDeleteOrder(pos: Int) {
        toast(R.string.STOCK_ORDER_LIST_BOS_SUCCESS_DELETE_DESC)
        adapter.remove(pos)

        // For example, deleting the only remaining row leaves itemCount at 0, which switches to
        // the empty-state message.
        showNoData(adapter.itemCount == 0)
    }

    override fun failedDeleteOrder(pos: Int, error: Throwable) {
        // Falls back to an empty toast when the error has no localized message.
        toast(error.localizedMessage ?: "")
        adapter.getItem(pos)?.apply {
            adapter.updateItem(this.apply {
                // Clearing the flag returns the row to its normal state so the user can try again.
                deleting = false
            }, pos)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!vm.hasChanges) {
            super.onDismiss(dialog)
            return
        }

        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Stores the code under "CODE", the key initView reads back.
         */
        fun newInstance(code: String): StockOrderListBoSFragment {
            return StockOrderListBoSFragment().apply {
                arguments = Bundle().apply {
                    putString("CODE", code)
                }
            }
        }
    }
}
