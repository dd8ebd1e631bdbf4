/*
 * Runs a paged product search for either mutual funds or stocks, chosen by the picker type, and
 * turns a tapped row back into its domain model. loadPaginationData sends the current query to
 * searchFunds or searchStocks. On success, each of these sets hasMore from the response's next
 * link, appends the page's domain models to productModels and passes the display rows to
 * showSearchList. onSearchQueryUpdated debounces typing: it drops the stored models and any
 * pending timer, then after 800 ms clears the shown results and calls refresh. setType must run
 * before onReady or any search or click, because type is lateinit.
 */
package sen.com.learn.fragments.productPicker

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.stock.manager.StockManager
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import sen.com.learn.fragments.productPicker.adapter.CommunityProductPickerModel
import sen.com.learn.fragments.productPicker.mapper.toListOfProductMutualFundModelFromThemeFund
import sen.com.learn.fragments.productPicker.mapper.toListOfProductPickerModelFromStockSearchResult
import sen.com.learn.fragments.productPicker.mapper.toListOfProductStockModelFromStockSearchResult
import sen.com.learn.fragments.productPicker.mapper.toListProductPickerModel
import sen.com.learn.fragments.productPicker.model.CommunityProductModel

class CommunityProductPickerPresenter @Inject constructor(
  private val fundManager: FundManagerImpl,
  private val stockManager: StockManager
) : BasePaginationPresenter<CommunityProductPickerView>() {

  companion object {
    /**
     * Page size passed to both the fund and the stock search calls.
     */
    const val MAX_ITEMS = 20
  }

  /**
   * Read by searchByType and onProductClicked; reading it before setType throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var type: CommunityProductPickerFragment.Type

  /**
   * Grows by one page at a time and is emptied only by onSearchQueryUpdated. A clicked row
   * resolves only if its page was appended here.
   */
  var productModels: MutableList<CommunityProductModel> = mutableListOf()
  private var query = ""
  /**
   * Holds only the debounce timer, so a new query can cancel it without touching other
   * subscriptions.
   */
  private val delayDisposable = CompositeDisposable()

  // Delay before a changed search query triggers a refresh
  private val completableDelay: Completable by lazy {
    // Built once and reused, and each subscription starts its own 800 ms timer.
    Completable.complete().delay(800, TimeUnit.MILLISECONDS)
  }

  fun setType(type: CommunityProductPickerFragment.Type) {
    this.type = type
  }

  override fun onReady() {
    loadPaginationData()
  }

  override fun loadPaginationData() {
    showLoadingSearch()
    onLoadingStarted()
    subscribePagination { searchByType(query) }
  }

  private fun showLoadingSearch() {
    v.showLoadingSearch()
  }

  private fun hideLoadingSearch() {
    v.hideLoadingSearch()
  }

  /**
   * Any type other than MUTUAL_FUND or STOCK returns an empty disposable and makes no request.
   */
  private fun searchByType(query: String) = when (type) {
    CommunityProductPickerFragment.Type.MUTUAL_FUND -> { searchFunds(query) }
    CommunityProductPickerFragment.Type.STOCK -> { searchStocks(query) }
    else -> Disposables.empty()
  }

  private fun searchFunds(query: String): Disposable {
    return fundManager.searchThemeFund(page, MAX_ITEMS, query)
      .mapDefaultThreading()
      .mapNetworkErrors()
      .subscribe({
        val results = it.results
        // A null or empty next link marks the last page, so next = null gives hasMore = false.
        hasMore = it.next.isNullOrEmpty().not()
        hideLoadingSearch()
        if (results.isEmpty()) {
          v.showEmptySearch()
        } else {
          productModels.addAll(results.toListOfProductMutualFundModelFromThemeFund())
          // When currentContext is null, the models are still appended but no rows are shown.
          v.currentContext?.let {ctx ->
            v.showSearchList(results.toListProductPickerModel(ctx))
          }
          onLoadingSuccess()
        }
      }, {
        hideLoadingSearch()
        v.failedLoadSearch(it)
        onLoadingFailed()
      })
  }

  private fun searchStocks(query: String): Disposable {
    return stockManager.searchStock(query, page, MAX_ITEMS)
      .mapDefaultThreading()
      .mapNetworkErrors()
      .subscribe({
        val results = it.results
        hasMore = it.next.isNullOrEmpty().not()
        hideLoadingSearch()
        if (results.isEmpty()) {
          v.showEmptySearch()
        } else {
          productModels.addAll(results.toListOfProductStockModelFromStockSearchResult())
          v.currentContext?.let { ctx ->
            v.showSearchList(results.toListOfProductPickerModelFromStockSearchResult(ctx))
          }
          onLoadingSuccess()
        }
      }, {
        hideLoadingSearch()
        v.failedLoadSearch(it)
        onLoadingFailed()
      })
  }

  fun onProductClicked(item: CommunityProductPickerModel) {
    when(type) {
      CommunityProductPickerFragment.Type.MUTUAL_FUND -> {
        // Funds are matched by number: a row id of "42" finds the model with id 42, and a
        // non-numeric id makes toInt throw NumberFormatException.
        val model: CommunityProductModel? = productModels.find { it.id == item.id.toInt() }
        model?.let { v.returnToPreviousPage(it) }
      }
      CommunityProductPickerFragment.Type.STOCK -> {
        // Stocks are matched by comparing the model's name with the row id.
        val model: CommunityProductModel? = productModels.find { it.name == item.id }
        model?.let { v.returnToPreviousPage(it) }
      }
      else -> {}
    }
  }

  fun onSearchQueryUpdated(query: String) {
    // Cancels a timer still pending from the previous keystroke, so typing "a" then "ab" within
    // 800 ms triggers only one refresh, for "ab".
    delayDisposable.clear()
    productModels.clear()

    this.query = query

    subscribe {
      completableDelay.mapDefaultThreading()
        .subscribe({
          v.hideEmptySearch()
          v.clearResult()
          // Clears the shown rows before refreshing so the new query's pages are not added after
          // the old rows.
          refresh()
        }, { })
        .also { delayDisposable.add(it) }
    }
  }
}
