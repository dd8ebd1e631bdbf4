/*
 * Turns entry-tile taps into view callbacks. The stock-analysis and index taps first record an
 * analytics event with the entry point "homepage".
 */
package sen.com.learn.fragments.extraEntryBanner

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class ExtraEntryBannerPresenter @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BasePresenter<ExtraEntryBannerView>() {

    /**
     * Records no analytics event, unlike the other two handlers, and only forwards the tap.
     */
    fun onClickBelajarEntryFromHomePage() {
        v.onClickBelajarButton()
    }

    fun onClickAnalisisSahamEntryFromHomePage() {
        analyticsManager.recordMixpanelEvent("click_analisis_saham", "entry point", "homepage")
        v.onClickAnalisisSahamButton()
    }

    fun onClickIndexEntryFromHomePage() {
        analyticsManager.recordMixpanelEvent("click_index", "entry point", "homepage")
        v.onClickIndexButton()
    }
}
