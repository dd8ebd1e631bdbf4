/*
 * Loads groups for the search screen one page at a time. It uses recommendations when the key is
 * empty and a keyed search otherwise. query stores the key and refreshes. loadPaginationData then
 * picks the mode, tells the view to show the list, a loader and the matching title, and starts the
 * request. The request's results or error go to the view and to the pagination base class.
 * keySearch, isShowRecommendGroups and paginateToken are the state shared across these calls.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSearch

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatGroup
import javax.inject.Inject

class ChatGroupSearchPresenter @Inject constructor(private val manager: ChatManager) :
    BasePaginationPresenter<ChatGroupSearchView>() {

    private var paginateToken: String? = null

    private val pageSize = 10
    private var keySearch = ""
    var isShowRecommendGroups = true
        private set

    override fun onReady() {
        loadPaginationData()
    }

    override fun refresh() {
        paginateToken = null
        super.refresh()
    }

    fun query(key: String) {
        keySearch = key
        refresh()
    }

    override fun loadPaginationData() {
        // The mode flips only when the key's emptiness disagrees with it. For example, with
        // recommendations showing and key "ab", search mode starts and the token is dropped. Going
        // from "ab" to "abc" keeps search mode.
        if (isShowRecommendGroups != keySearch.isEmpty()) {
            paginateToken = null
            isShowRecommendGroups = keySearch.isEmpty()
        }
        onLoadingStarted()
        v.run {
            showGroups()
            showLoadingSearchGroupData()
            showRecommendGroups(isShowRecommendGroups)
        }
        if (isShowRecommendGroups) {
            loadRecommendGroup()
        } else {
            findGroups(keySearch)
        }
    }

    private fun findGroups(keySearch: String) {
        subscribePagination {
            manager.run {
                // page comes from the pagination base class, and pageSize caps each request at 10.
                // hasMore stays true only while the response's next is non-null and non-empty.
                retrieveGroups(keySearch, page, pageSize)
            }.mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ paginate ->
                    setHasMore(!paginate.next.isNullOrEmpty())
                    paginateToken = paginate.next
                    v.successGetData(paginate.results)
                    onLoadingSuccess()
                }, {
                    // The view is told of the error first, then the base class is told that
                    // loading failed.
                    v.failedSearchGroupData(it)
                    onLoadingFailed()
                })
        }
    }

    /**
     * The keySearch value is not sent with this request; only page and pageSize are.
     */
    private fun loadRecommendGroup() {
        subscribe {
            manager.getUserGroupRecommendation(page, pageSize)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ paginate ->
                    setHasMore(!paginate.next.isNullOrEmpty())
                    paginateToken = paginate.next
                    v.successGetData(paginate.results)
                    onLoadingSuccess()
                }, {
                    v.failedSearchGroupData(it)
                    onLoadingFailed()
                })

        }
    }

    fun onSelectedItem(groupChat: ChatGroup, pos: Int) {
        v.onSelectedChatGroup(groupChat, pos)
    }

    /**
     * Read from the manager on every access.
     */
    val maxGroupUser: Int
        get() = manager.getGroupMaxMember()
}
