/*
 * Activity screen that shows learning articles with a horizontal category picker, a search field
 * and a special section of highlight and selected articles. It forwards user actions to the
 * injected presenter and draws the presenter's callbacks into four adapters. initView attaches the
 * presenter to the lifecycle and to this view first, builds every list and listener, and calls
 * presenter.onReady last. learnAdapter and the endless scroll listener are shared state: category
 * changes and pull-to-refresh clear the list and reset the listener so paging starts over. Several
 * callbacks set rvLearn's visibility, so the last one called decides whether it shows.
 */
package sen.com.learn.pages.learnCategories

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.LearnCategory
import id.co.brasaren.core.education.repository.model.LearnSection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_learn_categories.*

import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnActivity
import sen.com.learn.fragments.learnArticles.LearnArticlesAdapter

class LearnCategoriesActivity : LearnActivity(), LearnCategoriesView {

    @Inject
    lateinit var presenter: LearnCategoriesPresenter

    /**
     * Assigned in initView once rvLearn is set up; the category-click and refresh lambdas read it,
     * and those only run on user input after it is assigned.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    private val categoryAdapter by lazy { BrasarenSelectionAdapter(Size.SMALL) }
    private val learnAdapter by lazy { LearnArticlesAdapter() }
    /**
     * highlightAdapter and selectedAdapter get the same setup in setupSpecialSection and are
     * always loaded, filled or failed together.
     */
    private val highlightAdapter by lazy { LearnArticlesAdapter() }
    private val selectedAdapter by lazy { LearnArticlesAdapter() }

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.activity_learn_categories

