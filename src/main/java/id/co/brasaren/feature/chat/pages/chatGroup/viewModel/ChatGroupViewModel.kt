/*
 * Loads the signed-in chat user's details, connects to chat if no connection exists yet, and then
 * has the view set up with the user's ID and blocked-user IDs before trying to show spotlights. It
 * also turns tag, news and user taps into view navigation and analytics events, and sends report
 * and block requests built as JSON payloads. Network calls are wrapped in subscribe and use the
 * shared threading and error mapping, and each result or failure is passed back to the view. The
 * fields groupChannel, source and tracked are shared between setSource, setChannel and the
 * tracking code, so the order in which the caller invokes setSource and setChannel changes what
 * gets recorded.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewModel

import com.google.gson.JsonObject
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.chat.manager.ChatManager
import id.co.brasaren.core.chat.manager.ConnectionManager
import id.co.brasaren.core.chat.repository.model.Tag
import id.co.brasaren.core.chat.repository.model.TagType
import id.co.brasaren.feature.chat.pages.chatGroup.ChatGroupView
import id.co.brasaren.feature.chat.utils.ReportType
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import javax.inject.Inject

class ChatGroupViewModel : BaseViewModel<ChatGroupView>() {

    companion object {
        /**
         * Sent as the "level" value in every report payload built by reportUser.
         */
        private const val REPORT_LEVEL = "CHAT_MESSAGE"
    }

    @Inject
    lateinit var manager: ChatManager

    @Inject
    lateinit var utilsManager: UtilsManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Stays null until setChannel runs, so ticker click events fired before that send an empty
     * group chat name.
     */
    private var groupChannel: Channel? = null
    /**
     * Guards recordScreenTracker so click_open_chat is recorded at most once for each view model
     * instance.
     */
    private var tracked = false
    /**
     * Both this default and "inbox" make recordScreenTracker skip tracking.
     */
    private var source: String = "external"

    override fun onReady() {
        getUserDetails()
    }

    private fun getUserDetails() {
        // Null user fields become empty strings, and null entries in the blocked list become empty
        // IDs, before they reach onSuccessLoadUserData.
        subscribe {
            manager.getChatUserDetails(true, true)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    onSuccessLoadUserData(
                        userId = it.userId ?: "",
                        name = it.nickname ?: "",
                        token = it.accessToken ?: "",
                        image = it.profileUrl ?: "",
                        blockedUsers = it.blockedUsers.map { user ->
                            user?.userId.orEmpty()
                        }
                    )
                }, {
                    v.failedChatUserData(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun onSuccessLoadUserData(
        userId: String,
        name: String,
        token: String,
        image: String,
        blockedUsers: List<String>
    ) {
        // Both branches call setup before showSpotlights, so spotlights are only requested after
        // the view has been set up.
        if (ConnectionManager.isConnect()) {
            v.setup(userId, blockedUsers)
            showSpotlights()
        } else {
            ConnectionManager.connect(userId, name, image, token, {
                v.setup(userId, blockedUsers)
                showSpotlights()
            }, {
                v.failedChatUserData(it)
            })
        }
    }

    fun setSource(source: String?) {
        // A null argument leaves the earlier value unchanged.
        if (source != null) this.source = source
    }

    fun setChannel(groupChannel: Channel) {
        this.groupChannel = groupChannel
        // Tracking reads source right here, so setSource must run first. For example,
        // setSource("search") followed by setChannel records "search" as the entry point. In the
        // reverse order, source is still "external", nothing is recorded and tracked stays false.
        recordScreenTracker(groupChannel)
    }

    fun onSearchTagClicked() {
        v.toSearchStockPage()
    }

    fun onTagClicked(tag: Tag) {
        when (tag.type) {
            TagType.INDEX_TAG -> {
                v.toDetailIndexPageClicked(tag.value.orEmpty())
            }
            TagType.MUTUAL_FUNDS -> {
                // Unlike the other branches, a missing value here falls back to "0" instead of an
                // empty string.
                v.toMutualFundPageClicked(tag.value ?: "0")
            }
            TagType.ETF_TAG -> {
                v.toDetailPageClicked(tag.value.orEmpty())
            }
            TagType.FEATURE -> {
                v.toSpecificFeatureClicked(tag)
            }
            // Tags without a type are ignored
            null -> {
            }
            else -> {
                // Any tag type not matched above is logged as a ticker click and then opens the
                // detail page.
                analyticsManager.recordMixpanelEvent(
                    "click_chatbox_stockticker",
                    mapOf(
                        "group chat" to (groupChannel?.name ?: ""),
                        "ticker code" to tag.value.orEmpty()
                    )
                )

                v.toDetailPageClicked(tag.value.orEmpty())
            }
        }
    }

    fun onUserClicked(msg: Message, type: ReportType) {
        val userId = msg.user.id
        // The loading state is shown before the request is made. On success the view gets the
        // fetched result along with the original message and report type.
        v.showLoadingInfoSelectedUser()
        subscribe {
            manager.getUserById(userId)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessGetInfoSelectedUser(it.result, msg, type)
                }, {
                    v.onFailedGetInfoSelectedUser(it)
                })
        }
    }

    private fun showSpotlights() {
        subscribe {
            // The view is only told to show spotlights when this source succeeds, and its errors
            // are ignored by the empty handler.
            utilsManager.getSpotlightChatOnBoard()
                .subscribe({
                    v.showSpotlights()
                }, {})
        }
    }

    private fun recordScreenTracker(channel: Channel) {
        if (tracked) {
            return
        }

        // Opens that come from inbox or from an external source are not tracked. Because tracked
        // stays false in that case, a later setChannel call could still record the event.
        if (source == "external" || source == "inbox") {
            return
        }

        val data = mutableMapOf<String, Any>().apply {
            put("group chat", channel.name)
            put("entry point", source)
        }

        analyticsManager.recordMixpanelEvent(
            "click_open_chat",
            data
        )
        analyticsManager.recordCleverTapEvent(
            "click_open_chat",
            data
        )
        tracked = true
    }

    fun onNewsClicked(url: String) {
        analyticsManager.recordMixpanelEvent(
            "click_news",
            "entry point",
            "chat command"
        )

        v.toWebViewPage(url)
    }

    private fun getReportedMessage(msg: Message): String? {
        return if (msg.attachments.isNotEmpty()) {
            msg.attachments.firstOrNull()?.imageUrl
        } else {
            msg.text
        }
    }

    fun reportUser(
        userId: Int,
        msg: Message,
        type: ReportType,
        isShow: Boolean
    ) {
        v.showLoadingReportUser()

        subscribe {
            val payload = JsonObject().apply {
                addProperty("reported_to", userId)
                addProperty("level", REPORT_LEVEL)
                addProperty("content", getReportedMessage(msg).orEmpty())
                addProperty("channel_url", msg.cid)
            }

            manager.reportUser(payload)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessReportUser(type, isShow)
                }, {
                    v.onFailedReportUser(it)
                })
        }
    }

    fun blockUser(userId: Int) {
        v.showLoadingBlockUser()

        subscribe {
            // A block request only carries the target user's ID, with no level, content or
            // channel.
            val payload = JsonObject().apply {
                addProperty("reported_to", userId)
            }

            manager.blockUser(payload)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.onSuccessBlockUser()
                }, {
                    v.onFailedBlockUser(it)
                })
        }
    }
}
