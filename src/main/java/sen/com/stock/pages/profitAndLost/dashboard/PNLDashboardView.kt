/*
 * Screen callbacks for tab visibility and loading shimmer, the active tab, the ODT bottom sheets
 * and the realized PNL info.
 */
package sen.com.stock.pages.profitAndLost.dashboard

import id.co.brasaren.base.android.base.BaseView

interface PNLDashboardView : BaseView {

    fun showTabs(
        isMarginDisplayed: Boolean = false,
        isDTDisplayed: Boolean = false,
        marginStatusActive: Boolean = false
    )

    fun setActiveTab(tab: String)

    fun showOdtIntroBoS()

    fun showOdtWaitingBoS()

    fun showTabsShimmer()

    fun hideTabsShimmer()

    fun showRealizedPNLInfo()

}
