/*
 * Defines the callbacks the invitation presenter drives. Each network action has its own loading,
 * success and failure calls, alongside the header count, list setup, accept-confirmation dialog
 * and empty state.
 */
package id.co.brasaren.feature.chat.pages.chatInvitation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatInvitePendingItem

interface ChatInvitationView : BaseView {

    fun updateHeader(count: Int)

    fun setupRecyclerView(count: Int)

    fun loadingData()

    fun successGetDataInvitation(data: List<ChatInvitePendingItem>)

    fun failedGetDataInvitation(message: String)

    fun successReject(pos: Int)

    fun loadingReject()

    fun failedReject(message: String)

    /**
     * The presenter passes the invitation's cid as the second argument.
     */
    fun successAccept(pos: Int, channelURL: String)

    fun loadingAccept()

    fun loadingStatusGroup()

    fun failedAccept(message: String)

    fun succesStatusGroup()

    fun failedStatusGroup(message: String)

    fun showDialogConfirmAccept(pos: Int, item: ChatInvitePendingItem, isGroupFull: Boolean)

    fun showEmpty()
}
