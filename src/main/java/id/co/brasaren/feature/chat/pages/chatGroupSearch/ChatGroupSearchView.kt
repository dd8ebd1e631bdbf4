/*
 * Callbacks the presenter uses to drive the search screen: list or empty state, loader, appended
 * results, errors, the title mode and opening a chosen group.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSearch

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatGroup

interface ChatGroupSearchView : BaseView {
    fun showGroups(isShow: Boolean = true)
    fun showLoadingSearchGroupData()
    fun successGetData(groups: List<ChatGroup>)
    fun failedSearchGroupData(error: Throwable?)
    fun showRecommendGroups(isShow: Boolean)
    fun onSelectedChatGroup(group: ChatGroup, pos: Int)
}
