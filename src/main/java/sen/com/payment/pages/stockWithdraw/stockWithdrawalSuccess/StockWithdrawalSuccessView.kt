/*
 * The calls the success presenter makes into its screen: render the withdrawal receipt, and leave
 * the page.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess

import id.co.brasaren.base.android.base.BaseView
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData

interface StockWithdrawalSuccessView : BaseView {
    fun showData(data: StockWithdrawalData)
    fun backToFirstPage()
}
