/*
 * Fetches bonus RDN info from EngagementManager each time onReady runs and hands its totalBonus to
 * the attached view. Threading and network-error mapping come from the base library extensions.
 */
package sen.com.bonus.pages.bonusBuyingPower

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import javax.inject.Inject

class PBonusBuyingPower @Inject constructor(private val manager: EngagementManager) : BasePresenter<VBonusBuyingPower>() {

    override fun onReady() {
        super.onReady()

        loadData()
    }

    private fun loadData() {
        // The block returns the Rx subscription to the base presenter's subscribe; errors reach an
        // empty handler, so the view keeps its previous values.
        subscribe {
            return@subscribe manager
                .getBonusRdnInfo()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.showBonusRdnInfo(it.totalBonus)
                }, {

                })
        }
    }
}
