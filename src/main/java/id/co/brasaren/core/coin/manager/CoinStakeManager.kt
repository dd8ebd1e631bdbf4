/*
 * Routes staking requests to RemoteCoinStakeRepo: per-asset stake and unstake data, stake and
 * unstake submissions, a portfolio lookup, paginated transaction history and the product listing.
 * Most methods return the repository's Single unchanged, several still wrapped in BaseResponse for
 * the caller to inspect. Only the portfolio and history calls pass through mapBaseResponse before
 * returning. No state is held.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.coin.model.CoinStakeBody
import id.co.brasaren.core.coin.model.CoinStakeData
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.core.coin.model.CoinUnstakeData
import id.co.brasaren.core.coin.model.stake.CoinStakePortfolioAsset
import id.co.brasaren.core.coin.model.stake.CoinStakeProducts
import id.co.brasaren.core.coin.model.stake.CoinStakeTransactionHistory
import id.co.brasaren.core.coin.remote.coinStake.RemoteCoinStakeRepo

import io.reactivex.Single

import javax.inject.Inject

class CoinStakeManager @Inject constructor(
    private val remote: RemoteCoinStakeRepo
) {
    fun getCoinStakeData(assetId: String): Single<BaseResponse<CoinStakeData>> {
        return remote.getCoinStakeData(assetId)
    }

    fun getCoinUnstakeData(assetId: String): Single<BaseResponse<CoinUnstakeData>> {
        return remote.getCoinUnstakeData(assetId)
    }

    fun coinStake(coinStakeBody: CoinStakeBody): Single<BaseResponse<CoinStakeResponse>> {
        return remote.coinStake(coinStakeBody)
    }

    /**
     * Unstaking takes the same CoinStakeBody type as staking; only the remote call differs.
     */
    fun coinUnstake(coinStakeBody: CoinStakeBody): Single<BaseResponse<CoinStakeResponse>> {
        return remote.coinUnstake(coinStakeBody)
    }

    /**
     * An omitted assetId is forwarded as an empty string, not null.
     */
    fun getCoinStakePortfolioByAssetId(assetId: String = ""): Single<CoinStakePortfolioAsset> {
        return remote.getCoinStakePortfolioByAssetId(assetId).mapBaseResponse()
    }

    /**
     * assetId and status default to empty strings, while page and pageSize may be null. All four
     * are forwarded unchanged, and no paging default is applied here.
     */
    fun getCoinStakeTransactionHistory(
        assetId: String = "",
        status: String = "",
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponsePaginate<CoinStakeTransactionHistory>> {
        return remote.getCoinStakeTransactionHistory(assetId, status, page, pageSize).mapBaseResponse()
    }

    fun getCoinStakeProducts(): Single<CoinStakeProducts> {
        return remote.getCoinStakeProducts()
    }
}
