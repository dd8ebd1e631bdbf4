/*
 * Declares one Retrofit GET that fetches the coin reward campaign, sending the token in the
 * Authorization header and returning an RxJava Single of BaseResponse.
 */
package id.co.brasaren.core.coin.services

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.model.CoinRewardCampaign
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface CoinRewardService {

    @GET("v1/coin-reward/coin-campaign")
    fun getListCoinUnrealBonus(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoinRewardCampaign>>
}
