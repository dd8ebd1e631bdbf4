/*
 * Callbacks through which the stake fragment receives its portfolio data or the load error.
 */
package id.co.brasaren.coin.feature.transaction.pages.stake

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.UserCoinPortfolioStake

interface CoinTransactionStakeView : BaseView {
    fun onSuccessGetPortfolioStake(data: UserCoinPortfolioStake)
    fun onFailedGetPortfolioStake(throwable: Throwable)
}
