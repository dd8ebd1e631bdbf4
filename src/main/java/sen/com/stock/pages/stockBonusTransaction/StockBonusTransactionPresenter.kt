/*
 * Presenter for the bonus-transaction screen that adds no logic of its own.
 */
package sen.com.stock.pages.stockBonusTransaction

import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class StockBonusTransactionPresenter @Inject constructor()
    : BasePresenter<StockBonusTransactionView>() {

    /**
     * Only delegates to BasePresenter's onReady.
     */
    override fun onReady() {
        super.onReady()
    }
}
