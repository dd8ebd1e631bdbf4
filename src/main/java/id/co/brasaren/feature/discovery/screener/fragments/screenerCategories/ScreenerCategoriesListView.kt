/*
 * Callbacks through which the categories presenter reports when loading starts and ends, a mapped
 * button list on success, or a failure.
 */
package id.co.brasaren.feature.discovery.screener.fragments.screenerCategories

import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel

interface ScreenerCategoriesListView {
    fun showLoadingFetchScreenerCategories()

    fun hideLoadingFetchScreenerCategories()

    fun onSuccessFetchScreenerCategories(list: List<StaggeredButtonViewModel>)

    fun onFailFetchScreenerCategories(throwable: Throwable)
}
