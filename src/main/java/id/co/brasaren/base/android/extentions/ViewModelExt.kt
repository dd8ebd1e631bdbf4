/*
 * Builds a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * given factory creates.
 */
package id.co.brasaren.base.android.extentions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import id.co.brasaren.base.android.base.AbstractViewModel

import kotlin.reflect.KClass

fun <T : AbstractViewModel<*>> KClass<T>.provideFactory(
    assistedFactory: Factory<T>
): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // create() runs on each request, and modelClass is never checked against its result.
        return assistedFactory.create() as T
    }
}
