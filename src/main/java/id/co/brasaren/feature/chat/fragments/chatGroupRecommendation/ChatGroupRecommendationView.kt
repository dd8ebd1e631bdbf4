/*
 * Callbacks the recommendation presenter drives: loading, failure and success for the user status
 * and for the group list, and a sheet with a chosen group's info. A user failure passes the
 * Throwable, while a list failure passes only a message.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupRecommendation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatGroup

interface ChatGroupRecommendationView : BaseView {

  fun showLoadingUser()
  fun failedLoadUser(error: Throwable)
  fun successLoadUser()

  fun showLoadingGroupRecommendationList()
  fun failedGroupRecommendationList(message: String)
  fun successGroupRecommendationList(list: List<ChatGroup>)

  fun setGroupMaxMember(groupMaxMember: Int)

  fun showLoadingJoinGroup()

  fun showBottomSheetGroupInfo(group: ChatGroup, pos: Int)
}
