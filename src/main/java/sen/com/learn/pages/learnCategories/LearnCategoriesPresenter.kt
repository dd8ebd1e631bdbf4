/*
 * Drives the learn-categories screen. On ready it loads the category list and also loads a special
 * section built from two paired campaign requests. A synthetic "All" category is put first in the
 * list. While "All" is selected, the paged list stays empty and the special section is shown
 * instead. Otherwise, sections of the chosen category are paged from the manager, ten at a time
 * and filtered by the search query. selectedCategoryID and query are the state that every reload
 * reads.
 */
package sen.com.learn.pages.learnCategories

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.LearnCategory
import id.co.brasaren.core.education.repository.model.LearnSection
import javax.inject.Inject
import kotlin.math.min

class LearnCategoriesPresenter @Inject constructor(private val manager: EducationManager) :
    BasePaginationPresenter<LearnCategoriesView>() {

    internal var query: String? = null

    /**
     * Id -1 marks the "All" entry; loadPaginationData compares the selected id with it to choose
     * between the special section and a network page.
     */
    private val specialCategory = LearnCategory(-1, "All")
    internal var selectedCategoryID: Int = specialCategory.id

    internal val categories = ArrayList<LearnCategory>()

    override fun onReady() {
        loadCategories()
        loadSpecial()
    }

    //region load categories
    private fun loadCategories() {
        v.showLoadingCategories()
        subscribe {
            manager.getLearnCategories()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Clearing first keeps a reload from duplicating entries. Putting the special
                    // category at index 0 lets the view's positions index straight into this list
                    // in onCategorySelected.
                    categories.clear()
                    categories.add(specialCategory)
                    categories.addAll(it)
                    v.successLoadCategories(categories)
                    // The first page is requested only after the categories have arrived.
                    loadPaginationData()
                }, {
                    v.failedLoadCategories(it)
                })
        }
    }

    //endregion

    //region load special section

    private fun loadSpecial(size: Int = 3) {
        v.showLoadingSpecialSection()
        subscribe {
            manager.getLatestCampaign()
                .pairWith(manager.getLearnCampaign(2))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // min keeps subList in range when a campaign has fewer sections than size:
                    // with 2 sections and size 3, this becomes subList(0, 2).
                    v.successLoadSpecialSection(
                        it.first.title,
                        it.first.learnSections.subList(0, min(size, it.first.learnSections.size)),
                        it.second.title,
                        it.second.learnSections.subList(0, min(size, it.second.learnSections.size))
                    )
                }, {
                    v.failedLoadSpecialSection(it)
                })
        }
    }

    fun reloadSpecialSection() {
        loadSpecial()
    }
    //endregion

    //region pagination overrides
    override fun refresh() {
        refreshRoutine()
        loadPaginationData()
    }

    fun onCategorySelected(pos: Int) {
        // A position outside the list falls back to the "All" id instead of throwing.
        selectedCategoryID = categories.getOrNull(pos)?.id ?: specialCategory.id
        refreshRoutine()
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showNoData(false)
        val cid = selectedCategoryID
        v.showLoadingData()
        // The special section is hidden before the branch and shown again only in the "All" case.
        v.showSpecialSection(false)
        when (cid) {
            specialCategory.id -> {
                // "All" has no pages, so pagination is closed and an empty list is delivered at
                // once, without a request.
                hasMore = false
                v.showSpecialSection(true)
                v.successLoadData(ArrayList())
                onLoadingSuccess()
            }
            else -> {
                subscribePagination {
                    manager.getLearnSectionByCategory(cid, page, 10, query)
                        .mapDefaultThreading()
                        .mapNetworkErrors()
                        .subscribe({
                            // A non-empty next link means another page exists.
                            hasMore = !it.next.isNullOrEmpty()
                            // The empty state appears only when the first page reports zero
                            // results, not when a later page is empty.
                            v.showNoData(page == 1 && it.count == 0)
                            v.successLoadData(it.results)
                            onLoadingSuccess()
                        }, {
                            onLoadingFailed()
                            v.failedLoadData(it)
                        })
                }
            }
        }
    }

    fun onSearchUpdated(query: String) {
        // An empty string becomes null. While "All" is selected, the query is only stored and
        // takes effect once a real category is chosen.
        this.query = query.emptyToNull()
        if (selectedCategoryID != specialCategory.id) {
            refresh()
        }
    }
    //endregion

    //region onclick
    fun onItemClicked(item: LearnSection) {
        v.toWebViewPage(item.link)
    }
    //endregion
}
