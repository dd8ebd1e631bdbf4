/*
 * Implements the payment remote calls by forwarding each one to PaymentService, with the current
 * user token as the first argument. The token is read when a method is called, not when the
 * returned Single is subscribed. Deposit submissions, withdraw accounts and RDN withdraw pass the
 * service result straight through. The rest convert it with mapBaseResponse, mapBaseListResponse
 * or mapBaseResponseObject to the types the interface declares.
 */
package id.co.brasaren.core.payment.repository.remote

import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapBaseResponseObject
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.payment.model.DataTransaction
import id.co.brasaren.core.payment.model.DepositGuide
import id.co.brasaren.core.payment.model.RdnWithdraw
import id.co.brasaren.core.payment.model.ResponsePayment
import id.co.brasaren.core.payment.model.StockWithdrawalBody
import id.co.brasaren.core.payment.model.TransferMethod
import id.co.brasaren.core.payment.model.WithdrawAccount
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositInstant
import id.co.brasaren.core.payment.model.coinDeposit.FeeAmount
import id.co.brasaren.core.payment.model.coinDeposit.VAUser
import id.co.brasaren.core.payment.model.instantDeposit.ResponseInstantDepositConfig
import id.co.brasaren.core.payment.services.PaymentService

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton-scoped; it holds only the injected service and token holder.
 */
@Singleton
class RemotePaymentRepoImpl @Inject constructor(
    private val service: PaymentService,
    private val token: BrasarenToken
) : RemotePaymentRepo {
    /**
     * Forwards the arguments in the interface's order. orderID arrives as null when callers omit
     * it, because the default is inherited from RemotePaymentRepo.
     */
    override fun submitThemeDeposit(
        amount: Double,
        fundBundleID: Int,
        fundID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String?
    ): Single<ResponsePayment<DataTransaction>> {
        return service.submitThemeDeposit(
            token.get(),
            amount,
            fundBundleID,
            fundID,
            paymentChannelCode,
            remind,
            promoCode,
            orderID
        )
    }

    override fun submitPortfolioDeposit(
        amount: Double,
        planID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String?
    ): Single<ResponsePayment<List<DataTransaction>>> {
        return service.submitPortfolioDeposit(
            token.get(),
            amount,
            planID,
            paymentChannelCode,
            remind,
            promoCode,
            orderID
        )
    }

    /**
     * Same shape as submitThemeDeposit, with fgID taking the place of fundBundleID and fundID.
     */
    override fun submitGuruDeposit(
        amount: Double,
        fgID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String?
    ): Single<ResponsePayment<DataTransaction>> {
        return service.submitGuruDeposit(
            token.get(),
            amount,
            fgID,
            paymentChannelCode,
            remind,
            promoCode,
            orderID
        )
    }

    /**
     * Returns the service Single without any mapping; a null fundID is forwarded as it is.
     */
    override fun getWithdrawAccounts(fundID: Int?): Single<List<WithdrawAccount>> {
        return service.getWithdrawAccounts(token.get(), fundID)
    }

    override fun getDepositInstructions(): Single<List<DepositGuide>> {
        return service.getDepositInstructions(token.get()).mapBaseResponse()
    }

    /**
     * Here and in getFeeAmount and submitRdnWithdraw, the service method names differ from the
     * interface, so search for both names when tracing a call.
     */
    override fun getUserVA(paymentRef: String): Single<VAUser> {
        return service.getVAUser(token.get(), paymentRef).mapBaseResponse()
    }

    override fun getFeeAmount(type: String, amount: Double): Single<FeeAmount> {
        return service.getFeeForPayment(token.get(), type, amount).mapBaseResponse()
    }

    /**
     * The PIN goes out as an ordinary argument next to the token, and mapBaseResponseObject turns
     * the reply into CoinDepositInstant.
     */
    override fun submitRdnTransfer(amount: Double, pin: String, transferType: String): Single<CoinDepositInstant> {
        return service.submitRdnTransfer(token.get(), amount, pin, transferType).mapBaseResponseObject()
    }

    override fun getTransferMethods(
        accountNumber: String,
        amount: Double
    ): Single<List<TransferMethod>> {
        return service.getTransferMethods(token.get(), accountNumber, amount).mapBaseListResponse()
    }

    /**
     * Keeps the BaseResponse envelope, so the caller handles the envelope itself.
     */
    override fun submitRdnWithdraw(stockWithdrawalBody: StockWithdrawalBody): Single<BaseResponse<RdnWithdraw>> {
        return service.submitRDNWithdraw(token.get(), stockWithdrawalBody)
    }

    /**
     * Uses mapBaseResponseObject, as submitRdnTransfer does, rather than mapBaseResponse.
     */
    override fun getInstantDepositConfig(bankName: String): Single<ResponseInstantDepositConfig> {
        return service.getInstantDepositConfig(token.get(), bankName).mapBaseResponseObject()
    }
}
