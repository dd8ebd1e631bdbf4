/*
 * Shows one page of orders for a single stock code in a list, and leaves all loading to
 * StockPortfolioOrderListViewModel. The arguments built by newInstance carry the code plus the
 * margin and day-trading flags. initView copies these into the view model, wires the adapter and
 * starts the load. The view model then calls back through the StockPortfolioOrderListView methods
 * to switch between loader, items, error and empty states, and routes item taps back here as
 * navigation.
 */
package sen.com.stock.fragments.stockPortfolioOrderList

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.StockOrder2
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockPortfolioOrderListFragment : StockFragment(), StockPortfolioOrderListView {

    private val vm: StockPortfolioOrderListViewModel by viewModels()
    private val adapter by lazy { StockPortfolioOrderListAdapter() }

    override fun injectComponent(component: StockComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.stock_portfolio_order_list_fragment
    }

    /**
     * The lifecycle and view are attached before onReady because onReady may report through the
     * view and loadData observes with that lifecycle. A null arguments bundle falls back to a null
     * code and false flags.
     */
    override fun initView() {
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.setCode(arguments?.getString(KEY_CODE))
        vm.setIsMarginTrading(arguments?.getBoolean(KEY_IS_MT) ?: false)
        vm.setIsDayTrading(arguments?.getBoolean(KEY_IS_ODT) ?: false)
        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter, true, false)
        adapter.setOnItemClick { item, _ -> vm.onItemClicked(item) }
        vm.onReady()
    }

    /**
     * The content container is hidden when there is nothing to show, and showLoadingData makes it
     * visible again on the next load.
     */
    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show.not(), requireView().findViewById<LinearLayout>(R.id.vContent))
    }

    override fun showLoadingData() {
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vContent))
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: List<StockOrder2>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    /**
     * Retry re-runs onReady, which starts a new load whose LOADING callback clears the list first.
     */
    override fun failedLoadData() {
        val errMsg = getString(R.string.STOCK_UNDER_MAINTENANCE)
        adapter.hideLoader()
        adapter.showError(errMsg, getString(R.string.TRY_AGAIN)) {
            vm.onReady()
        }
    }

    /**
     * Day-trading orders open a route without extras; the others pass on this fragment's own
     * margin flag.
     */
    override fun toOrderDetailsPage(orderNo: String, isODT: Boolean) {
        if (isODT) {
            openActivity("odt_transaction_detail/$orderNo")
        } else {
            openActivity("stock_order_details/$orderNo", Bundle().apply {
                putBoolean(KEY_IS_MT, arguments?.getBoolean(KEY_IS_MT) ?: false)
            })
        }
    }

    companion object {

        private const val KEY_CODE = "CODE"
        private const val KEY_IS_MT = "IS_MARGIN_TRADING"
        private const val KEY_IS_ODT = "IS_DAY_TRADING"

        fun newInstance(code: String?, isMarginTrading: Boolean?, isDayTrading: Boolean?= false): StockPortfolioOrderListFragment {
            val fragment = StockPortfolioOrderListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_CODE, code)
            bundle.putBoolean(KEY_IS_MT, isMarginTrading ?: false)
            bundle.putBoolean(KEY_IS_ODT, isDayTrading ?: false)
            fragment.arguments = bundle
            return fragment
        }

    }

}
