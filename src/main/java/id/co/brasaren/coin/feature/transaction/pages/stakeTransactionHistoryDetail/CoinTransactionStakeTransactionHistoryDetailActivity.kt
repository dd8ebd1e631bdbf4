/*
 * Shows a stake transaction history on its own screen by hosting
 * CoinTransactionStakeTransactionHistoryFragment. The fragment is built from the "ASSET_ID" intent
 * extra and placed in the flCoinStakeTransactionHistoryDetail container. The overrides give
 * BaseTransactionActivity the layout, the toolbar visibility and the colour resources.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistoryDetail

import androidx.annotation.ColorRes
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionActivity
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory.CoinTransactionStakeTransactionHistoryFragment

class CoinTransactionStakeTransactionHistoryDetailActivity :
    BaseTransactionActivity() {

    /**
     * Lets the transaction component fill in the dependencies this activity has injected.
     */
    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.coin_transaction_stake_transaction_history_detail_activity

    /**
     * Returns a colour resource ID, not a resolved colour value.
     */
    @ColorRes
    override fun tintColor(): Int {
        return R.color.v3_text_primary
    }

    @ColorRes
    override fun toolbarColor(): Int {
        return R.color.v3_background_primary
    }

    override fun showToolbar() = true

    /**
     * Sets the screen title before the fragment is loaded.
     */
    override fun initView() {
        title = getString(R.string.STAKE_DETAIL_HISTORY_TITLE)
        // The second argument of newInstance is left at its default value
        loadFragment(
            CoinTransactionStakeTransactionHistoryFragment.newInstance(
                getStringExtra("ASSET_ID")
            ),
            R.id.flCoinStakeTransactionHistoryDetail
        )
    }

}
