/*
 * Pairs a StockPortoType with the detail figures for that position.
 */
package id.co.brasaren.base.layout.stock.model.viewparam

import id.co.brasaren.base.layout.stock.enum_.StockPortoType

data class SDPPortfolioViewParams(
    val portoType: StockPortoType,
    val portoDetail: SDPPortfolioDetailViewParams
)
