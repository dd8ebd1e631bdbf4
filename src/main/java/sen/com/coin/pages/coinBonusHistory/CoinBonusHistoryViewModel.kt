/*
 * Turns page actions into work for the coin bonus history screen: callers push actions through
 * processAction into a shared flow, the block given to observeJob collects that flow through
 * process, and a PageLoadAction leads to onFetchData. UI state is exposed read-only through data,
 * which starts at Idle.
 */
package sen.com.coin.pages.coinBonusHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoinBonusHistoryViewModel : BaseViewModel<BaseView>() {

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    /**
     * Action flow for user interactions and page load
     */
    private val flowAction = MutableSharedFlow<CoinBonusHistoryAction>(
        extraBufferCapacity = 16,
    )

    /**
     * State flow for UI state management
     */
    private val mutableData = MutableStateFlow<CoinBonusHistoryState>(CoinBonusHistoryState.Idle)
    val data: StateFlow<CoinBonusHistoryState> = mutableData

    init {
        observeJob {
            process(flowAction).launchIn(this)
        }
    }

    /**
     * tryEmit never suspends. The flow has no replay, so an action sent before collection starts
     * is dropped. It returns false only when a collector exists and all 16 extra buffer slots are
     * full.
     */
    fun processAction(action: CoinBonusHistoryAction) = flowAction.tryEmit(action)

    private fun process(flow: Flow<CoinBonusHistoryAction>): Flow<CoinBonusHistoryAction> {
        return flow.onEach {
            when (it) {
                is CoinBonusHistoryAction.PageLoadAction -> {
                    onFetchData()
                }
                is CoinBonusHistoryAction.Idle -> {}
            }
        }
    }

    private fun onFetchData() {
    }
}
