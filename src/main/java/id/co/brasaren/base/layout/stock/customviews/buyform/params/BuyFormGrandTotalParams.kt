/*
 * Holds one nullable grand total amount, which is null by default.
 */
package id.co.brasaren.base.layout.stock.customviews.buyform.params

data class BuyFormGrandTotalParams(
    val grandTotal: Double? = null
)
