/*
 * Gathers coin settings from three sources. Remote endpoints supply the coin config, per-asset
 * transaction settings and the high-risk acknowledgement. The global feature-config wrapper
 * supplies the lite trade flag, and LocalCoinRepo holds the saved trade version. Remote and local
 * calls return the repositories' Rx types unchanged, while the flag lookup is wrapped here so that
 * it runs lazily on subscription.
 */
package id.co.brasaren.core.coin.manager

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.ConfigWrapper
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.core.coin.local.LocalCoinRepo
import id.co.brasaren.core.coin.model.CoinConfig
import id.co.brasaren.core.coin.model.coinTrade.CoinHighRiskAgreement
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionSettingResponse
import id.co.brasaren.core.coin.remote.coinSetting.RemoteCoinSettingRepo
import id.co.brasaren.core.coin.utils.CoinUtils

import io.reactivex.Completable
import io.reactivex.Single

import java.lang.reflect.Type

import javax.inject.Inject

import timber.log.Timber

class CoinSettingManager @Inject constructor(
    private val remote: RemoteCoinSettingRepo,
    private val local: LocalCoinRepo
) {

    fun getCoinConfig(): Single<CoinConfig> {
        return remote.getCoinConfig()
    }

    /**
     * category defaults to an empty string and is forwarded as given, so callers that omit it
     * still send a category argument.
     */
    fun getCoinSettingConfig(assetCode: String, quoteCurrency: String, category:String =""): Single<CoinTransactionSettingResponse> {
        return remote.getCoinSettingConfig(
            assetCode =  assetCode,
            quoteCurrency = quoteCurrency,
            category = category
        )
    }
    fun updateCoinHighRiskAcknowledgeStatus(assetCode: String, quoteCurrency: String) : Single<CoinHighRiskAgreement> {
       return remote.updateCoinHighRiskAcknowledgeStatus(assetCode,quoteCurrency)
    }

    fun getCoinVersionConfig(): Single<Boolean> {
        // fromCallable defers the logging and the config read until subscription and runs them
        // again for every subscriber. An exception from the wrapper becomes onError instead of
        // being thrown to the caller.
        return Single.fromCallable {
            // Logs the lookup, then reads the lite trade feature flag from the config wrapper
            val tagged = LogWrapper.tag("Config-Wrapper")
            val message = cleanPercentageToEscapeFormatter(
                cleanPercentageToEscapeFormatter("getFeatureConfig : key: $COIN_TRADE_LITE_CONFIG ->  ")
            )
            // The tagged Timber logger is used only when hasSetTag reports a tag on the wrapper;
            // otherwise the message goes out under Timber's default tag.
            if (hasSetTag(tagged)) {
                Timber.tag(LogWrapper.getTAG(tagged)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
            // Because the key constant is non-blank, the wrapper branch is taken; the
            // default_(false, null) branch would apply only if the key were emptied.
            val config: BaseResponseConfig<Any> = if (COIN_TRADE_LITE_CONFIG.isBlank()) {
                BaseResponseConfig.default_(false, null)
            } else {
                val typeOfT: Type = object : TypeToken<BaseResponseConfig<Any>>() {}.type
                val configWrapper: ConfigWrapper = ConfigFacade.configWrapper
                configWrapper.getFeatureData(COIN_TRADE_LITE_CONFIG, typeOfT, false, null)
            }
            config.isEnable
        }
    }


    fun getCoinTradeVersion(): Single<CoinUtils.CoinTradeVersion> {
        return local.getCoinTradeVersion()
    }

    fun saveCoinTradeVersion(version: String): Completable {
        // typeOf returns null for a string it cannot map, and that case stores PRO. For example,
        // an unrecognized version string saves PRO instead of failing the Completable.
        val coinVersion = CoinUtils.CoinTradeVersion.typeOf(version)
        return local.saveCoinTradeVersion(coinVersion ?: CoinUtils.CoinTradeVersion.PRO)
    }

    companion object {
        private const val COIN_TRADE_LITE_CONFIG = "PRODUCT_COIN_TRADE_LITE"
    }
}
