/*
 * Converts ODT response objects into the stock module's portfolio and order models. Each function
 * builds a fresh target object and copies fields one by one, so any target field that is not
 * assigned keeps its constructor default. mapODTPortoToStockPorto hands each list item to
 * mapODTPortoItemToStockPortoDetail, while the two order mappers are independent and fill
 * different subsets of StockOrder2.
 */
package sen.com.stock.utils

import id.co.brasaren.core.odt.repository.model.response.CoreODTOrderResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockOrderResponse
import id.co.brasaren.core.stock.model.StockOrder2
import id.co.brasaren.core.stock.model.StockPortfolio
import id.co.brasaren.core.stock.model.StockPortfolioDetails

object StockODTUtils {

    /**
     * Only portfolioList is set; the list keeps the source order, and an empty source list gives
     * an empty list.
     */
    fun mapODTPortoToStockPorto(odtPortfolio: CoreODTPortfolioResponse): StockPortfolio {
        val portfolio = StockPortfolio()
        portfolio.portfolioList = odtPortfolio.portfolio.map(::mapODTPortoItemToStockPortoDetail)
        return portfolio
    }

    /**
     * avg, marketValue, stock, stockValue and unrealized are copied, and lot goes through toInt().
     * The seven beginning, bought, sold and shares fields are not read from the item and are set
     * to empty strings.
     */
    fun mapODTPortoItemToStockPortoDetail(odtPortfolioItem: CoreODTPortfolioResponse.Item): StockPortfolioDetails {
        return StockPortfolioDetails(
            avg = odtPortfolioItem.avg,
            marketValue = odtPortfolioItem.marketValue,
            lot = odtPortfolioItem.lot.toInt(),
            stock = odtPortfolioItem.stock,
            begLot = "",
            begShares = "",
            boughtLot = "",
            boughtShares = "",
            shares = "",
            soldLot = "",
            soldShares = "",
            stockValue = odtPortfolioItem.stockValue,
            unrealized = odtPortfolioItem.unrealized
        )
    }

    /**
     * Copies the matched-trade fields only; order-entry fields such as priceOrder, lotInput,
     * orderTime and amend are not set here and stay at their StockOrder2 defaults.
     */
    fun mapODTStockOrderToStockOrder(odtStockOrder: CoreODTStockOrderResponse): StockOrder2 {
        return StockOrder2().apply {
            tradeDate = odtStockOrder.tradeDate
            orderNo = odtStockOrder.orderNo
            stock = odtStockOrder.stock
            idxTradeNo = odtStockOrder.idxTradeNo
            idxOrderNo = odtStockOrder.idxOrderNo
            transactionType = odtStockOrder.transactionType
            marketType = odtStockOrder.marketType
            lot = odtStockOrder.lot
            shares = odtStockOrder.shares
            priceMatched = odtStockOrder.priceMatched
            totalPrice = odtStockOrder.totalPrice
            statusDescription = odtStockOrder.statusDescription
            // A null or empty source status is replaced by the fixed code "2". A non-empty
            // source status is copied as is.
            if(odtStockOrder.status.isNullOrEmpty()) {
                status = "2"
            } else {
                status = odtStockOrder.status
            }

        }
    }

    /**
     * Copies both the order-entry fields and the trade fields. Unlike
     * mapODTStockOrderToStockOrder, status is copied as is, with no fallback for a null or empty
     * value.
     */
    fun mapODTOrderToStockOrder(odtOrder: CoreODTOrderResponse): StockOrder2 {
        return StockOrder2().apply {
            orderNo = odtOrder.orderNo
            idxOrderNo = odtOrder.idxOrderNo
            transactionType = odtOrder.transactionType
            stock = odtOrder.stock
            marketType = odtOrder.marketType
            priceOrder = odtOrder.priceOrder
            totalPrice = odtOrder.totalPrice
            lotInput = odtOrder.lotInput
            openOrder = odtOrder.openOrder
            doneOrder = odtOrder.doneOrder
            sharesInput = odtOrder.sharesInput
            openSharesOrder = odtOrder.openSharesOrder
            doneSharesOrder = odtOrder.doneSharesOrder
            orderTime = odtOrder.orderTime
            executedTime = odtOrder.executedTime
            message = odtOrder.message
            status = odtOrder.status
            statusDescription = odtOrder.statusDescription
            amend = odtOrder.amend
            canceled = odtOrder.canceled
            tradeDate = odtOrder.tradeDate
            idxTradeNo = odtOrder.idxTradeNo
            lot = odtOrder.lot
            shares = odtOrder.shares
            priceMatched = odtOrder.priceMatched
        }
    }
}
