/*
 * Turns a stock group member from the core discovery model into the layout display model. A null
 * name becomes an empty string, notations stay null when absent and otherwise each notation is
 * mapped in order to a code-and-description model, and the other fields pass through unchanged.
 */
package sen.com.discovery.mappers

import id.co.brasaren.base.layout.stock.model.StockDiscoveryMemberModel
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.core.discovery.model.StockGroupMember
import id.co.brasaren.core.discovery.model.StockNotation

fun StockGroupMember.toStockDiscoveryMemberModel(): StockDiscoveryMemberModel {
    return StockDiscoveryMemberModel(
            change = change,
            changePct = changePct,
            iconUrl = iconUrl,
            code = code,
            name = name ?: "",
            price = price,
            notations = notations?.run { toStockNotations(this) },
            multiplier = multiplier,
            multiplierReturn = multiplierReturn
    )
}

private fun toStockNotations(notations: List<StockNotation>): List<StockNotationModel> {
    return notations.map { it.toStockNotation() }
}

private fun StockNotation.toStockNotation(): StockNotationModel {
    return StockNotationModel(
            code = code,
            description = description
    )
}
