/*
 * Immutable stock-pick row data; plain class, so equality is identity.
 */
package id.co.brasaren.base.layout.adapters.stockPick

class StockPickModel (
    val id: Int,
    val iconUrl: String,
    val tags: String,
    val code: String,
    val change: Double,
    val changePct: Double,
)
