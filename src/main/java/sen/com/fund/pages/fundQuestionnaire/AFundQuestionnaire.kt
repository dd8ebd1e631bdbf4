/*
 * Activity for the fund questionnaire. It reads the fund type from the launching intent and hands
 * it to the presenter, which tells it to show the age panel, the spending slider panel, or
 * neither. Slider moves, age text changes and both submit buttons are forwarded to the presenter.
 * The presenter calls back to show the loader, enable the retirement button, report a failure, or
 * finish. On success it opens the portfolio profile with the new fund id and closes itself.
 */
package sen.com.fund.pages.fundQuestionnaire

import android.os.Bundle
import android.widget.SeekBar

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_fund_questionnaire.*

import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent

class AFundQuestionnaire: FundActivity(), VFundQuestionnaire {

    @Inject
    lateinit var presenter: PFundQuestionnaire

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_fund_questionnaire

    override fun showToolbar(): Boolean = true

    override fun initView() {

        // The lifecycle and view must be attached before selectedType on the next lines, because
        // selectedType calls back into this view straight away.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // A missing extra becomes an empty string, which the presenter treats as an invalid type
        // and reports as a fatal error.
        presenter.selectedType(intent.getStringExtra("FUND_TYPE") ?: "")

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                // Each progress change, including ones not made by the user, updates the
                // presenter's slider value and the answer label.
                presenter.selectedSpendingValue(p1)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                // NO-OP
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                // NO-OP
            }
        })

        ageInput.watchText {
            presenter.ageInput(it)
        }

        // Both submit buttons make the same call, and the presenter picks the plan from the type
        // it stored.
        btnSubmitRetirement.onClick {
            presenter.onCreateFund()
        }

        btnSubmitSpending.onClick {
            presenter.onCreateFund()
        }

        presenter.onReady()

    }

    override fun screenRetirementActive() {
        visible(questionnaireRetirement)
        setTitle(R.string.USER_QUESTIONNAIRE_AGE_HEADER_TITLE)
    }

    override fun screenSpendingActive() {
        visible(questionnaireSpending)
        setTitle(R.string.USER_QUESTIONNAIRE_SPENDING_HEADER_TITLE)
    }

    override fun screenEmergencyActive() {
        // Emergency shows no questions and starts creation at once with the presenter's default
        // age and slider values.
        presenter.onCreateFund()
    }

    override fun onSpendingSelectedValue(value: Int) {
        // The value is a string resource id that the presenter picks from the slider position.
        spendingValueSelected.text = resources.getString(value)
    }

    /**
     * The loader hides both panels and the header and shows the wave view in their place.
     */
    override fun onShowLoader() {
        gone(questionnaireRetirement)
        gone(questionnaireSpending)
        showHeader(false)
        visible(screenWave)
    }

    override fun onEnableButtonRetirement(bool: Boolean) {
        ViewUtils.enableIf(bool, btnSubmitRetirement)
    }

    /**
     * The panel that matches the type is shown again so the user can retry. Any other type, such
     * as emergency, has no panel to return to, so the screen closes.
     */
    override fun failureCreateFinancialPlan(error: Throwable, type: String) {
        alert(error.localizedMessage ?: "")
        gone(screenWave)
        showHeader(true)
        when (type) {
            "RETIREMENT" -> {
                visible(questionnaireRetirement)
            }
            "SPENDING" -> {
                visible(questionnaireSpending)
            }
            else -> {
                finish()
            }
        }
    }

    override fun onFinishCreate(id: Int) {
        // The created plan's id is passed under FUND_ID to the profile screen.
        openActivity("user_portfolio_profile", Bundle().apply { putInt("FUND_ID", id) })
        finish()
    }


}
