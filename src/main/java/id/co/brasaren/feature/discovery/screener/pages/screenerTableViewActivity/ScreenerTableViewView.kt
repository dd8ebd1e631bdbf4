/*
 * Callbacks a screener table screen implements so its view model can show loading, screener
 * details, sorted table data, empty and error states.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerTableViewActivity

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerTableViewModel
import id.co.brasaren.core.discovery.model.screener.ScreenerDetails

interface ScreenerTableViewView : BaseView {

    /**
     * Calling with no argument shows the full loading state.
     */
    fun onLoadingScreenerData(show: Boolean = true)
    fun showScreenerInfo(screenerDetails: ScreenerDetails, count: Int)
    fun failedLoadScreenerInfo(error: String)
    fun showScreenerInfoBottomSheet(title: String, emoji: String, desc: String)
    fun setScreenerCollectionTitle(title: String)
    /**
     * Receives the sort shown before a reload so its column's indicator can be reset.
     */
    fun clearScreenerData(currentSort: String?)
    fun showScreenerData(data: ScreenerTableViewModel, sortState: String?)
    fun failedLoadScreenerData(error: String)
    fun showEmptyScreenerData()

}
