/*
 * Implements the staking repository as a thin pass-through to CoinStakeService, adding the current
 * token from BrasarenToken as the first argument of each request. Except for the product list, it
 * returns the service's Single unchanged, so BaseResponse unwrapping and error handling fall to
 * the caller.
 */
package id.co.brasaren.core.coin.remote.coinStake

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.coin.model.CoinStakeBody
import id.co.brasaren.core.coin.model.CoinStakeData
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.core.coin.model.CoinUnstakeData
import id.co.brasaren.core.coin.model.stake.CoinStakePortfolioAsset
import id.co.brasaren.core.coin.model.stake.CoinStakeProducts
import id.co.brasaren.core.coin.model.stake.CoinStakeTransactionHistory
import id.co.brasaren.core.coin.services.CoinStakeService
import io.reactivex.Single
import javax.inject.Inject

class RemoteCoinStakeRepoImpl @Inject constructor(
    private val service: CoinStakeService,
    private val token: BrasarenToken
) : RemoteCoinStakeRepo {

    override fun getCoinStakeData(assetId: String): Single<BaseResponse<CoinStakeData>> {
        // The interface's getCoinStakeData maps onto the service's getCoinStakeInfo; likewise
        // unstake data below comes from getCoinUnstakeInfo.
        return service.getCoinStakeInfo(token.get(), assetId)
    }

    override fun getCoinUnstakeData(assetId: String): Single<BaseResponse<CoinUnstakeData>> {
        return service.getCoinUnstakeInfo(token.get(), assetId)
    }

    override fun coinStake(coinStakeBody: CoinStakeBody): Single<BaseResponse<CoinStakeResponse>> {
        return service.coinStake(token.get(), coinStakeBody)
    }

    override fun coinUnstake(coinStakeBody: CoinStakeBody): Single<BaseResponse<CoinStakeResponse>> {
        return service.coinUnstake(token.get(), coinStakeBody)
    }

    override fun getCoinStakePortfolioByAssetId(assetId: String): Single<BaseResponse<CoinStakePortfolioAsset>> {
        return service.getCoinStakePortfolioByAssetId(token.get(), assetId)
    }

    override fun getCoinStakeTransactionHistory(
        assetId: String,
        status: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinStakeTransactionHistory>>> {
        // page and pageSize are nullable and forwarded as given, so a caller may leave them null
        // without this layer substituting defaults.
        return service.getCoinStakeTransactionHistory(token.get(), assetId, status, page, pageSize)
    }

    override fun getCoinStakeProducts(): Single<CoinStakeProducts> {
        // Only here is mapBaseResponse applied, which lets this method declare
        // Single<CoinStakeProducts> instead of the wrapped form its siblings return.
        return service.getCoinStakeProducts(token.get()).mapBaseResponse()
    }

}
