/*
 * Callbacks for the stake simulation screen, one for the loaded stake products and one for the
 * load error.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeSimulation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.stake.CoinStakeProducts

interface CoinTransactionStakeSimulationView : BaseView {
    fun onSuccessGetStakeProducts(data: CoinStakeProducts)
    fun onFailedGetStakeData(error: Throwable)
}
