/*
 * Callbacks the presenter uses for the details list: loading, a loaded page of rows, or a failure
 * together with its page number.
 */
package sen.com.stock.pages.profitAndLost.details

import id.co.brasaren.base.android.base.BaseView

import sen.com.stock.pages.profitAndLost.model.PNLDetailsModel

interface PNLDetailsView : BaseView {
    fun showLoadingPnlDetailsList()
    fun successGetPnlDetailsList(data: List<PNLDetailsModel>)
    fun failedGetPnlDetailsList(message: String, page: Int)
}
