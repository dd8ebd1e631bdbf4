/*
 * Declares the remote calls for a user's coin holdings and settings: portfolio detail and stakes,
 * homepage portfolio and stake products, bonus history, user state, sweeping, OTC and earn status.
 * Most results are the bare model type, while getPortfolioData keeps the BaseResponse envelope.
 */
package id.co.brasaren.core.coin.remote.coinExperience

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

/**
 * Coin portfolio, staking, user-state and earn endpoints, each returned as a Single. No method
 * takes a token; RemoteCoinExperienceRepoImpl reads it from BrasarenToken.
 */
interface RemoteCoinExperienceRepo {

    /**
     * assetId, categoryType and quoteCurrency are passed through unchanged after the token, in
     * that order.
     */
    fun getCoinUserPortfolioDetailByAssetId(
        assetId : String,
        categoryType : String,
        quoteCurrency : String
    ): Single<UserCoinPortfolioDetail>

    fun getCoinUserPortfolioStake(): Single<UserCoinPortfolioStake>

    fun getCoinHomepagePortfolio(): Single<CoinHomepagePortfolio>

    /**
     * Callers get the BaseResponse envelope itself and must read its fields, unlike the sibling
     * methods.
     */
    fun getPortfolioData(): Single<BaseResponse<CoinExperiencePortfolio>>

    fun getCoinHomepageStakeProducts(): Single<CoinHomepageStakeAvailableProducts>

    fun getCoinBonusHistoryList(): Single<BaseResponsePaginateCoinConfig<CoinBonusHistory>>

    /**
     * setUserState sends the whole body and returns the resulting CoinUserState, while
     * getUserState looks one up by its string key.
     */
    fun setUserState(userStateBody: CoinUserStateBody): Single<CoinUserState>

    fun getUserState(userState: String): Single<CoinUserState>

    fun getUserSweepingInfo(): Single<CoinUserSweepingInfo>

    fun getCoinOTCInfo(): Single<CoinOTCInfo>

    fun getEarnAssetStatus(assetId:String): Single<CoinEarnAssetStatus>
}
