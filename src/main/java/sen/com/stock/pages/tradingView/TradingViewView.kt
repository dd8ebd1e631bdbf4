/*
 * Contract the presenter calls to open a URL, optionally with headers and cookies.
 */
package sen.com.stock.pages.tradingView

import id.co.brasaren.base.android.base.BaseView
import java.util.HashMap

interface TradingViewView : BaseView {
    fun loadPage(url: String, header: HashMap<String, String>? = null, cookies: List<String>? = null)

}
