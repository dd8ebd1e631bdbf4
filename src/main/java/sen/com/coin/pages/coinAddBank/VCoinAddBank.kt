/*
 * Declares the callbacks that a BaseView implementation receives while a bank account is added.
 * They report the results of loading user info and banks, validating and adding the account, and
 * checking the account number, plus a loading toggle.
 */
package sen.com.coin.pages.coinAddBank

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinAddBankAccount
import id.co.brasaren.core.coin.model.CoinValidateBankAccountResponse
import id.co.brasaren.core.config.model.PopularBank

interface VCoinAddBank: BaseView {
    fun onSuccessGetUserInfo()
    fun onFailedGetUserInfo()
    fun onSuccessGetBanks(popularBanks: List<PopularBank>)
    fun onFailedGetBanks(throwable: Throwable)
    fun onSuccessValidateBank(data: CoinValidateBankAccountResponse)
    /**
     * Each of these four failure variants carries a nullable message, so implementations must
     * handle null.
     */
    fun showFailedDifferentName(message: String?)
    fun showFailedSystemError(message: String?)
    fun showFailedNotValid(message: String?)
    fun showFailedGeneral(message: String?)
    fun onAccountNumberValid()
    fun onAccountNumberInvalid()

    fun onSuccessAddBankAccount(data: CoinAddBankAccount)

    fun showLoading(isLoading: Boolean)
}
