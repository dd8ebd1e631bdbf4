/*
 * Fetches MT eligibility from StockManager each time onReady is called and passes isMTEligible to
 * the view. Failures are dropped without calling the view.
 */
package sen.com.stock.fragments.mtEntryBanner

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class MTEntryBannerPresenter @Inject constructor(
    private val manager: StockManager
) : BasePresenter<MTEntryBannerView>() {

    override fun onReady() {
        // Clearing first drops a request still held from an earlier onReady, because the fragment
        // calls this on every resume.
        disposable.clear()
        subscribe {
            manager.getMTEligibility()
                .minWait(400L)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { eligibility ->
                        v.showEntryBanner(eligibility.isMTEligible)
                    },
                    {
                        // errors leave the banner as it is
                    }
                )
        }
    }

}
