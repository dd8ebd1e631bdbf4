/*
 * Fetches preset screener categories for an instrument derived from the chosen product and reports
 * loading, success and failure to an attached list view. The caller sets the product and attaches
 * the list view before calling onReady or onRefresh. Without a product the instrument falls back
 * to "stock-mf". Without a list view, state updates are silently dropped because every listView
 * call is null-safe. Clicks on a category or on "see all" go to the screen-level view instead of
 * the list view.
 */
package id.co.brasaren.feature.discovery.screener.fragments.screenerCategories

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.ScreenerManager
import id.co.brasaren.feature.discovery.screener.fragments.discoveryScreener.DiscoveryScreenerFragment.ProductType
import id.co.brasaren.feature.discovery.screener.mapper.toListStaggeredButtonViewModel

import timber.log.Timber

import javax.inject.Inject

class ScreenerCategoriesPresenter @Inject constructor(
    private val screenerManager: ScreenerManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager
) : BasePresenter<ScreenerCategoriesView>() {
    override fun onReady() {
        fetchScreenerCategories()
    }

    /**
     * Runs the base refresh first, then fetches again through onReady.
     */
    override fun refresh() {
        super.refresh()
        onReady()
    }

    /**
     * Kept apart from the base presenter's view, so a section can receive list states while
     * navigation goes elsewhere.
     */
    internal var listView: ScreenerCategoriesListView? = null
    internal var product: ProductType? = null

    fun setProduct(product: ProductType?) {
        this.product = product
    }

    fun attachListView(listView: ScreenerCategoriesListView) {
        this.listView = listView
    }

    fun onRefresh() {
        fetchScreenerCategories()
    }

    /**
     * For example, COIN gives "coin", while null or any other product gives "stock-mf".
     */
    private val instrument: String
        get() {
            return if (product == ProductType.COIN) {
                "coin"
            } else {
                "stock-mf"
            }
        }

    private fun fetchScreenerCategories() {
        // The loader is shown before the request starts, so the section never shows stale items
        // while waiting.
        listView?.showLoadingFetchScreenerCategories()

        subscribe {
            screenerManager.getPresetScreeners(instrument = instrument)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    listView?.hideLoadingFetchScreenerCategories()

                    // An empty result is reported as a failure with a bare Throwable, so the
                    // section shows its retry state instead of an empty grid.
                    if (it.results.isEmpty()) {
                        listView?.onFailFetchScreenerCategories(Throwable())
                    } else {
                        listView?.onSuccessFetchScreenerCategories(
                            it.results.toListStaggeredButtonViewModel()
                        )
                    }
                }) {
                    // Logs only when the error carries a message, using the LogWrapper tag when
                    // one has been set.
                    it.localizedMessage?.let { message ->
                        val logger = LogWrapper.tag(TAG)
                        val cleanMessage = message.cleanPercentageToEscapeFormatter().cleanPercentageToEscapeFormatter()
                        if (logger.hasSetTag()) {
                            Timber.tag(LogWrapper.getTAG(logger)).e(null as Throwable?, cleanMessage)
                        } else {
                            Timber.e(null as Throwable?, cleanMessage)
                        }
                    }
                    // Hides the loader before reporting the failure, in the same order as the
                    // success path.
                    listView?.hideLoadingFetchScreenerCategories()
                    listView?.onFailFetchScreenerCategories(it)
                }
        }
    }

    /**
     * Sends the analytics event before asking for the preset screener landing.
     */
    fun onSeeAllClicked() {
        discoveryAnalyticManager.sendPresetScreenerSeeAllClicked()
        v.toPresetScreenerLanding()
    }

    fun onCategoryClicked(item: StaggeredButtonViewModel) {
        v.onCategorySelected(item.actionCode)
    }
}
