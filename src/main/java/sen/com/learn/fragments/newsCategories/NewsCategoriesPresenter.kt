/*
 * Loads news categories from NewsManager, passes them to an attached list view as staggered
 * buttons, and reports clicks to the main view. onReady and onRefresh run the same fetch. The
 * fetch shows a loader, then either hides it and passes the active categories, or hides it and
 * passes the error. attachListView must be called before any fetch, because the list view is a
 * lateinit property.
 */
package sen.com.learn.fragments.newsCategories

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.NewsManager
import id.co.brasaren.core.education.repository.model.news.NewsCategory
import javax.inject.Inject

class NewsCategoriesPresenter @Inject constructor(
    private val manager: NewsManager
) : BasePresenter<NewsCategoriesView>() {
    private lateinit var listView: NewsCategoriesListView
    /**
     * Id of the chosen category, parsed from the clicked button's actionCode; it stays 0 until a
     * click.
     */
    var selectedItem: Int = 0

    override fun onReady() {
        fetchStockCategories()
    }

    fun attachListView(listView: NewsCategoriesListView) {
        this.listView = listView
    }

    fun onRefresh() {
        fetchStockCategories()
    }

    private fun fetchStockCategories() {
        listView.showLoadingFetchNewsCategories()
        subscribe {
            manager.getNewsCategory()
                .mapNetworkErrors(false)
                .mapDefaultThreading()
                .subscribe(
                    {
                        listView.hideLoadingFetchNewsCategories()
                        listView.onSuccessFetchNewsCategories(
                            it.result?.filter { category -> category.isActive == true }.orEmpty()
                                .toListOfButtonListViewModel()
                        )
                    },
                    {
                        listView.hideLoadingFetchNewsCategories()
                        listView.onFailFetchNewsCategories(it)
                    }
                )
        }
    }

    private fun List<NewsCategory>.toListOfButtonListViewModel(): List<StaggeredButtonViewModel> {
        return this.map {
            it.toButtonListViewModel()
        }
    }

    private fun NewsCategory.toButtonListViewModel(): StaggeredButtonViewModel {
        return StaggeredButtonViewModel(
            itemText = this.name.orEmpty(),
            actionCode = this.id.toString(),
            emojiIcon = this.icon.orEmpty()
        )
    }

    fun onCategoryClicked(item: StaggeredButtonViewModel) {
        selectedItem = item.actionCode.toInt()
        v.onCategorySelected(item.actionCode, item.itemText)
    }
}
