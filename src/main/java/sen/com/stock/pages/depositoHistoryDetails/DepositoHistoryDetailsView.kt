/*
 * This is the single callback for rendering an entry, which may be null.
 */
package sen.com.stock.pages.depositoHistoryDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.deposito.DepositoHistory

interface DepositoHistoryDetailsView : BaseView {
    fun showData(history: DepositoHistory?)
}