    override fun initView() {
        setTitle("Artikel")
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setupSpecialSection()

        categoryAdapter.loadingCount = 10
        categoryAdapter.loadingLayout = R.layout.cell_loader_brasaren_selection_small
        categoryAdapter.reselectEnabled = false
        // The list is cleared and the scroll listener reset before the presenter switches
        // category, so the new category's items do not land after the old ones.
        categoryAdapter.setOnItemClick { _, i ->
            scrollListener.resetState()
            learnAdapter.clear()
            presenter.onCategorySelected(i)
        }
        ViewUtils.setupHorizontalRecyclerView(rvCategory, categoryAdapter, 4, false)

        // Each text change clears the list before the presenter gets the query. With text present
        // the icon becomes a clear button; tapping it sets empty text, which fires this watcher
        // again and restores the search icon with no click action.
        etSearch.watchText {
            learnAdapter.clear()
            presenter.onSearchUpdated(it)
            if (it.isNotEmpty()) {
                ivSearch.updateDrawable(R.drawable.v3_ic_close_outline)
                ivSearch.onClick { etSearch.setText("") }
            } else {
                ivSearch.updateDrawable(R.drawable.v3_ic_search_outline)
                ivSearch.removeOnClick()
            }
        }

        learnAdapter.setLoadingLayout(R.layout.cell_loader_learn_article)
        learnAdapter.loadingCount = 10
        learnAdapter.setOnItemClick { item, _ -> presenter.onItemClicked(item) }

        val recycler = setupRecyclerView(rvLearn, learnAdapter, true, false)
        // onLoadMore posts loadMore to rvLearn, so the presenter is called after the current
        // scroll callback returns rather than inside it.
        scrollListener = object : EndlessRecyclerViewScrollListener(recycler) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                rvLearn.post { presenter.loadMore() }
            }
        }
        rvLearn.addOnScrollListener(scrollListener)

        srl.setOnRefreshListener {
            // The refresh spinner stops at once; loading is shown by the adapter's loader cells
            // instead.
            srl.isRefreshing = false
            learnAdapter.clear()
            scrollListener.resetState()
            presenter.refresh()
        }

        // Called last so every adapter and listener exists before the presenter calls back into
        // this view.
        presenter.onReady()
    }

    private fun setupSpecialSection() {
        // Pull-to-refresh here reloads only the highlight and selected lists, not the category
        // list.
        vSpecialSection.setOnRefreshListener {
            vSpecialSection.isRefreshing = false
            presenter.reloadSpecialSection()
        }

        highlightAdapter.bigLayout = R.layout.cell_learn_article_big
        highlightAdapter.bigLoaderLayout = R.layout.cell_loader_learn_article_big
        highlightAdapter.setLoadingLayout(R.layout.cell_loader_learn_article)
        highlightAdapter.loadingCount = 4
        highlightAdapter.setOnItemClick { item, _ -> presenter.onItemClicked(item) }
        setupRecyclerView(rvHighlight, highlightAdapter, true, true)

        selectedAdapter.bigLayout = R.layout.cell_learn_article_big
        selectedAdapter.bigLoaderLayout = R.layout.cell_loader_learn_article_big
        selectedAdapter.setLoadingLayout(R.layout.cell_loader_learn_article)
        selectedAdapter.loadingCount = 4
        selectedAdapter.setOnItemClick { item, _ -> presenter.onItemClicked(item) }
        setupRecyclerView(rvSelected, selectedAdapter, true, true)
    }

    override fun showLoadingSpecialSection() {
        highlightAdapter.clear()
        highlightAdapter.showLoader()
        selectedAdapter.clear()
        selectedAdapter.showLoader()
    }

    override fun successLoadSpecialSection(
        highlightTitle: String,
        highlight: List<LearnSection>,
        selectedTitle: String,
        selected: List<LearnSection>
    ) {
        // The loader is hidden and the list cleared before new items are added, so a reload
        // replaces the old items.
        highlightAdapter.hideLoader()
        highlightAdapter.clear()
        tvHighlight.text = highlightTitle
        highlightAdapter.addItems(highlight)

        selectedAdapter.hideLoader()
        selectedAdapter.clear()
        tvSelected.text = selectedTitle
        selectedAdapter.addItems(selected)
    }

    override fun failedLoadSpecialSection(error: Throwable) {
        highlightAdapter.hideLoader()
        selectedAdapter.hideLoader()
        // Either adapter's retry reloads both lists, since the presenter loads them together.
        highlightAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.reloadSpecialSection()
        }
        selectedAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.reloadSpecialSection()
        }
    }

    /**
     * Loading categories swaps the special section out for rvLearn and empties both adapters
     * before their loaders show.
     */
    override fun showLoadingCategories() {
        ViewUtils.gone(vSpecialSection)
        visible(rvLearn)
        categoryAdapter.clear()
        learnAdapter.clear()
        categoryAdapter.showLoader()
        learnAdapter.showLoader()
    }

    override fun successLoadCategories(categories: ArrayList<LearnCategory>) {
        categoryAdapter.hideLoader()
        categoryAdapter.clear()
        // Only names go to the adapter; the click handler passes the position to the presenter, so
        // the order here must match the presenter's list.
        categoryAdapter.addItems(categories.map { it.name })
    }

    override fun failedLoadCategories(error: Throwable) {
        categoryAdapter.hideLoader()
        // Retrying calls onReady, which starts the first load over.
        handleDefaultError(error) { presenter.onReady() }
    }

    override fun showLoadingData() {
        // No clear here, so a next page's loader and items follow the ones already shown.
        learnAdapter.showLoader()
    }

    override fun successLoadData(sections: List<LearnSection>) {
        learnAdapter.hideLoader()
        learnAdapter.addItems(sections)
    }

    override fun failedLoadData(error: Throwable) {
        learnAdapter.hideLoader()
        learnAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun showNoData(show: Boolean) {
        // showNoData and showSpecialSection both set rvLearn's visibility.
        ViewUtils.visibleOrGone(show, vNoData)
        ViewUtils.visibleOrGone(!show, rvLearn)
    }

    override fun showSpecialSection(show: Boolean) {
        // While the special section shows, search is disabled and the clear button loses its click
        // action.
        ViewUtils.enableIf(!show, etSearch)
        if (show) ivSearch.removeOnClick()
        ViewUtils.visibleOrGone(show, vSpecialSection)
        ViewUtils.visibleOrGone(!show, rvLearn)
    }

    override fun toWebViewPage(link: String?) {
        // A null link is ignored; otherwise the "web_view" route opens with the link as its "URL"
        // extra.
        link?.let { startActivity("web_view", Bundle().apply { putString("URL", it) }) }
    }

    override fun showToolbar(): Boolean = true
}
