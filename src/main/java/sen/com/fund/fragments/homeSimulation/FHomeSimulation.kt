/*
 * Hosts the home-screen deposit simulation card as a passive view driven by PHomeSimulation.
 * initView binds the presenter to this fragment's lifecycle and view, wires the amount field and
 * the calculate button, and then calls onReady so the presenter can decide whether the card is
 * visible. Each change to the amount is forwarded to the presenter as a Double. The keyboard Done
 * action and the button both go to the same presenter click handler, which answers by calling back
 * toSimulationDetailsPage.
 */
package sen.com.fund.fragments.homeSimulation

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputEditText
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class FHomeSimulation : FundFragment(), VHomeSimulation {

    @Inject
    lateinit var presenter: PHomeSimulation

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_home_simulation

    /**
     * The presenter is attached before any listener is wired and before onReady, because every
     * presenter reaction calls back through the attached view.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(this@FHomeSimulation.lifecycle)
            attachView(this@FHomeSimulation)
        }

        view!!.findViewById<TextInputEditText>(R.id.etSimulationAmount).watchMoney {
            presenter.onAmountUpdated(it.toDouble())
        }

        view!!.findViewById<TextInputEditText>(R.id.etSimulationAmount).apply {
            // Returning true consumes Done, so the keyboard's default action does not run. Other
            // actions return false and keep their default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    presenter.onButtonClick()
                    true
                } else false
            }
        }

        view!!.findViewById<Button>(R.id.btnCalculate).onClick {
            presenter.onButtonClick()
        }
        presenter.onReady()
    }

    override fun hideAllView(show: Boolean) {
        ViewUtils.visibleOrGone(show, view!!.findViewById<CardView>(R.id.cvSimulationContainer))
    }

    override fun toSimulationDetailsPage(amount: Double) {
        // The amount goes as a Double extra under SIMULATION_AMOUNT to the screen opened by the
        // simulation_details route.
        openActivity(
            "simulation_details",
            Bundle().apply { putDouble("SIMULATION_AMOUNT", amount) }
        )
    }

    override fun toggleButton(enable: Boolean) {
        ViewUtils.enableIf(enable, view!!.findViewById<Button>(R.id.btnCalculate))
    }

}
