/*
 * Groups a StockAbout with its director, commissioner, shareholder and notation lists into one
 * value.
 */
package id.co.brasaren.core.stock.model.stockDetails

data class LocalStockAbout(
    var stockAbout: StockAbout,
    var directors: List<LocalStockDirector>,
    var commissioners: List<LocalStockCommissioner>,
    var shareholders: List<LocalStockShareholder>,
    var notations: List<LocalStockNotation>
)
