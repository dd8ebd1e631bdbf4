/*
 * Plain mutable tally of indicator signals by kind, with each count starting at zero.
 */
package id.co.brasaren.core.stock.model.stockDetails

class StockTechIndicatorCount {
    var buy = 0
    var sell = 0
    var neutral = 0
    var none = 0
}
