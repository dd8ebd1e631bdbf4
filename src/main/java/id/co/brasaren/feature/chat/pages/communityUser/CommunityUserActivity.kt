/*
 * Shows a community member's profile and lets the viewer follow, unfollow, report or block that
 * member, or edit their own profile. initView hands the lifecycle and this view to the presenter
 * and copies the username and is-me flag from the launch intent. It then calls onReady, and the
 * presenter replies through the CommunityUserView callbacks: loading, success and failure for the
 * profile, the follow button, report and block. One action button changes role with the me and
 * following flags from updateButton. When the presenter reports a change, finish returns the
 * updated user to the caller.
 */
package id.co.brasaren.feature.chat.pages.communityUser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.navigation.utils.startActivity
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.visible
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.chat.repository.model.ComUser
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import kotlinx.android.synthetic.main.activity_community_user.*
import java.io.Serializable
import javax.inject.Inject

class CommunityUserActivity : ChatActivity(), CommunityUserView {

    @Inject lateinit var presenter: CommunityUserPresenter

    private var tabInitialized: Boolean = false

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.activity_community_user

    override fun resRightIcon() = R.drawable.ic_menu_satay

    override fun showToolbar(): Boolean = true

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        intent.run {
            // setIsMe must run before presenter.isMe is read below. A missing IS_ME extra defaults
            // to false, so the report/block menu is then shown.
            presenter.setUserID(getStringExtra(USERNAME))
            presenter.setIsMe(getBooleanExtra(IS_ME, false))

            if (!presenter.isMe) {
                setToolbarIcons()
            }
        }

