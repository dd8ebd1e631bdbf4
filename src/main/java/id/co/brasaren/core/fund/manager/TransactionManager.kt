/*
 * Wraps the remote transaction repository, turning string type keys into the matching remote call
 * and passing some of the Rx streams through mapNonFieldError before returning them. Callers
 * choose the list or detail endpoint with a type string. An unknown string returns a Single that
 * fails with "Invalid transaction type" rather than throwing. The class is a singleton built
 * around one injected repository and keeps no state of its own.
 */
package id.co.brasaren.core.fund.manager

import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.fund.model.payment.PaymentType
import id.co.brasaren.core.fund.model.payment.ResponsePaymentChannel
import id.co.brasaren.core.fund.model.transaction.Order
import id.co.brasaren.core.fund.model.transaction.Transaction
import id.co.brasaren.core.fund.model.transaction.TransactionInProgressSummary
import id.co.brasaren.core.fund.model.transaction.UserTransaction
import id.co.brasaren.core.fund.remote.RemoteTransactionRepo
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TransactionManager @Inject constructor(private val remote: RemoteTransactionRepo){

    private fun getTransactionConfirmed(page: Int, pageSize: Int): Single<BaseResponsePaginate<UserTransaction>> =
        remote.getTransactionConfirmed(page, pageSize)

    private fun getTransactionInProgress(page: Int, pageSize: Int): Single<BaseResponsePaginate<UserTransaction>> =
        remote.getTransactionInProgress(page, pageSize)

    /**
     * The keys must match exactly, including case: "CONFIRMED" and "IN_PROGRESS" pick a paged
     * list, while "confirmed" goes to the error branch. Errors from the paged calls are returned
     * without mapNonFieldError.
     */
    fun getTransaction(type: String, page: Int, pageSize: Int) = when(type){
        "CONFIRMED" -> getTransactionConfirmed(page, pageSize)
        "IN_PROGRESS" -> getTransactionInProgress(page, pageSize)
        else -> Single.error(Throwable("Invalid transaction type"))
    }

    private fun getTransactionWithdrawal(id: String): Single<Transaction> =
        remote.getTransactionWithdrawal(id)

    fun getTransactionDeposit(id: String): Single<Transaction> =
        remote.getTransactionDeposit(id).mapNonFieldError()

    /**
     * Keys here are lowercase, and both "withdrawal" and "withdraw" reach the withdrawal endpoint.
     * mapNonFieldError is applied to the whole when result, so the deposit branch is mapped once
     * inside getTransactionDeposit and again here.
     */
    fun getTransactionDetails(type: String, id: String) =
        when(type){
            "deposit" -> getTransactionDeposit(id)
            "withdrawal" -> getTransactionWithdrawal(id)
            "withdraw" -> getTransactionWithdrawal(id)
            else -> Single.error(Throwable("Invalid transaction type"))
        }.mapNonFieldError()

    fun uploadPaymentProof(id: String, file: File): Completable =
        remote.uploadPaymentProof(id, file).mapNonFieldError()

    fun payRDN(id: String): Completable =
        remote.payRDN(id).mapNonFieldError()

    fun cancelDeposit(id: String): Completable =
        remote.cancelDeposit(id)

    fun getOrderById(orderId: String): Single<Order> =
        remote.getOrderById(orderId).mapNonFieldError()

    fun getTransactionInProgressSummary(): Single<TransactionInProgressSummary> {
        return remote.getTransactionInProgressSummary()
    }

    /**
     * Both filters are optional. The enum's name string is sent, or null when type is omitted, and
     * fundID is passed on unchanged.
     */
    fun getPaymentChannels(type: PaymentType? = null, fundID: Int? = null): Single<ResponsePaymentChannel> {
        return remote.getPaymentChannels(type?.name, fundID)
    }
}
