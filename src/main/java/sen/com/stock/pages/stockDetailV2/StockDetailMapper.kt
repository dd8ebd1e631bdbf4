/*
 * Converts StockPortfolioDetails into SDPPortfolioViewParams tagged with the given portfolio type.
 */
package sen.com.stock.pages.stockDetailV2

import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.stock.enum_.StockPortoType
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioDetailViewParams
import id.co.brasaren.base.layout.stock.model.viewparam.SDPPortfolioViewParams
import id.co.brasaren.core.stock.model.StockPortfolioDetails

/**
 * avg, marketValue, lot and stock pass through unchanged. A null stockValue or unrealized becomes
 * zero through orZero, so the detail params get a number for both even when the source lacks them.
 */
fun StockPortfolioDetails.mapToPortoViewParams(
    mPortoType: StockPortoType
) = SDPPortfolioViewParams(
    mPortoType,
    SDPPortfolioDetailViewParams(
        avg,
        marketValue,
        lot,
        stock,
        stockValue.orZero(),
        unrealized.orZero()
    )
)
