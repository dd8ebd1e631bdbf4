/*
 * Callbacks the presenter uses for the follower screen: tab setup, paged list loading, per-row
 * follow updates, the contacts preview and opening a profile.
 */
package id.co.brasaren.feature.chat.pages.communityFollower

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ComUser

interface CommunityFollowerView : BaseView {

    fun setupTab(types: Array<CommunityFollowerPresenter.Type>, selected: Int)
    fun setupTabContent(type: CommunityFollowerPresenter.Type, isMe: Boolean)

    fun showLoadingData()
    fun successLoadData(users: ArrayList<ComUser>)
    fun showNoData(show: Boolean, text: Int)
    fun failedLoadData(error: Throwable)

    fun showFollow(show: Boolean)
    /**
     * pos and type are passed back unchanged from onFollowClicked in all three follow callbacks.
     */
    fun showUpdatingFollow(pos: Int, type: String)
    fun successUpdateFollow(user: ComUser, pos: Int, type: String)
    fun failedUpdateFollow(error: Throwable, pos: Int, type: String)

    fun showContacts(show: Boolean)
    fun showLoadingContact()
    /**
     * hasMore defaults to false, which the see-all call relies on.
     */
    fun successLoadContact(contacts: List<ComUser>, hasMore: Boolean = false)
    fun failedLoadContact(error: Throwable)

    fun toUserProfilePage(username: String, pos: Int)
}
