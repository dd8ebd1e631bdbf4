/*
 * Declares the payment module's remote operations: three kinds of deposit submission, lookups of
 * withdraw accounts and deposit guides, fee and virtual account queries, RDN transfer and
 * withdraw, and the instant-deposit config. Each returns an RxJava Single. Deposits and RDN
 * withdraw keep the server's response wrapper in their types, while the other calls yield the bare
 * values.
 */
package id.co.brasaren.core.payment.repository.remote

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

import io.reactivex.Single

interface RemotePaymentRepo {
    /**
     * promoCode is nullable and orderID defaults to null, and implementations inherit that
     * default.
     */
    fun submitThemeDeposit(
        amount: Double,
        fundBundleID: Int,
        fundID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String? = null
    ): Single<ResponsePayment<DataTransaction>>

    /**
     * Unlike the other two deposits, this one yields a list of DataTransaction inside the
     * response.
     */
    fun submitPortfolioDeposit(
        amount: Double,
        planID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String? = null
    ): Single<ResponsePayment<List<DataTransaction>>>

    fun submitGuruDeposit(
        amount: Double,
        fgID: Int,
        paymentChannelCode: String,
        remind: Boolean,
        promoCode: String?,
        orderID: String? = null
    ): Single<ResponsePayment<DataTransaction>>

    /**
     * fundID is optional and defaults to null.
     */
    fun getWithdrawAccounts(fundID: Int? = null): Single<List<WithdrawAccount>>

    fun getDepositInstructions(): Single<List<DepositGuide>>

    fun getUserVA(paymentRef: String): Single<VAUser>

    fun getFeeAmount(type: String, amount: Double): Single<FeeAmount>

    fun submitRdnTransfer(amount: Double, pin: String, transferType: String): Single<CoinDepositInstant>

    fun getTransferMethods(
        accountNumber: String,
        amount: Double
    ): Single<List<TransferMethod>>

    fun submitRdnWithdraw(stockWithdrawalBody: StockWithdrawalBody): Single<BaseResponse<RdnWithdraw>>

    fun getInstantDepositConfig(bankName: String): Single<ResponseInstantDepositConfig>
}
