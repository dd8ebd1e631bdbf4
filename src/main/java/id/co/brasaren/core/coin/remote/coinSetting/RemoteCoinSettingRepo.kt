/*
 * Declares the remote operations for coin settings: fetching per-asset transaction settings and
 * the general coin config, and recording the user's high-risk acknowledgement; each returns an
 * RxJava Single that emits one model.
 */
package id.co.brasaren.core.coin.remote.coinSetting

import id.co.brasaren.core.coin.model.CoinConfig
import id.co.brasaren.core.coin.model.coinTrade.CoinHighRiskAgreement
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import io.reactivex.Single

interface RemoteCoinSettingRepo {

    fun getCoinSettingConfig(
        assetCode: String,
        quoteCurrency: String,
        category: String
    ): Single<CoinTransactionSettingResponse>

    fun getCoinConfig(): Single<CoinConfig>

    fun updateCoinHighRiskAcknowledgeStatus(
        assetCode: String,
        quoteCurrency: String
    ): Single<CoinHighRiskAgreement>

}
