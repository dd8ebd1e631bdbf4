/*
 * Lists the callbacks the running trade filter screen exposes: setters for the index, portfolio
 * and watchlist pill lists, save button enabling, bottom sheet openers that take groups, the price
 * alert, the filled price and volume fields, the show-all check, and finishPage, which reports
 * whether a filter is active.
 */
package sen.com.discovery.pages.runningTrade.filter

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import id.co.brasaren.core.discovery.data.RunningTradeFilterCacheModel

interface StockRunningTradeFilterView: BaseView {
    fun setIndexItems(items: List<StaggeredButtonViewModel>)
    fun setPortfolioItems(items: List<StaggeredButtonViewModel>)
    fun setWatchlistItems(items: List<StaggeredButtonViewModel>)
    fun enableSaveButton()
    fun disableSaveButton()
    fun finishPage(isFilterEnabled: Boolean)
    fun failedLoadData(message: String)
    fun showError(msg: String)
    fun showIndexBottomSheetOption(items: List<RunningTradeFilterCacheModel.Group>)
    fun showWatchlistBottomSheetOption(items: List<RunningTradeFilterCacheModel.Group>)
    fun showPriceAlert()
    fun hidePriceAlert()
    fun tickFilterCheckbox(isChecked: Boolean)
    fun showPriceVolumeFields(minPrice: Double, maxPrice: Double, volume: Double)
    fun checkButtonShowAll()
    fun uncheckButtonShowAll()
}
