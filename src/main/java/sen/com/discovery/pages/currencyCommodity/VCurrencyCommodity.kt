/*
 * Callbacks the presenter uses to drive the panel: tab setup, list type, loading states, data
 * rendering and navigation.
 */
package sen.com.discovery.pages.currencyCommodity

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.Commodity
import id.co.brasaren.core.discovery.model.CurrencyRate

interface VCurrencyCommodity: BaseView {

    /**
     * types holds string resource ids, and selected is the index of the active tab.
     */
    fun setupTabs(types: List<Int>, selected: Int)
    fun updateType(type: PCurrencyCommodity.Type)

    fun showLoadingData()
    fun successLoadData()
    fun failedLoadData(error: Throwable)

    fun showCurrencies(rateIDR: List<CurrencyRate>, rateUSD: List<CurrencyRate>, rateOther: List<CurrencyRate>)
    fun showCommodities(commodities: ArrayList<Commodity>)

    fun goToCurrencyCommodityDetailPage()
}
