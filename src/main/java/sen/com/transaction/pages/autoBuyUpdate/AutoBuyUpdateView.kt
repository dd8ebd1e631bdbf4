/*
 * Contract the auto-buy update presenter drives: it pushes preset amounts, the minimum, error and
 * loading states and the result, and it reads back the current amount, frequency and start date in
 * milliseconds to detect changes.
 */
package sen.com.transaction.pages.autoBuyUpdate

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel

interface AutoBuyUpdateView: BaseView {
    fun showListMoney(listMoney: List<String>)
    fun setupViews(data: AutoBuyMutualFundUpdateModel)
    fun errorInvalidDepositAmount()
    fun setDepositAmount(amount: Double)
    fun clearSelectedListMoney()
    fun showMinimumAmount(minAmount: Double)
    fun showErrorMinimumAmount(isError:Boolean, minAmount: Double)
    fun getAmount(): Double
    /**
     * Must return text that parses as an Int, because the presenter converts it with toInt on
     * submit.
     */
    fun getFrequency(): String
    fun getStartDate(): Long
    fun enableCta()
    fun disableCta()
    fun showLoadingSubmit()
    fun hideLoadingSubmit()
    fun onUpdateAutoBuySucceed(data: AutoBuyMutualFundUpdateModel)
    fun onUpdateAutoBuyFailed(message: String)
}
