/*
 * Answers whether the STOCK_CHART_V2 feature is on. Each call logs the lookup, then fetches the
 * config again, because the object delegates to a lambda that runs anew every time it is invoked.
 */
package sen.com.stock.pages.stockDetails

import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag

import java.lang.reflect.Type

import timber.log.Timber

internal object ChartV2EnabledFlag: () -> Boolean by {
    val logTag = LogWrapper.tag("Config-Wrapper")
    val message = cleanPercentageToEscapeFormatter(
        cleanPercentageToEscapeFormatter("getFeatureConfig : key: STOCK_CHART_V2 ->  ")
    )
    /**
     * Logs under the wrapper's tag only when that tag has been set; otherwise Timber picks its
     * default tag.
     */
    if (hasSetTag(logTag)) {
        Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
    } else {
        Timber.d(null as Throwable?, message)
    }
    // A blank key falls back to the default (enabled) config.
    val config: BaseResponseConfig<String> = if ("STOCK_CHART_V2".isBlank()) {
        BaseResponseConfig.default_(true, null)
    } else {
        // The TypeToken subclass supplies the full generic Type, so the feature data is parsed as
        // BaseResponseConfig<String> rather than a raw type.
        val type: Type = ChartV2ConfigType().type
        ConfigFacade.configWrapper.getFeatureData("STOCK_CHART_V2", type, true, null)
    }
    /**
     * A config whose isEnable is null counts as disabled.
     */
    config.isEnable ?: false
}
