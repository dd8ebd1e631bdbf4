/*
 * Shows a chat group's members by hosting a member-list fragment in R.id.flMember. initView
 * attaches the presenter and passes it the lifecycle. It then copies the user id, group URL and
 * group name from the launching intent into the presenter. The presenter's getters turn missing
 * values into empty strings, and the fragment receives these along with owner and full-group
 * flags, which default to false when the intent lacks them. Leaving with back always sets
 * RESULT_OK.
 */
package id.co.brasaren.feature.chat.pages.chatGroupMembers

import android.app.Activity
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.fragments.chatGroupMemberList.ChatGroupMemberListFragment
import javax.inject.Inject

class ChatGroupMembersActivity : ChatActivity(), ChatGroupMembersView {
    companion object {
        /**
         * These are intent extra keys that callers must use when starting this screen.
         */
        const val CHAT_USER_ID = "CHAT_USER_ID"
        const val IS_GROUP_FULL = "IS_GROUP_FULL"
        const val IS_OWNER = "IS_OWNER"

        // arguments
        const val GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL"
        const val GROUP_CHANNEL_NAME = "GROUP_CHANNEL_NAME"
    }

    @Inject
    lateinit var presenter: ChatGroupMembersPresenter

    override fun tintColor(): Int = R.color.text
    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun contentView() = R.layout.activity_chat_group_members

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun initView() {
        title = resources.getString(R.string.SETUP_GROUP_MEMBER_TITLE)

        // presenter
        presenter.attachView(this)
        // attachView must come before the argument setters below, because they call fatalError on
        // the view when the URL or user id is missing.
        presenter.setLifecycle(lifecycle)

        // set argument
        presenter.chatUserId = intent.getStringExtra(CHAT_USER_ID)
        presenter.groupChannelUrl = intent.getStringExtra(GROUP_CHANNEL_URL)
        presenter.groupChannelName = intent.getStringExtra(GROUP_CHANNEL_NAME)

        // The fragment is created with search on and adding new members off.
        loadFragment(
            ChatGroupMemberListFragment.newInstance(
                groupUrl = presenter.groupChannelUrl.orEmpty(),
                groupName = presenter.groupChannelName.orEmpty(),
                chatUserId = presenter.chatUserId.orEmpty(),
                showSearch = true,
                isOwner = intent.getBooleanExtra(IS_OWNER, false),
                isGroupFull = intent.getBooleanExtra(IS_GROUP_FULL, false),
                showAddNewMember = false
            ),
            R.id.flMember
        )
    }

    override fun onBackPressed() {
        // This is set before super, so the caller gets RESULT_OK with no data whenever the user
        // backs out.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun showToolbar(): Boolean = true
}
