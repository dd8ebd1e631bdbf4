/*
 * Callbacks that the company-info presenter drives: loading state, the loaded details or an error,
 * and the signal that no e-IPO code was set.
 */
package sen.com.stock.fragments.stockEIPODetails.companyInfo

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOCompDetails

interface StockEIPODetailsCompanyView : BaseView {

    fun showLoadingData()
    fun hideLoadingData()
    fun failedLoadData(error: Throwable)
    fun successLoadCompDetails(data: StockEIPOCompDetails)
    fun onEIPOCodeRequired()
}
