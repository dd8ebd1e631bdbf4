/*
 * Loads the user's auto-buy mutual fund orders from FundManagerImpl, caches the raw AutoBuyMF
 * items in listAutoBuy, and passes display models to AutoBuyMutualFundView. onReady fixes the page
 * size and starts the first load. Refresh clears the cache and the screen before the base
 * pagination refresh, and a successful delete also goes through refresh. Click handlers find the
 * cached AutoBuyMF for a display item by its id before navigating.
 */
package sen.com.transaction.pages.autoBuy

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.autoBuy.AutoBuyMFResponse

import javax.inject.Inject

import retrofit2.HttpException

import sen.com.transaction.R
import sen.com.transaction.mapper.mapToAutoBuyMF
import sen.com.transaction.mapper.toAutoBuyMFModel
import sen.com.transaction.mapper.toAutoBuyMutualFundUpdateModel
import sen.com.transaction.model.AutoBuyMF
import sen.com.transaction.model.MAutoBuyMF

class AutoBuyMutualFundPresenter @Inject constructor(
    private val fundManager: FundManagerImpl
) : BasePaginationPresenter<AutoBuyMutualFundView>() {

    /**
     * Holds every AutoBuyMF mapped since the last refresh, so that the click handlers can resolve
     * a display item by id.
     */
    val listAutoBuy = mutableListOf<AutoBuyMF>()

    override fun onReady() {
        // Sets the page size before the first request, because getAutoBuyList reads it.
        size = 30
        getAutoBuyList()
    }

    override fun refresh() {
        // Clears the cache and the view together, so that reloaded items are not appended to stale
        // ones.
        listAutoBuy.clear()
        v.clearData()
        v.hideEmptyState()
        super.refresh()
    }

    override fun loadPaginationData() {
        getAutoBuyList()
    }

    private fun getAutoBuyList() {
        v.showLoading()
        onLoadingStarted()

        subscribePagination {
            fundManager.getAutoBuyTransaction(page, size)
                .map { mapResponse(it) }
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideLoading()
                    // After any successful response, no further pages are requested, whatever the
                    // item count.
                    setHasMore(false)
                    onLoadingSuccess()

                    // An empty first page shows the empty state. An empty later page changes
                    // nothing on screen.
                    if (page == 1 && it.isEmpty()) {
                        v.showEmptyState()
                    } else if (it.isNotEmpty()) {
                        v.loadList(it)
                    }
                }, {
                    onLoadingFailed()
                    v.hideLoading()

                    // A 404 is treated like an empty result: the empty state is shown and
                    // pagination stops, rather than an error.
                    if (it is HttpException && it.code() == 404) {
                        setHasMore(false)
                        v.showEmptyState()
                    } else {
                        v.failedToLoadList(it)
                    }
                })

        }
    }

    private fun mapResponse(responses: List<AutoBuyMFResponse>): List<MAutoBuyMF> {
        // For an empty response, the cache is left untouched.
        if (responses.isEmpty()) return emptyList()

        val response = responses.map {
            it.mapToAutoBuyMF()
        }
        // Caching happens inside map, so the items are stored before the subscriber sees them.
        listAutoBuy.addAll(response)

        return mapToAutoBuyMFModels(response)
    }

    private fun mapToAutoBuyMFModels(autoBuyList: List<AutoBuyMF>) =
        autoBuyList.map {
            it.toAutoBuyMFModel(v.currentContext)
        }

    fun onDeleteAutoOrder(id: Int) {
        v.showLoading()

        subscribe {
            fundManager.deleteMutualFundAutoOrder(id)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // On success, the whole list is cleared and reloaded from the presenter's
                    // current page state.
                    refresh()

                }, {
                    v.hideLoading()
                    // The message falls back to the UNKNOWN_ERROR string, then to an empty string.
                    v.onDeleteAutoOrderFailed(it.localizedMessage ?: getString(R.string.UNKNOWN_ERROR) ?: "")

                })
        }
    }

    fun onEditButtonClicked(autoBuyMF: AutoBuyMF) {
        v.showUpdateAutoOrderPage(autoBuyMF.toAutoBuyMutualFundUpdateModel())
    }

    fun onItemClicked(item: MAutoBuyMF, toDetail: Boolean) {
        // If no cached item has the same id, the click is ignored.
        listAutoBuy.firstOrNull { it.id == item.id }?.let { data ->
            if (toDetail) {
                v.toOpenAutoBuyDetail(data)
            } else {
                v.toOpenOptionButton(data)
            }
        }
    }
}
