/*
 * Callbacks the presenter uses to drive the range selector, the loading state and the loaded low,
 * high and price.
 */
package sen.com.stock.fragments.stockDetails.stockPriceRange

import id.co.brasaren.base.android.base.BaseView

interface StockPriceRangeView : BaseView {
  fun setupRangeList(ranges: List<String>, selected: Int)
  fun showLoadingRange()
  fun successLoadRange(low: Double, high: Double, price: Double)
  fun failedLoadRange(error: Throwable)
}
