/*
 * Callbacks that the user-profile presenter drives. Loading, follow, report and block each have a
 * show call followed by a success or failure call, and the button and block status have their own
 * updates.
 */
package id.co.brasaren.feature.chat.pages.communityUser

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ComUser

interface CommunityUserView : BaseView {

    /**
     * Called after a load with the server's flags, and after follow attempts with the returned or
     * restored following flag.
     */
    fun updateButton(isMe: Boolean, isFollowing: Boolean)

    fun showUpdatingFollow()
    fun successUpdateFollow()
    fun failedUpdateFollow(error: Throwable)

    fun showLoadingUser()
    fun successLoadUser(user: ComUser)
    fun failedLoadUser(error: Throwable)

    fun toAddPostPage()

    fun showLoadingReportUser()
    fun onSuccessReportUser()
    fun onFailedReportUser(error: Throwable)

    fun showLoadingBlockUser()
    fun onSuccessBlockUser()
    fun onFailedBlockUser(error: Throwable)

    /**
     * Receives only the isBlockedByMe flag; a failed check produces no call.
     */
    fun onVerifyBlockedUserSuccess(isBlockedByMe: Boolean)
}
