/*
 * Contract the presenter drives: intro pages, loading toggles, registration results, error text
 * and the two status-based redirects.
 */
package sen.com.stock.fragments.stockDayTradeIntro

import id.co.brasaren.base.android.base.BaseView

interface StockDayTradeIntroBottomSheetView : BaseView {
    fun setupViewPager(listData: List<StockBottomSheetViewPagerItem>)

    fun showLoading()

    fun hideLoading()

    fun onSuccessRegister()

    fun onFailedLoadData(message : String)

    fun navigateToODTLanding()

    fun showODTWaitingBottomSheet()
}
