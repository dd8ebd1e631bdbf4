/*
 * The one callback the presenter uses to request the intro sheet.
 */
package sen.com.payment.pages.firstTimeSuccessDeposit

import id.co.brasaren.base.android.base.BaseView

interface FirstTimeDepositInfoView: BaseView {
    fun showOdtIntroBoS()
}
