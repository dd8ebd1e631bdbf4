/*
 * Groups event types for trading-time status and for the loading, success and error states of a
 * trading-statistics request.
 */
package id.co.brasaren.core.coin.model

class CoinRxEvent {
    data class EventGetTradingTime(val isTradingTime: Boolean)
    class EventGetTradingStatisticLoading
    data class EventGetTradingStatisticSuccess(val data: StockTradingStatistics?)
    data class EventGetTradingStatisticError(val error: Throwable?)
}
