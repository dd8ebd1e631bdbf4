/*
 * Drives the pending chat invitation screen. It loads invitations five per page for the set user,
 * lets the user accept or reject each one, and keeps a header count. Each network call goes
 * through the manager, threading and error mapping, then reports back to the view as a loading,
 * success or failure call. setUserChatId and setCountInvitation must run before onReady, because
 * onReady reads both.
 */
package id.co.brasaren.feature.chat.pages.chatInvitation

import com.google.gson.JsonObject
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatInvitePendingItem
import javax.inject.Inject

class ChatInvitationPresenter @Inject constructor(
    private val manager: ChatManager
) : BasePaginationPresenter<ChatInvitationView>() {

    /**
     * Only updateHeader lowers this, by one per call, with no floor at zero; for example, 1
     * becomes 0, then -1.
     */
    private var countInvitation: Int = 0
    /**
     * True from the start of a page request until either its success or its failure callback runs.
     */
    var isLoadData: Boolean = false
    private var userChatId: String = ""
    /**
     * Becomes true once a page comes back null or empty.
     */
    var isEndOfData: Boolean = false

    override fun onReady() {
        v.setupRecyclerView(countInvitation)
        v.updateHeader(countInvitation)
        loadPaginationData()
    }

    fun setUserChatId(value: String) {
        userChatId = value
    }

    fun setCountInvitation(value: Int) {
        countInvitation = value
    }

    @Suppress("KotlinConstantConditions")
    fun updateHeader() {
        countInvitation--
        v.updateHeader(countInvitation)
    }

    @Suppress("KotlinConstantConditions")
    override fun loadPaginationData() {
        isLoadData = true
        v.loadingData()
        subscribe {
            // The page number and page size are sent as strings, and the page size is fixed at
            // five.
            manager.getInvitationListPending(userChatId,page.toString(),"5")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    isLoadData = false

                    if (it.data.isNullOrEmpty()) isEndOfData = true

                    v.successGetDataInvitation(it.data)
                }) { e ->
                    isLoadData = false

                    // An error without a localized message reaches the view as an empty string.
                    v.failedGetDataInvitation(e.localizedMessage ?: "")
                }
        }
    }

    /**
     * Declines by posting a body holding only user_id to groupUrl; pos is handed back so the view
     * can act on that row.
     */
    fun onReject(pos: Int, groupUrl: String) {
        v.loadingReject()
        subscribe {
            val request = JsonObject().apply {
                addProperty("user_id", userChatId)
            }
            manager.declineInvitation(groupUrl, request)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successReject(pos)
                }) { e ->
                    v.failedReject(e.localizedMessage ?: "")
                }
        }
    }

    /**
     * Sends the same user_id body as onReject, but to the item's channelUrl.
     */
    fun onAccept(pos: Int, item: ChatInvitePendingItem) {
        v.loadingAccept()
        subscribe {
            val request = JsonObject().apply {
                addProperty("user_id", userChatId)
            }
            manager.acceptInvitation(item.channelUrl, request)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // With no cid there is no chat to open: the row is removed as on reject.
                    item.cid?.let { cid ->
                        v.successAccept(pos, cid)
                    } ?: v.successReject(pos)
                }) { e ->
                    v.failedAccept(e.localizedMessage ?: "")
                }
        }
    }

    /**
     * Does not open the dialog directly. The dialog appears only after the group detail request in
     * checkStatusGroup succeeds.
     */
    fun showDialogConfirmationAccept(pos: Int, item: ChatInvitePendingItem) {
        checkStatusGroup(pos, item)
    }

    private fun checkStatusGroup(pos: Int, item: ChatInvitePendingItem) {
        v.loadingStatusGroup()
        subscribe {
            manager.detailChatGroup(item.channelUrl)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.succesStatusGroup()
                    val groups = it.result
                    // A missing result or a null isFull counts as not full; for example, a null
                    // result gives false.
                    v.showDialogConfirmAccept(pos, item, groups?.isFull ?: false)
                }) { e ->
                    v.failedStatusGroup(e.localizedMessage ?: "")
                }
        }
    }

    fun showEmpty() {
        v.showEmpty()
    }

    /**
     * Moves page back by one before reloading, so 3 becomes 2 and the request uses 2.
     */
    fun onRetry() {
        page -= 1
        loadPaginationData()
    }
}
