/*
 * Shows a chat group's profile screen: it loads the group's info and renders its name,
 * description, member count, avatar, privacy switch and an embedded member list, and it offers
 * edit, delete and leave actions through a toolbar menu. The injected presenter drives the screen
 * by calling the loading, success and failure methods of ChatGroupDetailView. In initView the
 * presenter gets the view, the lifecycle, the user id and the group url before onReady starts the
 * first load. When a sub-screen opened through updateLauncher returns RESULT_OK, the screen marks
 * itself updated and reloads. The privacy switch only supports going from public to private, and
 * only after a confirmation popup.
 */
package id.co.brasaren.feature.chat.pages.chatGroupDetail

import android.app.Activity
import android.content.Intent
import android.text.SpannedString
import android.widget.Switch
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.fragments.chatGroupMemberList.ChatGroupMemberListFragment
import id.co.brasaren.feature.chat.utils.ChatUtils
import javax.inject.Inject

class ChatGroupDetailActivity : ChatActivity(), ChatGroupDetailView, ChatGroupMemberListFragment.OnShowSnackbarListener {

    @Inject
    lateinit var presenter: ChatGroupDetailPresenter

    /**
     * Assigned in initView and used by the edit menu item and the more-members link, so neither
     * may run before initView.
     */
    lateinit var updateLauncher: ActivityResultLauncher<Intent>

    override fun showToolbar(): Boolean = true

    override fun tintColor(): Int = R.color.text_color

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun toolbarElevation(): Int? = 4

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.activity_chat_group_detail

    override fun initView() {
        // Order matters: the presenter needs the view, the lifecycle and both ids set before
        // onReady runs at the end of this method. Either id may be null if the extra is missing.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.setUserId(intent.getStringExtra(CHAT_USER_ID))
        presenter.setGroupUrl(intent.getStringExtra(GROUP_CHANNEL_URL))

        setToolbarIcons()
        setTitle(R.string.CHAT_GROUP_PROFILE_GROUP_TITLE)
        setColorTitle(R.color.text)
        // When a sub-screen returns RESULT_OK, the screen is flagged as updated and onReady runs
        // again, which reloads the group info and rebuilds the member fragment.
        updateLauncher = registerForActivityResult{
            if (it.resultCode == Activity.RESULT_OK) {
                isUpdated = true
                presenter.onReady()
            }
        }
        // The privacy switch group is hidden here, but onSuccessGetGroupInfo still sets the
        // switch's state and listener.
        ViewUtils.gone(findViewById<Group>(R.id.vSwitchPrivateGroup))

        presenter.onReady()
    }

    /**
     * Stays false until group info loads. The menu reads it on every tap, so a tap before loading
     * shows the non-admin menu.
     */
    private var isAdminGroup = false
    private fun setToolbarIcons() {
        showRightIcon(R.drawable.v3_ic_horizontal_more_outline) {
            BrasarenPopUpMenu(it)
                .withMenus(ChatUtils.getPostMenu(isAdminGroup))
                .onItemClick {
                    when(it.id) {
                        // Edit receives this activity's own extras, which carry the user id and
                        // the group url.
                        ChatUtils.MENU_EDIT.id -> openActivityWithLauncher("chat_group_edit", updateLauncher, intent.extras)
                        ChatUtils.MENU_DELETE.id -> showPopupRemoveGroup()
                        ChatUtils.MENU_LEAVE.id -> showPopupLeaveGroup()
                    }
                }
                .show()
        }
    }

    override fun showLoadingGetGroupInfo() {
        showFullLoading()
    }

    override fun onSuccessGetGroupInfo(userId: String, group: ChatGroup?) {
        hideFullLoading()

        // With a null group, the loading indicator is hidden but nothing is rendered and the admin
        // flag stays unchanged.
        if (group == null) return

        // isPublic is nullable: null or false both take the private branch, which leaves the
        // switch checked and disabled.
        if (group.isPublic == true) {
            findViewById<Switch>(R.id.switchPrivateGroup).apply {
                isChecked = false
                isEnabled = true
            }
            // This listener replaces any earlier one on each load. Only turning the switch on asks
            // for confirmation; turning it off, including the programmatic resets elsewhere, does
            // nothing here.
            findViewById<Switch>(R.id.switchPrivateGroup).setOnCheckedChangeListener { _, checked ->
                // Switching a public group to private needs confirmation first
                if (checked) {
                    showPopUpVerifySwitchPublicToPrivateGroup()
                }
            }
        } else {
            findViewById<Switch>(R.id.switchPrivateGroup).apply {
                isChecked = true
                isEnabled = false
            }
        }

        findViewById<AppCompatTextView>(R.id.tvGroupName).text = group.name
        findViewById<AppCompatTextView>(R.id.tvGroupDescription).text = group.data
        // The formatted text combines the group's joined member count with the maximum group size
        // from the presenter.
        findViewById<TextView>(R.id.tvCountMember).text =
            getString(R.string.CHAT_GROUP_SEARCH_MEMBER_COUNT, group.joinedMemberCount, presenter.getMaxUserOfGroup())
        findViewById<AppCompatImageButton>(R.id.ibAvatarGroup).loadCircle(group.coverUrl)
        findViewById<AppCompatTextView>(R.id.tvMore).onClick {
            // The two flags are put into the bundle returned by intent.extras; if the intent has
            // no extras, null is passed instead.
            openActivityWithLauncher("chat_group_members", updateLauncher, intent.extras?.apply {
                putBoolean("IS_OWNER", group.isOwner ?: false)
                putBoolean("IS_GROUP_FULL", group.isFull ?: false)
            })
        }
        // Updates the flag that decides which menu items the toolbar popup offers.
        isAdminGroup = group.isOwner ?: false

        // The member list fragment is loaded again on every successful load. A null channel url or
        // name becomes an empty string, and this activity receives the fragment's snackbar
        // requests.
        loadFragment(
            ChatGroupMemberListFragment.newInstance(
                groupUrl = group.channelUrl ?: "",
                groupName = group.name ?: "",
                chatUserId = userId,
                showSearch = false,
                isOwner = group.isOwner ?: false,
                isGroupFull = group.isFull ?: false,
                showAddNewMember = true,
                onShowSnackbarListener = this
            ),
            R.id.flMember
        )
    }

