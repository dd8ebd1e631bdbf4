/*
 * Section widget that shows news categories as a horizontal staggered grid of selectable buttons
 * and serves as the presenter's list view. setupSection stores the presenter, attaches this view,
 * builds the title and list, and only then starts the first fetch, so the view is attached before
 * any callback arrives. Loading, success and error each clear the adapter before showing the
 * loader, the items, or an error with a retry.
 */
package sen.com.learn.fragments.newsCategories

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonAdapter
import id.co.brasaren.base.layout.adapters.staggered.StaggeredButtonViewModel
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.learn.R

class NewsCategoriesSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MinimalListSectionView(context = context, attrs = attrs), NewsCategoriesListView {
    lateinit var presenter: NewsCategoriesPresenter
    private val newsCategoriesAdapter: StaggeredButtonAdapter by lazy {
        StaggeredButtonAdapter(selectionEnable = true).apply {
            setOnItemClick { item, extras ->
                if (item.actionCode != presenter.selectedItem.toString())
                    presenter.onCategoryClicked(item)
            }
        }
    }

    override fun onViewInflated(rootView: View) {
        // The null-safe call skips this when the layout has no rvList.
        rootView.findViewById<RecyclerView>(R.id.rvList)?.itemAnimator =
            null
    }

    fun setupSection(presenter: NewsCategoriesPresenter) {
        setupPresenter(presenter)
        setupData()
        presenter.onReady()
    }

    override fun onRefresh() {
        // Refresh can come before setupSection has set the presenter, and this check avoids
        // reading the unset lateinit property.
        if (::presenter.isInitialized) {
            presenter.onRefresh()
        }
    }

    private fun setupPresenter(presenter: NewsCategoriesPresenter) {
        this.presenter = presenter
        presenter.attachListView(this)
    }

    private fun setupData() {
        setData(
            MinimalListSectionViewModel(
                title = {
                    it.text = context.getString(R.string.NEWS_CATEGORY_TITLE)
                },
                list = { recyclerView ->
                    ViewUtils.setupStaggeredGridHorizontalRecyclerView(
                        recyclerView,
                        newsCategoriesAdapter,
                        spacingDp = 12,
                        isNestedScrollEnabled = true
                    )
                }
            )
        )
    }

    override fun showLoadingFetchNewsCategories() {
        newsCategoriesAdapter.clear()
        newsCategoriesAdapter.showLoader()
    }

    override fun hideLoadingFetchNewsCategories() {
        newsCategoriesAdapter.hideLoader()
    }

    override fun onSuccessFetchNewsCategories(list: List<StaggeredButtonViewModel>) {
        // If the stored id matches none of the new buttons, for example because that category is
        // no longer active, the adapter's selection is reset to 0.
        if (list.find { it.actionCode == presenter.selectedItem.toString() } == null)
            newsCategoriesAdapter.selectedItem = 0
        newsCategoriesAdapter.clear()
        newsCategoriesAdapter.addItems(list)
    }

    override fun onFailFetchNewsCategories(throwable: Throwable) {
        newsCategoriesAdapter.clear()
        // The retry action reruns the fetch through the presenter.
        newsCategoriesAdapter.showError(throwable, context.getString(R.string.TRY_AGAIN)) {
            presenter.onRefresh()
        }
    }
}
