/*
 * Base KYC view model that holds a StateFlow starting at defaultState. Subclasses publish new
 * values through setState, and observers read state as read-only. Assigning a value equal to the
 * current one emits nothing.
 */
package id.co.brasaren.feature.kyc.di

import id.co.brasaren.base.android.base.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class KYCViewModel<Action, State>(defaultState: State) : AbstractViewModel<Action>() {

    private val mutableState = MutableStateFlow(defaultState)
    val state: StateFlow<State>
        get() = mutableState

    protected fun setState(newValue: State) {
        mutableState.value = newValue
    }
}
