/*
 * Carries one portfolio position's figures. Every field defaults to zero or an empty string.
 */
package id.co.brasaren.base.layout.stock.model.viewparam

data class SDPPortfolioDetailViewParams(
    val avg: Double = 0.0,
    val marketValue: Double = 0.0,
    val lot: Int = 0,
    val stock: String = "",
    val stockValue: Double = 0.0,
    val unrealized: Double = 0.0
)
