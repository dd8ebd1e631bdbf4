/*
 * Records the LQ45 banner click as a Mixpanel event and only then asks the view to navigate, so
 * the event is logged before the next screen opens.
 */
package sen.com.fund.fragments.homeStockIndexAds

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class PHomeStockIndexAds @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<VHomeStockIndexAds>() {


    fun onItemClicked() {
        analyticsManager.recordMixpanelEvent("click_lq45_banner")
        v.toIndexDetailPage()
    }


}
