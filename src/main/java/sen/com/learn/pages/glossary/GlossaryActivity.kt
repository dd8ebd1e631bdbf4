/*
 * Shows the glossary screen: a horizontal letter index above a paged list of entries, both filled
 * by the injected GlossaryPresenter through the GlossaryView callbacks. User events go to the
 * presenter: search typing, the search key, the end icon, index taps, swipe refresh and scrolling
 * to the end. The presenter answers by calling back into the view to fill the adapters. Every path
 * that starts a new list clears itemAdapter first, because successLoadData only appends.
 */
package sen.com.learn.pages.glossary

import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.extentions.watchAction
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.glossary.Glossary

import javax.inject.Inject

import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnActivity

class GlossaryActivity : LearnActivity(), GlossaryView {
    @Inject
    lateinit var presenter: GlossaryPresenter

    private val indexAdapter = IndexItemAdapter()
    private val itemAdapter = GlossaryItemAdapter()

    override fun contentView(): Int = R.layout.activity_glossary

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    /**
     * The lifecycle and view must be attached before onReady, since onReady at once calls
     * setupIndex and starts the first page load.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setTitle(getString(R.string.GLOSSARY_TITLE))

        ViewUtils.setupHorizontalRecyclerView(findViewById<RecyclerView>(R.id.rvIndexList), indexAdapter)
        ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvItemList), itemAdapter)
        findViewById<RecyclerView>(R.id.rvItemList).setupLoadMore {
            // Posting defers loadMore until after the current scroll callback returns.
            findViewById<RecyclerView>(R.id.rvItemList).post {
                presenter.loadMore()
            }
        }

        // Typing only stores the keyword; no request is sent until the search key or end icon
        // triggers refresh.
        findViewById<TextInputEditText>(R.id.etSearch).watchText { keyword ->
            presenter.onKeywordUpdated(keyword)
        }

        findViewById<TextInputEditText>(R.id.etSearch).watchAction(intArrayOf(EditorInfo.IME_ACTION_SEARCH)) {
            KeyboardUtils.hide(this)
            // Cleared first so results for the new keyword replace the old rows instead of being
            // appended after them.
            itemAdapter.clear()
            presenter.refresh()
        }

        // Position 0 is the "A-Z" entry, which the presenter maps to its all-entries index; other
        // positions select that letter.
        indexAdapter.setOnItemClick { _, pos ->
            itemAdapter.clear()
            presenter.onIndexSelected(pos)
        }

        findViewById<TextInputLayout>(R.id.tilSearch).setEndIconOnClickListener {
            KeyboardUtils.hide(this)
            itemAdapter.clear()
            presenter.refresh()
        }

        findViewById<SwipeRefreshLayout>(R.id.srlTransaction).setOnRefreshListener {
            // The swipe spinner is dropped at once; progress then shows as the list's own loader
            // row.
            findViewById<SwipeRefreshLayout>(R.id.srlTransaction).isRefreshing = false
            itemAdapter.clear()
            presenter.refresh()
        }

        presenter.onReady()
    }

    override fun setupIndex(indexes: ArrayList<String>) {
        indexAdapter.clear()
        indexAdapter.addItems(indexes)
    }

    override fun showLoadingData() {
        ViewUtils.gone(findViewById<LinearLayout>(R.id.vNoData))
        ViewUtils.visible(findViewById<RecyclerView>(R.id.rvItemList))
        itemAdapter.showLoader()
    }

    /**
     * Pages are appended, so page 2 lands after page 1; a new query relies on the earlier clear.
     */
    override fun successLoadData(result: ArrayList<Glossary>) {
        itemAdapter.hideLoader()
        itemAdapter.addItems(result)
    }

    override fun failedLoadData(error: Throwable) {
        itemAdapter.hideLoader()
        // Replaces the loader with an error row whose button asks the presenter to retry the
        // failed page.
        itemAdapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    /**
     * Marks the index as selected and rebinds every index row so the highlight moves.
     */
    override fun onIndexClick(index: Int) {
        indexAdapter.selected = index
        indexAdapter.notifyDataSetChanged()
    }

    override fun onSearchClick(keyword: String) {
        KeyboardUtils.hide(this)
        itemAdapter.clear()
        presenter.refresh()
    }

    override fun buttonMoreClicked() {
        presenter.loadMore()
    }

    /**
     * Only the loader is removed; no error is shown for the index.
     */
    override fun failedLoadIndex(error: Throwable) {
        indexAdapter.hideLoader()
    }

    /**
     * The empty-state view and the list are toggled in opposite directions, so only one is
     * visible.
     */
    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, findViewById<LinearLayout>(R.id.vNoData))
        ViewUtils.visibleOrGone(!show, findViewById<RecyclerView>(R.id.rvItemList))
    }

    override fun showLoadingDataIndexChanged() {
        itemAdapter.showLoader()
    }

    override fun showLeftIcon() = true

    override fun showToolbar() = true
}
