/*
 * Shows quizzes in a horizontal, snapping list and turns presenter callbacks into adapter states.
 * Loading clears the list and shows a loader, success swaps the loader for items, and failure
 * shows an error with a retry. The injected presenter is attached to this view and then started
 * with onReady. A tapped quiz goes back to the presenter, which opens its link through toWebView.
 */
package sen.com.learn.fragments.quizList

import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.snap
import id.co.brasaren.core.education.repository.model.Quiz

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_quiz_list.*

import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment

class QuizListFragment: LearnFragment(), QuizListView {

    @Inject
    lateinit var presenter: QuizListPresenter
    private val adapter by lazy { QuizListAdapter() }

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.fragment_quiz_list

    override fun initView() {
        // The view is attached before onReady, because loading calls back into this view at once.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        ViewUtils.setupHorizontalRecyclerView(rvList, adapter)
        rvList.snap()
        adapter.onItemClick = { item, _ ->
            presenter.onItemClicked(item)
        }
        presenter.onReady()
    }

    override fun showLoadingQuiz() {
        // Makes the container visible again in case an earlier empty result hid it.
        ViewUtils.visible(vParent)
        adapter.apply {
            clear()
            showLoader()
        }
    }

    override fun successLoadQuiz(data: List<Quiz>) {
        adapter.apply {
            hideLoader()
            addItems(data)
        }
    }

    override fun failedLoadQuiz(message: String) {
        adapter.apply {
            hideLoader()
            showError(message, getString(R.string.TRY_AGAIN)) {
                // Retry reruns the whole load, which clears the adapter and shows the loader
                // again.
                presenter.onReady()
            }
        }
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(!show, vParent)
    }

    override fun toWebView(link: String) {
        IntentUtils.link(this, link)
    }
}
