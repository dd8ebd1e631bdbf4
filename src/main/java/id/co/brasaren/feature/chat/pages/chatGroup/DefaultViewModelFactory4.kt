/*
 * Wraps an activity so its default view-model factory can be passed as a no-argument function.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the default [ViewModelProvider.Factory] of [activity]. */
class DefaultViewModelFactory4(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The property is read on every call, so each invocation fetches the factory anew.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
