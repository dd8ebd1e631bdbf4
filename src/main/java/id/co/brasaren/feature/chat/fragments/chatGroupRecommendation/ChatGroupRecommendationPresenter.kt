/*
 * Loads the user's status first and then pages through group recommendations ten at a time,
 * reporting the loading, success and failure of each step to the view. The first page is requested
 * from the status success callback, after the stock KYC flag from that status has been stored.
 * Each page result sets hasMore and paginateToken from the page's next link. refresh clears the
 * token after the base reset. A click passes the item and its position straight to the view.
 */
package id.co.brasaren.feature.chat.fragments.chatGroupRecommendation

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class ChatGroupRecommendationPresenter @Inject constructor(
  private val manager: ChatManager,
  private val userManager: UserManager,
) : BasePaginationPresenter<ChatGroupRecommendationView>() {

  private val pageSize: Int = 10

  private var paginateToken: String? = null
  private var userKYCVerified: Boolean = false

  override fun onReady() {
    loadUserStatus()
  }

  override fun refresh() {
    super.refresh()
    paginateToken = null
  }

  private fun loadUserStatus() {
    v.showLoadingUser()
    subscribe {
      userManager.getUserStatus(true)
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe(
          { status ->
            v.successLoadUser()
            userKYCVerified = status.stockKYCVerified()
            loadPaginationData()
          },
          {
            // On failure the list is not requested from here, and the view gets the raw error.
            v.failedLoadUser(it)
          }
        )
    }
  }

  override fun loadPaginationData() {
    onLoadingStarted()
    v.showLoadingGroupRecommendationList()
    subscribe {
      // page is kept by the pagination base, and pageSize fixes every request at 10 items.
      manager.getUserGroupRecommendation(page, pageSize)
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe({ paginate ->
          v.successGroupRecommendationList(paginate.results)
          // More pages exist only when next has content: a null or "" next gives false.
          hasMore = !paginate.next.isNullOrEmpty()
          paginateToken = paginate.next
          onLoadingSuccess()
        }, {
          // A failure with no localized message shows an empty string.
          v.failedGroupRecommendationList(it.localizedMessage ?: "")
          onLoadingFailed()
        })
    }
  }

  fun onGroupRecommendationItemClicked(item: ChatGroup, pos: Int) {
    v.showBottomSheetGroupInfo(item, pos)
  }
}
