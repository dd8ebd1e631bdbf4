/*
 * Screen that lists the user's contacts page by page with a follow button on each row, driven by
 * CommunityOnBoardContactPresenter through the CommunityOnBoardContactView callbacks. initView
 * wires the adapter, follow clicks and scroll paging before calling presenter.onReady, which
 * starts the first load. The ON_BOARD_FLOW extra decides whether the action button moves on to the
 * finish screen or closes with a result, and whether back is allowed.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.contact

import android.app.Activity

import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.community.AdaCommunityFollower
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ComUser
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.utils.toBaseComUserModel
import id.co.brasaren.feature.chat.utils.toComUser
import id.co.brasaren.feature.chat.utils.toListBaseComUserModel
import kotlinx.android.synthetic.main.activity_community_on_board_contact.*

import javax.inject.Inject

class CommunityOnBoardContactActivity : ChatActivity(), CommunityOnBoardContactView {

    @Inject
    lateinit var presenter: CommunityOnBoardContactPresenter

    private val adapter by lazy {
        AdaCommunityFollower()
    }

    /**
     * Replaced from the intent in initView; true means onboarding, where the button opens the
     * finish screen and back is ignored.
     */
    private var onBoardFlow = true

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int =
        R.layout.activity_community_on_board_contact

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text

    override fun showToolbar(): Boolean = true

    override fun initView() {

        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        setTitle(R.string.COMMUNITY_ON_BOARD_CONTACT_TITLE)

        // A missing extra counts as onboarding.
        onBoardFlow = intent.getBooleanExtra("ON_BOARD_FLOW", true)

        // The left toolbar icon is turned on only outside onboarding.
        toggleLeftIcon(!onBoardFlow)

        setupRecyclerView(rvList, adapter)

        adapter.showFollow = true

        // Rows hand back the base model, so it is converted to ComUser; pos lets the presenter's
        // later callbacks update the same row.
        adapter.onFollowClicked = { user, pos ->
            presenter.onFollowClicked(user.toComUser(), pos)
        }

        btnAction.onClick {
            // Onboarding continues to the finish screen; otherwise the screen closes with
            // RESULT_OK for the caller.
            if (onBoardFlow) {
                openActivity("community_on_board_finish", startOptions = StartOptions(true))
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        btnAction.setText(
            if (onBoardFlow) {
                R.string.COMMUNITY_ON_BOARD_BUTTON_NEXT
            } else {
                R.string.COMMUNITY_ON_BOARD_BUTTON_FINISH
            }
        )

        // load more
        rvList.setupLoadMore {
            presenter.loadMore()
        }

        // Called last so the adapter and load-more listener are in place before the first page
        // arrives.
        presenter.onReady()
    }

    override fun showLoadingContact() {
        visible(rvList)
        gone(vNoData)
    }

    /**
     * Pages are appended, not replaced, so each loaded page adds to the rows already shown.
     */
    override fun successLoadContact(contacts: List<ComUser>) {
        adapter.addItems(contacts.toListBaseComUserModel())
    }

    /**
     * The error and retry action go into the adapter instead of a full-screen state; retry asks
     * the presenter to load again.
     */
    override fun failedLoadContact(error: Throwable) {
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    /**
     * Shows either the no-data view or the list, never both.
     */
    override fun showEmptyContact(show: Boolean) {
        ViewUtils.visibleOrGone(show, vNoData)
        ViewUtils.visibleOrGone(!show, rvList)
    }

    /**
     * Sets the row's following flag while the request runs; successUpdateFollow and
     * failedUpdateFollow clear it again.
     */
    override fun showUpdatingFollow(pos: Int) {
        adapter.getItem(pos)?.apply {
            following = true
            adapter.updateItem(this, pos)
        }
    }

    /**
     * The user returned by the request replaces the row, with the flag from showUpdatingFollow
     * cleared.
     */
    override fun successUpdateFollow(user: ComUser, pos: Int) {
        adapter.updateItem(user.apply { following = false }.toBaseComUserModel(), pos)
    }

    /**
     * A null message gives an empty toast; the row keeps its old data and only the flag from
     * showUpdatingFollow is cleared.
     */
    override fun failedUpdateFollow(error: Throwable, pos: Int) {
        toast(error.localizedMessage ?: "")
        adapter.getItem(pos)?.apply {
            following = false
            adapter.updateItem(this, pos)
        }
    }

    /**
     * Reads the extra again instead of onBoardFlow; when it is missing or true, back does nothing,
     * so onboarding can only be left through btnAction.
     */
    override fun onBackPressed() {
        if (!intent.getBooleanExtra("ON_BOARD_FLOW", true)) {
            setResult(Activity.RESULT_CANCELED)
            super.onBackPressed()
        }
    }
}
