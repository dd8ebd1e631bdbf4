/*
 * Loads the orders for one stock code from one of three sources and reports each stage to
 * StockPortfolioOrderListView. The fragment sets the code and the two flags, then calls onReady.
 * loadData picks the margin, day-trading or default list, turns the result into StockOrder2 items,
 * and maps LOADING, SUCCESS and ERROR to view calls. The day-trading flag also decides which
 * details page an item click opens.
 */
package sen.com.stock.fragments.stockPortfolioOrderList

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.repository.model.response.CoreODTOrderResponse
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockOrder2
import id.co.brasaren.core.stock.utils.StockUtils
import javax.inject.Inject
import sen.com.stock.utils.StockODTUtils

class StockPortfolioOrderListViewModel : BaseViewModel<StockPortfolioOrderListView>() {

    @Inject
    lateinit var manager: StockManager
    @Inject
    lateinit var coreODTManager: CoreODTManager

    private var code: String? = null
    private var isMarginTrading: Boolean = false
    private var isDayTrading: Boolean = false

    /**
     * A null argument leaves any earlier code in place.
     */
    fun setCode(code: String?) {
        this.code = code ?: return
    }

    fun setIsMarginTrading(isMT: Boolean) {
        this.isMarginTrading = isMT
    }

    fun setIsDayTrading(isODT: Boolean) {
        this.isDayTrading = isODT
    }

    /**
     * An unset or empty code ends the screen through fatalError instead of loading.
     */
    override fun onReady() {
        val code = this.code
        if (code.isNullOrEmpty()) {
            v.fatalError("Invalid Code")
            return
        }

        loadData()
    }

    private fun loadData() {
        observe {

            val mtLoadData = manager.getMTPortfolioOrderList(code, 1, 100)
            val odtLoadData = coreODTManager.getFilterOrderListODT(null, StockUtils.StatusType.OPEN.value, code, 1, 100)
            val defaultLoadData = manager.getPortfolioOrderList(code, 1, 100)

            // Margin trading takes precedence, so with both flags true the margin list is used.
            // The mapping below matches this by treating data as day-trading only when margin is
            // off. Each request asks for page 1 with up to 100 items.
            val liveData = when {
                isMarginTrading -> mtLoadData
                isDayTrading -> odtLoadData
                else -> defaultLoadData
            }

            liveData.observe(getLifecycle()) { source ->
                val data = source.data

                val dataFinal = if (data != null) {
                    // Day-trading data is a Pair whose first element holds CoreODTOrderResponse
                    // items, each converted by StockODTUtils. The other sources return a
                    // BaseResponsePaginate whose results are filtered to StockOrder2.
                    if (isDayTrading && !isMarginTrading) {
                        //odt data
                        ((data as Pair<*, *>).first as Iterable<*>).filterIsInstance<CoreODTOrderResponse>().map { StockODTUtils.mapODTOrderToStockOrder(it) }
                    } else {
                        //non-odt data
                        (data as BaseResponsePaginate<*>).results.filterIsInstance<StockOrder2>()
                    }
                } else {
                    null
                }

                when(source.status) {
                    Status.SUCCESS -> {
                        // A success with null or empty data shows the empty state, and items are
                        // passed on only when the data is non-null.
                        v.showNoData(dataFinal.isNullOrEmpty())
                        if (dataFinal != null) {
                            v.successLoadData(dataFinal)
                        }
                    }
                    Status.ERROR -> v.failedLoadData()
                    Status.LOADING -> v.showLoadingData()
                }
            }
        }
    }

    fun onItemClicked(item: StockOrder2) {
        val orderNo = item.orderNo.orEmpty()
        v.toOrderDetailsPage(orderNo, isDayTrading)
    }

}
