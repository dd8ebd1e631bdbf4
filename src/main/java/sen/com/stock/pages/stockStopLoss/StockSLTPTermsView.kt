/*
 * The terms presenter calls this to hand the activity a URL to show.
 */
package sen.com.stock.pages.stockStopLoss

import id.co.brasaren.base.android.base.BaseView

interface StockSLTPTermsView : BaseView {
    fun loadWebView(url: String)
}
