/*
 * Callbacks the news categories presenter uses to drive a list's loader, fetched buttons and fetch
 * errors.
 */
package sen.com.learn.fragments.newsCategories

import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel

interface NewsCategoriesListView {
    fun showLoadingFetchNewsCategories()
    fun hideLoadingFetchNewsCategories()
    fun onSuccessFetchNewsCategories(list: List<StaggeredButtonViewModel>)
    fun onFailFetchNewsCategories(throwable: Throwable)
}
