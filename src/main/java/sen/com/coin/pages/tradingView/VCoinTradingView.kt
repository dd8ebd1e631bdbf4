/*
 * View contract for a screen that loads one page with optional headers and cookies.
 */
package sen.com.coin.pages.tradingView

import id.co.brasaren.base.android.base.BaseView

interface VCoinTradingView : BaseView {
    fun loadPage(url: String, header: HashMap<String, String>? = null, cookies: List<String>? = null)
}
