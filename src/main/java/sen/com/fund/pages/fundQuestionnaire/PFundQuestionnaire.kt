/*
 * Presenter that holds the questionnaire answers (fund type, raw age text, slider position) and
 * turns them into a createFinancialPlan request. selectedType must run first, because it stores
 * the type used later to pick the plan code and the failure panel. The view gets callbacks for
 * panel choice, the slider label, button state, the loader and the outcome.
 */
package sen.com.fund.pages.fundQuestionnaire

import id.co.brasaren.base.android.isNumeric
import id.co.brasaren.base.android.isValidBrasarenAge
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl

import javax.inject.Inject

import sen.com.fund.R

class PFundQuestionnaire @Inject constructor(private val manager: FundManagerImpl) : BasePresenter<VFundQuestionnaire>() {

    /**
     * The defaults are what emergency and spending plans send. Age "0" passes the numeric check
     * and is sent as 0.
     */
    var sliderValue = 1
    var ageValue = "0"
    var typeFund = ""

    fun selectedType(type: String) {
        typeFund = type
        when (type) {
            "RETIREMENT" -> {
                v.screenRetirementActive()
            }
            "SPENDING" -> {
                v.screenSpendingActive()
            }
            "EMERGENCY" -> {
                v.screenEmergencyActive()
            }
            else -> {
                v.fatalError("Invalid Type")
            }
        }
    }

    fun selectedSpendingValue(value: Int) {
        sliderValue = value
        // Positions 2 to 5 map to the second through fifth answers. Any other value, such as 0 or
        // 1, shows the first answer.
        when (value) {
            2 -> {
                v.onSpendingSelectedValue(R.string.USER_QUESTIONNAIRE_SPENDING_SECOND_ANSWER)
            }
            3 -> {
                v.onSpendingSelectedValue(R.string.USER_QUESTIONNAIRE_SPENDING_THIRD_ANSWER)
            }
            4 -> {
                v.onSpendingSelectedValue(R.string.USER_QUESTIONNAIRE_SPENDING_FOURTH_ANSWER)
            }
            5 -> {
                v.onSpendingSelectedValue(R.string.USER_QUESTIONNAIRE_SPENDING_FIFTH_ANSWER)
            }
            else -> v.onSpendingSelectedValue(R.string.USER_QUESTIONNAIRE_SPENDING_FIRST_ANSWER)
        }
    }

    fun ageInput(age: String) {
        // The age is stored even when it is invalid. Only the retirement button's enabled state
        // depends on isValidBrasarenAge.
        ageValue = age
        v.onEnableButtonRetirement(age.isValidBrasarenAge())
    }

    fun onCreateFund() {
        // A non-numeric age, such as an empty field after clearing, makes submit do nothing, with
        // no loader or message.
        if (!ageValue.isNumeric()) {
            return
        }
        v.onShowLoader()
        subscribe {
            // Plan codes: RETIREMENT sends 4, SPENDING sends 5, and anything else, including
            // EMERGENCY, sends 3. Every type sends the parsed age and the slider value.
            manager.createFinancialPlan(
                when (typeFund) {
                    "RETIREMENT" -> {
                        4
                    }
                    "SPENDING" -> {
                        5
                    }
                    else -> {
                        3

                    }
                },
                ageValue.toInt(),
                sliderValue

            )
                .mapDefaultThreading()
                .subscribe(
                    {
                        v.onFinishCreate(it.id)
                    },
                    {
                        // The type is passed back so the view can restore the matching panel.
                        v.failureCreateFinancialPlan(it, typeFund)
                    }
                )
        }
    }

}
