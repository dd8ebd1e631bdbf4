/*
 * Stores the type and date query and fetches daily realized results page by page from
 * StockManager. Each page is mapped to PNLDetailsModel rows and handed to the view, and the
 * next-page flag comes from the response. Tooltip taps are also sent to analytics from here.
 */
package sen.com.stock.pages.profitAndLost.details

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager

import javax.inject.Inject

import sen.com.stock.fragments.profitAndLost.mappers.toListPNLDateDetailsModel

class PNLDetailsPresenter @Inject constructor(
  private val manager: StockManager,
  private val analyticManager: StockAnalyticManager
) : BasePaginationPresenter<PNLDetailsView>() {

  /**
   * Empty until setQuery is called, which the activity does before the first load.
   */
  private var type = ""
  private var range = ""

  fun setQuery(type: String, date: String) {
    this.type = type
    this.range = date
  }

  override fun loadPaginationData() {
    // The loader is shown before every page request, including retries.
    v.showLoadingPnlDetailsList()
    subscribePagination {
      manager.getPNLRealizedListDailyDetail(type, range, page, size)
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe({
          // More pages are assumed only when the response's next field is present and not empty.
          setHasMore(!it?.next.isNullOrEmpty())
          v.successGetPnlDetailsList(it.results.toListPNLDateDetailsModel())
          onLoadingSuccess()
        }, {
          // The failing page number is passed on so the view can treat a first-page failure
          // differently; a null message is sent as an empty string.
          v.failedGetPnlDetailsList(it.localizedMessage ?: "", page)
          onLoadingFailed()
        })
    }
  }

  fun trackClickTooltipEvent() {
    // Uses the same source label that the activity sends when opening stock details.
    analyticManager.trackClickPNLTooltip("pnl daily detail page")
  }
}
