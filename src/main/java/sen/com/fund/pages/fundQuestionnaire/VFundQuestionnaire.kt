/*
 * View contract the presenter calls back on: one screen per fund type, the slider answer label,
 * the loader, retirement button state, and plan creation outcomes.
 */
package sen.com.fund.pages.fundQuestionnaire

import id.co.brasaren.base.android.base.BaseView

interface VFundQuestionnaire : BaseView {

    fun screenRetirementActive()

    fun screenSpendingActive()

    fun screenEmergencyActive()

    fun onSpendingSelectedValue(value: Int)

    fun onShowLoader()

    fun onEnableButtonRetirement(bool: Boolean)

    fun failureCreateFinancialPlan(error: Throwable, type: String)

    fun onFinishCreate(id: Int)

}
