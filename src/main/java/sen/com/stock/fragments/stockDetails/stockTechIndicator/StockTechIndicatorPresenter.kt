/*
 * Shows technical indicators for one stock, one indicator type at a time. After setCode, onReady
 * lists every type with the daily one preselected and loads it, and onTypeSelected switches type.
 * Loaded results are cached per type in mapData, so returning to a loaded type needs no network
 * call.
 */
package sen.com.stock.fragments.stockDetails.stockTechIndicator

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockDetails.StockTechIndicator
import javax.inject.Inject
import sen.com.stock.utils.StockUtils

class StockTechIndicatorPresenter @Inject constructor(
    private val manager: StockManager
) : BasePresenter<StockTechIndicatorView>() {
    private var code: String? = null
    private val defaultType = StockUtils.IndicatorType.DAILY
    private var selectedType = defaultType
    private var mapData = HashMap<StockUtils.IndicatorType, StockTechIndicator>()

    fun setCode(code: String?) {
        this.code = code
    }

    override fun onReady() {
        if (code.isNullOrEmpty()) {
            v.fatalError("Code Required")
            return
        }

        loadTypes()


    }

    private fun loadTypes() {
        var defaultIndex = -1
        // defaultIndex is set as a side effect of the mapping and stays -1 if no type matches the
        // daily value.
        v.showAvailableTypes(StockUtils.IndicatorType.values().mapIndexed { i, it ->
            if (it.value == defaultType.value) defaultIndex = i
            it.title
        }, defaultIndex = defaultIndex)

        loadData()
    }

    fun onTypeSelected(pos: Int) {
        // Clearing cancels any pending request, so a late response cannot be stored under, or
        // shown for, the newly selected type.
        disposable.clear()

        // pos indexes values() in the same order loadTypes used for the titles.
        selectedType = StockUtils.IndicatorType.values()[pos]
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()

        mapData[selectedType]?.let {
            v.successLoadData(it)
        } ?: run {
            subscribe {
                manager.getStockTechIndicator(code!!, selectedType.value)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        mapData[selectedType] = it

                        v.successLoadData(it)
                    },{
                        v.failedLoadData(it.localizedMessage ?: "")
                    })
            }
        }
    }
}
