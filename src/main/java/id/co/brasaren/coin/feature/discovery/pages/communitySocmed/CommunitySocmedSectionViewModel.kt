/*
 * Turns section actions into one observable state. An Idle action resets the state to Idle. A
 * SectionClick action publishes a navigation state that carries the route key and a Bundle holding
 * the click's entry point. Observers collect `state`, and `_state` is written only from the
 * `processEvent` paths.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed

import android.os.Bundle

import androidx.core.os.bundleOf

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.objects.NavigationPayload

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CommunitySocmedSectionViewModel @AssistedInject constructor() :
    AbstractViewModel<CommunitySocmedSectionAction>() {

    /**
     * Starts as Idle, so a new collector sees no pending navigation until a click arrives.
     */
    private val _state =
        MutableStateFlow<CommunitySocmedSectionState>(CommunitySocmedSectionState.Idle)
    val state: StateFlow<CommunitySocmedSectionState> = _state.asStateFlow()

    /**
     * The `when` has no else branch, so adding a new action subtype means adding a branch here.
     */
    override fun processEvent(action: CommunitySocmedSectionAction) {
        when (action) {
            is CommunitySocmedSectionAction.Idle -> _state.value =
                CommunitySocmedSectionState.Idle
            is CommunitySocmedSectionAction.SectionClick -> navigateToCommunitySocmedPage(action.entryPoint)
        }
    }

    /**
     * The entryPoint may be null; bundleOf then stores a null value under "SOURCE".
     */
    private fun navigateToCommunitySocmedPage(entryPoint: String?) {
        _state.value = CommunitySocmedSectionState.NavigationState(
            navigation = NavigationPayload<Bundle>(
                "coin_community_and_socmed",
                payload = bundleOf(Pair("SOURCE", entryPoint))
            )
        )
    }

    @AssistedFactory
    interface FactoryImpl : Factory<CommunitySocmedSectionViewModel>
}
