/*
 * Declares Retrofit endpoints that sit outside the coin paths: an RDN balance read from the stock
 * profile, and the validation and addition of a user bank account. Each call takes a token for the
 * Authorization header.
 */
package id.co.brasaren.core.coin.services

import id.co.brasaren.base.android.objects.BaseAndrewResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.model.CoinAddBankAccount
import id.co.brasaren.core.coin.model.CoinRDNBalance
import id.co.brasaren.core.coin.model.CoinValidateBankAccount
import id.co.brasaren.core.coin.model.CoinValidateBankAccountResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CoinService {

    /**
     * The response is wrapped in BaseAndrewResponse, not the BaseResponse used by the two bank
     * calls.
     */
    @GET("v2/stock/profile/")
    fun getRDNBalance(
        @Header("Authorization") token: String
    ): Single<BaseAndrewResponse<CoinRDNBalance>>

    @POST("v1/bank-account/user-bank-accounts/validate")
    fun validateAddBank(
        @Header("Authorization") token: String,
        @Body body: CoinValidateBankAccount
    ): Single<BaseResponse<CoinValidateBankAccountResponse>>

    /**
     * Posts the same CoinValidateBankAccount body as validateAddBank, but to the collection path,
     * and returns a CoinAddBankAccount.
     */
    @POST("v1/bank-account/user-bank-accounts")
    fun addBankAccount(
        @Header("Authorization") token: String,
        @Body body: CoinValidateBankAccount
    ): Single<BaseResponse<CoinAddBankAccount>>
}
