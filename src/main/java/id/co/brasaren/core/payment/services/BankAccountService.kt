/*
 * Declares the bank-account HTTP endpoints as a Retrofit interface, so Retrofit generates the
 * implementation and each method makes one request when its Single is subscribed. Every call takes
 * the caller's access token and sends it unchanged as the Authorization header, with no scheme
 * prefix added here. List endpoints wrap their results in BaseListResponse and single-object
 * endpoints in BaseResponse.
 */
package id.co.brasaren.core.payment.services

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.payment.model.ResponseWithdrawalBankAccounts
import id.co.brasaren.core.payment.model.bankAccount.Bank
import id.co.brasaren.core.payment.model.bankAccount.BankSearchRequest
import id.co.brasaren.core.payment.model.bankAccount.RequestBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.ResponseBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.UpdateBankAccountSubmit
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BankAccountService {

    /**
     * Bank search is a POST that carries its criteria in the request body. getActiveBanks below
     * returns banks with only the token.
     */
    @POST("v1/bank-account/banks/search")
    fun getBanksSearch(
        @Header("Authorization") accessToken: String,
        @Body bankSearchRequest: BankSearchRequest
    ): Single<BaseListResponse<Bank>>

    @POST("v1/bank-account/user-bank-accounts/validate")
    fun validateBankAccount(
        @Header("Authorization") accessToken: String,
        @Body data: RequestBankAccountValidation
    ): Single<BaseResponse<ResponseBankAccountValidation>>

    @GET("v1/bank-account/user-bank-accounts-rdn/")
    fun getUserWithdrawalBankAccount(
        @Header("Authorization") accessToken: String
    ): Single<BaseResponse<ResponseWithdrawalBankAccounts>>

    @GET("v1/bank-account/banks")
    fun getActiveBanks(
        @Header("Authorization") accessToken: String
    ): Single<BaseListResponse<Bank>>

    /**
     * Retrofit omits a null query value, so a null bankStatus sends the request without the
     * user_bank_status filter.
     */
    @GET("v1/bank-account/user-bank-accounts/")
    fun getUserBankAccount(
        @Header("Authorization") accessToken: String,
        @Query("user_bank_status") bankStatus: String?
    ): Single<BaseListResponse<UserBankAccount>>

    /**
     * The response is typed with the same UpdateBankAccountSubmit model that is sent as the
     * request body.
     */
    @POST("v1/bank-account/change-request")
    fun submitUpdateBankAccount(
        @Header("Authorization") accessToken: String,
        @Body updateBankRequest: UpdateBankAccountSubmit
    ): Single<BaseResponse<UpdateBankAccountSubmit>>
}
