/*
 * Holds the community circle screen state as a StateFlow that starts at Idle. Actions arrive
 * through processEvent, and only the Idle action changes it, resetting the state to Idle.
 */
package sen.com.learn.pages.communityCircle

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.core.community.manager.CommunityManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CommunityCircleViewModel : AbstractViewModel<CommunityCircleAction>() {

    @Inject
    lateinit var communityManager: CommunityManager

    private val mutableState = MutableStateFlow<CommunityCircleState>(CommunityCircleState.Idle)
    /**
     * A read-only view of mutableState, so observers can't write to it; only processEvent sets the
     * value.
     */
    val state: StateFlow<CommunityCircleState> = mutableState.asStateFlow()

    override fun processEvent(action: CommunityCircleAction) {
        if (action is CommunityCircleAction.Idle) {
            mutableState.value = CommunityCircleState.Idle
        }

    }

}
