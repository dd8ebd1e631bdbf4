/*
 * Holds one stock entry's quote, identity, notations and multiplier values in a mutable data class
 * whose fields all have defaults.
 */
package id.co.brasaren.base.layout.stock.model

data class StockDiscoveryMemberModel(
    var change: Double = 0.toDouble(),
    var changePct: Double = 0.toDouble(),
    var iconUrl: String? = null,
    var code: String = "",
    var name: String = "",
    var price: Double = 0.toDouble(),
    var notations: List<StockNotationModel>? = null,

    var multiplier: Double = 0.toDouble(),
    var multiplierReturn: Double? = null
)
