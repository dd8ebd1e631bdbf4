/*
 * Keeps the last entered simulation amount and turns view events into analytics events and
 * navigation. The saved config decides whether the card is shown and supplies the fallback deposit
 * used on click.
 */
package sen.com.fund.fragments.homeSimulation

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class PHomeSimulation @Inject constructor(
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<VHomeSimulation>() {

    private var amount = 0.0
    /**
     * Guards the tap_simulation event so it is recorded once per presenter instance, on the first
     * amount update.
     */
    private var clicked = false

    override fun onReady() {
        v.hideAllView(configManager.getSavedConfig().isHomeSimulationEnabled)
    }


    fun onButtonClick() {
        analyticsManager.recordCleverTapEvent("visit_simulation")
        // Falls back to the configured default deposit when no positive amount was entered
        v.toSimulationDetailsPage(if (amount <= 0.0) configManager.getSavedConfig().getDefaultDepositValue() else amount)
    }


    fun onAmountUpdated(amount: Double) {
        if (!clicked) {
            clicked = true
            analyticsManager.recordCleverTapEvent("tap_simulation")
        }
        this.amount = amount
        // Any amount of zero or more keeps the button enabled, so only a negative value disables
        // it. For example, 0.0 leaves it enabled, and a click then sends the configured default
        // deposit.
        v.toggleButton(amount >= 0.0)
    }


}
