/*
 * Adds full-screen loading and margin activation navigation to the shared dashboard view.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.margin

import sen.com.stock.fragments.profitAndLost.dashboard.PNLDashboardView

interface PNLMarginView : PNLDashboardView {
    fun showFullLoading()

    fun hideFullLoading()

    fun openMTActivationUSP()
}
