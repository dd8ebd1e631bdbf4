/*
 * Declares the REST-side coin calls, each returned as an RxJava Single: reading the RDN balance,
 * then validating and adding a bank account from the same request type.
 */
package id.co.brasaren.core.coin.remote

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.model.CoinAddBankAccount
import id.co.brasaren.core.coin.model.CoinRDNBalance
import id.co.brasaren.core.coin.model.CoinValidateBankAccount
import id.co.brasaren.core.coin.model.CoinValidateBankAccountResponse
import io.reactivex.Single

interface RemoteCoinRepo {

    fun getRDNBalance(): Single<CoinRDNBalance?>

    fun validateBankAccount(data: CoinValidateBankAccount): Single<BaseResponse<CoinValidateBankAccountResponse>>

    fun addBankAccount(data: CoinValidateBankAccount): Single<BaseResponse<CoinAddBankAccount>>
}
