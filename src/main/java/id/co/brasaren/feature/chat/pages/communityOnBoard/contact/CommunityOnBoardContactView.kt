/*
 * Callbacks the presenter uses to drive the contact screen: load states for the paged list, and
 * follow states for single rows addressed by adapter position.
 */
package id.co.brasaren.feature.chat.pages.communityOnBoard.contact

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ComUser

interface CommunityOnBoardContactView : BaseView {
    fun showLoadingContact()
    fun successLoadContact(contacts: List<ComUser>)
    fun failedLoadContact(error: Throwable)
    fun showEmptyContact(show: Boolean)
    fun showUpdatingFollow(pos: Int)
    fun successUpdateFollow(user: ComUser, pos: Int)
    fun failedUpdateFollow(error: Throwable, pos: Int)
}
