/*
 * Fetches the free-fee history when the screen is ready and splits the one response into the
 * end-date label and the list.
 */
package sen.com.bonus.pages.bonusFreeFeeHistory

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import javax.inject.Inject

class PBonusFreeFeeHistory @Inject constructor(
    private val manager: EngagementManager
) : BasePresenter<VBonusFreeFeeHistory>() {

    override fun onReady() {
        super.onReady()

        getUserFreeFeeBonusHistory()
    }

    private fun getUserFreeFeeBonusHistory() {
        v.showLoadingHistory()
        subscribe {
            manager.getUserFreeFeeHistory()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ res ->
                    val result = res.result
                    // The end date is set before the list; a null result sends null to both,
                    // giving the default end-date text and the no-bonus message.
                    v.showFreeFeeEndDate(result?.freeFeeEnd)
                    v.successLoadHistory(result?.items)
                }, { v.failedLoadHistory(it.localizedMessage ?: "") })
        }
    }
}