        // Called last so the presenter loads with the user ID and is-me flag already set.
        presenter.onReady()
    }

    private fun setToolbarIcons(){
        val list = arrayListOf<PopUpMenu>()

        // The ids 1 and 2 are what the onItemClick branch below matches on, so a change here must
        // be made there too.
        val report = PopUpMenu(1, getString(R.string.COMMUNITY_USER_PROFILE_REPORT_TITLE), R.drawable.ic_report)
        val block = PopUpMenu(2, getString(R.string.COMMUNITY_USER_PROFILE_BLOCK_TITLE), R.drawable.ic_block_user)
        list.add(report)
        list.add(block)

        showRightIcon(R.drawable.v3_ic_horizontal_more_outline) { view ->
            BrasarenPopUpMenu(view)
                .withMenus(list)
                .onItemClick { menu ->
                    when (menu.id) {
                        1 -> showPopUpVerifyReportMember()
                        2 -> showPopUpVerifyBlockMember()
                    }
                }.show()
        }
    }

    override fun showLoadingUser() {
        btnAction.disable()
        showFullLoading()
    }

    override fun successLoadUser(user: ComUser) {
        btnAction.enable()
        hideFullLoading()

        // A null or empty photo uses the default drawable directly. Otherwise the image is loaded
        // at 72dp square, with the default drawable passed for both the placeholder and the error
        // image.
        if (user.userPhoto.isNullOrEmpty()) {
            ivProfile.loadCircle(R.drawable.img_user_default)
        } else {
            ivProfile.loadCircle(user.userPhoto, getDp(72), getDp(72), R.drawable.img_user_default, R.drawable.img_user_default)
        }

        // Falls back to the username only when name is null; an empty name is shown as an empty
        // title.
        title = user.name ?: user.username
        tvFollower.text = getString(R.string.COMMUNITY_USER_N_FOLLOWERS, user.followerCount.formatMBT())
        tvFollowing.text = getString(R.string.COMMUNITY_USER_N_FOLLOWING, user.followingCount.formatMBT())
        // Only the first badge is shown. If badges is null or empty, vBadge is left as the layout
        // and any earlier load set it.
        user.badges?.firstOrNull()?.let { badge ->
            vBadge.visible()
            ivBadge.load(badge.iconUrl)
            tvBadge.text = badge.name
            vBadge.onClick {
                BrasarenPopUp(this).run {
                    isCancelable(true)
                    withPositiveButton(R.string.UNDERSTAND)
                    badge.image?.let { withFullImage(it) }
                    withTitle(badge.name)
                    withDescription(badge.description)
                    show()
                }
            }
        }

        tvFollower.onClick {
            // Follower and following lists open the same route and differ only by the TYPE extra.
            // Both use request code 737.
            openActivity(
                "community_follower",
                Bundle().apply {
                    putString(USERNAME, user.username)
                    putString("TYPE", "FOLLOWER")
                    putBoolean(IS_ME, user.isMe)
                },
                StartOptions(requestCode = 737)
            )
        }

        tvFollowing.onClick {
            openActivity(
                "community_follower",
                Bundle().apply {
                    putString(USERNAME, user.username)
                    putString("TYPE", "FOLLOWING")
                    putBoolean(IS_ME, user.isMe)
                },
                StartOptions(requestCode = 737)
            )
        }

        tvJoinDate.text = getString(
            R.string.COMMUNITY_USER_JOIN_DATE,
            user.dateJoin.formatDate("MMMM yyyy")
        )
    }

    override fun updateButton(me: Boolean, following: Boolean) {
        // me is checked before following, so your own profile always gets the edit style. The me
        // and not-following cases share the same background and text color, and only the label
        // tells them apart. For example, me=false and following=true gives a blue outline, blue
        // text and "Following", and a click unfollows.
        btnAction.updateBackgroundDrawable(
            when {
                me -> R.drawable.bg_primary_rounded
                following -> R.drawable.bg_blue_stroke
                else -> R.drawable.bg_primary_rounded
            }
        )

        btnAction.updateTextColor(
            when {
                me -> R.color.white
                following -> R.color.bluePrimary
                else -> R.color.white
            }
        )

        btnAction.text = when {
            me -> "Ubah Profil"
            following -> "Following"
            else -> "Follow"
        }

        // The handler is registered again on every updateButton call, so a click acts on the flags
        // from the most recent call.
        btnAction.onClick {
            when {
                me -> openActivityWithLauncher("user_profile", resultLauncher)
                following -> presenter.onUnfollowClicked()
                else -> presenter.onFollowClicked()
            }
        }

        // Only a RESULT_OK from the profile editor counts. The title is replaced if the result
        // carries a USERNAME extra, and presenter.refresh reloads the profile either way.
        onResultLauncher = { result, data ->
            if (result == Activity.RESULT_OK) {
                data?.run {
                    val newName = getStringExtra(USERNAME)
                    newName?.let {
                        title = it
                    }
                }
                tabInitialized = false
                presenter.refresh()
            }
        }

        btnAction.visible()
    }

    override fun failedLoadUser(error: Throwable) {
        hideFullLoading()
        // The retry action calls onReady again, which repeats the full profile load.
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    /**
     * The label is cleared while the spinner shows. Success and failure re-enable the button (a
     * failure also shows the error), so the text stays empty until updateButton sets it again.
     */
    override fun showUpdatingFollow() {
        btnAction.run {
            updateBackgroundDrawable(R.drawable.bg_blue_stroke)
            text = ""
            disable()
        }

        progress.visible()
    }

    override fun successUpdateFollow() {
        btnAction.enable()
        progress.gone()
    }

    override fun failedUpdateFollow(error: Throwable) {
        // The button label stays empty after a failure as well, until updateButton sets it again.
        btnAction.enable()
        progress.gone()
        handleDefaultError(error)
    }

    override fun toAddPostPage() {
        // Opens the post composer with request code 818.
        startActivity(
            "community_post",
            requestCode = 818
        )
    }

    override fun showLoadingReportUser() {
        showFullLoading()
    }

    override fun onSuccessReportUser() {
        hideFullLoading()
        snackbar(
            getString(R.string.CHAT_REPORT_USER_SUCCESS_DESC),
            snackbarContainer,
            R.drawable.bg_blue_snackbar_rounded,
            R.color.white
        )
    }

    override fun onFailedReportUser(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error)
    }

    override fun showLoadingBlockUser() {
        showFullLoading()
    }

    override fun onSuccessBlockUser() {
        // A successful block greys out and disables the action button before the confirmation
        // snackbar appears.
        updateActionButtonBlockedStyle(true)
        hideFullLoading()
        snackbar(
            getString(R.string.CHAT_BLOCK_USER_SUCCESS_DESC),
            snackbarContainer,
            R.drawable.bg_blue_snackbar_rounded,
            R.color.white
        )
    }

    override fun onFailedBlockUser(error: Throwable) {
        hideFullLoading()
        handleDefaultError(error)
    }

    /**
     * Runs the same styling used after a block, so a false result leaves the button as it is.
     */
    override fun onVerifyBlockedUserSuccess(isBlocked: Boolean) {
        updateActionButtonBlockedStyle(isBlocked)
    }

    fun showPopUpVerifyReportMember() {
        // If the user is not loaded or has no name, an empty string is put into the title.
        val fullMessage: String = getString(R.string.CHAT_POPUP_GROUP_REPORT_TITLE, presenter.user?.name.orEmpty())
        BrasarenPopUp(this, R.layout.popup_brasaren_v2)
            .withTitle(fullMessage, R.color.new_text_black)
            .withPositiveButton(R.string.CHAT_POPUP_GROUP_REPORT_POSITIVE_BUTTON, R.color.button_red_color_state) {
                presenter.reportUser()
            }
            .withNegativeButton(R.string.CHAT_POPUP_GROUP_REMOVE_NEGATIVE_BUTTON, R.color.red_600)
            .show()
    }

    fun showPopUpVerifyBlockMember() {
        val fullMessage: String = getString(R.string.CHAT_POPUP_GROUP_BLOCK_TITLE, presenter.user?.name.orEmpty())
        BrasarenPopUp(this, R.layout.popup_brasaren_v2)
            .withTitle(fullMessage, R.color.new_text_black)
            .withDescription(R.string.CHAT_POPUP_GROUP_BLOCK_DESC)
            .withPositiveButton(R.string.COMMUNITY_USER_PROFILE_BLOCK_TITLE, R.color.button_red_color_state) {
                // The block request is sent only when the positive button is tapped.
                presenter.blockUser()
            }
            .withNegativeButton(R.string.CHAT_POPUP_GROUP_REMOVE_NEGATIVE_BUTTON, R.color.red_600)
            .show()
    }

    override fun finish() {
        // A result is set only when the presenter reports a change; otherwise the caller gets the
        // default result. POS is passed back from the launch intent (-1 if it was missing) along
        // with the current user object.
        if (presenter.hasUpdate) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("POS", intent.getIntExtra("POS", -1))
                    .putExtra("USER", presenter.user as Serializable?)
            )
        }
        super.finish()
    }

    private fun updateActionButtonBlockedStyle(isBlocked: Boolean) {
        // This only ever applies the blocked look. Passing false does not restore the enabled
        // style or colors.
        if (isBlocked) {
            btnAction.isEnabled = false
            btnAction.updateTextColor(R.color.v3_neutral_5)
            btnAction.updateBackgroundDrawable(R.drawable.bg_grey_neutral_v3_rounded)
        }
    }

    companion object {
        const val IS_ME = "IS_ME"
        const val USERNAME = "USERNAME"
        const val CHAT_USER_ID = "CHAT_USER_ID"
    }
}
