/*
 * Callbacks from StockWithdrawalConfirmPresenter: show the data, show loading, open the PIN page,
 * then report success or a failure message.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity

import id.co.brasaren.base.android.base.BaseView

import sen.com.payment.pages.stockWithdraw.StockWithdrawalData

interface StockWithdrawalConfirmView : BaseView {
    fun showData(data: StockWithdrawalData)
    fun showLoadingSubmitWithdrawal()
    fun failedSubmitWithdrawal(errorMessage : String, data : String)
    fun successSubmitWithdrawal(data: StockWithdrawalData)
    fun launchVerifyPinPage()
}
