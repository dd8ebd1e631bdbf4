/*
 * Passes the token from BrasarenToken to CoinRewardService and returns its Single unchanged.
 */
package id.co.brasaren.core.coin.remote.coinReward

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.coin.model.CoinRewardCampaign
import id.co.brasaren.core.coin.services.CoinRewardService
import io.reactivex.Single
import javax.inject.Inject

class RemoteCoinRewardRepoImpl @Inject constructor(
    private val service: CoinRewardService,
    private val token: BrasarenToken
) : RemoteCoinRewardRepo {

    /**
     * There is no mapBaseResponse step, so callers read the BaseResponse envelope themselves, and
     * the token is read when this method runs.
     */
    override fun getListCoinUnrealBonus(): Single<BaseResponse<CoinRewardCampaign>> =
        service.getListCoinUnrealBonus(token.get())

}
