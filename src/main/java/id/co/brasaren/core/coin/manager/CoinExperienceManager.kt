/*
 * Forwards each coin portfolio, staking, bonus, user-state, sweeping, OTC and earn request to the
 * injected remote experience repository and returns its Single without transforming the result. It
 * holds no state of its own, so calls are independent and can be made in any order.
 */
package id.co.brasaren.core.coin.manager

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
import id.co.brasaren.core.coin.remote.coinExperience.RemoteCoinExperienceRepo
import io.reactivex.Single
import javax.inject.Inject

class CoinExperienceManager @Inject constructor(
    private val remote: RemoteCoinExperienceRepo
) {

    /**
     * categoryType and quoteCurrency both default to empty strings here, unlike CoinDataManager
     * where quoteCurrency defaults to IDR, so a caller that omits them sends empty values.
     */
    fun getCoinUserPortfolioDetailByAssetId(
        assetId: String,
        categoryType: String = "",
        quoteCurrency: String = ""
    ): Single<UserCoinPortfolioDetail> {
        return remote.getCoinUserPortfolioDetailByAssetId(assetId, categoryType, quoteCurrency)
    }

    fun getCoinUserPortfolioStake(): Single<UserCoinPortfolioStake> {
        return remote.getCoinUserPortfolioStake()
    }

    fun getCoinHomepagePortfolio(): Single<CoinHomepagePortfolio> {
        return remote.getCoinHomepagePortfolio()
    }

    /**
     * The paginated wrapper is returned as is rather than unwrapped.
     */
    fun getCoinBonusHistoryList(): Single<BaseResponsePaginateCoinConfig<CoinBonusHistory>> {
        return remote.getCoinBonusHistoryList()
    }

    /**
     * Returns the BaseResponse wrapper itself, so unwrapping it is left to the caller.
     */
    fun getPortfolioData(): Single<BaseResponse<CoinExperiencePortfolio>> {
        return remote.getPortfolioData()
    }

    fun getCoinHomepageStakeProducts(): Single<CoinHomepageStakeAvailableProducts> {
        return remote.getCoinHomepageStakeProducts()
    }

    /**
     * setUserState sends a full CoinUserStateBody, while getUserState looks a state up by a single
     * string. Both resolve to CoinUserState.
     */
    fun setUserState(userStateBody: CoinUserStateBody): Single<CoinUserState> {
        return remote.setUserState(userStateBody)
    }

    fun getUserState(userState: String): Single<CoinUserState> {
        return remote.getUserState(userState)
    }

    fun getUserSweepingInfo(): Single<CoinUserSweepingInfo> {
        return remote.getUserSweepingInfo()
    }

    fun getCoinOTCInfo(): Single<CoinOTCInfo> {
        return remote.getCoinOTCInfo()
    }

    fun getEarnAssetStatus(assetId: String): Single<CoinEarnAssetStatus> {
        return remote.getEarnAssetStatus(assetId)
    }
}
