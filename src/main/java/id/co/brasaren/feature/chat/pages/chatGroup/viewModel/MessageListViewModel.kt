/*
 * Turns UI events for one chat channel, named by cid, into Stream chat client calls and publishes
 * their outcomes through two LiveData streams. onEvent routes each Event to a paging query, a
 * message deletion or a mark-read call. Successful results replace the State value, while failures
 * go to errorEvents, so state observers never see errors.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.co.brasaren.core.chat.utils.DEFAULT_MESSAGES_LIMIT
import id.co.brasaren.core.chat.utils.queryChannelRequest
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.Pagination
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.extensions.cidToTypeAndId
import io.getstream.chat.android.client.models.Message

class MessageListViewModel(
    private val cid: String,
    private val chatClient: ChatClient = ChatClient.instance()
) : ViewModel() {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _errorEvents = MutableLiveData<ErrorEvent>()
    val errorEvents: LiveData<ErrorEvent> = _errorEvents

    /**
     * The when covers every subtype of the sealed Event, so a new Event subtype needs a new branch
     * here.
     */
    fun onEvent(event: Event) {
        when (event) {
            is Event.LoadMessages -> loadPreviousMessages(event.messageId)
            is Event.DeleteMessage -> chatClient.deleteMessage(
                event.message.id,
                event.hard
            ).enqueue { result ->
                when {
                    // Success publishes the message returned by the deletion call; failure leaves
                    // the previous state unchanged.
                    result.isSuccess -> _state.value =
                        State.DeleteResult(result.data())
                    else -> _errorEvents.value = ErrorEvent.DeleteMessageError(result.error())
                }
            }
            Event.ReadAllMessage -> {
                // cidToTypeAndId splits the combined cid into channel type and id; markRead is
                // enqueued without a callback, so its result is not observed here.
                val (channelType, channelId) = cid.cidToTypeAndId()
                chatClient.markRead(channelType, channelId).enqueue()
            }
        }
    }

    /**
     * Asks for up to DEFAULT_MESSAGES_LIMIT messages older than messageId, so callers page
     * backwards by passing the oldest loaded id.
     */
    private fun loadPreviousMessages(messageId: String) {
        chatClient.queryChannelRequest(
            cid,
            QueryChannelRequest()
                .withMessages(
                    Pagination.LESS_THAN,
                    messageId,
                    DEFAULT_MESSAGES_LIMIT
                ),
            { channel -> _state.value = State.LoadPreviousResult(channel.messages) },
            { error -> _errorEvents.value = ErrorEvent.LoadMessageError(error) }
        )
    }

    sealed class ErrorEvent(open val chatError: ChatError) {
        data class LoadMessageError(override val chatError: ChatError) : ErrorEvent(chatError)
        data class DeleteMessageError(override val chatError: ChatError) : ErrorEvent(chatError)
    }

    sealed class Event {
        data class LoadMessages(val messageId: String) : Event()
        /**
         * With hard left at false, deletion is soft unless requested.
         */
        data class DeleteMessage(val message: Message, val hard: Boolean = false) : Event()
        object ReadAllMessage : Event()
    }

    sealed class State {
        data class LoadPreviousResult(val messages: List<Message>) : State()
        data class DeleteResult(val message: Message) : State()
    }
}
