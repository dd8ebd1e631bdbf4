/*
 * Lists the buy/sell page variants as singleton keys across regular, margin and day-trade
 * families, each with a limit and a market-order variant and ATO for two families, plus lookup
 * from a stored key.
 */
package id.co.brasaren.base.layout.stock.utils

/** buy/sell order type */
sealed class StockBuySellOrderType(val key: String) {
    object Regular : StockBuySellOrderType("regular")
    object AtoRegular : StockBuySellOrderType("regular_ato")
    object MarketOrderRegular : StockBuySellOrderType("regular_market_order")

    object MT : StockBuySellOrderType("mt")
    object AtoMT : StockBuySellOrderType("mt_ato")
    object MarketOrderMT : StockBuySellOrderType("mt_market_order")

    object ODT : StockBuySellOrderType("odt")
    object MarketOrderODT : StockBuySellOrderType("odt_market_order")

    companion object {
        /**
         * Unrecognised or null keys fall back to Regular, so a key in different case, such as
         * "ODT", yields Regular rather than ODT.
         */
        fun findByKey(status: String?) = when (status) {
            Regular.key -> Regular
            AtoRegular.key -> AtoRegular
            MarketOrderRegular.key -> MarketOrderRegular
            MT.key -> MT
            AtoMT.key -> AtoMT
            MarketOrderMT.key -> MarketOrderMT
            ODT.key -> ODT
            MarketOrderODT.key -> MarketOrderODT
            else -> Regular
        }
    }
}
