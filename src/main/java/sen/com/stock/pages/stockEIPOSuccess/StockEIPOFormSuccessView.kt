/*
 * Callbacks the presenter uses to set the success screen's mode and to open the ticker's detail
 * page.
 */
package sen.com.stock.pages.stockEIPOSuccess

import id.co.brasaren.base.android.base.BaseView

interface StockEIPOFormSuccessView: BaseView {
    fun setBookBuildingMode(isRDNEnabled: Boolean)

    fun setOfferingMode(isRDNEnabled: Boolean)

    fun openDetailPage(tickerCode: String)
}
