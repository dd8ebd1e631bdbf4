/*
 * Callbacks the net activity presenter drives: it sets the code and publishes range titles with a
 * selected index. For turnover and volume separately, it signals loading and then delivers either
 * a four-item list or an error.
 */
package sen.com.stock.fragments.stockDetails.stockNetAct

import id.co.brasaren.base.android.base.BaseView

interface StockNetActView : BaseView {

    fun setupCode(code: String)

    fun showLoadingNetActTurnover()

    fun showLoadingNetActVolume()

    fun successLoadNetAct(
        netForeignSell: Double,
        netDomesticSell: Double
    )

    fun successLoadNetActTurnover(turnoverList: List<NetActItem>)

    fun successLoadNetActVolume(volumeList: List<NetActItem>)

    fun failedLoadNetActTurnover(error: Throwable)

    fun failedLoadNetActVolume(error: Throwable)

    fun setupAvailableRange(
        range: List<String>,
        selected: Int
    )
}
