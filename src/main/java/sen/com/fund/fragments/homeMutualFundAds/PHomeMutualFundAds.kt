/*
 * Handles a banner click by sending the same event name to two analytics calls, then asking the
 * view to open the mutual fund page.
 */
package sen.com.fund.fragments.homeMutualFundAds

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class PHomeMutualFundAds @Inject constructor(private val analyticsManager: AnalyticsManager) :
  BasePresenter<VHomeMutualFundAds>() {

  fun onItemClicked() {
    analyticsManager.recordCleverTapEvent(
      "click_mf_banner"
    )
    analyticsManager.recordMixpanelEvent(
      "click_mf_banner"
    )
    v.toMutualFundPage()
  }
}
