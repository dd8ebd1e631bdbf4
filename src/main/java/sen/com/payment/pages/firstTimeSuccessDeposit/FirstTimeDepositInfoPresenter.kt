/*
 * Holds no state. A day trading button click is passed straight back to the view.
 */
package sen.com.payment.pages.firstTimeSuccessDeposit

import id.co.brasaren.base.android.base.BasePresenter

import javax.inject.Inject

class FirstTimeDepositInfoPresenter @Inject constructor(): BasePresenter<FirstTimeDepositInfoView>() {
    fun onDayTradingButtonClicked() {
        v.showOdtIntroBoS()
    }
}
