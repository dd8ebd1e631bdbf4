/*
 * Maps the order phase from the success screen to one of the view's two display modes and forwards
 * button actions to two analytics services.
 */
package sen.com.stock.pages.stockEIPOSuccess

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject

class StockEIPOFormSuccessPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<StockEIPOFormSuccessView>() {
    companion object {
        const val BOOK_BUILDING_PHASE = "BOOK_BUILDING"
        const val OFFERING_PHASE = "OFFERING"
    }

    /**
     * Only the exact strings BOOK_BUILDING and OFFERING select a mode; any other phase code leaves
     * the view untouched.
     */
    fun loadData(phaseCode: String, isRDNEnabled: Boolean) {
        when (phaseCode) {
            BOOK_BUILDING_PHASE -> v.setBookBuildingMode(isRDNEnabled)
            OFFERING_PHASE -> v.setOfferingMode(isRDNEnabled)
        }
    }

    /**
     * A null key or value is sent to Mixpanel as an empty string, while CleverTap receives only
     * the action name.
     */
    fun recordAction(action: String, key: String?, value: String?) {
        analyticsManager.recordMixpanelEvent(action, key.orEmpty(), value.orEmpty())
        analyticsManager.recordCleverTapEvent(action)
    }

}
