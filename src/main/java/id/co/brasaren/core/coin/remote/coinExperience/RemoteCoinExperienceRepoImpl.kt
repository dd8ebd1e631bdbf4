/*
 * Implements RemoteCoinExperienceRepo by calling CoinExperienceService with the string from
 * token.get() as the first argument. For every method but getPortfolioData, the service's Single
 * is passed through mapBaseResponse to reach the model type. The token is read each time a method
 * runs, so a Single created before the token changes keeps the older value even when resubscribed.
 * The class holds no other state.
 */
package id.co.brasaren.core.coin.remote.coinExperience

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginateCoinConfig
import id.co.brasaren.base.core.model.BrasarenToken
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
import id.co.brasaren.core.coin.services.CoinExperienceService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Both dependencies are injected, and nothing is cached, so every call goes to the service again.
 */
class RemoteCoinExperienceRepoImpl @Inject constructor(
    private val service : CoinExperienceService,
    private val token: BrasarenToken
) : RemoteCoinExperienceRepo {

    override fun getCoinUserPortfolioDetailByAssetId(
        assetId: String,
        categoryType: String,
        quoteCurrency: String
    ): Single<UserCoinPortfolioDetail> = mapBaseResponse(
        service.getCoinUserPortfolioDetailByAssetId(
            token.get(),
            assetId,
            categoryType,
            quoteCurrency
        )
    )

    override fun getCoinUserPortfolioStake(): Single<UserCoinPortfolioStake> = mapBaseResponse(
        service.getCoinUserPortfolioStake(token.get())
    )

    override fun getCoinHomepagePortfolio(): Single<CoinHomepagePortfolio> = mapBaseResponse(
        service.getCoinHomepagePortfolio(token.get())
    )

    /**
     * The payload type is the paginated wrapper, so callers receive the paging wrapper rather than
     * bare CoinBonusHistory items.
     */
    override fun getCoinBonusHistoryList(): Single<BaseResponsePaginateCoinConfig<CoinBonusHistory>> = mapBaseResponse(
        service.getCoinBonusHistoryList(token.get())
    )

    /**
     * Returns the service Single directly with no mapBaseResponse step, so any handling that step
     * would do is left to the caller.
     */
    override fun getPortfolioData(): Single<BaseResponse<CoinExperiencePortfolio>>
            = service.getPortfolioData(token.get())

    override fun getCoinHomepageStakeProducts(): Single<CoinHomepageStakeAvailableProducts> = mapBaseResponse(
        service.getCoinHomepageStakeProducts(token.get())
    )

    override fun setUserState(userStateBody: CoinUserStateBody): Single<CoinUserState>
            = mapBaseResponse(service.setUserState(token.get(), userStateBody))

    override fun getUserState(userState: String): Single<CoinUserState>
            = mapBaseResponse(service.getUserState(token.get(), userState))

    override fun getUserSweepingInfo(): Single<CoinUserSweepingInfo>
            = mapBaseResponse(service.getUserSweepingInfo(token.get()))

    /**
     * The service method is named getOTCInfo, not getCoinOTCInfo, so keep both names in mind when
     * renaming.
     */
    override fun getCoinOTCInfo(): Single<CoinOTCInfo>
        = mapBaseResponse(service.getOTCInfo(token.get()))

    /**
     * assetId goes to the service as given, after the token.
     */
    override fun getEarnAssetStatus(assetId: String): Single<CoinEarnAssetStatus>
            = mapBaseResponse(service.getEarnAssetStatus(token.get(), assetId))

}
