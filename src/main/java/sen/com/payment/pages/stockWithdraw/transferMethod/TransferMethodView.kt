/*
 * Callbacks the presenter uses to show the loading, loaded or failed list, and to navigate to
 * confirmation or back.
 */
package sen.com.payment.pages.stockWithdraw.transferMethod

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.payment.TransferMethodModel
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData

interface TransferMethodView : BaseView {
    fun showLoadingData()
    fun successLoadData(list: List<TransferMethodModel>)
    fun failedLoadData(error: Throwable?)
    fun toConfirmPage(data: StockWithdrawalData?)
    fun returnToPreviousPage()
}
