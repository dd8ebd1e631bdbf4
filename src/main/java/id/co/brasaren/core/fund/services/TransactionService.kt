/*
 * Declares Retrofit endpoints for mutual fund transactions: paged lists of in-progress and
 * confirmed orders, an in-progress summary, deposit and withdrawal details, order lookup, RDN
 * payment, cancellation and upload of a payment proof. Lookups emit a Single, while actions with
 * no response body emit a Completable. Every call sends the token in the Authorization header.
 */
package id.co.brasaren.core.fund.services

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.fund.model.transaction.Order
import id.co.brasaren.core.fund.model.transaction.Transaction
import id.co.brasaren.core.fund.model.transaction.TransactionInProgressSummary
import id.co.brasaren.core.fund.model.transaction.UserTransaction
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionService {

    /**
     * page and page_size are passed through unchanged. The result is wrapped in
     * BaseResponsePaginate, just as in getTransactionConfirmed.
     */
    @GET("v1/mutualfund/transactions/order/in-progress/")
    fun getTransactionInProgress(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<UserTransaction>>

    @GET("v1/mutualfund/transactions/order/confirmed/")
    fun getTransactionConfirmed(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<UserTransaction>>

    @GET("v1/transactions/summary/in-progress/")
    fun getTransactionInProgressSummary(
        @Header("Authorization") token: String,
    ): Single<TransactionInProgressSummary>

    /**
     * Ids in this interface are Strings, unlike the Int ids in the other services. Retrofit places
     * them into the path as given.
     */
    @GET("v2/transactions/deposits/{id}/")
    fun getTransactionDeposit(@Header("Authorization") token: String, @Path("id") id: String): Single<Transaction>

    @GET("v2/transactions/withdrawals/{id}/")
    fun getTransactionWithdrawal(@Header("Authorization") token: String, @Path("id") id: String): Single<Transaction>

    /**
     * The transaction id goes as the txn_id form field, not in the path, and this path has no
     * trailing slash.
     */
    @FormUrlEncoded
    @POST("v1/rdn/payment/mutual-fund")
    fun payRDN(
        @Header("Authorization") token: String, @Field("txn_id") id: String
    ): Completable

    @POST("v1/transactions/orders/{id}/cancel/")
    fun cancelTransaction(@Header("Authorization") token: String, @Path("id") id: String): Completable

    @GET("v1/transactions/detail/{id}/")
    fun getOrderById(@Header("Authorization") token: String, @Path("id") orderID: String): Single<Order>

    @Multipart
    @POST("v2/transactions/deposits/{id}/verify/")
    fun uploadPaymentProof(
        @Header("Authorization") token: String, @Path("id") id: String, @Part file: MultipartBody.Part,
        @Part("description") requestBody: RequestBody
    ): Completable

}
