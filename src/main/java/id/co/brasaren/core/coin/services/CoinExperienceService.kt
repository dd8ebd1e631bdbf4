/*
 * Declares the Retrofit endpoints for the coin experience area: bonus history, homepage portfolio
 * and stake products, portfolio detail per asset, the staking portfolio, OTC info, the full
 * portfolio, sweeping info, an asset's earn availability, and a named user state that can be read
 * and written. Each method takes a token for the Authorization header and returns an RxJava Single
 * of BaseResponse.
 */
package id.co.brasaren.core.coin.services

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginateCoinConfig
import id.co.brasaren.core.coin.model.CoinEarnAssetStatus
import id.co.brasaren.core.coin.model.CoinHomepagePortfolio
import id.co.brasaren.core.coin.model.CoinOTCInfo
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.model.UserCoinPortfolioDetail
import id.co.brasaren.core.coin.model.UserCoinPortfolioStake
import id.co.brasaren.core.coin.model.coinBonusHistory.CoinBonusHistory
import id.co.brasaren.core.coin.model.portfolio.CoinExperiencePortfolio
import id.co.brasaren.core.coin.model.sendAndReceive.CoinUserSweepingInfo
import id.co.brasaren.core.coin.model.stake.CoinHomepageStakeAvailableProducts
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinExperienceService {
    /**
     * The payload is wrapped in BaseResponsePaginateCoinConfig rather than BaseResponsePaginate.
     * The call takes no page or size arguments.
     */
    @GET("v1/coin-experience/reward/history")
    fun getCoinBonusHistoryList(
        @Header("Authorization") token: String
    ): Single<BaseResponse<BaseResponsePaginateCoinConfig<CoinBonusHistory>>>

    @GET("v2/coin-experience/homepage")
    fun getCoinHomepagePortfolio(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoinHomepagePortfolio>>

    @GET("v1/coin-experience/stake/products")
    fun getCoinHomepageStakeProducts(
        @Header("Authorization") token: String,
    ): Single<BaseResponse<CoinHomepageStakeAvailableProducts>>

    /**
     * asset_id fills the path, while category_type and quote_currency go in the query. All three
     * are required.
     */
    @GET("v1/coin-experience/portfolio/asset/{asset_id}/detail")
    fun getCoinUserPortfolioDetailByAssetId(
        @Header("Authorization") token: String,
        @Path("asset_id") assetId: String,
        @Query("category_type") categoryType: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<UserCoinPortfolioDetail>>

    @GET("v1/coin-experience/portfolio/stake")
    fun getCoinUserPortfolioStake(
        @Header("Authorization") token: String
    ): Single<BaseResponse<UserCoinPortfolioStake>>

    @GET("v1/coin-experience/otc-info")
    fun getOTCInfo(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoinOTCInfo>>

    @GET("v2/coin-experience/portfolio")
    fun getPortfolioData(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoinExperiencePortfolio>>

    /**
     * Reads one state, named in the path. setUserState below writes to a different path, carries
     * the state in a CoinUserStateBody, and returns the same CoinUserState type.
     */
    @GET("v1/coin-experience/user/state/{state_name}")
    fun getUserState(
        @Header("Authorization") token: String,
        @Path("state_name") stateName: String
    ): Single<BaseResponse<CoinUserState>>

    @GET("v1/coin-experience/sweeping-info")
    fun getUserSweepingInfo(
        @Header("Authorization") token: String,
    ): Single<BaseResponse<CoinUserSweepingInfo>>

    @GET("v1/coin-experience/discovery/availability")
    fun getEarnAssetStatus(
        @Header("Authorization") token: String,
        @Query("asset_id") assetId: String
    ): Single<BaseResponse<CoinEarnAssetStatus>>

    @POST("v1/coin-experience/user/state")
    fun setUserState(
        @Header("Authorization") token: String,
        @Body coinUserStateBody: CoinUserStateBody
    ): Single<BaseResponse<CoinUserState>>
}
