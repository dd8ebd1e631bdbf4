/*
 * Calls the tab presenter can make: three KYC or error popups and two navigations.
 */
package sen.com.stock.fragments.baseStockDetailsTab

import id.co.brasaren.base.android.base.BaseView

interface BaseStockDetailsTabView : BaseView {

    fun showNotKYC()
    fun showKYCRejected()
    fun showStockError()
    fun toKYCPage()
    fun toCSPage()
}
