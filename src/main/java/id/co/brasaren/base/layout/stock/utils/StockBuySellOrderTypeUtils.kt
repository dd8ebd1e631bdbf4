/*
 * Groups order-type variants into regular, margin and day-trade families so any variant can be
 * mapped to the market or limit variant of its own family; the two public lists hold just the
 * limit and market variants.
 */
package id.co.brasaren.base.layout.stock.utils

object StockBuySellOrderTypeUtils {
    private val regularType = listOf(
        StockBuySellOrderType.Regular,
        StockBuySellOrderType.AtoRegular,
        StockBuySellOrderType.MarketOrderRegular
    )
    private val marginType = listOf(
        StockBuySellOrderType.MT,
        StockBuySellOrderType.AtoMT,
        StockBuySellOrderType.MarketOrderMT
    )
    private val dayTradeType = listOf(
        StockBuySellOrderType.ODT,
        StockBuySellOrderType.MarketOrderODT
    )

    val limitTradeType = listOf(
        StockBuySellOrderType.Regular,
        StockBuySellOrderType.MT,
        StockBuySellOrderType.ODT
    )

    val marketTradeType = listOf(
        StockBuySellOrderType.MarketOrderRegular,
        StockBuySellOrderType.MarketOrderMT,
        StockBuySellOrderType.MarketOrderODT
    )

    /**
     * Keeps the family while switching, so AtoMT becomes MarketOrderMT; a variant found in none of
     * the three lists is returned unchanged.
     */
    fun switchToMarketOrder(lastPage: StockBuySellOrderType) =
        when {
            regularType.contains(lastPage) -> StockBuySellOrderType.MarketOrderRegular
            marginType.contains(lastPage) -> StockBuySellOrderType.MarketOrderMT
            dayTradeType.contains(lastPage) -> StockBuySellOrderType.MarketOrderODT
            else -> lastPage
        }

    /**
     * Reverse of the market switch: ATO and market variants drop back to the family's plain limit
     * type, so MarketOrderODT becomes ODT.
     */
    fun switchToLimitOrder(lastPage: StockBuySellOrderType): StockBuySellOrderType =
        when {
            regularType.contains(lastPage) -> StockBuySellOrderType.Regular
            marginType.contains(lastPage) -> StockBuySellOrderType.MT
            dayTradeType.contains(lastPage) -> StockBuySellOrderType.ODT
            else -> lastPage
        }
}
