/*
 * Decides what the home challenge panel shows. onReady checks a saved config flag and, only when
 * it is set, fetches the user's challenges. An empty challenge list then leads to the first-time
 * state, and a non-empty one to the list. startChallenge asks the manager to start and then either
 * shows the no-mission popup or reloads. The last loaded response is kept in data and passed whole
 * to the history screen.
 */
package sen.com.bonus.fragments.homeChallenge

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.Challenge
import id.co.brasaren.core.engagement.repository.model.ResponseUserChallenge

import javax.inject.Inject

class PHomeChallenge @Inject constructor(
        private val manager: EngagementManager,
        private val analyticsManager: AnalyticsManager,
        private val configManager: ConfigManager
) : BasePresenter<VHomeChallenge>() {
    /**
     * Begins as an empty response, so a history tap before any load passes this default.
     */
    private var data: ResponseUserChallenge = ResponseUserChallenge()
    override fun onReady() {
        // When the flag is off, no view method is called and the panel stays as laid out.
        if (loadConfig()) {
            loadData()
        }
    }

    private fun loadConfig(): Boolean {
        return configManager.getSavedConfig().isHomeChallengeEnabled
    }

    /**
     * The loader is shown before the request, and both success branches store the response for
     * onSeeHistory.
     */
    private fun loadData() {
        v.showLoadingData()
        subscribe {
            manager.getUserChallenge()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe(
                            {
                                // Only challenge is checked, so a response with an empty challenge
                                // list but entries in finishChallenge still gets the first-time
                                // state.
                                when {
                                    it.challenge.isEmpty() -> {
                                        data = it
                                        v.showFirstChallenge()
                                    }
                                    else -> {
                                        data = it
                                        v.successLoadData(it) }
                                }
                            }, {
                        // A null localizedMessage becomes an empty string through orEmpty.
                        v.failedLoadData(it.localizedMessage.orEmpty())
                    }
                    )
        }
    }

    fun startChallenge() {
        v.showLoadingData()
        subscribe {
            manager.startChallenge()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        // No missions only when both lists are empty; otherwise the tap is
                        // recorded and loadData refetches, showing the loader again.
                        if (it.finishChallenge.isEmpty() && it.challenge.isEmpty()) {
                            v.showFirstChallenge()
                            v.onShowNoChallengeModal()
                        } else {
                            analyticsManager.recordCleverTapEvent("tap_mission")
                            loadData()
                        }
                    },
                            {
                                v.failedLoadData(it.localizedMessage.orEmpty())
                            }
                    )
        }
    }

    /**
     * Maps the type exactly and case-sensitively, e.g. "Deposit_Count" gives "cat3", and any other
     * value gives "cat4".
     */
    fun onSeeHistory(item: Challenge) {
        analyticsManager.recordCleverTapEvent("tap_mission_start", mapOf(
                "type" to when {
                    item.type == "Referred_Friend" -> "cat1"
                    item.type == "Investment_Count" -> "cat2"
                    item.type == "Deposit_Count" -> "cat3"
                    else -> "cat4"
                }))
        // Sends the full stored response rather than the tapped item.
        v.onSeeChallenge(data)
    }
}
