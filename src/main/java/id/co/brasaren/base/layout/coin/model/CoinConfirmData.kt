/*
 * Holds the mutable, all-required values for a coin confirmation: quantity and totals are strings,
 * and the tax and fee amounts and percentages are doubles.
 */
package id.co.brasaren.base.layout.coin.model

data class CoinConfirmData(
    var coinName: String,
    var logo: String,
    var total: String,
    var type: Int,
    var side: Int,
    var quantity: String,
    var totalTax: Double,
    var totalFee: Double,
    var totalTaxPercentage: Double,
    var totalFeePercentage: Double,
    var grandTotal: String,
)
