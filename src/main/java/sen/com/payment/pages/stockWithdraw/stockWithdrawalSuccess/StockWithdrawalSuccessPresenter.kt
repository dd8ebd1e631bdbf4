/*
 * Holds no state of its own and forwards each call one-to-one: the withdrawal data goes to
 * showData, and the done action goes to backToFirstPage.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess

import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData

class StockWithdrawalSuccessPresenter @Inject constructor() :
    BasePresenter<StockWithdrawalSuccessView>() {

    fun setupData(withdrawalData: StockWithdrawalData) {
        v.showData(withdrawalData)
    }

    fun onButtonDoneClicked() {
        v.backToFirstPage()
    }
}
