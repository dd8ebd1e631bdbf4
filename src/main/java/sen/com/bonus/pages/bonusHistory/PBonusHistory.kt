/*
 * Fetches the user's bonuses from the engagement manager and reports the loading, success or
 * failure state to the view. onReady and pull-to-refresh both go through loadData.
 */
package sen.com.bonus.pages.bonusHistory

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import javax.inject.Inject

class PBonusHistory @Inject constructor(
    private val manager: EngagementManager
) : BasePresenter<VBonusHistory>() {

    override fun onReady() {
        loadData()
    }

    fun loadData() {
        v.showLoadingBonus()
        subscribe {
            manager.getUserBonuses().mapDefaultThreading().subscribe({
                v.successLoadBonus(it)
            }, {
                // An error with no message still reaches the view, as blank text.
                v.failedLoadBonus(it.localizedMessage ?: "")
            })
        }
    }
}
