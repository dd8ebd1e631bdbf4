/*
 * Hosts the expert update list. It wires a `ListExpertUpdatePresenter` to an `ExpertUpdateAdapter`
 * in a recycler view with pull-to-refresh. Adapter taps go to the presenter by position. The
 * presenter's results come back through the view methods, which change the adapter's item flags
 * and ask for a rebind of that row. Initial load, refresh and retry all go through
 * `presenter.onReady()`.
 */
package sen.com.learn.pages.listExpertUpdate

import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.core.education.repository.model.ExpertUpdate
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_list_expert_update.*
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnActivity

class ListExpertUpdatesActivity : LearnActivity(), ListExpertUpdateView {

    /**
     * This is set by `injectComponent` and must be in place before `initView` uses it.
     */
    @Inject lateinit var presenter: ListExpertUpdatePresenter

    private val expertAdapter = ExpertUpdateAdapter()

    override fun contentView(): Int = R.layout.activity_list_expert_update

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    /**
     * The view is attached before the first load is started, so the presenter's callbacks have a
     * target.
     */
    override fun initView() {
        presenter.attachView(this)
        setTitle(R.string.EXPERT_UPDATE_TITLE)

        expertAdapter.onLiked = { presenter.onLikeClicked(it) }
        expertAdapter.onShared = { presenter.onShareClicked(it) }

        setupRecyclerView(this, rvList, expertAdapter)

        // The refresh spinner is stopped at once and the adapter's own loader is shown instead.
        // The list is emptied first, so the reloaded rows start at index 0, just as the
        // presenter's `data` does.
        srl.setOnRefreshListener {
            srl.isRefreshing = false
            expertAdapter.clear()
            presenter.onRefresh()
        }

        presenter.onReady()
    }

    override fun showToolbar(): Boolean = true

    override fun showLoadingExpertUpdate() {
        expertAdapter.showLoader()
    }

    override fun successLoadExpertUpdate(expertUpdates: List<ExpertUpdate>) {
        expertAdapter.hideLoader()
        expertAdapter.addItems(expertUpdates)
    }

    override fun failedLoadExpertUpdate(error: Throwable) {
        expertAdapter.hideLoader()
        // Retry runs the full load again.
        expertAdapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    /**
     * `liking = true` makes the rebound row show the spinner and ignore further like taps.
     */
    override fun showLoadingLike(pos: Int) {
        expertAdapter.getItem(pos)?.liking = true
        expertAdapter.notifyItemChanged(pos)
    }

    /**
     * The row is marked as liked with the count computed by the presenter, and then redrawn.
     */
    override fun successLikeExpertUpdate(pos: Int, totalLikes: Int) {
        expertAdapter.getItem(pos)?.liking = false
        expertAdapter.getItem(pos)?.liked = true
        expertAdapter.getItem(pos)?.totalLikes = totalLikes
        expertAdapter.notifyItemChanged(pos)
    }

    /**
     * The row goes back to the unliked state, so the user can tap again.
     */
    override fun failedLikeExpertUpdate(pos: Int, err: Throwable) {
        expertAdapter.getItem(pos)?.liking = false
        expertAdapter.getItem(pos)?.liked = false
        expertAdapter.notifyItemChanged(pos)
    }

    /**
     * Each null value from config is replaced by its default string resource. Then all four values
     * are formatted into the share text.
     */
    override fun shareExpertUpdate(hashTag: String?, content: String, shareExtra: String?, link: String?) {
        IntentUtils.share(
            this,
            getString(
                R.string.EXPERT_UPDATE_SHARE_TEXT,
                hashTag ?: getString(R.string.EXPERT_UPDATE_SHARE_DEFAULT_HASH_TAG),
                content,
                shareExtra ?: getString(R.string.EXPERT_UPDATE_SHARE_DEFAULT_EXTRA),
                link ?: getString(R.string.EXPERT_UPDATE_SHARE_DEFAULT_LINK)
            )
        )
    }

}
