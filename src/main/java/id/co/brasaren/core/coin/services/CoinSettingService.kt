/*
 * Declares the Retrofit endpoints for coin settings: the transaction settings for one asset, the
 * common coin config, and recording a high-risk acknowledgement. Each returns an RxJava Single of
 * BaseResponse.
 */
package id.co.brasaren.core.coin.services

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.model.CoinConfig
import id.co.brasaren.core.coin.model.coinTrade.CoinHighRiskAgreement
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CoinSettingService {
    @GET("v1/coin-setting/coin/config")
    fun getCoinSettingConfig(
        @Header("Authorization") token: String?,
        @Query("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String,
        @Query("category") category: String
    ): Single<BaseResponse<CoinTransactionSettingResponse>>

    @GET("v1/coin-setting/common")
    fun getCoinConfig(
        @Header("Authorization") token: String
    ): Single<BaseResponse<CoinConfig>>

    /**
     * A POST with no body: asset_id and quote_currency travel as query parameters. A null token
     * drops the Authorization header.
     */
    @POST("v1/coin-setting/coin/user-agreement/high-risk")
    fun updateCoinHighRiskAcknowledgeStatus(
        @Header("Authorization") token: String?,
        @Query("asset_id") assetId: String,
        @Query("quote_currency") quoteCurrency: String
    ): Single<BaseResponse<CoinHighRiskAgreement>>
}
