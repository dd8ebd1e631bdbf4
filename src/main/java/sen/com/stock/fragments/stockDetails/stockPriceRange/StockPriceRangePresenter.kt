/*
 * Holds the stock code and selected range type, loads that range's prices from StockManager, and
 * reports progress to the view. onReady checks the code and then loads, while onRangeUpdated
 * switches range and reloads only when a different one is picked. Each request is delayed 100 ms
 * before the base threading and error-mapping extensions run.
 */
package sen.com.stock.fragments.stockDetails.stockPriceRange

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockDetails.RangeType

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class StockPriceRangePresenter @Inject constructor(
  private val manager: StockManager
) : BasePresenter<StockPriceRangeView>() {
  private var code: String? = null
  private val ranges = RangeType.values()
  private val rangeTitles = ranges.map { it.title }
  private var selectedRange: RangeType? = RangeType.DAY

  fun setCode(code: String?) {
    // Null is ignored, so any code set earlier is kept.
    code?.let { this.code = it }
  }

  override fun onReady() {
    when {
      code.isNullOrEmpty() -> {
        v.fatalError("Code required")
        return
      }
    }

    v.setupRangeList(rangeTitles, ranges.indexOf(selectedRange))
    loadData()
  }

  private fun loadData() {
    if (selectedRange == null) return

    v.showLoadingRange()

    subscribe {
      manager
        .getStockPriceRange(code!!, selectedRange!!)
        .delay(100, TimeUnit.MILLISECONDS)
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe(
          { data -> v.successLoadRange(data.low, data.high, data.price) },
          { v.failedLoadRange(it) }
        )
    }
  }

  fun onRangeUpdated(pos: Int) {
    // Picking the current range again does nothing; pos must be a valid index into ranges, or this
    // throws.
    if (ranges[pos] != selectedRange) {
      v.setupRangeList(rangeTitles, pos)
      selectedRange = ranges[pos]
      loadData()
    }
  }
}
