/*
 * Builds outgoing chat messages for one channel and submits them through the Stream chat client,
 * reporting the results through LiveData. generateTempMessage makes a message with a fresh UUID,
 * this channel's cid, SYNC_NEEDED status and the current user. sendMessage and sendFileMessage
 * fill in text or attachments, run the caller's transformer, then pass the message to
 * sendMessageInternal. That method queues the send and returns the local message at once, so
 * callers can show it before the server answers; the outcome arrives later in state, and failures
 * also reach errorEvents.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.extensions.cidToTypeAndId
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.utils.SyncStatus
import java.util.UUID

class MessageInputViewModel(
    private val cid: String,
    private val chatClient: ChatClient = ChatClient.instance()
) : ViewModel() {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _errorEvents = MutableLiveData<ErrorEvent>()
    val errorEvents: LiveData<ErrorEvent> = _errorEvents

    /**
     * The transformer runs after the default fields are set, so it can override cid, id, status or
     * user.
     */
    fun generateTempMessage(transformer: (Message) -> Unit = { }): Message =
        Message(cid = cid, id = randomId(), syncStatus = SyncStatus.SYNC_NEEDED, user = currentUser())
            .also { message ->
                transformer(message)
            }

    fun sendMessage(
        msgText: String,
        transformer: (Message) -> Unit = { }
    ): Message = generateTempMessage().apply {
        // The text is set before the caller's transformer runs, so the transformer sees it and may
        // still change it.
        this.text = msgText
    }.also { message ->
        transformer(message)
    }.run(::sendMessageInternal)

    fun sendFileMessage(
        msgAttachments: List<Attachment>,
        transformer: (Message) -> Unit = { }
    ): Message = generateTempMessage().apply {
        this.attachments = msgAttachments
    }.also { message ->
        transformer(message)
    }.run(::sendMessageInternal)

    private fun randomId(): String = UUID.randomUUID().toString()

    /**
     * The !! makes any message building throw if the client has no current user.
     */
    private fun currentUser(): User = chatClient.getCurrentUser()!!

    private fun sendMessageInternal(message: Message): Message {
        // Splits a cid such as "messaging:abc" into ("messaging", "abc").
        val (channelType, channelId) = cid.cidToTypeAndId()
        chatClient.sendMessage(channelType, channelId, message)
            .enqueue { result ->
                if (result.isSuccess) {
                    // On success, the state holds the message the server returned rather than the
                    // local copy.
                    _state.value = State.SendMessageResult(
                        message = result.data(),
                        isComplete = true
                    )
                } else {
                    // On failure, the locally built message is reported as incomplete, and the
                    // error is posted separately to errorEvents.
                    _state.value = State.SendMessageResult(
                        message = message,
                        isComplete = false
                    )
                    _errorEvents.value = ErrorEvent.SendMessageError(
                        result.error()
                    )
                }
            }
        // Returns before the enqueue callback runs.
        return message
    }

    sealed class State {
        data class SendMessageResult(val message: Message, val isComplete: Boolean) : State()
    }

    /**
     * chatError is declared on the base type, so observers can read it without matching the
     * subclass.
     */
    sealed class ErrorEvent(open val chatError: ChatError) {
        data class SendMessageError(override val chatError: ChatError) : ErrorEvent(chatError)
    }
}
