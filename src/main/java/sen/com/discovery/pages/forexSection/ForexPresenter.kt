/*
 * Loads currency rates for the forex section of the discovery page and renders up to five of them
 * as instrument rows. The pagination base calls loadPaginationData once the presenter is ready.
 * Each load signals loading to both the base presenter and the attached content view, then
 * subscribes to the rates request. Success stops further paging and shows the mapped rows, while
 * failure forwards the error to the content view. attachContentView has to be called before
 * loading for the content view to receive updates, since every call to it is null-safe.
 */
package sen.com.discovery.pages.forexSection

import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.style.utils.CommonUtils
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.CurrencyRate

import javax.inject.Inject

class ForexPresenter @Inject constructor(
    private val discoveryManager: DiscoveryManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager
) : BasePaginationPresenter<ForexView>() {

    var contentView: ForexSectionContentView? = null

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        contentView?.showLoadingForex()
        loadForex()
    }

    fun attachContentView(contentView: ForexSectionContentView) {
        this.contentView = contentView
    }

    private fun loadForex() {
        subscribePagination {
            discoveryManager
                .getCurrencyRates()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { resp ->
                        contentView?.successLoadForex()
                        // The forex section is a single page, so pagination stops after the first
                        // response.
                        hasMore = false
                        // A null rateIDR shows an empty list, and only the first five rates are
                        // kept.
                        contentView?.showForex(resp.rateIDR.orEmpty().take(5).toListOfAssetInstrumentModel())
                        onLoadingSuccess()
                    },
                    {
                        onLoadingFailed()
                        contentView?.failedLoadForex(it)
                    }
                )
        }
    }

    private fun List<CurrencyRate>.toListOfAssetInstrumentModel(): List<AssetInstrumentModel> = map {
        it.toAssetInstrumentModel()
    }

    /**
     * The same changePct drives both the percentage text and its colour, and id and title both use
     * the currency code.
     */
    private fun CurrencyRate.toAssetInstrumentModel(): AssetInstrumentModel = AssetInstrumentModel(
        id = code,
        title = code,
        icon = iconUrl.orEmpty(),
        subtitle = name,
        price = price.toRupiah(),
        returnChange = "${change.format(2)}(${changePct.toPercent(2, 2)})",
        returnChangeColor = CommonUtils.getNumberColor(changePct)
    )

    /**
     * Sends the view-all analytics event before navigating to the full forex list.
     */
    fun onBtnSeeMoreClicked() {
        discoveryAnalyticManager.sendCurrencyCommodityViewAllEvent()
        v.goToListAllForex()
    }
}
