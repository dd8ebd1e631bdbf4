/*
 * Shows a chat channel's messages in a RecyclerView, with the newest message at index 0 and older
 * messages at higher positions. getItemViewType sorts each message into one of five kinds: admin
 * text, my image, someone else's image, my text or someone else's text. getItemLayout and
 * onCreateViewHolder then pick the matching layout and holder for that kind. Click callbacks, the
 * blocked-user list and the read-more handling are handed to each holder once, when the holder is
 * created. The update methods find messages by id, edit the items in place and send the matching
 * notify call.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.core.chat.manager.ConnectionManager
import id.co.brasaren.core.chat.repository.model.Tag
import id.co.brasaren.core.chat.utils.isImageMessage
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.pages.chatGroup.model.ChatFileUpload
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.AdminMessageViewHolder
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.MyImageMessageViewHolder
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.MyUserMessageViewHolder
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.OtherImageMessageViewHolder
import id.co.brasaren.feature.chat.pages.chatGroup.viewHolder.UserMessageViewHolder
import id.co.brasaren.feature.chat.utils.ChatUtils

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.utils.SyncStatus

internal class ChatGroupAdapter :
    BaseAdapter2<Message>(R.layout.cell_stream_chat_user_message_me) {
    /**
     * Holders copy these callback values when they are created, so a callback assigned after
     * holders exist does not reach those holders.
     */
    var onTagClicked: ((Tag) -> Unit)? = null
    var onReportClicked: ((Message) -> Unit)? = null
    var onResendClicked: ((Message) -> Unit)? = null
    var onDeleteFailedClicked: ((Message) -> Unit)? = null
    var onReplyClicked: ((Message) -> Unit)? = null
    var onNewsClicked: ((String) -> Unit)? = null
    var onUserClicked: ((Message) -> Unit)? = null
    var onImageClicked: ((String, Message) -> Unit)? = null
    var onCopyClicked: ((Message) -> Unit)? = null
    var onDeleteClicked: ((Message?) -> Unit)? = null

    /**
     * Must be non-null before any of my own text or image messages is bound, because
     * onBindViewHolder passes it with !!.
     */
    var channel: Channel? = null
    var userId: String? = null
    /**
     * These five view-type ids must stay distinct, because getItemLayout and onCreateViewHolder
     * both switch on them.
     */
    private val VIEW_TYPE_USER_MESSAGE_ME = 10
    private val VIEW_TYPE_USER_MESSAGE_OTHER = 11
    private val VIEW_TYPE_FILE_MESSAGE_IMAGE_ME = 12
    private val VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER = 13
    private val VIEW_TYPE_ADMIN_MESSAGE = 30

    /**
     * Holds messages whose read-more was tapped. In this class entries are only ever added, so a
     * message stays expanded when its holder is rebound.
     */
    var expandedList = ArrayList<Message?>()
    /**
     * Upload progress records keyed by ChatFileUpload id. The whole list is handed to each of my
     * own image holders on bind.
     */
    var uploadFileList = ArrayList<ChatFileUpload>()

    var blockedUsers = ArrayList<String>()

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Messages with no user get an empty id before the ConnectionManager.isMe check.
        val isMe = ConnectionManager.isMe(item?.user?.id.orEmpty())
        val isFile = item?.isImageMessage()
        // The admin flag is checked first, so an admin message that is also an image still uses
        // the admin layout.
        val isAdminMessage = item?.extraData?.get("is_admin_text") == true
        return when {
            isAdminMessage -> VIEW_TYPE_ADMIN_MESSAGE
            isFile == true -> if (isMe) VIEW_TYPE_FILE_MESSAGE_IMAGE_ME else VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER
            else -> if (isMe) VIEW_TYPE_USER_MESSAGE_ME else VIEW_TYPE_USER_MESSAGE_OTHER
        }
    }

    /**
     * Unknown view types fall back to the base layout, which is the own-message layout passed to
     * the constructor.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_USER_MESSAGE_ME -> R.layout.cell_stream_chat_user_message_me
            VIEW_TYPE_USER_MESSAGE_OTHER -> R.layout.cell_stream_chat_user_message_other
            VIEW_TYPE_FILE_MESSAGE_IMAGE_ME -> R.layout.cell_stream_chat_image_message_me
            VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER -> R.layout.cell_stream_chat_image_message_other
            VIEW_TYPE_ADMIN_MESSAGE -> R.layout.cell_stream_chat_admin_message
            else -> super.getItemLayout(viewType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(getItemLayout(viewType), parent, false)

        return when (viewType) {
            VIEW_TYPE_USER_MESSAGE_ME -> MyUserMessageViewHolder(itemView).apply {
                onTagClickedHandler = onTagClicked
                onCopyClickedHandler = onCopyClicked
                onResendClickedHandler = onResendClicked
                onDeleteFailedClickedHandler = onDeleteFailedClicked
                onDeleteClickedHandler = onDeleteClicked
                // The lambda reads expandedList through the adapter, so it stays tied to the
                // adapter's current list. After the tap, isExpanded returns true for that message
                // on every later bind.
                onReadMoreClicked = {
                    expandedList.add(it)
                }
                // Passes the list object that blockedUsers holds at the moment the holder is
                // created.
                withBlockedUsers(blockedUsers)
                withReplyMessage(onReplyClicked)
            }
            VIEW_TYPE_USER_MESSAGE_OTHER -> UserMessageViewHolder(itemView).apply {
                onTagClickedHandler = onTagClicked
                onCopyClickedHandler = onCopyClicked
                onReadMoreClicked = {
                    expandedList.add(it)
                }
                onNewsClickedHandler = onNewsClicked
                onUserClickedHandler = onUserClicked
                withBlockedUsers(blockedUsers)
                withReplyMessage(onReplyClicked)
                withReportMessage(onReportClicked)
            }
            VIEW_TYPE_FILE_MESSAGE_IMAGE_ME -> MyImageMessageViewHolder(itemView).apply {
                onResendClickedHandler = onResendClicked
                onDeleteFailedClickedHandler = onDeleteFailedClicked
                onDeleteClickedHandler = onDeleteClicked
                onImageClickedHandler = onImageClicked
                withBlockedUsers(blockedUsers)
                withReplyMessage(onReplyClicked)
            }
            VIEW_TYPE_FILE_MESSAGE_IMAGE_OTHER -> OtherImageMessageViewHolder(itemView).apply {
                onResendClickedHandler = onResendClicked
                onDeleteFailedClickedHandler = onDeleteFailedClicked
                onDeleteClickedHandler = onDeleteClicked
                onImageClickedHandler = onImageClicked
                onUserClickedHandler = onUserClicked
                withBlockedUsers(blockedUsers)
                withReplyMessage(onReplyClicked)
                withReportMessage(onReportClicked)
            }
            // Admin holders get no callbacks.
            VIEW_TYPE_ADMIN_MESSAGE -> AdminMessageViewHolder(itemView).apply {
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null entries are skipped, so a null slot binds nothing.
        val currentMessage = items[position] ?: return
        // The oldest item always starts a new day; others compare with the next (older) item
        val newDay = if (position < items.size - 1) {
            val nextItem = items[position + 1]
            // Calls isNewDay on the older neighbour with the current message as the argument.
            // Example: if the message at position 0 was sent on the 5th and the one at position 1
            // on the 4th, the dates differ and position 0 is bound with newDay = true.
            val isNewDay = nextItem.isNewDay(currentMessage)
            isNewDay
        } else {
            position == items.size - 1
        }

        when (holder) {
            is MyUserMessageViewHolder -> {
                getItem(position)?.let {
                    holder.bind(it, position, channel!!, newDay, isExpanded(getItem(position)))
                }

            }
            is UserMessageViewHolder -> {
                getItem(position)?.let {
                    holder.bind(it, position, newDay, isExpanded(getItem(position)))
                }
            }
            is MyImageMessageViewHolder -> {
                getItem(position)?.let {
                    holder.bind(it, position, channel!!, newDay, uploadFileList)
                }
            }
            is OtherImageMessageViewHolder -> {
                getItem(position)?.let {
                    holder.bind(it, position, newDay)
                }
            }
            is AdminMessageViewHolder -> {
                getItem(position)?.let {
                    holder.bind(it, position, newDay)
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Returns true only when both messages have a createdAt and ChatUtils.hasSameDate says the two
     * times fall on different dates. If either timestamp is missing, it returns false.
     */
    private fun Message?.isNewDay(other: Message?): Boolean {
        return this?.createdAt?.let { date ->
            !ChatUtils.hasSameDate(other?.createdAt?.time ?: return@let null, date.time)
        } ?: false
    }

    override fun onBindView(
        holder: BaseViewHolder,
        item: Message,
        pos: Int
    ) {

    }

    /**
     * Item ids are positions, so an id follows whatever message currently sits at that index
     * rather than a particular message.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Matches on message id. If a match is found, the stored message is replaced where it sits.
     * Otherwise the new message is inserted at the top as the newest.
     */
    fun addFirstOrUpdate(msg: Message) {
        items.find { it?.id == msg.id }?.let { message ->
            update(message, msg)
        } ?: addFirstItem(msg)
    }

    fun addFirstItem(msg: Message) {
        items.add(0, msg)
        notifyItemInserted(0)
    }

    /**
     * Looks up the position by equality on the stored instance that addFirstOrUpdate found, then
     * puts the new message in that slot.
     */
    private fun update(msg: Message, newMsg: Message) {
        val positionToEdit = items.indexOf(msg)
        items[positionToEdit] = newMsg
        notifyItemChanged(positionToEdit)
    }

    /**
     * Does nothing when no item has this id.
     */
    fun delete(msgId: String) {
        val existing = items.find { msgId == it?.id }
        existing?.let {
            val positionToDelete = items.indexOf(it)
            items.removeAt(positionToDelete)
            notifyItemRemoved(positionToDelete)
        }
    }

    /**
     * Updates only when the stored copy with the same id still has SYNC_NEEDED, so a message
     * already synced is left alone. The transformer changes the stored instance in place, and that
     * same object is written back and redrawn.
     */
    fun markMessageSent(msg: Message, transformer: (Message) -> Unit = {}) {
        val existing = items.find { msg.id == it?.id }
        existing?.let {
            if (it.syncStatus == SyncStatus.SYNC_NEEDED) {
                val position = items.indexOf(it)
                items[position] = it.apply(transformer)
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Unlike markMessageSent, this does not check the sync status. Any stored message with a
     * matching id is changed and redrawn.
     */
    fun markMessageFailed(msg: Message, transformer: (Message) -> Unit = {}) {
        val existing = items.find { msg.id == it?.id }
        existing?.let {
            val position = items.indexOf(it)
            items[position] = it.apply(transformer)
            notifyItemChanged(position)
        }
    }

    /**
     * Finds the message by equality on the Message object rather than by id.
     */
    fun removeFailedMessage(msg: Message) {
        val positionToDelete = items.indexOf(msg)
        items.removeAt(positionToDelete)
        notifyItemRemoved(positionToDelete)
    }

    /**
     * Replaces an existing record with the same id in its current slot, keeping the list order.
     * Otherwise the record is appended.
     */
    fun addFileOrUpdate(file: ChatFileUpload) {
        val existingFile = uploadFileList.find { it.id == file.id }
        existingFile?.let { oldFile ->
            val position = uploadFileList.indexOf(oldFile)
            uploadFileList[position] = file
        } ?: uploadFileList.add(file)
    }

    /**
     * Refreshes the row without changing items, so its holder binds again and reads the updated
     * uploadFileList.
     */
    private fun updatePending(msg: Message) {
        val existing = items.find { msg.id == it?.id }
        existing?.let {
            val position = items.indexOf(it)
            notifyItemChanged(position)
        }
    }

    /**
     * The progress record must be stored before the refresh, so that the rebind sees the new
     * value.
     */
    fun updateUploadFileProgress(msg: Message, progress: ChatFileUpload) {
        addFileOrUpdate(progress)
        updatePending(msg)
    }

    /**
     * Uses Message equality to decide whether the item is in expandedList.
     */
    private fun isExpanded(item: Message?): Boolean {
        return item in expandedList
    }
}
