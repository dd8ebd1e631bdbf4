/*
 * These are the stake detail presenter's callbacks: the portfolio on success, or onStakeError on
 * any failure.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.stake.CoinStakePortfolioAsset

interface CoinTransactionStakeDetailView : BaseView {

    fun showStakeDetailData(data: CoinStakePortfolioAsset)

    fun onStakeError()

}
