/*
 * onReady reads the stop-loss and take-profit terms URL from the saved config and passes it to
 * loadWebView. Nothing is cached, so each onReady rereads the config.
 */
package sen.com.stock.pages.stockStopLoss

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.config.manager.ConfigManager
import javax.inject.Inject

class StockSLTPTermsPresenter @Inject constructor(
        private val configManager: ConfigManager
) : BasePresenter<StockSLTPTermsView>() {

    override fun onReady() {
        getUrl()
    }

    private fun getUrl() {
        val url = configManager.getSavedConfig().getStopLossTakeProfitTncUrl()
        v.loadWebView(url)
    }

}
