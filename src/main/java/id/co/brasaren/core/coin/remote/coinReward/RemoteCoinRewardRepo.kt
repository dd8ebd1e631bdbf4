/*
 * Declares the one remote call for CoinRewardCampaign data, returned still inside its BaseResponse
 * envelope.
 */
package id.co.brasaren.core.coin.remote.coinReward

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.model.CoinRewardCampaign
import io.reactivex.Single

interface RemoteCoinRewardRepo {

    fun getListCoinUnrealBonus(): Single<BaseResponse<CoinRewardCampaign>>
}
