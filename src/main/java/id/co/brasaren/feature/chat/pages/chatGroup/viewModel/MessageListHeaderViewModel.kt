/*
 * Loads one channel's details when asked and publishes them through LiveData. The screen sends
 * Event.GetChannelInfo to onEvent. That queries the channel by cid with a message limit of
 * DEFAULT_MESSAGES_LIMIT. It then posts the Channel as State.Result or the failure as
 * ErrorEvent.GetChannelInfoError. Every event starts a new query.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import id.co.brasaren.core.chat.utils.DEFAULT_MESSAGES_LIMIT
import id.co.brasaren.core.chat.utils.queryChannelRequest
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.models.Channel

class MessageListHeaderViewModel(
    private val cid: String,
    private val chatClient: ChatClient = ChatClient.instance()
) : ViewModel() {

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _errorEvents = MutableLiveData<ErrorEvent>()
    val errorEvents: LiveData<ErrorEvent> = _errorEvents

    fun onEvent(event: Event) {
        when (event) {
            Event.GetChannelInfo -> {
                // The first callback receives the channel and the second the error. Each callback
                // writes only its own LiveData, so a failure leaves the last good state in place.
                chatClient.queryChannelRequest(
                    cid,
                    QueryChannelRequest().withMessages(DEFAULT_MESSAGES_LIMIT),
                    { channel -> _state.value = State.Result(channel) },
                    { error -> _errorEvents.value = ErrorEvent.GetChannelInfoError(error) }
                )
            }
        }
    }

    /**
     * Result is the only state, so an observer sees nothing until the first query succeeds.
     */
    sealed class State {
        data class Result(val channel: Channel) : State()
    }

    sealed class Event {
        object GetChannelInfo : Event()
    }

    sealed class ErrorEvent(open val chatError: ChatError) {
        data class GetChannelInfoError(override val chatError: ChatError) : ErrorEvent(chatError)
    }
}
