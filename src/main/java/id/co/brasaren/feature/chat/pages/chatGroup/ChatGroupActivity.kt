/*
 * Runs a group chat screen on four view models. The group view model handles the user, blocking,
 * reporting and the navigation callbacks. The header, list and input view models share one factory
 * bound to the channel id. initView wires the list, the buttons and the observers, then calls
 * groupViewModel.onReady. setup, a ChatGroupView callback, stores the user id and blocked list in
 * the adapter and only then asks for channel info. Messages are put in the adapter as soon as they
 * are sent and are marked sent or failed later; currentReplyMessage is shared by both send paths.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.core.chat.repository.model.Tag
import id.co.brasaren.core.chat.utils.isImageMessage
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.extensions.cidToTypeAndId
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.pages.chatGroup.adapter.ChatGroupAdapter
import id.co.brasaren.feature.chat.pages.chatGroup.factory.MessageListViewModelFactory
import id.co.brasaren.feature.chat.pages.chatGroup.model.ChatFileUpload
import id.co.brasaren.feature.chat.pages.chatGroup.model.ChatGroupPayload
import id.co.brasaren.feature.chat.pages.chatGroup.model.SendFileStatus
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.ChatGroupViewModel
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.MessageInputViewModel
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.MessageListHeaderViewModel
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.MessageListViewModel
import id.co.brasaren.feature.chat.utils.ReportType
import java.io.File

/**
 * A Stream chat group: its messages (newest at the bottom), a reply bar, a text input and image
 * sending. The channel comes as CHAT_GROUP_PAYLOAD; the chat user is connected by the group view
 * model before the channel is queried.
 */
class ChatGroupActivity : ChatActivity(), ChatGroupView {

