/*
 * Marker view contract that the presenter attaches to; it adds no members.
 */
package sen.com.stock.fragments.stockTradingInfoTab

import id.co.brasaren.base.android.base.BaseView

interface StockTradingInfoTabView : BaseView
