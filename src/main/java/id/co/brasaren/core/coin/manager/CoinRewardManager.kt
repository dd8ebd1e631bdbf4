/*
 * Supplies coin reward campaign data by returning the remote repository's BaseResponse-wrapped
 * Single unchanged, which leaves checking the response and handling errors to the subscriber.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.local.LocalCoinRepo
import id.co.brasaren.core.coin.model.CoinRewardCampaign
import id.co.brasaren.core.coin.remote.coinReward.RemoteCoinRewardRepo

import io.reactivex.Single

import javax.inject.Inject

class CoinRewardManager @Inject constructor(
    private val remote: RemoteCoinRewardRepo,
    private val local: LocalCoinRepo
) {
    fun getListCoinUnrealBonus(): Single<BaseResponse<CoinRewardCampaign>> {
        return remote.getListCoinUnrealBonus()
    }
}