    override fun onFailedGetGroupInfo(error: Throwable?) {
        hideFullLoading()
        // An error without a localized message shows nothing to the user.
        error?.localizedMessage?.let { snackbar(it) }
    }

    override fun showLoadingRemoveOrLeaveGroup() {
        showFullLoading()
    }

    override fun onSuccessRemoveOrLeaveGroup() {
        hideFullLoading()
        // Navigates to the "main/3" route with FLAG_ACTIVITY_CLEAR_TOP, since the group no longer
        // applies to this user.
        openActivity("main/3", null, StartOptions(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    override fun onFailedRemoveOrLeaveGroup(error: Throwable?) {
        hideFullLoading()
        error?.localizedMessage?.let { snackbar(it) }
    }

    override fun showLoadingChangeGroupPrivacy() {
        showFullLoading()
    }

    override fun onSuccessChangeGroupPrivacy() {
        hideFullLoading()
        // Finishing and restarting with the same intent reloads the screen, which now shows the
        // switch checked and disabled. The new instance starts with isUpdated set to false.
        finish()
        startActivity(intent)
    }

    override fun onFailedChangeGroupPrivacy(error: Throwable?) {
        hideFullLoading()
        // The group stayed public, so the switch is set back to unchecked and enabled to allow
        // another attempt.
        findViewById<Switch>(R.id.switchPrivateGroup).apply {
            isChecked = false
            isEnabled = true
        }
        error?.localizedMessage?.let { snackbar(it) }
    }

    private var isUpdated = false
    /**
     * The caller gets RESULT_OK only if a launched sub-screen reported a change; otherwise the
     * result is left unchanged.
     */
    override fun onBackPressed() {
        if (isUpdated) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun showPopupRemoveGroup() {
        BrasarenPopUp(this)
            .withTitle(R.string.POPUP_REMOVE_GROUP_TITLE)
            .withDescription(R.string.POPUP_REMOVE_GROUP_DESC)
            .withPositiveButton(R.string.POPUP_REMOVE_GROUP_POSITIVE_BUTTON, onClick = { presenter.deleteGroupChannel() })
            .withNegativeButton(R.string.POPUP_REMOVE_GROUP_NEGATIVE_BUTTON)
            .show()
    }

    private fun showPopupLeaveGroup() {
        BrasarenPopUp(this)
            .withTitle(R.string.POPUP_LEAVE_GROUP_TITLE)
            .withDescription(R.string.POPUP_LEAVE_GROUP_DESC)
            .withPositiveButton(R.string.POPUP_LEAVE_GROUP_POSITIVE_BUTTON, onClick = { presenter.leaveGroupChannel() })
            .withNegativeButton(R.string.POPUP_LEAVE_GROUP_NEGATIVE_BUTTON)
            .show()
    }

    private fun showPopUpVerifySwitchPublicToPrivateGroup() {
        // The positive button passes false to the presenter's privacy update while the switch
        // stays checked until a callback resolves it.
        BrasarenPopUp(this, layout = R.layout.popup_brasaren_v2)
            .withTitle(R.string.CHAT_POPUP_GROUP_CHANGE_TO_PRIVATE_TITLE, R.color.new_text_black)
            .withDescription(
                SpannedString.valueOf(getString(R.string.CHAT_POPUP_GROUP_CHANGE_TO_PRIVATE_DESC)),
                R.color.content_secondary
            )
            .withPositiveButton(
                R.string.CHAT_POPUP_GROUP_CHANGE_TO_PRIVATE_POSITIVE_BUTTON,
                R.color.brasarenPrimary,
                onClick = {
                    presenter.updateGroupPrivacy(false)
                })
            .withNegativeButton(
                getString(R.string.CHAT_POPUP_GROUP_CHANGE_TO_PRIVATE_NEGATIVE_BUTTON),
                R.color.brasarenPrimary,
                onClick = {
                    findViewById<Switch>(R.id.switchPrivateGroup).apply {
                        // Declining reverts the switch to match the still-public group; the change
                        // listener sees false and does nothing, so no popup loop occurs.
                        isChecked = false
                        isEnabled = true
                    }
                })
            .show()
    }

    /**
     * A null message is ignored. Others appear in the screen's snackbar container with a blue
     * rounded background and white text.
     */
    override fun onShowSnackbar(message: String?) {
        message?.let {
            snackbar(
                it,
                findViewById<CoordinatorLayout>(R.id.snackbarContainer),
                R.drawable.bg_blue_snackbar_rounded,
                R.color.white,
            )
        }
    }

    companion object {
        /**
         * Intent extra keys that initView reads for the presenter.
         */
        const val CHAT_USER_ID = "CHAT_USER_ID"
        const val GROUP_CHANNEL_URL = "GROUP_CHANNEL_URL"
    }
}
