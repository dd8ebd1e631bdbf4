/*
 * Declares the Retrofit endpoints for coin staking: submitting stake and unstake requests, listing
 * products, reading an asset's staking portfolio and its stake and unstake info, and paging
 * through staking transactions. Every method takes a token for the Authorization header and
 * returns an RxJava Single of BaseResponse.
 */
package id.co.brasaren.core.coin.services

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinStakeService {

    /**
     * Stake and unstake share the CoinStakeBody request type and the CoinStakeResponse result
     * type. Only the path differs, so which action runs depends only on the method called.
     */
    @POST("v1/coin-stake/stake")
    fun coinStake(
        @Header("Authorization") token: String,
        @Body coinStakeBody: CoinStakeBody
    ): Single<BaseResponse<CoinStakeResponse>>

    @POST("v1/coin-stake/unstake")
    fun coinUnstake(
        @Header("Authorization") token: String,
        @Body coinStakeBody: CoinStakeBody
    ): Single<BaseResponse<CoinStakeResponse>>

    @GET("v1/coin-stake/products")
    fun getCoinStakeProducts(
        @Header("Authorization") token: String,
    ): Single<BaseResponse<CoinStakeProducts>>

    @GET("v1/coin-stake/portfolio/{asset_id}")
    fun getCoinStakePortfolioByAssetId(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String
    ): Single<BaseResponse<CoinStakePortfolioAsset>>

    /**
     * stake-info and unstake-info take the same asset path but return different types,
     * CoinStakeData and CoinUnstakeData.
     */
    @GET("v1/coin-stake/stake-info/{asset_id}")
    fun getCoinStakeInfo(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String
    ): Single<BaseResponse<CoinStakeData>>

    @GET("v1/coin-stake/unstake-info/{asset_id}")
    fun getCoinUnstakeInfo(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String
    ): Single<BaseResponse<CoinUnstakeData>>

    /**
     * asset_id and status are required. page and page_size are nullable and are omitted from the
     * query when null.
     */
    @GET("v1/coin-stake/transactions")
    fun getCoinStakeTransactionHistory(
        @Header("Authorization") token: String,
        @Query("asset_id") assetId: String,
        @Query("status") status: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponse<BaseResponsePaginate<CoinStakeTransactionHistory>>>
}
