/*
 * Declares the remote staking operations: reading stake info, unstake info, portfolio and paged
 * transaction history for one asset, submitting stake and unstake requests, and listing products.
 * Most results stay wrapped in BaseResponse for the caller to unpack; getCoinStakeProducts alone
 * returns its model directly.
 */
package id.co.brasaren.core.coin.remote.coinStake

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.coin.model.CoinStakeBody
import id.co.brasaren.core.coin.model.CoinStakeData
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.core.coin.model.CoinUnstakeData
import id.co.brasaren.core.coin.model.stake.CoinStakePortfolioAsset
import id.co.brasaren.core.coin.model.stake.CoinStakeProducts
import id.co.brasaren.core.coin.model.stake.CoinStakeTransactionHistory
import io.reactivex.Single

interface RemoteCoinStakeRepo {

    fun getCoinStakeData(assetId: String): Single<BaseResponse<CoinStakeData>>

    fun getCoinUnstakeData(assetId: String): Single<BaseResponse<CoinUnstakeData>>

    /**
     * coinStake and coinUnstake take the same CoinStakeBody type and return the same
     * CoinStakeResponse, so only the method chosen tells the direction.
     */
    fun coinStake(coinStakeBody: CoinStakeBody): Single<BaseResponse<CoinStakeResponse>>

    fun coinUnstake(coinStakeBody: CoinStakeBody): Single<BaseResponse<CoinStakeResponse>>

    fun getCoinStakePortfolioByAssetId(assetId: String): Single<BaseResponse<CoinStakePortfolioAsset>>

    fun getCoinStakeTransactionHistory(
        assetId: String,
        status: String,
        page: Int?,
        pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinStakeTransactionHistory>>>

    fun getCoinStakeProducts(): Single<CoinStakeProducts>

}
