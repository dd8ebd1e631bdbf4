/*
 * Callbacks the custom screener landing view model drives on its screen: list loading with its
 * empty and failure states, the start and result of deleting and renaming a screener, and
 * navigation to details or indicators.
 */
package id.co.brasaren.feature.discovery.screener.pages.customScreener.landing

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.screener.UserScreener

interface CustomScreenerLandingView:BaseView {
    fun onLoadingCustomScreenerData()
    fun showCustomScreenerData(list:List<UserScreener>)
    /**
     * Gets the error's localized message, or an empty string when that is null.
     */
    fun failedLoadCustomScreenerData(error:String)
    fun showNoData()
    fun onIndicatorSelected(id:Int,name:String)
    fun onDeleteIndicatorSelected(id:Int,name:String)
    fun showLoadingDeleteIndicator()
    fun showDeleteIndicatorSuccess(name: String)
    fun failedDeleteIndicator()
    fun showLoadingRenameIndicator()
    fun showRenameIndicatorSuccess(name: String)
    fun failedRenameIndicator()
    fun onChangeIndicatorName(id:Int,name:String)
    fun toScreenerDetails(id: String)
    fun toScreenerIndicators(id: String, name: String)
}
