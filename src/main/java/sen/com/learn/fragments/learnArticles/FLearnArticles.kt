/*
 * Shows learning content as three horizontal article rows (latest, selected and sub-selected), an
 * embedded quiz list and an advisor entry, all filled through LearnArticlesPresenter. initView
 * binds the presenter to the lifecycle and to this view, configures each row's adapter and wires
 * the click handlers. It then calls presenter.onReady, which is also the entry point for
 * pull-to-refresh and retry. The presenter answers through the LearnArticlesView callbacks below,
 * where a showLoading call puts loader cells into a row and the matching success or failed call
 * replaces or clears them. Item clicks from every row go back to presenter.onItemClicked, and
 * navigation leaves through openActivity with string keys.
 */
package sen.com.learn.fragments.learnArticles

import android.os.Bundle
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.snap
import id.co.brasaren.core.education.repository.model.LearnSection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_learn_articles.*
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.di.InjectionLearnFragment
import sen.com.learn.fragments.quizList.QuizListFragment

class FLearnArticles : InjectionLearnFragment(), LearnArticlesView {

    @Inject lateinit var presenter: LearnArticlesPresenter

    override fun injectComponent(component: EducationSubComponent) {
        component.inject(this)
    }

    /**
     * Each row has its own adapter instance, created on first use. The latest row uses the large
     * slide cell, and the other two share the small one.
     */
    private val latestAdapter by lazy { LearnArticlesAdapter(R.layout.cell_learn_article_slide) }
    private val selectedAdapter by lazy { LearnArticlesAdapter(R.layout.cell_learn_article_slide_small) }
    private val subSelectedAdapter by lazy { LearnArticlesAdapter(R.layout.cell_learn_article_slide_small) }

    override fun contentView(): Int = R.layout.fragment_learn_articles

    override fun initView() {

        // The lifecycle and the view are attached before the onReady call at the end of initView,
        // so the presenter's callbacks have a view to reach.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        ViewUtils.setupHorizontalRecyclerView(rvLatest, latestAdapter, 8, false)
        ViewUtils.setupHorizontalRecyclerView(rvSelected, selectedAdapter, 8, false)
        ViewUtils.setupHorizontalRecyclerView(rvSubSelected, subSelectedAdapter, 8, false)

        // Every row gets the same loadingCount of 3, together with a loader cell layout that
        // matches its item size, for the adapter's loader state.
        val len = 3
        latestAdapter.loadingLayout = R.layout.cell_loader_learn_article_slide
        latestAdapter.loadingCount = len

        selectedAdapter.loadingLayout = R.layout.cell_loader_learn_article_slide_small
        selectedAdapter.loadingCount = len

        subSelectedAdapter.loadingLayout = R.layout.cell_loader_learn_article_slide_small
        subSelectedAdapter.loadingCount = len

        rvLatest.snap()

        latestAdapter.onItemClick = { item, pos ->
            presenter.onItemClicked(item)
        }

        // The swipe spinner is stopped at once, so progress is shown only through the rows' loader
        // cells.
        srl.setOnRefreshListener {
            srl.isRefreshing = false
            presenter.onReady()
        }

        // Both see-all buttons open the same category screen.
        btnSeeAll.onClick {
            openActivity("learn_categories")
        }
        btnSeeAll2.onClick {
            openActivity("learn_categories")
        }

        loadFragment(this, QuizListFragment(), R.id.flQuiz)

        vAdvice.onClick { presenter.onAdvisorClicked() }

        subSelectedAdapter.onItemClick = { item, pos ->
            presenter.onItemClicked(item)
        }
        selectedAdapter.onItemClick = { item, pos ->
            presenter.onItemClicked(item)
        }

        presenter.onReady()
    }

    override fun showLoadingLatestLearn() {
        latestAdapter.clear()
        latestAdapter.showLoader()
    }

    /**
     * The row is cleared before sections are added, so a refresh replaces the previous sections
     * instead of appending to them.
     */
    override fun successLoadLatestLearn(title: String, sections: ArrayList<LearnSection>) {
        tvLatest.text = title
        latestAdapter.hideLoader()
        latestAdapter.clear()
        latestAdapter.addItems(sections)
    }

    override fun failedLoadLatestLearn(error: Throwable) {
        latestAdapter.hideLoader()
        // The retry action calls onReady, the same entry point used by pull-to-refresh.
        latestAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showLoadingSelectedLearn() {
        // All four selected-row views are made visible again here. A section hidden as empty by an
        // earlier success therefore shows its loaders on the next load.
        ViewUtils.visible(vSectionSubSelected, vSectionSelected, rvSubSelected, rvSelected)
        selectedAdapter.clear()
        selectedAdapter.showLoader()
        subSelectedAdapter.clear()
        subSelectedAdapter.showLoader()
    }

    override fun successLoadSelectedLearn(title: String, sections: List<LearnSection>, titleSub: String, sectionsSub: List<LearnSection>) {

        // Each section is hidden when its list is empty. For example, with sections empty and
        // sectionsSub holding two items, only the sub-selected header and its row stay visible,
        // showing two cells.
        ViewUtils.visibleOrGone(sections.isNotEmpty(), vSectionSelected, rvSelected)
        tvSelected.text = title
        selectedAdapter.hideLoader()
        selectedAdapter.clear()
        selectedAdapter.addItems(sections)

        ViewUtils.visibleOrGone(sectionsSub.isNotEmpty(), vSectionSubSelected, rvSubSelected)
        tvSubSelected.text = titleSub
        subSelectedAdapter.hideLoader()
        subSelectedAdapter.clear()
        subSelectedAdapter.addItems(sectionsSub)
    }

    /**
     * Unlike the latest row, this shows no error cell or retry. Both rows are only emptied, and
     * their headers keep the visibility set by showLoadingSelectedLearn.
     */
    override fun failedLoadSelectedLearn(error: Throwable) {
        selectedAdapter.clear()
        selectedAdapter.hideLoader()
        subSelectedAdapter.clear()
        subSelectedAdapter.hideLoader()
    }

    /**
     * A null link opens nothing; otherwise the link goes to the web view screen under the "URL"
     * key.
     */
    override fun toWebViewPage(link: String?) {
        link?.also { openActivity("web_view", Bundle().apply { putString("URL", it) }) }
    }

    /**
     * The link argument is not used; the advisor screen is opened by its key alone.
     */
    override fun toAdvisorPage(link: String) {
        openActivity("cs_chat")
    }

    override fun lazyLoad(): Boolean = true
}
