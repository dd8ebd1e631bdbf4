/*
 * Loads data for the currency and commodity panel and tells the view what to show. onReady builds
 * tabs from Type, selects the current type and starts loading. loadPaginationData branches by
 * type: currencies come from one unpaged request, and commodities load page by page. Each request
 * is wrapped in subscribePagination with the base presenter's start, success and failure hooks. A
 * tab pick changes selectedType and reloads, while the view sets pageSize and currencyRate before
 * onReady.
 */
package sen.com.discovery.pages.currencyCommodity

import androidx.annotation.StringRes
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.Rate
import sen.com.discovery.R
import javax.inject.Inject

class PCurrencyCommodity @Inject constructor(
    private val manager: DiscoveryManager,
    private val analyticsManager: AnalyticsManager
) : BasePaginationPresenter<VCurrencyCommodity>() {

    /**
     * Declaration order sets tab order and index: COMMODITIES is 0 and CURRENCY is 1, matching the
     * position that a tab click passes back.
     */
    enum class Type(@StringRes val titleRes: Int) {
        COMMODITIES(R.string.CURRENCY_COMMODITY_TAB_COMMODITY),
        CURRENCY(R.string.CURRENCY_COMMODITY_TAB_CURRENCY),
    }

    var pageSize = 10
    var types = Type.values()
    /**
     * Defaults to COMMODITIES, the first constant.
     */
    var selectedType = types.first()
    var currencyRate = Rate.ALL

    override fun onReady() {
        v.apply {
            setupTabs(types.map { it.titleRes }, types.indexOf(selectedType))
            updateType(selectedType)
        }

        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingData()

        when(selectedType) {
            Type.CURRENCY -> loadCurrency()
            Type.COMMODITIES -> loadCommodities()
        }
    }

    private fun loadCurrency() {
        subscribePagination {
            val data = manager
                .getCurrencyRates()

            data.mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // All rates arrive in one response, so hasMore is always false. Each list is
                    // kept only when currencyRate is ALL or matches it, and a null list becomes
                    // empty. For example, with Rate.IDR, usd and other stay empty whatever the
                    // response holds.
                    v.successLoadData()
                    setHasMore(false)

                    val idr = if (currencyRate == Rate.ALL || currencyRate == Rate.IDR)
                        it.rateIDR ?: emptyList()
                    else emptyList()

                    val usd = if (currencyRate == Rate.ALL || currencyRate == Rate.USD)
                        it.rateUSD ?: emptyList()
                    else emptyList()

                    val other = if (currencyRate == Rate.ALL || currencyRate == Rate.OTHER)
                        it.rateOther ?: emptyList()
                    else emptyList()

                    v.showCurrencies(idr, usd, other)
                    onLoadingSuccess()
                }, {
                    onLoadingFailed()
                    v.failedLoadData(it)
                })
        }
    }

    private fun loadCommodities() {
        subscribePagination {
            manager.getCommodities(page, pageSize)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successLoadData()
                    // More pages exist only when next is non-null and non-empty.
                    setHasMore(it.next.isNullOrEmpty().not())

                    v.showCommodities(it.results)

                    onLoadingSuccess()
                }, {
                    onLoadingFailed()
                    v.failedLoadData(it)
                })
        }
    }

    /**
     * pos must be a valid index into types, or types[pos] throws.
     */
    fun onCategorySelected(pos: Int) {
        selectedType = types[pos]
        v.updateType(selectedType)

        refresh()
    }

    fun onBtnSeeMoreClicked() {
        analyticsManager.recordCleverTapEvent("tap_cc_viewall")
        v.goToCurrencyCommodityDetailPage()
    }

}
