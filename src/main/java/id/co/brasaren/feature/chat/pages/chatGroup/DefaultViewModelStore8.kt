/*
 * Wraps an activity so its view-model store can be passed as a no-argument function.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the [ViewModelStore] of [activity]. */
class DefaultViewModelStore8(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * The store is read from the activity on every call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
