/*
 * Declares payment calls for coin deposits: available methods, method details, the user's VA,
 * deposit history and fees.
 */
package id.co.brasaren.core.coin.remote.coinPayment

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.model.CoinDepositHistory
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import id.co.brasaren.core.coin.model.CoinPaymentMethodDetails
import id.co.brasaren.core.coin.model.FeeAmount
import id.co.brasaren.core.coin.model.VAUser
import io.reactivex.Single

interface RemoteCoinPaymentRepo {

    fun getCoinPaymentMethod(): Single<List<CoinPaymentMethod>>

    /**
     * Unlike the other methods here, the result keeps the BaseResponse envelope.
     */
    fun getCoinPaymentMethodDetails(paymentRef: String): Single<BaseResponse<CoinPaymentMethodDetails>>

    fun getUserVA(paymentRef: String): Single<VAUser>

    fun getCoinDepositHistory(ref: String): Single<List<CoinDepositHistory>>

    /**
     * type and amount are passed on as given, and the amount stays a Double.
     */
    fun getFeeAmount(type: String, amount: Double): Single<FeeAmount>
}
