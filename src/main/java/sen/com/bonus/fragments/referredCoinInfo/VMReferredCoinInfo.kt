/*
 * Fetches bonus info from EngagementManager once the view is ready and passes only a positive
 * referred user coin to the view; a failure hides the notice.
 */
package sen.com.bonus.fragments.referredCoinInfo

import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import javax.inject.Inject

class VMReferredCoinInfo : BaseViewModel<VReferredCoinInfo>() {

    override fun onReady() {
        loadData()
    }

    @Inject
    lateinit var manager: EngagementManager

    private fun loadData() {
        subscribe {
            manager.getBonusInfo()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        // A null, zero or negative coin calls neither callback, so the view keeps
                        // its layout's visibility.
                        it.referredUserCoin?.let { coin ->
                            if (coin > 0) v.showReferralCoinInfo(coin)
                        }
                    }, { v.errorReferralCoinInfo() })
        }
    }

}
