/*
 * Declares the callbacks a staking screen receives: stake data loading, quantity and percentage
 * updates, validation errors, KYC and maintenance states, and the outcome of a stake request.
 */
package id.co.brasaren.coin.feature.transaction.pages.staking

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinStakeData
import id.co.brasaren.core.coin.model.CoinStakeResponse

interface CoinTransactionStakingView : BaseView {

    fun onMaintenanceOrHalt(message: String)
    fun onFailedGetStakeData(message: String)
    /**
     * isFirstLoad separates the first delivery of stake data from later reloads.
     */
    fun onSuccessGetStakeData(data: CoinStakeData, isFirstLoad: Boolean)
    fun onDataValidated(isValid: Boolean)
    fun handleOnQtyUpdated(qty: Double)
    fun resetQtyPercentage()
    fun showKYCInActive()
    fun onFailedGetKycSummary(throwable: Throwable?)
    fun onQtyPercentageClicked(qty: Double, data: CoinStakeData)
    fun onSuccessStake(data: CoinStakeResponse)
    fun onFailedStake(message: String)
    /**
     * errorMessage is nullable, so an implementation must also handle a call that has no message.
     */
    fun showErrorPortfolio(isValid: Boolean, errorMessage: Int?)
    fun showQuotaNotAvailableBOS()
    fun showErrorQuantity(isValid: Boolean, errorMessage: Int?, errorValue: String?)
    fun showErrorMaxStakedQuantity()
}
