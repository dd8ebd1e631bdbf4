/*
 * Hosts the bonus-transaction screen. It injects itself through StockComponent, supplies its
 * layout, shows the toolbar with a string-resource title and places the fragment that holds the
 * content.
 */
package sen.com.stock.pages.stockBonusTransaction

import id.co.brasaren.base.android.loadFragment
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockBonusTransaction.StockBonusTransactionFragment

class StockBonusTransactionActivity : StockActivity() {

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_bonus_transaction_activity
    }

    override fun initView() {
        setTitle(R.string.TAB_TRANSACTION_TAB_STOCK_BONUS)
        // A new fragment instance is created on each initView call and placed in the
        // flBonusTransaction container.
        loadFragment(
            StockBonusTransactionFragment(),
            R.id.flBonusTransaction
        )
    }

    override fun showToolbar(): Boolean = true
}
