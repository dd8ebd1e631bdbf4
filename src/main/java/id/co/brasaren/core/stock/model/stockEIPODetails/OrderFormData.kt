/*
 * Holds nullable, mutable order form values: ticker, company name, phase text and code, a price
 * with start and end bounds, and fee limits and percentage.
 */
package id.co.brasaren.core.stock.model.stockEIPODetails

data class OrderFormData(
    var tickerCode: String? = null,
    var compName: String? = null,
    var phaseString: String? = null,
    var phaseCode: String? = null,
    var price: Double? = null,
    var priceStart: Double? = null,
    var priceEnd: Double? = null,
    var feeMin: Double? = null,
    var feeMax: Double? = null,
    var feePercentage: Double? = null
)
