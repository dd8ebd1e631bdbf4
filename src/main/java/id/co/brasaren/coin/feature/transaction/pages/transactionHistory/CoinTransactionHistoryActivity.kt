/*
 * Shows the coin history screen, a toolbar activity whose layout holds a fragment container.
 * initView sets the title and then fills that container with the history list fragment.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistory

import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList.CoinTransactionCoinHistoryListFragment

class CoinTransactionHistoryActivity : BaseTransactionActivity() {
    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.coin_transaction_history_activity

    override fun toolbarColor() = R.color.toolbar_color_coin

    override fun showToolbar() = true

    override fun initView() {
        setTitle(R.string.DEPOSITO_HISTORY_TITLE)
        // A new list fragment is placed in R.id.fragment_container, so the activity's layout must
        // define that id.
        loadFragment(CoinTransactionCoinHistoryListFragment(), R.id.fragment_container)
    }
}
