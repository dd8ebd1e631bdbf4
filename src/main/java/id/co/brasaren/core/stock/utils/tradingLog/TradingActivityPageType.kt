/*
 * Order page variants that TradingActivityLog.send reports to analytics by name.
 */
package id.co.brasaren.core.stock.utils.tradingLog

enum class TradingActivityPageType {
    BUY_CASH_LIMIT,
    BUY_CASH_AUTO,
    BUY_MT_LIMIT,
    BUY_MT_AUTO,
    BUY_DT_LIMIT,
    SELL_CASH_LIMIT,
    SELL_CASH_AUTO,
    SELL_MT_LIMIT,
    SELL_MT_AUTO,
    SELL_DT_LIMIT
}
