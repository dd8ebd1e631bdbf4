/*
 * Marker interface for the bonus-transaction screen that adds nothing to BaseView.
 */
package sen.com.stock.pages.stockBonusTransaction

import id.co.brasaren.base.android.base.BaseView

interface StockBonusTransactionView : BaseView
