/*
 * Exposes coin payment lookups as RxJava Singles by handing each call to the injected
 * RemoteCoinPaymentRepo. No state is kept between calls, so the methods can be called in any
 * order.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.core.coin.model.CoinDepositHistory
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import id.co.brasaren.core.coin.model.CoinPaymentMethodDetails
import id.co.brasaren.core.coin.model.FeeAmount
import id.co.brasaren.core.coin.model.VAUser
import id.co.brasaren.core.coin.remote.coinPayment.RemoteCoinPaymentRepo

import io.reactivex.Single

import javax.inject.Inject

class CoinPaymentManager @Inject constructor(
    private val remote: RemoteCoinPaymentRepo
) {

    fun getCoinPaymentMethod(): Single<List<CoinPaymentMethod>> {
        return remote.getCoinPaymentMethod()
    }

    /**
     * Only this method passes the remote result through mapBaseResponse before returning it as
     * CoinPaymentMethodDetails.
     */
    fun getCoinPaymentMethodDetails(paymentRef: String): Single<CoinPaymentMethodDetails> {
        return remote.getCoinPaymentMethodDetails(paymentRef).mapBaseResponse()
    }

    fun getUserVA(paymentRef: String): Single<VAUser> {
        return remote.getUserVA(paymentRef)
    }

    fun getCoinDepositHistory(ref: String): Single<List<CoinDepositHistory>> {
        return remote.getCoinDepositHistory(ref)
    }

    /**
     * The enum constant's name string is sent rather than the enum itself, so renaming a
     * FeeAmount.Type constant changes the value the repository receives.
     */
    fun getFeeAmount(type: FeeAmount.Type, amount: Double): Single<FeeAmount> {
        return remote.getFeeAmount(type.name, amount)
    }
}
