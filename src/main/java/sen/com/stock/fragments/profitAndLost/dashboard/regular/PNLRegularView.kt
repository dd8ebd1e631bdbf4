/*
 * Marks the regular dashboard view; every callback comes from PNLDashboardView.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.regular

import sen.com.stock.fragments.profitAndLost.dashboard.PNLDashboardView

interface PNLRegularView : PNLDashboardView
