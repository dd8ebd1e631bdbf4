/*
 * Forwards each RemoteCoinPaymentRepo call to CoinPaymentService with the token first, then shapes
 * the reply. Payment methods go through mapBaseListResponse, the VA and the fee go through
 * mapBaseResponse, deposit history uses a plain map, and method details are returned unchanged.
 */
package id.co.brasaren.core.coin.remote.coinPayment

import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.coin.model.CoinDepositHistory
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import id.co.brasaren.core.coin.model.CoinPaymentMethodDetails
import id.co.brasaren.core.coin.model.FeeAmount
import id.co.brasaren.core.coin.model.VAUser
import id.co.brasaren.core.coin.services.CoinPaymentService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Adds the token from BrasarenToken to each CoinPaymentService call. It is read when the method is
 * called, not when the Single is subscribed.
 */
class RemoteCoinPaymentRepoImpl @Inject constructor(
    private val service: CoinPaymentService,
    private val token: BrasarenToken
) : RemoteCoinPaymentRepo {

    override fun getCoinPaymentMethod(): Single<List<CoinPaymentMethod>> = mapBaseListResponse(
        service.getCoinPaymentMethod(token.get())
    )

    override fun getCoinPaymentMethodDetails(paymentRef: String): Single<BaseResponse<CoinPaymentMethodDetails>> =
        service.getCoinPaymentMethodDetails(token.get(), paymentRef)

    /**
     * Calls service.getVAUser, so the repository method name differs from the service one.
     */
    override fun getUserVA(paymentRef: String): Single<VAUser> = mapBaseResponse(
        service.getVAUser(token.get(), paymentRef)
    )

    /**
     * Takes only the results field with a plain map instead of mapBaseListResponse, so whatever
     * else the response carries is dropped and no helper handling applies.
     */
    override fun getCoinDepositHistory(ref: String): Single<List<CoinDepositHistory>> =
        service.getCoinDepositHistory(token.get(), ref).map { it.results }

    /**
     * The service method is getFeeForPayment, and type and amount follow the token in that order.
     */
    override fun getFeeAmount(type: String, amount: Double): Single<FeeAmount> =
        mapBaseResponse(service.getFeeForPayment(token.get(), type, amount))
}
