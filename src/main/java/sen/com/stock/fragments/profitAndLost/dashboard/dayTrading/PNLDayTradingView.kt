package sen.com.stock.fragments.profitAndLost.dashboard.dayTrading

import sen.com.stock.fragments.profitAndLost.dashboard.PNLDashboardView

interface PNLDayTradingView : PNLDashboardView {
    /**
     * Sets up the default view once the day trading account is active
     */
    fun setViews()

    /**
     * Activation sheets: intro when the status is not InProcess, waiting when it is.
     */
    fun showOdtIntroBoS()
    fun showOdtWaitingBoS()
}
