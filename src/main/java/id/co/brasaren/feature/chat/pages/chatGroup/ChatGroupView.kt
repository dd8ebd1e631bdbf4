/*
 * Declares the callbacks the chat group screen must implement. These cover setup with the current
 * user id and blocked users, and navigation to detail, search, feature, mutual fund and web pages.
 * They also cover loading, success and failure for three user actions: looking up a selected user,
 * reporting one and blocking one.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.core.chat.repository.model.Tag
import id.co.brasaren.feature.chat.utils.ReportType
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.Message

/** View contract of the chat group screen. */
interface ChatGroupView : BaseView {
    fun setup(userId: String, blockedUsers: List<String>)

    fun toDetailIndexPageClicked(tag: String)

    fun toDetailPageClicked(tag: String)

    fun toSearchStockPage()

    fun onSuccessReportUser(type: ReportType, isShow: Boolean)

    fun toSpecificFeatureClicked(tag: Tag)

    fun toMutualFundPageClicked(tag: String)

    fun showMessage(e: ChatError)

    fun failedChatUserData(error: String)

    fun showSpotlights()

    fun toWebViewPage(link: String)

    fun showLoadingInfoSelectedUser()

    fun showLoadingReportUser()

    fun showLoadingBlockUser()

    /**
     * The user may be null, so an implementation must cope with a missing user while still
     * receiving the message and report type.
     */
    fun onSuccessGetInfoSelectedUser(user: ChatUser?, msg: Message, type: ReportType)

    fun onFailedGetInfoSelectedUser(error: Throwable)

    fun onFailedBlockUser(error: Throwable)

    fun onFailedReportUser(error: Throwable)

    fun onSuccessBlockUser()
}
