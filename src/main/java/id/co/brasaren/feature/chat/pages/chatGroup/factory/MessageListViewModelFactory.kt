/*
 * Builds the chat group's header, input and message list view models, each constructed with the
 * channel id given to this factory. A ViewModelProvider calls create with the requested class,
 * which picks the matching builder from the map.
 */
package id.co.brasaren.feature.chat.pages.chatGroup.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.MessageInputViewModel
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.MessageListHeaderViewModel
import id.co.brasaren.feature.chat.pages.chatGroup.viewModel.MessageListViewModel

class MessageListViewModelFactory(private val cid: String) : ViewModelProvider.Factory {

    /**
     * Builders are lambdas, not instances, so each create call constructs a new view model.
     */
    private val factories: Map<Class<out ViewModel>, () -> ViewModel> = mapOf(
        MessageListHeaderViewModel::class.java to {
            MessageListHeaderViewModel(cid)
        },
        MessageInputViewModel::class.java to {
            MessageInputViewModel(cid)
        },
        MessageListViewModel::class.java to {
            MessageListViewModel(cid)
        }
    )

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup uses the exact requested class, so a subclass of one of these view models finds
        // no entry.
        return factories[modelClass]?.invoke() as T ?: throw IllegalArgumentException(
            "Unknown ViewModel class"
        )
    }
}
