/*
 * These are the stake section's result callbacks: the available products on success, or the thrown
 * error on failure.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeSection

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.stake.CoinHomepageStakeAvailableProducts

interface CoinTransactionStakeSectionView : BaseView {

    fun onSuccessGetPortfolioStake(data: CoinHomepageStakeAvailableProducts)

    fun onFailedGetPortfolioStake(throwable: Throwable)

}
