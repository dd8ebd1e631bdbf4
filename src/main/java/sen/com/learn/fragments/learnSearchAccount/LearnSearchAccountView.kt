/*
 * Callbacks LearnSearchAccountPresenter uses to drive the search screen: loading, results, errors,
 * the empty state, profile navigation, and per-row follow updates addressed by adapter position.
 */
package sen.com.learn.fragments.learnSearchAccount

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ComUser

interface LearnSearchAccountView : BaseView {

    fun showLoadingData()
    fun successLoadData(users: ArrayList<ComUser>)
    fun failedLoadData(error: Throwable)
    fun clearData()
    fun showNoData(show: Boolean)
    fun toUserProfilePage(username: String, isMe: Boolean, pos: Int)

    fun showUpdatingFollow(pos: Int)
    fun successUpdateFollow(user: ComUser, pos: Int)
    fun failedUpdateFollow(error: Throwable, pos: Int)
}
