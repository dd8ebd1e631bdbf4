/*
 * Defines the screen calls the guru calculator presenter makes: show amount choices, target date,
 * deposit, fund details, loading and plan-creation progress, and open fund selection.
 */
package sen.com.fund.pages.guruCalculator

import id.co.brasaren.base.android.base.BaseView

interface VGuruCalculator: BaseView{

    fun showListMoney(listMoney: ArrayList<Double>)
    fun updateAmount(target: Double)
    fun showTargetDate(date: String)
    fun showMonthlyDeposit(deposit: Double)

    fun showLoadingData()
    fun successLoadData()
    fun failedLoadData(message: String)

    fun showRecommendedFund(image: String?, name: String?, returns: Double)

    fun toFundSelectPage(selectedPos: Int, guruID : Int)

    fun showCreatingPlan()
    fun successCreatePlan(guruID : Int)
    fun failedCreatePlan(message: String)


}
