/*
 * Marker view contract for the portfolio details screen; it adds nothing beyond BaseView.
 */
package sen.com.stock.fragments.stockDetailsPortfolio

import id.co.brasaren.base.android.base.BaseView

interface StockDetailsPortfolioView : BaseView
