/*
 * Implements the custody repo as a thin pass-through to CoinCustodyService: each method reads an
 * auth token, forwards its arguments unchanged and returns the service's result. Some calls go
 * through mapBaseResponse, so callers get the bare model. Others hand back the BaseResponse
 * wrapper as is. The class is marked @Singleton, so one instance, with its injected service and
 * token holders, is shared across injections within its component.
 */
package id.co.brasaren.core.coin.remote.coinCustody

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.OtpToken
import id.co.brasaren.core.coin.model.CoinAddress
import id.co.brasaren.core.coin.model.CoinDepositAddress
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositHistory
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositItem
import id.co.brasaren.core.coin.model.CoinWithdrawTax
import id.co.brasaren.core.coin.model.NetUserAsset
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawBody
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawDetails
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawResponse
import id.co.brasaren.core.coin.services.CoinCustodyService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * token authorizes every request except the OTP withdraw, which uses otpToken instead. Neither
 * value is stored here; get() is called on each request.
 */
@Singleton
class RemoteCoinCustodyRepoImpl @Inject constructor(
    private val service: CoinCustodyService,
    private val token: BrasarenToken,
    private val otpToken: OtpToken,
) : RemoteCoinCustodyRepo {
    /**
     * mapBaseResponse turns the result into a Single that emits the history model itself rather
     * than a BaseResponse.
     */
    override fun getWithdrawDepositHistoryDetail(transactionId: String): Single<CoinTrxWithdrawDepositHistory> {
        return service.getWithdrawDepositHistoryDetail(token.get(), transactionId).mapBaseResponse()
    }

    override fun getListTrxWithdrawDeposit(
        type: String,
        status: String,
        period: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ): Single<BaseResponsePaginate<CoinTrxWithdrawDepositItem>> {
        // Arguments reach the service in declared order after the token. type, status, period and
        // sort are all Strings, so reordering parameters on either side would compile and silently
        // swap them.
        return service.getTrxWithdrawDepositListHistoriesList(
            token.get(),
            type,
            status, period, page, pageSize, sort
        ).mapBaseResponse()
    }

    override fun submitCoinWithdraw(data: CoinWithdrawBody): Single<BaseResponse<CoinWithdrawResponse>> {
        return service.submitCoinWithdraw(token.get(), data)
    }

    /**
     * This is the only call authorized with otpToken rather than token. The body has the same type
     * as in submitCoinWithdraw.
     */
    override fun submitCoinWithdrawWithOtp(data: CoinWithdrawBody): Single<BaseResponse<CoinWithdrawResponse>> {
        return service.submitCoinWithdrawWithOtp(otpToken.get(), data)
    }

    override fun getCoinUserWithdrawDetails(assetId: String): Single<BaseResponse<CoinWithdrawDetails>> {
        return service.getCoinUserWithdrawDetails(token.get(), assetId)
    }

    override suspend fun getCoinWithdrawTaxCalculation(
        quantity: Double,
        assetId: String?,
        networkId: Int
    ): CoinWithdrawTax {
        // Here mapBaseResponse applies to a suspend result, not a Single, so the coroutine
        // receives the unwrapped CoinWithdrawTax directly.
        return service.coinWithdrawTaxCalculation(token.get(), quantity, assetId, networkId)
            .mapBaseResponse()
    }

    override suspend fun getCoinAddressByNetworkIdAndSearch(
        networkId: Int,
        page: Int,
        pageSize: Int,
        search: String?
    ): BaseResponse<BaseResponsePaginate<CoinAddress>> {
        return service.getCoinAddressbyNetworkIdAndSearchParameter(
            token.get(),
            networkId,
            page,
            pageSize,
            search
        )
    }

    override fun coinAddressSave(
        networkId: Int,
        coinAddressBody: CoinAddress
    ): Single<BaseResponse<CoinAddress>> {
        return service.saveCoinAddress(token.get(), networkId, coinAddressBody)
    }

    override fun getCoinDepositAddress(assetId: String): Single<BaseResponse<CoinDepositAddress>> {
        return service.getCoinDepositAddress(token.get(), assetId)
    }

    override fun getNetUserAsset(assetId: String, isFilter: Boolean): Single<NetUserAsset> {
        return service.getNetUserAsset(token.get(), assetId, isFilter).mapBaseResponse()
    }

}
