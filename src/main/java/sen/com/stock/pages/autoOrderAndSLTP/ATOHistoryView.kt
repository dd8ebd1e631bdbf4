/*
 * Callbacks the presenter uses to pick which history tabs to build and to show the coach mark.
 */
package sen.com.stock.pages.autoOrderAndSLTP

import id.co.brasaren.base.android.base.BaseView

interface ATOHistoryView : BaseView {
    fun failed(msg: String)
    fun showAllTabs(tradingType: String)
    fun showSLTPTabOnly(tradingType: String)
    fun showATOTabOnly(tradingType: String)
    fun showSLTPSpotlight()
}
