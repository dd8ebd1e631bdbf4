/*
 * Callbacks the presenter drives: a loading indicator, then success or failure, and finally the
 * saved level as JSON.
 */
package sen.com.fund.pages.riskAllocation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.portfolio.Risk

interface VRiskAllocation: BaseView {
    /**
     * selectedID receives a list position, not a level id.
     */
    fun successLoadRisks(listRisks: ArrayList<Risk>, selectedID: Int)

    fun failedLoadRisks(message: String)

    fun finishChooseRiskAllocation(data: String)

    fun showLoadingRisks()
}
