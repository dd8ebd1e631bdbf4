/*
 * Shows a paged, searchable list of learning articles and delegates all loading decisions to the
 * injected presenter. Swipe-to-refresh, load-more, retry and item taps are forwarded to it. The
 * presenter calls back through the view methods to clear, fill or mark the list. Query changes
 * come in through onQueryUpdated and restart the search.
 */
package sen.com.learn.fragments.learnSearchArticle

import android.os.Bundle

import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.LearnSection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_base_learn_search.*

import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.fragments.learnArticles.LearnArticlesAdapter
import sen.com.learn.fragments.learnSearch.basePage.LearnSearchBasePageFragment

class LearnSearchArticleFragment : LearnSearchBasePageFragment(), LearnSearchArticleView {

    @Inject
    lateinit var presenter: LearnSearchArticlePresenter

    private val adapter by lazy { LearnArticlesAdapter() }

    override fun injectComponent(component: EducationSubComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.fragment_base_learn_search

    /**
     * The view and lifecycle must be attached before onReady below, because onReady immediately
     * calls back into the view methods.
     */
    override fun initView() {
        presenter.apply {
            attachView(this@LearnSearchArticleFragment)
            setLifecycle(this@LearnSearchArticleFragment.lifecycle)
        }

        tvNoData.setText(R.string.LEARN_SEARCH_ARTICLE_NO_DATA)

        adapter.apply {
            setLoadingLayout(R.layout.cell_loader_learn_article)
            // Ten loader cells are shown as placeholders while a page is loading.
            setLoadingCount(10)
        }
        ViewUtils.setupRecyclerView(rvList, adapter, false, false)
        srl.setOnRefreshListener {
            // The swipe spinner is dismissed at once, since loading progress is shown by the
            // adapter's loader cells instead.
            srl.post {
                srl.isRefreshing = false
            }
            presenter.refresh()
        }
        rvList.setupLoadMore {
            presenter.loadMore()
        }
        adapter.setOnItemClick { item, _ ->
            presenter.onItemClicked(item)
        }

        // Starts the first search with the presenter's stored query, which is empty at first.
        presenter.onReady()

        super.initView()
    }

    override fun onQueryUpdated(query: String) {
        presenter.onQueryUpdated(query)
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, vNoData)
    }

    override fun clearData() {
        adapter.clear()
    }

    override fun showLoadingData() {
        // Hides the empty-state view so it does not sit over the loader cells.
        ViewUtils.gone(vNoData)
        adapter.showLoader()
    }

    override fun successLoadData(data: ArrayList<LearnSection>) {
        adapter.hideLoader()

        // Items are appended, so pages accumulate; a new search or refresh empties the list first
        // through clearData.
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()

        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    /**
     * A null link makes the tap do nothing; otherwise the link is passed under the "URL" key to
     * the web_view screen.
     */
    override fun toWebViewPage(link: String?) {
        link?.let {
            val bundle = Bundle()
            bundle.putString("URL", it)

            openActivity("web_view", bundle)
        }
    }

}
