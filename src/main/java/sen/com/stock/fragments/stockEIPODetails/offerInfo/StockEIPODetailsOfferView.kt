/*
 * Callbacks for the e-IPO offer-info screen: loading toggles, the loaded order with a cash amount,
 * failures, a code prompt and an info bottom sheet.
 */
package sen.com.stock.fragments.stockEIPODetails.offerInfo

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOOrder

interface StockEIPODetailsOfferView : BaseView {
    fun showLoadingData()
    fun hideLoadingData()
    fun successLoadOrder(data: StockEIPOOrder, cash: Double)
    fun failedLoadData(error: Throwable)
    fun onEIPOCodeRequired()
    fun showBottomSheetInfo(title: String, desc: String, spanClick: String? = null)
}
