package sen.com.fund.fragments.homeSimulation

import id.co.brasaren.base.android.base.BaseView

/**
 * Callbacks that PHomeSimulation uses to show the card, navigate with an amount and toggle the
 * button.
 */
interface VHomeSimulation : BaseView {

    fun hideAllView(show: Boolean)

    fun toSimulationDetailsPage(amount: Double)

    fun toggleButton(enable: Boolean)
}
