/*
 * Reads stock-trading feature flags, experiments and a disclaimer model from
 * ConfigFacade.configWrapper and exposes them as booleans or models. Each remote value sits behind
 * a lazy property, so its lookup runs on first access and the result is kept for the rest of the
 * process. The nested MarketOrder and SLTP objects read the private lazy configs, so calling them
 * triggers those lookups. When a key is blank, a locally built default is used instead of a remote
 * read.
 */
package id.co.brasaren.core.stock.utils

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.config.model.BaseResponseExperiment
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.core.stock.model.config.DTConfirmDisclaimerConfigModel
import id.co.brasaren.core.stock.model.config.MarketOrderConfigModel
import id.co.brasaren.core.stock.model.config.StopLossTakeProfitConfigModel
import id.co.brasaren.core.stock.utils.stockBuySellExperiment.defaultLot.StockBuySellExperiment
import timber.log.Timber

object StockConfigHelper {

    /**
     * Its two name fields are read from marketOrderConfig once, when this object is first touched,
     * and do not follow later changes.
     */
    object MarketOrder {
        val experimentName: String? = marketOrderConfig.data?.experimentName
        val variantName: String? = marketOrderConfig.data?.variant

        /**
         * A null isEnable and a false isEnable both yield false.
         */
        fun isMarketOrderEnabled(): Boolean {
            return marketOrderConfig.isEnable == true
        }
    }

    object SLTP {
        /**
         * Three gates in order: the shared isEnable must be true, versionCode must reach
         * minVersion, then accRegular decides. For example, minVersion 300 with versionCode 299
         * gives false even when accRegular is true; null data passes the version gate, but the
         * null accRegular then gives false.
         */
        fun isSltpRegularEnabled(versionCode: Int): Boolean {
            var isActive = false
            if (sltpConfigEnabled.isEnable == true) {
                with(sltpConfigEnabled.data) {
                    // Without a configured minimum version every version qualifies
                    if (versionCode >= this?.minVersion.orDefault(versionCode)) {
                        isActive = this?.accRegular.orDefault(false)
                    }
                }
            }
            return isActive
        }

        /**
         * Same gates as isSltpRegularEnabled, except that the last step reads accMargin.
         */
        fun isSltpMarginEnabled(versionCode: Int): Boolean {
            var isActive = false
            if (sltpConfigEnabled.isEnable == true) {
                with(sltpConfigEnabled.data) {
                    if (versionCode >= this?.minVersion.orDefault(versionCode)) {
                        isActive = this?.accMargin.orDefault(false)
                    }
                }
            }
            return isActive
        }

        /**
         * Same gates again, with accDT as the final flag.
         */
        fun isSltpDTEnabled(versionCode: Int): Boolean {
            var isActive = false
            if (sltpConfigEnabled.isEnable == true) {
                with(sltpConfigEnabled.data) {
                    if (versionCode >= this?.minVersion.orDefault(versionCode)) {
                        isActive = this?.accDT.orDefault(false)
                    }
                }
            }
            return isActive
        }
    }

    /**
     * Fetched once, under Kotlin's default synchronized lazy. Unlike the SL/TP and buy-v2 lookups,
     * it passes false rather than true as the flag to both the default and getFeatureData.
     */
    private val marketOrderConfig: BaseResponseConfig<MarketOrderConfigModel> by lazy {
        val key = "STOCK_MARKET_ORDER"
        val defaultData = MarketOrderConfigModel()
        val logTag = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        // Uses the Config-Wrapper tag when LogWrapper reports it as set, otherwise Timber's
        // default tag. The null Throwable cast selects Timber's overload that takes a throwable
        // first.
        if (logTag.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        // A blank key skips the remote lookup and falls back to the default config
        if (key.isBlank()) {
            BaseResponseConfig.default(false, defaultData)
        } else {
            val type = object : TypeToken<BaseResponseConfig<MarketOrderConfigModel>>() {}.type
            ConfigFacade.configWrapper.getFeatureData(key, type, false, defaultData)
        }
    }

    /**
     * Only the isEnable flag is used here; the String data is never read, so a null default is
     * passed.
     */
    val autoSweepEnabled: Boolean by lazy {
        val key = "STOCK_DT_AUTO_SWEEP"
        val logTag = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (logTag.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        val config: BaseResponseConfig<String> = if (key.isBlank()) {
            BaseResponseConfig.default(true, null)
        } else {
            val type = object : TypeToken<BaseResponseConfig<String>>() {}.type
            ConfigFacade.configWrapper.getFeatureData(key, type, true, null)
        }
        // A missing isEnable reads as off.
        config.isEnable.orDefault(false)
    }

    /**
     * Goes through getConfig instead of getFeatureData and logs nothing. The default experiment
     * built first is both the blank-key result and the fallback handed to getConfig.
     */
    val defaultBuyLotExperiment: BaseResponseExperiment<StockBuySellExperiment> by lazy {
        val key = "STOCK_DEFAULT_BUY_LOT_EXPERIMENT"
        var experiment: BaseResponseExperiment<StockBuySellExperiment> =
            BaseResponseExperiment.default(data = StockBuySellExperiment())
        if (!key.isBlank()) {
            val type = object : TypeToken<BaseResponseExperiment<StockBuySellExperiment>>() {}.type
            experiment = ConfigFacade.configWrapper.getConfig(key, type, experiment)
        }
        experiment
    }

    /**
     * Shared by all three SLTP checks, so the remote value is read once and every check sees the
     * same snapshot.
     */
    private val sltpConfigEnabled: BaseResponseConfig<StopLossTakeProfitConfigModel> by lazy {
        val key = "STOCK_STOP_LOSS_TAKE_PROFIT"
        val defaultData = StopLossTakeProfitConfigModel()
        val logTag = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (logTag.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        if (key.isBlank()) {
            BaseResponseConfig.default(true, defaultData)
        } else {
            val type = object : TypeToken<BaseResponseConfig<StopLossTakeProfitConfigModel>>() {}.type
            ConfigFacade.configWrapper.getFeatureData(key, type, true, defaultData)
        }
    }

    /**
     * Same shape as autoSweepEnabled: only isEnable is kept, and null becomes false.
     */
    val isBuyV2Enabled: Boolean by lazy {
        val key = "STOCK_BUY_V2"
        val logTag = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (logTag.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        val config: BaseResponseConfig<String> = if (key.isBlank()) {
            BaseResponseConfig.default(true, null)
        } else {
            val type = object : TypeToken<BaseResponseConfig<String>>() {}.type
            ConfigFacade.configWrapper.getFeatureData(key, type, true, null)
        }
        config.isEnable ?: false
    }

    /**
     * The key maps straight to DTConfirmDisclaimerConfigModel rather than being wrapped in
     * BaseResponseConfig, with a fresh default model as the fallback.
     */
    val odtConfirmDisclaimer: DTConfirmDisclaimerConfigModel by lazy {
        val key = "STOCK_DT_CONFIRM_DISCLAIMER"
        var disclaimer = DTConfirmDisclaimerConfigModel()
        if (!key.isBlank()) {
            val type = object : TypeToken<DTConfirmDisclaimerConfigModel>() {}.type
            disclaimer = ConfigFacade.configWrapper.getConfig(key, type, disclaimer)
        }
        disclaimer
    }
}
