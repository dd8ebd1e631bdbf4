/*
 * Implements the coin settings repository by forwarding each call to CoinSettingService with the
 * token from BrasarenToken and applying mapBaseResponse, so callers get the model type the
 * interface declares rather than a BaseResponse wrapper.
 */
package id.co.brasaren.core.coin.remote.coinSetting

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.coin.model.CoinConfig
import id.co.brasaren.core.coin.model.coinTrade.CoinHighRiskAgreement
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.coin.services.CoinSettingService
import io.reactivex.Single
import javax.inject.Inject

class RemoteCoinSettingRepoImpl @Inject constructor(
    private val service: CoinSettingService,
    private val token: BrasarenToken
) : RemoteCoinSettingRepo {

    override fun getCoinSettingConfig(
        assetCode: String,
        quoteCurrency: String,
        category: String
    ): Single<CoinTransactionSettingResponse> {
        // token.get() is evaluated when this method runs, not on subscribe, so a Single kept and
        // subscribed later still sends the token read here.
        return service.getCoinSettingConfig(
            token.get(),
            assetCode,
            quoteCurrency,
            category
        ).mapBaseResponse()
    }

    override fun getCoinConfig(): Single<CoinConfig> =
        service.getCoinConfig(token.get()).mapBaseResponse()

    override fun updateCoinHighRiskAcknowledgeStatus(
        assetCode: String,
        quoteCurrency: String
    ): Single<CoinHighRiskAgreement> {
        return service.updateCoinHighRiskAcknowledgeStatus(
            token.get(),
            assetCode,
            quoteCurrency
        ).mapBaseResponse()
    }

}
