/*
 * Singleton entry point for payment calls: theme, portfolio and guru deposits, withdrawal
 * accounts, deposit instructions, user VA, fee lookups, RDN transfers and withdrawals, transfer
 * methods and instant-deposit config. Each method passes its arguments in the same order to
 * RemotePaymentRepo and returns that Single unchanged. Callers subscribe, pick threads and handle
 * errors themselves.
 */
package id.co.brasaren.core.payment.manager

import id.co.brasaren.base.android.objects.BaseResponse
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
import id.co.brasaren.core.payment.repository.remote.RemotePaymentRepo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentManager @Inject constructor(
    private val repo: RemotePaymentRepo
) {

    /**
     * orderID defaults to null and may be omitted. promoCode has no default, so callers without a
     * promo must pass null explicitly.
     */
    fun submitThemeDeposit(
        amount: Double,
        fundBundleID: Int,
        fundID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String? = null
    ): Single<ResponsePayment<DataTransaction>> {
        return repo.submitThemeDeposit(
            amount,
            fundBundleID,
            fundID,
            paymentChannelCode,
            remind,
            promoCode,
            orderID
        )
    }

    /**
     * Unlike the theme and guru deposits, the result holds a list of DataTransaction rather than a
     * single one.
     */
    fun submitPortfolioDeposit(
        amount: Double,
        planID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String? = null
    ): Single<ResponsePayment<List<DataTransaction>>> {
        return repo.submitPortfolioDeposit(
            amount,
            planID,
            paymentChannelCode,
            remind,
            promoCode,
            orderID
        )
    }

    fun submitGuruDeposit(
        amount: Double,
        fgID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String? = null
    ): Single<ResponsePayment<DataTransaction>> {
        return repo.submitGuruDeposit(amount, fgID, paymentChannelCode, remind, promoCode, orderID)
    }

    /**
     * A null fundID is the default and is forwarded unchanged.
     */
    fun getWithdrawAccounts(fundID: Int? = null): Single<List<WithdrawAccount>> {
        return repo.getWithdrawAccounts(fundID)
    }

    fun getDepositInstructions(): Single<List<DepositGuide>> {
        return repo.getDepositInstructions()
    }

    fun getUserVA(paymentRef: String): Single<VAUser> {
        return repo.getUserVA(paymentRef)
    }

    /**
     * The enum constant's name is sent as a string, so a constant named Foo goes out as "Foo".
     * Renaming a FeeAmount.Type constant therefore changes the value sent.
     */
    fun getFeeAmount(type: FeeAmount.Type, amount: Double): Single<FeeAmount> {
        return repo.getFeeAmount(type.name, amount)
    }

    /**
     * No check or formatting of amount, pin or transferType happens here; all three go straight to
     * the repository.
     */
    fun submitRdnTransfer(
        amount: Double,
        pin: String,
        transferType: String
    ): Single<CoinDepositInstant> {
        return repo.submitRdnTransfer(
            amount,
            pin,
            transferType
        )
    }

    fun getTransferMethods(
        accountNumber: String,
        amount: Double
    ): Single<List<TransferMethod>> {
        return repo.getTransferMethods(
            accountNumber, amount
        )
    }

    /**
     * The caller builds the whole body, and any error inside the BaseResponse must be checked by
     * the subscriber.
     */
    fun submitRdnWithdraw(
        stockWithdrawalBody: StockWithdrawalBody
    ): Single<BaseResponse<RdnWithdraw>> {
        return repo.submitRdnWithdraw(
            stockWithdrawalBody
        )
    }

    fun getInstantDepositConfig(bankName: String): Single<ResponseInstantDepositConfig> {
        return repo.getInstantDepositConfig(bankName)
    }

}
