/*
 * Declares the remote calls for user transactions: paged in-progress and confirmed lists, an
 * in-progress summary, payment channels, deposit and withdrawal details, RDN payment, deposit
 * cancellation, payment proof upload and order lookup.
 */
package id.co.brasaren.core.fund.remote

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.fund.model.payment.ResponsePaymentChannel
import id.co.brasaren.core.fund.model.transaction.Order
import id.co.brasaren.core.fund.model.transaction.Transaction
import id.co.brasaren.core.fund.model.transaction.TransactionInProgressSummary
import id.co.brasaren.core.fund.model.transaction.UserTransaction

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

interface RemoteTransactionRepo {

    fun getTransactionInProgress(page: Int, pageSize: Int): Single<BaseResponsePaginate<UserTransaction>>

    fun getTransactionConfirmed(page: Int, pageSize: Int): Single<BaseResponsePaginate<UserTransaction>>

    fun getTransactionInProgressSummary(): Single<TransactionInProgressSummary>

    /**
     * Both filters default to null, so a call with no arguments sends neither type nor fundID.
     */
    fun getPaymentChannels(
        type: String? = null,
        fundID: Int? = null
    ): Single<ResponsePaymentChannel>

    /**
     * Transactions are looked up by a String id here, while fund and plan calls elsewhere use Int
     * IDs.
     */
    fun getTransactionDeposit(id: String): Single<Transaction>

    fun getTransactionWithdrawal(id: String): Single<Transaction>

    fun payRDN(id: String): Completable

    fun cancelDeposit(id: String): Completable

    /**
     * The proof goes up as a java.io.File, and the Completable signals only success or failure.
     */
    fun uploadPaymentProof(id: String, file: File): Completable

    fun getOrderById(orderId: String): Single<Order>
}
