/*
 * Fetches and changes a user's fund transactions and payment channels by forwarding each call to
 * TransactionService, or to PaymentFundService for payment channels. Every method reads the token
 * from BrasarenToken at the moment it is called and passes it along. A Single or Completable built
 * early therefore keeps that token even if it is subscribed later. The class keeps no state of its
 * own beyond its three injected dependencies.
 */
package id.co.brasaren.core.fund.remote

import id.co.brasaren.base.android.extentions.mapBaseError
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.fund.model.payment.ResponsePaymentChannel
import id.co.brasaren.core.fund.model.transaction.Order
import id.co.brasaren.core.fund.model.transaction.Transaction
import id.co.brasaren.core.fund.model.transaction.TransactionInProgressSummary
import id.co.brasaren.core.fund.model.transaction.UserTransaction
import id.co.brasaren.core.fund.services.PaymentFundService
import id.co.brasaren.core.fund.services.TransactionService

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RemoteTransactionRepoImpl @Inject constructor(
    private val token: BrasarenToken,
    private val service: TransactionService,
    private val paymentFundService: PaymentFundService
) : RemoteTransactionRepo {

    /**
     * page and pageSize go to the service unchanged, and the paging data comes back inside
     * BaseResponsePaginate.
     */
    override fun getTransactionConfirmed(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<UserTransaction>> =
        service.getTransactionConfirmed(token.get(), page, pageSize)

    override fun getTransactionInProgress(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<UserTransaction>> =
        service.getTransactionInProgress(token.get(), page, pageSize)

    override fun getTransactionWithdrawal(id: String): Single<Transaction> =
        service.getTransactionWithdrawal(token.get(), id)

    override fun getTransactionDeposit(id: String): Single<Transaction> =
        service.getTransactionDeposit(token.get(), id)

    /**
     * Builds a two-part multipart upload: the file goes under the form name "proof" with its own
     * file name, and a fixed text part "image-type" is sent with it as the description.
     */
    override fun uploadPaymentProof(id: String, file: File): Completable {
        // The file's real content type is not checked; the part always carries the
        // multipart/form-data media type.
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("proof", file.name, requestFile)
        val description = RequestBody.create(MediaType.parse("text/plain"), "image-type")
        return service.uploadPaymentProof(token.get(), id, body, description)
    }

    /**
     * Only this method passes its result through mapBaseError; the other calls hand errors to
     * subscribers exactly as the services emit them.
     */
    override fun payRDN(id: String): Completable =
        service.payRDN(token.get(), id).mapBaseError()

    override fun cancelDeposit(id: String): Completable =
        service.cancelTransaction(token.get(), id)

    override fun getOrderById(orderId: String): Single<Order> =
        service.getOrderById(token = token.get(), orderID = orderId)

    override fun getTransactionInProgressSummary(): Single<TransactionInProgressSummary> =
        service.getTransactionInProgressSummary(token.get())

    /**
     * type and fundID are nullable and are passed through as they are.
     */
    override fun getPaymentChannels(type: String?, fundID: Int?): Single<ResponsePaymentChannel> =
        paymentFundService.getPaymentChannel(token.get(), type, fundID)
}
