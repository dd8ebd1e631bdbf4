/*
 * Loads one chat group's details and sends edits to it through ChatManager, reporting each outcome
 * to ChatGroupEditView. setGroupUrl must run before onReady, because the detail load force-unwraps
 * the stored URL. A null or empty URL calls fatalError and leaves the field unset. Both requests
 * show the same loading state and then run inside subscribe, with default threading and network
 * error mapping.
 */
package id.co.brasaren.feature.chat.pages.chatGroupEdit

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.repository.model.ChatGroupRequest
import javax.inject.Inject

class ChatGroupEditPresenter @Inject constructor(private val manager: ChatManager) :
    BasePresenter<ChatGroupEditView>() {

    private var groupUrl: String? = null

    fun setGroupUrl(groupUrl: String?) {
        if (groupUrl.isNullOrEmpty()) {
            v.fatalError("Group URL is Required")
            return
        }

        this.groupUrl = groupUrl
    }

    override fun onReady() {
        getGroupDetails()
    }

    private fun getGroupDetails() {
        v.showLoadingGetGroupInfo()
        subscribe {
            // This throws if setGroupUrl never stored a non-empty value.
            manager.detailChatGroup(groupUrl!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ r ->
                    v.onSuccessGetGroupInfo(r.result)
                }, { e ->
                    v.onFailedGetGroupInfo(e)
                })
        }
    }

    fun updateInfoGroup(groupRequest: ChatGroupRequest) {
        v.showLoadingGetGroupInfo()
        subscribe {
            // Unlike the detail load, a missing URL is sent here as an empty string instead of
            // throwing.
            manager.updateGroupChannel(groupUrl ?: "", groupRequest)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessUpdateGroupInfo()
                }, { e ->
                    v.onFailedUpdateGroupInfo(e)
                })
        }
    }

}
