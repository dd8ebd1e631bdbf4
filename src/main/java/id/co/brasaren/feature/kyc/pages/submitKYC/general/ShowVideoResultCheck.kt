/*
 * Reports whether the video result should be shown. It returns false at once for coin KYC, as set
 * in KYCConfig. Otherwise it logs the lookup through Timber, using the Config-Wrapper tag when
 * that tag is set. It then reads the KYC_SHOW_VIDEO_RESULT feature config through ConfigFacade's
 * wrapper and returns that config's isEnable flag.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.ConfigWrapper
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.core.kyc.utils.KYCConfig

import timber.log.Timber

internal object ShowVideoResultCheck : () -> Boolean {
    override fun invoke(): Boolean {
        var enabled = false
        if (!KYCConfig.config.isKYCCoin) {
            val facade = ConfigFacade
            val logTag = LogWrapper.tag("Config-Wrapper")
            val message = "getFeatureConfig : key: KYC_SHOW_VIDEO_RESULT ->  "
                .cleanPercentageToEscapeFormatter()
                .cleanPercentageToEscapeFormatter()
            if (logTag.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
            val response: BaseResponseConfig<Any> = if ("KYC_SHOW_VIDEO_RESULT".isBlank()) {
                BaseResponseConfig.default_(true, null)
            } else {
                // ShowVideoResultConfigType supplies the generic BaseResponseConfig<Any> type that
                // the wrapper deserializes into.
                val type = ShowVideoResultConfigType().type
                val configWrapper: ConfigWrapper = facade.configWrapper
                configWrapper.getFeatureData("KYC_SHOW_VIDEO_RESULT", type, true, null)
            }
            // A null isEnable counts as disabled, so a missing flag yields false.
            enabled = response.isEnable ?: false
        }
        return enabled
    }
}