    /**
     * API 33 and up use the typed getParcelableExtra, and older versions the untyped one; in both
     * cases a missing extra leaves payload null.
     */
    private val payload: ChatGroupPayload? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CHAT_GROUP_PAYLOAD, ChatGroupPayload::class.java)
        } else {
            intent.getParcelableExtra(CHAT_GROUP_PAYLOAD)
        }
    }
    /**
     * Falls back to the empty string when the payload or its channelId is missing; the factory and
     * cidToTypeAndId in sendFileMessage then receive that value unchanged.
     */
    private val cid: String by lazy { payload?.channelId.orEmpty() }
    /**
     * One factory is shared by the header, list and input view models, so all three work on the
     * same cid, while groupViewModel is built by the default viewModels factory.
     */
    private val factory by lazy { MessageListViewModelFactory(cid) }

    internal val groupViewModel: ChatGroupViewModel by viewModels()
    private val headerViewModel: MessageListHeaderViewModel by viewModels { factory }
    private val listViewModel: MessageListViewModel by viewModels { factory }
    private val inputViewModel: MessageInputViewModel by viewModels { factory }

    /**
     * Items are kept newest first; the activity relies on this when it picks the oldest id for
     * paging and scrolls to position 0 after a send.
     */
    internal val adapter = ChatGroupAdapter()

    /** The message the next sent message answers; null when the reply bar is closed. */
    var currentReplyMessage: Message? = null
        private set

    /**
     * Only a RESULT_OK result whose data holds a FileData under DATA opens the preview; a cancel,
     * or a missing or differently typed extra, does nothing.
     */
    private val pickImage = registerForActivityResult { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val fileData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getSerializableExtra(DATA, FileData::class.java)
            } else {
                result.data?.getSerializableExtra(DATA) as? FileData
            }
            fileData?.let { showImagePreview(it) }
        }
    }

    override fun showToolbar(): Boolean = true

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    /**
     * The activity and the group view model are injected from the same component.
     */
    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
        component.inject(groupViewModel)
    }

    override fun contentView(): Int = R.layout.activity_chat_group

    /**
     * The view is attached and the lifecycle set before anything else. onReady runs last, so
     * whatever it triggers finds the list, the adapter actions and the observers already in place.
     */
    override fun initView() {
        groupViewModel.attachView(this)
        groupViewModel.setLifecycle(this)
        groupViewModel.setSource(payload?.source)

        findViewById<RecyclerView>(R.id.rvChat).run {
            // Index 0 of the adapter is the newest message, drawn at the bottom.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
            adapter = this@ChatGroupActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // At the top of the list, the page before the oldest loaded message is asked for.
                    if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                        // In the reversed layout the last adapter item is the oldest loaded
                        // message, so its id anchors the request. For example, items [m30 … m1]
                        // send LoadMessages("m1"); an empty list or a null item sends nothing.
                        this@ChatGroupActivity.adapter.items.lastOrNull()?.id?.let {
                            listViewModel.onEvent(MessageListViewModel.Event.LoadMessages(it))
                        }
                    }
                }
            })
        }
        setupAdapterActions()
        findViewById<ImageView>(R.id.ivReplyClose).onClick { setReplyMessage(null) }
        findViewById<ImageView>(R.id.ivAttach).onClick {
            pickImage.launch(openImagePicker(ImagePickerType.CHAT_IMAGE_ATTACH))
        }
        findViewById<ImageView>(R.id.btnSend).onClick { sendTextMessage() }
        observeChat()

        groupViewModel.onReady()
    }

    /**
     * Reply, image, copy and failed-message handling stay in the activity, while tag, news, user,
     * report and delete clicks go to the view models.
     */
    private fun setupAdapterActions() = adapter.run {
        onTagClicked = { groupViewModel.onTagClicked(it) }
        onNewsClicked = { groupViewModel.onNewsClicked(it) }
        // Tapping a user and reporting a message both ask for the user's info; the ReportType
        // decides which sheet onSuccessGetInfoSelectedUser shows later.
        onUserClicked = { groupViewModel.onUserClicked(it, ReportType.USER) }
        onReportClicked = { groupViewModel.onUserClicked(it, ReportType.CONTENT) }
        onReplyClicked = { setReplyMessage(it) }
        onImageClicked = { url, _ -> toWebViewPage(url) }
        onCopyClicked = { copyText(it.text) }
        // A null message is ignored; otherwise the delete event goes to the list view model, and
        // the row is removed only when a DeleteResult arrives.
        onDeleteClicked = { msg ->
            msg?.let { listViewModel.onEvent(MessageListViewModel.Event.DeleteMessage(it, true)) }
        }
        onDeleteFailedClicked = { removeFailedMessage(it) }
        // The failed row is removed first and the message is sent again as a new one. An image
        // whose first attachment still has its upload file is uploaded again; anything else goes
        // through sendTextMessage with the old text. That leaves the input field as it is and uses
        // the current reply target, not the old one.
        onResendClicked = { msg ->
            removeFailedMessage(msg)
            val file = msg.attachments.firstOrNull()?.upload
            if (msg.isImageMessage() && file != null) sendFileMessage(file) else sendTextMessage(msg.text)
        }
    }

    private fun observeChat() {
        headerViewModel.state.observe(this) { state ->
            when (state) {
                is MessageListHeaderViewModel.State.Result -> {
                    // Each channel Result replaces the whole list. channel.messages is reversed so
                    // the newest lands at index 0, e.g. [a, b, c] becomes [c, b, a] with c at the
                    // bottom, and then all messages are marked read.
                    val channel = state.channel
                    adapter.channel = channel
                    groupViewModel.setChannel(channel)
                    setTitle(channel.name)
                    adapter.clear()
                    adapter.addItems(channel.messages.reversed())
                    listViewModel.onEvent(MessageListViewModel.Event.ReadAllMessage)
                }
            }
        }
        headerViewModel.errorEvents.observe(this) { showMessage(it.chatError) }
        // Older pages are reversed the same way as the first load before being added, so the order
        // stays newest first.
        listViewModel.state.observe(this) { state ->
            when (state) {
                is MessageListViewModel.State.LoadPreviousResult ->
                    adapter.addItems(state.messages.reversed())
                is MessageListViewModel.State.DeleteResult -> adapter.delete(state.message.id)
            }
        }
        listViewModel.errorEvents.observe(this) { showMessage(it.chatError) }
        inputViewModel.state.observe(this) { state ->
            when (state) {
                is MessageInputViewModel.State.SendMessageResult -> if (state.isComplete) {
                    adapter.markMessageSent(state.message, SetupMarkSent)
                } else {
                    adapter.markMessageFailed(state.message, SetupMarkFailed)
                }
            }
        }
        inputViewModel.errorEvents.observe(this) { showMessage(it.chatError) }
    }

    /**
     * A null text means the typed input, trimmed, so "  hi " is sent as "hi". A given text, as on
     * resend, is used untrimmed and the input is left alone. An empty result returns before
     * anything changes, so the reply bar stays open.
     */
    private fun sendTextMessage(text: String? = null) {
        val input = findViewById<EditText>(R.id.etMessage)
        val msgText = text ?: input.text.toString().trim()
        if (msgText.isEmpty()) return
        // The reply target is put on the message inside the view model's builder, before the
        // message goes out.
        val message = inputViewModel.sendMessage(msgText) {
            it.replyTo = currentReplyMessage
            it.replyMessageId = currentReplyMessage?.id
        }
        // The message is shown at once; the SendMessageResult observer later marks it sent or
        // failed.
        adapter.addFirstOrUpdate(message)
        if (text == null) input.setText("")
        // The reply is cleared and the list is scrolled to position 0, where the newest message is
        // drawn.
        setReplyMessage(null)
        findViewById<RecyclerView>(R.id.rvChat).scrollToPosition(0)
    }

    /**
     * Shows the picked image at once as a pending message, uploads it with progress, then sends
     * the message with the uploaded image.
     */
    fun sendFileMessage(file: File) {
        // A temporary image message carrying the local file is built first. It gets the current
        // reply target and is shown at index 0, with an upload entry keyed by its id.
        val tempMessage = inputViewModel.generateTempMessage(
            TempMessageAttachments(listOf(Attachment(type = "image", upload = file)))
        )
        tempMessage.replyTo = currentReplyMessage
        tempMessage.replyMessageId = currentReplyMessage?.id
        adapter.addFirstOrUpdate(tempMessage)
        adapter.updateUploadFileProgress(tempMessage, ChatFileUpload(tempMessage.id))
        // cidToTypeAndId splits the cid into channel type and channel id, which sendImage takes
        // separately.
        val (channelType, channelId) = cid.cidToTypeAndId()
        // On success the returned URL marks the upload done, a message with an imageUrl attachment
        // is sent, and the temporary row is marked sent. On failure the upload is marked ERROR,
        // the row is marked failed and the chat error is shown.
        ChatClient.instance()
            .sendImage(channelType, channelId, file, FileUploadProgressCallback(tempMessage, this))
            .enqueue { result ->
                if (result.isSuccess) {
                    val url = result.data()
                    adapter.updateUploadFileProgress(
                        tempMessage,
                        ChatFileUpload(tempMessage.id, imageUrl = url, status = SendFileStatus.SUCCESS)
                    )
                    inputViewModel.sendFileMessage(
                        listOf(Attachment(type = "image", imageUrl = url)),
                        SendFileSetReply(tempMessage, this)
                    )
                    adapter.markMessageSent(tempMessage, SendFileMarkSent)
                } else {
                    adapter.updateUploadFileProgress(
                        tempMessage,
                        ChatFileUpload(tempMessage.id, status = SendFileStatus.ERROR)
                    )
                    adapter.markMessageFailed(tempMessage, SendFileMarkFailed)
                    showMessage(result.error())
                }
            }
        // The reply bar is cleared right away, not when the upload ends; the reply target was
        // already copied onto tempMessage.
        setReplyMessage(null)
        findViewById<RecyclerView>(R.id.rvChat).scrollToPosition(0)
    }

    /**
     * The row is matched by id; when no row has that id, nothing is removed.
     */
    private fun removeFailedMessage(msg: Message) {
        adapter.items.find { it?.id == msg.id }?.let { adapter.removeFailedMessage(it) }
    }

    /**
     * Passing null hides the reply bar; image messages show a photo label in place of their text.
     */
    private fun setReplyMessage(msg: Message?) {
        currentReplyMessage = msg
        ViewUtils.visibleOrGone(msg != null, findViewById(R.id.vReply))
        msg?.let {
            findViewById<TextView>(R.id.tvReplyUsername).text = it.user.name
            findViewById<TextView>(R.id.tvReplyMessage).text = if (it.isImageMessage()) {
                getString(R.string.CHAT_GROUP_REPLY_MESSAGE_PHOTO_LABEL)
            } else {
                it.text
            }
        }
    }

    /**
     * The copied text goes to the clipboard as plain text under the label "message".
     */
    private fun copyText(text: String) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("message", text))
    }

    private fun showImagePreview(fileData: FileData) {
        BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(R.layout.bottom_sheet_chat_image_preview, LoadImageBinder(fileData, this))
            .show()
    }

    /**
     * The sheet is dismissed before the report action runs; the action is given the block checkbox
     * so it can read its state.
     */
    internal fun showPopUpVerifyReportMember(user: ChatUser, msg: Message) {
        BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
            .withCustomView(R.layout.bottom_sheet_chat_report_message) { view, bottomSheet ->
                view.findViewById<TextView>(R.id.tvTitle).text =
                    getString(R.string.CHAT_POPUP_GROUP_REPORT_TITLE, user.nickname.orEmpty())
                val checkBox = view.findViewById<MaterialCheckBox>(R.id.cbBlock)
                view.findView(R.id.tvBlock)?.onClick(ToggleCheckBoxAction(checkBox))
                view.findView(R.id.btnReport)?.onClick {
                    bottomSheet.dismiss()
                    ReportMessageAction(user, checkBox, this, msg).invoke()
                }
            }
            .show()
    }

    internal fun showPopUpVerifyBlockMember(user: ChatUser) {
        BrasarenPopUp(this, R.layout.popup_brasaren_v2)
            .withTitle(getString(R.string.CHAT_POPUP_GROUP_BLOCK_TITLE, user.nickname.orEmpty()), R.color.new_text_black)
            .withDescription(R.string.CHAT_POPUP_GROUP_BLOCK_DESC)
            .withPositiveButton(R.string.COMMUNITY_USER_PROFILE_BLOCK_TITLE, R.color.button_red_color_state, BlockMemberAction(user, this))
            .withNegativeButton(R.string.CHAT_POPUP_GROUP_REMOVE_NEGATIVE_BUTTON, R.color.red_600)
            .show()
    }

    /**
     * The blocked list is replaced, not merged. Channel info is requested only after the user id
     * and the blocked list are in the adapter.
     */
    override fun setup(userId: String, blockedUsers: List<String>) {
        adapter.userId = userId
        adapter.blockedUsers.clear()
        adapter.blockedUsers.addAll(blockedUsers)
        headerViewModel.onEvent(MessageListHeaderViewModel.Event.GetChannelInfo)
    }

    override fun toDetailIndexPageClicked(tag: String) {
        openActivity("market_index_details/$tag")
    }

    override fun toDetailPageClicked(tag: String) {
        openActivity("stock_details/$tag", Bundle().apply { putString("SOURCE", "chat") })
    }

    override fun toSearchStockPage() {
        openActivity("super_search/search", Bundle().apply { putString("SOURCE", "chat") })
    }

    override fun toMutualFundPageClicked(tag: String) {
        openActivity("super_search/mutual_fund", Bundle().apply { putString("SOURCE", "chat") })
    }

    /** The feature tags carry their word as key; the coin app has screens for help, glossary and news only. */
    override fun toSpecificFeatureClicked(tag: Tag) {
        // Any other key is ignored.
        when (tag.key) {
            "bantuan" -> openActivity("faq")
            "kamus" -> openActivity("glossary")
            "berita" -> openActivity("news_search")
        }
    }

    override fun toWebViewPage(link: String) {
        openActivity("web_view", Bundle().apply { putString("URL", link) })
    }

    /**
     * The loading overlay is hidden either way, and the success text is shown only when isShow is
     * true.
     */
    override fun onSuccessReportUser(type: ReportType, isShow: Boolean) {
        hideFullLoading()
        if (isShow) snackbar(getString(R.string.CHAT_REPORT_USER_SUCCESS_DESC))
    }

    /**
     * A chat error without a message falls back to the common error text.
     */
    override fun showMessage(e: ChatError) {
        snackbar(e.message ?: getString(R.string.ERROR_COMMON))
    }

    /**
     * An empty error string falls back to the common error text.
     */
    override fun failedChatUserData(error: String) {
        snackbar(error.ifEmpty { getString(R.string.ERROR_COMMON) })
    }

    override fun showSpotlights() {
        // The chat has no spotlight targets of its own here; the input stays focused instead.
        findViewById<EditText>(R.id.etMessage).requestFocus()
    }

    override fun showLoadingInfoSelectedUser() = showFullLoading()

    override fun showLoadingReportUser() = showFullLoading()

    override fun showLoadingBlockUser() = showFullLoading()

    /**
     * The loading overlay is hidden before the null check, so a null user ends the flow with
     * nothing shown. CONTENT opens the report sheet, and every other type opens the user info
     * sheet.
     */
    override fun onSuccessGetInfoSelectedUser(user: ChatUser?, msg: Message, type: ReportType) {
        hideFullLoading()
        user ?: return
        if (type == ReportType.CONTENT) {
            showPopUpVerifyReportMember(user, msg)
        } else {
            BrasarenBottomSheet(this)
                .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
                .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16)
                .withCustomView(R.layout.popup_user_info, ShowUserInfoPopupLambda(user, this, msg))
                .show()
        }
    }

    override fun onFailedGetInfoSelectedUser(error: Throwable) {
        hideFullLoading()
        snackbar(error.localizedMessage)
    }

    override fun onFailedBlockUser(error: Throwable) {
        hideFullLoading()
        snackbar(error.localizedMessage)
    }

    override fun onFailedReportUser(error: Throwable) {
        hideFullLoading()
        snackbar(error.localizedMessage)
    }

    override fun onSuccessBlockUser() {
        hideFullLoading()
        snackbar(getString(R.string.CHAT_BLOCK_USER_SUCCESS_DESC))
        // The blocked list comes with the user details, so they are loaded again.
        groupViewModel.onReady()
    }

    /**
     * CHAT_GROUP_PAYLOAD is the extra key callers must use for the payload; DATA is the key read
     * from the image picker's result.
     */
    companion object {
        const val CHAT_GROUP_PAYLOAD = "CHAT_GROUP_PAYLOAD"
        private const val DATA = "DATA"
    }
}
