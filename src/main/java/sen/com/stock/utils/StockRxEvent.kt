/*
 * Groups event message types as nested classes of StockRxEvent; the holder itself carries no
 * state.
 */
package sen.com.stock.utils

import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import id.co.brasaren.core.stock.model.stockDetails.StockTradingStatistics
import id.co.brasaren.core.stock.model.stockPriceGraph.StockPriceTicker

class StockRxEvent {
    data class EventGetTradingTime(val isTradingTime: Boolean)
    /**
     * Has no payload and is a plain class, so two instances are never equal, whereas the data
     * classes compare by their fields.
     */
    class EventGetTradingStatisticLoading
    data class EventGetTradingStatisticSuccess(val data: StockTradingStatistics?)
    data class EventGetTradingStatisticError(val error: Throwable?)
    data class EventSDPPortfolio(val portoDatas: List<SDPPortfolioViewParams>)
    data class EventPriceUpdate(val data: StockPriceTicker?)
    class EventSDPParentResume
    data class EventPriceChangePctUpdate(val priceChangePct: Double)
    data class EventEIpoFee(val feePercent: Double, val feeMin: Double, val feeMax: Double)
}
