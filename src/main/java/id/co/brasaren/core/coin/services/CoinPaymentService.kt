/*
 * Declares the Retrofit endpoints for coin payments: the list of payment methods, a method's
 * details and virtual account by payment reference, deposit history, and the fee for an amount.
 * Each method sends the token in the Authorization header and returns an RxJava Single.
 */
package id.co.brasaren.core.coin.services

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import id.co.brasaren.core.coin.model.CoinPaymentMethodDetails
import id.co.brasaren.core.coin.model.FeeAmount
import id.co.brasaren.core.coin.model.ResponseCoinDepositHistory
import id.co.brasaren.core.coin.model.VAUser
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinPaymentService {
    @GET("v1/coin-payment/service/methods/")
    fun getCoinPaymentMethod(
        @Header("Authorization") token: String
    ): Single<BaseListResponse<CoinPaymentMethod>>

    @GET("v1/coin-payment/service/method/{payment_ref}/")
    fun getCoinPaymentMethodDetails(
        @Header("Authorization") token: String,
        @Path("payment_ref") paymentRef: String?
    ): Single<BaseResponse<CoinPaymentMethodDetails>>

    /**
     * Unlike the other calls here, the result is ResponseCoinDepositHistory itself, with no
     * BaseResponse wrapper. A null ref is omitted from the query.
     */
    @GET("v1/coin-payment/service/history/")
    fun getCoinDepositHistory(
        @Header("Authorization") token: String,
        @Query("ref") ref: String?
    ): Single<ResponseCoinDepositHistory>

    @GET("v1/coin-payment/service/va/{payment_ref}/")
    fun getVAUser(
        @Header("Authorization") token: String,
        @Path("payment_ref") paymentRef: String?
    ): Single<BaseResponse<VAUser>>

    /**
     * amount is a Double, so its text in the query has a decimal part; for example, 50000 is sent
     * as 50000.0. A null type is left out.
     */
    @GET("v1/coin-payment/service/fee")
    fun getFeeForPayment(
        @Header("Authorization") token: String,
        @Query("type") type: String?,
        @Query("amount") amount: Double
    ): Single<BaseResponse<FeeAmount>>
}
