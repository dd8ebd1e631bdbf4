/*
 * Contract the unstaking screen implements so its view model can push results to it: loaded
 * unstake data, load and submit failures, maintenance notices, quantity changes from percentage
 * shortcuts or typing, and validation outcomes with optional error details.
 */
package id.co.brasaren.coin.feature.transaction.pages.unstaking

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.core.coin.model.CoinUnstakeData

interface CoinTransactionUnstakingView : BaseView {
    fun onSuccessGetUnstakeData(data: CoinUnstakeData, isFirstLoad: Boolean)

    fun onFailedGetUnstakeData(message: String)

    fun onQtyPercentageClicked(qty: Double, data: CoinUnstakeData)

    fun handleOnQtyUpdated(qty: Double)

    fun onDataValidated(isValid: Boolean)

    fun showErrorQuantity(isValid: Boolean, errorMessage: Int?, errorValue: String?)

    fun onSuccessUnstake(data: CoinStakeResponse)

    fun onFailedUnstake(message: String)

    fun onMaintenanceOrHalt(message: String)

    fun resetQtyPercentage()
}
