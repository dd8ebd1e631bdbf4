/*
 * Shows account search results in a paged list. User actions go to LearnSearchAccountPresenter,
 * and its LearnSearchAccountView callbacks are drawn through the adapter. The presenter is
 * attached in initView before the base class starts observing the query, so every query change
 * reaches presenter.onQueryUpdated. Opening a profile sends the row position along, and the result
 * callback registered in onPreLoad uses the returned position and user to redraw that one row.
 */
package sen.com.learn.fragments.learnSearchAccount

import android.app.Activity
import android.os.Build
import android.os.Bundle
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.layout.adapters.community.AdaCommunityFollower
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ComUser
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_base_learn_search.*
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.fragments.learnSearch.basePage.LearnSearchBasePageFragment
import sen.com.learn.utils.toBaseComUserModel
import sen.com.learn.utils.toComUser
import sen.com.learn.utils.toListBaseComUserModel

class FLearnSearchAccount : LearnSearchBasePageFragment(), LearnSearchAccountView {

    @Inject lateinit var presenter: LearnSearchAccountPresenter

    /**
     * Created lazily on first use. showFollow turns on the follow button, whose clicks initView
     * passes to the presenter.
     */
    private val adapter: AdaCommunityFollower by lazy { AdaCommunityFollower().apply { showFollow = true } }

    override fun injectComponent(component: EducationSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.fragment_base_learn_search

    override fun onPreLoad() {
        super.onPreLoad()

        // Handles the result of the profile page opened by toUserProfilePage. The returned POS
        // extra, or -1 when it is missing, picks the row to replace with the returned USER.
        setOnResultLauncher { result, intent ->
            if (result == Activity.RESULT_OK) {
                val pos: Int = intent?.getIntExtra("POS", -1).orDefault(-1)
                val user: ComUser? = intent?.let {
                    // On Android 13 (TIRAMISU) and later the typed getSerializableExtra is used.
                    // Older versions use the deprecated untyped call with a safe cast, which gives
                    // null for any other type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("USER", ComUser::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra("USER") as? ComUser
                    }
                }
                user?.let {
                    // A missing POS gives -1, so no row is touched. A missing or mistyped user
                    // also skips the update.
                    if (pos >= 0) adapter.updateItem(it.toBaseComUserModel(), pos)
                }
            }
        }
    }

    /**
     * The presenter is attached before onReady and before super.initView starts the query
     * observer, because both can lead to calls on the view.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        tvNoData.setText(R.string.LEARN_SEARCH_ACCOUNT_NO_DATA)

        ViewUtils.setupRecyclerView(rvList, adapter, false, false)

        srl.setOnRefreshListener {
            // The swipe spinner is dismissed at once through a posted call, not when loading
            // finishes.
            srl.post {
                srl.isRefreshing = false
            }
            presenter.refresh()
        }

        rvList.setupLoadMore {
            presenter.loadMore()
        }

        adapter.setOnItemClick { user, pos ->
            presenter.onUserClicked(user.toComUser(), pos)
        }

        adapter.onFollowClicked = { baseUser, pos ->
            presenter.onFollowClicked(baseUser.toComUser(), pos)
        }

        // Runs the first search with the presenter's current query, which starts as an empty
        // string.
        presenter.onReady()

        super.initView()
    }

    override fun onQueryUpdated(query: String) {
        presenter.onQueryUpdated(query)
    }

    override fun showLoadingData() {
        ViewUtils.gone(vNoData)
        adapter.showLoader()
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, vNoData)
    }

    override fun successLoadData(users: ArrayList<ComUser>) {
        adapter.hideLoader()
        adapter.addItems(users.toListBaseComUserModel())
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun clearData() {
        adapter.clear()
    }

    override fun toUserProfilePage(username: String, isMe: Boolean, pos: Int) {
        // POS travels with the request so the result callback in onPreLoad can find the same row
        // again.
        openActivityWithLauncher(getResultLauncher(), "community_user", Bundle().apply {
            putInt("POS", pos)
            putString("USERNAME", username)
            putBoolean("IS_ME", isMe)
        })
    }

    override fun showUpdatingFollow(pos: Int) {
        // A null item at pos leaves the list unchanged.
        adapter.getItem(pos)?.apply {
            following = true
            adapter.updateItem(this, pos)
        }
    }

    override fun successUpdateFollow(user: ComUser, pos: Int) {
        adapter.updateItem(user.toBaseComUserModel(), pos)
    }

    override fun failedUpdateFollow(error: Throwable, pos: Int) {
        // A null localizedMessage is shown as an empty toast.
        toast(error.localizedMessage.orEmpty())

        adapter.getItem(pos)?.apply {
            following = false
            adapter.updateItem(this, pos)
        }
    }
}
