/*
 * Loads the orders of one portfolio code and lets the user cancel them, reporting each step to the
 * attached view `v`. `setCode` must supply a non-empty code before `onReady`, or the view gets a
 * fatal error and nothing loads. The list comes from a single call to
 * `manager.getPortfolioOrderList`, whose status drives the loading, success and error states of
 * the view. Deleting takes two steps: `onDeleteClicked` records an analytics event and asks the
 * view for confirmation, then `doDeleteOrder` sends the cancel request and sets `hasChanges` on
 * success.
 */
package sen.com.stock.fragments.stockOrderListBoS

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockOrder2
import javax.inject.Inject

class StockOrderListBoSViewModel : BaseViewModel<StockOrderListBoSView>() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Set to true only after a cancel succeeds, and never reset here.
     */
    var hasChanges = false
    @JvmField var code: String? = null
    fun setCode(code: String?) {
        // A null argument is ignored, so any code set earlier is kept.
        if (code != null) this.code = code
    }

    @Inject
    lateinit var manager: StockManager

    override fun onReady() {
        // Both null and empty codes are rejected before any request is made.
        if(code.isNullOrEmpty()){
            v.fatalError("code required")
        }else{
            loadData()
        }
    }

    private fun loadData(){
        observe {
            // first page, up to 100 orders
            manager.getPortfolioOrderList(code, 1, 100)
                .observe(getLifecycle()) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // The no-data flag is true for a null or empty result list, but
                            // `successLoadData` still receives an empty list if one is present.
                            v.showNoData(it.data?.results.isNullOrEmpty())
                            it.data?.results?.let { d ->
                                v.successLoadData(d)
                            }
                        }
                        Status.ERROR -> {
                            // Falls back to an empty message when the error or its message is
                            // null.
                            v.failedLoadData(it.error?.localizedMessage ?: "")
                        }
                        Status.LOADING -> v.showLoadingData()
                    }
                }
        }
    }

    fun onDeleteClicked(order: StockOrder2, pos: Int) {
        analyticsManager.recordCleverTapEvent(
            "delete_order",
            "order_id" to order.idxOrderNo,
            "Status" to (order.status ?: "")
        )
        v.showDeleteConfirm(order, pos)
    }

    fun doDeleteOrder(order: StockOrder2, pos: Int) {
        v.showDeletingOrder(pos)
        subscribe {
            // Uses the code checked in `onReady`, and sends an empty order number when `orderNo`
            // is null.
            manager.cancelOrder(code!!, order.orderNo ?: "")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        v.successDeleteOrder(pos)
                        hasChanges = true
                    },
                    {
                        v.failedDeleteOrder(pos, it)
                    })
        }
    }
}
