/*
 * Runs a product search that looks up either mutual funds or stocks, depending on the chosen Type.
 * Each keystroke goes through search(), which updates the visible sections at once and pushes the
 * keyword into a debounced stream. When that stream fires, or on refresh(), querySearch rereads
 * the keyword from the view and starts one request, disposing of any earlier one held in
 * searchDisposable. Results are kept in productModels so that a tapped row can be matched back to
 * its full model and returned. setType must run before any search or click, because type is
 * lateinit.
 */
package sen.com.discovery.pages.genericProductPicker

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.base.getCurrentContext
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.stock.manager.StockManager
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import sen.com.discovery.R
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPickerActivity.Type
import sen.com.discovery.pages.genericProductPicker.adapter.ProductPickerModel
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductMutualFundModelFromThemeFund
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductPickerModelFromStockSearchResult
import sen.com.discovery.pages.genericProductPicker.mapper.toListOfProductStockModelFromStockSearchResult
import sen.com.discovery.pages.genericProductPicker.mapper.toListProductPickerModel
import sen.com.discovery.pages.productPicker.ProductModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DiscoveryGenericProductSearchPresenter @Inject constructor(
        private val fundManager: FundManagerImpl,
        private val stockManager: StockManager
) : BasePresenter<DiscoveryGenericProductSearchView>() {

    internal lateinit var type: Type

    /**
     * Carries raw keywords from search() into the debounced pipeline built in onReady.
     */
    internal val keywordSubject = PublishSubject.create<String>()

    /**
     * True from showLoadingSearch until hideLoadingSearch, so that repeated calls do not reach the
     * view. It also lets the same keyword pass the distinct check while the loader is shown.
     */
    internal var isLoading = false
    /**
     * Holds the request in flight so that a newer search or detachView can dispose of it.
     */
    internal var searchDisposable: Disposable? = null

    /**
     * Full models for the latest results. The list is cleared when a load starts, filled on
     * success and searched by onProductClicked.
     */
    var productModels = mutableListOf<ProductModel>()

    fun setType(type: Type) {
        this.type = type
        // Only MUTUAL_FUND yields a non-empty note.
        v.setEmptyStateNote(getEmptyStateNote())
    }

    /**
     * Typing fires a query only after 800 ms of quiet; a keyword equal to the previously emitted
     * one is dropped unless the loader is shown.
     */
    override fun onReady() {
        subscribe {
            keywordSubject
                    .debounce(800, TimeUnit.MILLISECONDS)
                    .distinctUntilChanged { previous, current -> previous == current && !isLoading }
                    .mapDefaultThreading()
                    .subscribe {
                        querySearch()
                    }
        }
    }

    override fun refresh() {
        super.refresh()

        // Reruns the search with whatever keyword the view holds now.
        querySearch()
    }

    override fun detachView() {
        // Disposing here stops a late response from calling into a detached view.
        searchDisposable?.dispose()

        super.detachView()
    }

    private fun showLoadingSearch() {
        if (!isLoading) {
            isLoading = true

            v.showLoadingSearch()
            // Clearing at load start means new results replace the old ones instead of being
            // appended.
            productModels.clear()
        }
    }

    private fun hideLoadingSearch() {
        if (isLoading) {
            isLoading = false

            v.hideLoadingSearch()
        }
    }

    fun search(keyword: String) {
        // queryRules runs before the debounce, so sections and the loader change at once. The
        // request itself comes about 800 ms later through querySearch, where showLoadingSearch is
        // a no-op because isLoading is already true.
        queryRules(keyword)

        keywordSubject.onNext(keyword)
    }

    /**
     * A blank keyword hides both the empty state and the result section. A non-blank one shows the
     * section, starts the loader and then runs the optional action.
     */
    private fun queryRules(keyword: String, actionIfNotBlank: (() -> Unit)? = null) {
        if (!keyword.isBlank()) {
            v.hideEmptySearch()
            v.showSectionSearch()

            showLoadingSearch()

            actionIfNotBlank?.invoke()
        } else {
            v.hideEmptySearch()
            v.hideSectionSearch()
        }
    }

    private fun querySearch() {
        // The keyword is read from the view, not taken from the emitted value, so the request uses
        // the text as it stands when the debounce fires.
        val actualKeyword = v.getActualKeyword()

        queryRules(actualKeyword) {
            onSearch(actualKeyword)
        }
    }

    private fun onSearch(query: String) {
        // Cancels the earlier request so that its response cannot add stale models.
        searchDisposable?.run {
            if (!isDisposed) dispose()
        }

        // Types other than MUTUAL_FUND and STOCK get an empty disposable and send no request.
        searchDisposable = when (type) {
            Type.MUTUAL_FUND -> searchFunds(query)
            Type.STOCK -> searchStocks(query)
            else -> Disposables.empty()
        }
    }

    private fun searchFunds(query: String) =
            fundManager.searchThemeFund(PAGE, MAX_ITEMS, query)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        val result = it.results

                        // The loader is hidden before the empty check, so an empty result shows
                        // only the empty state.
                        hideLoadingSearch()

                        if (result.isEmpty()) {
                            v.showEmptySearch()
                            return@subscribe
                        }

                        productModels.addAll(result.toListOfProductMutualFundModelFromThemeFund())

                        v.setSearchTitleSection(getTitleSection(result.size))

                        // Rows are built only while the view has a context; productModels and the
                        // title are already updated by then.
                        v.getCurrentContext()?.run {
                            v.showSearchList(result.toListProductPickerModel(this))
                        }
                    }, {
                        // On failure the loader is hidden and the throwable is passed to the view.
                        hideLoadingSearch()

                        v.failedLoadSearch(it)
                    })

    private fun searchStocks(query: String) =
            stockManager.searchStock(query, PAGE, MAX_ITEMS)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        val result = it.results

                        hideLoadingSearch()

                        if (result.isEmpty()) {
                            v.showEmptySearch()
                            return@subscribe
                        }

                        // Stock models are later matched by name, not by id.
                        productModels.addAll(result.toListOfProductStockModelFromStockSearchResult())

                        v.setSearchTitleSection(getTitleSection(result.size))

                        v.getCurrentContext()?.run {
                            v.showSearchList(result.toListOfProductPickerModelFromStockSearchResult(this))
                        }
                    }, {
                        hideLoadingSearch()

                        v.failedLoadSearch(it)
                    })

    /**
     * The type's format string receives total as its only argument. A missing string, or any other
     * type, yields "".
     */
    private fun getTitleSection(total: Int): String =
            when (type) {
                Type.MUTUAL_FUND -> {
                    getString(R.string.DISCOVERY_PRODUCT_PICKER__MF_FOUNDED)
                            ?.run {
                                String.format(this, total)
                            } ?: ""
                }
                Type.STOCK -> {
                    getString(R.string.DISCOVERY_PRODUCT_PICKER__STOCK_FOUNDED)
                            ?.run {
                                String.format(this, total)
                            } ?: ""
                }
                else -> ""
            }

    private fun getEmptyStateNote(): String =
            when (type) {
                Type.MUTUAL_FUND -> getString(R.string.DISCOVERY_PRODUCT_PICKER_EMPTY_MF) ?: ""
                else -> ""
            }

    fun onProductClicked(item: ProductPickerModel) {
        when (type) {
            Type.MUTUAL_FUND -> {
                // Fund rows carry the numeric id as a String, so it is converted to Int to compare
                // with ProductModel.id.
                val model = productModels.find {
                    it.id == item.id.toInt()
                }

                // With no match, nothing is returned and the page stays open.
                model?.run {
                    v.returnToPreviousPage(this)
                }
            }

            Type.STOCK -> {
                val model = productModels.find {
                    // Stock rows use the stock name as their id.
                    it.name == item.id
                }

                model?.run {
                    v.returnToPreviousPage(this)
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Every request asks for page 1 with a page size of MAX_ITEMS (20); no later pages are
         * requested.
         */
        const val PAGE = 1
        const val MAX_ITEMS = 20
    }
}
