/*
 * Callbacks the deposit instruction presenter drives. Both loading calls come first, then either
 * both success calls or failedLoadBalance.
 */
package sen.com.payment.pages.depositInstruction

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.payment.model.DepositGuide

interface VDepositInstruction : BaseView {
    fun showLoadingBalance()
    fun showLoadingGuides()
    fun successLoadBalance(bankName: String, bankAccount: String, bankHolder: String, bankNameRDN: String)
    fun failedLoadBalance(error: Throwable)
    fun successLoadGuides(item: List<DepositGuide>)
}
