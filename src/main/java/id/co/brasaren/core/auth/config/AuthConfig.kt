/*
 * Holds the auth module's feature settings and two remote feature flags. initConfig must run
 * before config is read, because the lateinit field otherwise throws
 * UninitializedPropertyAccessException. Each flag logs its key, fetches its data once through
 * ConfigFacade on first access, and keeps the result for the life of the process.
 */
package id.co.brasaren.core.auth.config

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

object AuthConfig {
    /**
     * Set only by initConfig; reading config before that call throws.
     */
    private lateinit var authFeatureConfig: AuthFeatureConfig

    /**
     * A later call replaces the stored settings, and later reads of config return the new ones.
     */
    fun initConfig(authFeatureConfig: AuthFeatureConfig) {
        this.authFeatureConfig = authFeatureConfig
    }

    val config: AuthFeatureConfig
        get() = authFeatureConfig

    /**
     * Starts false; nothing in this object writes it, so its value depends on callers elsewhere.
     */
    var isFailGetTrustedDeviceList = false

    // Remote feature flag; a missing "isEnable" value counts as disabled
    val isEnable2FaActivation: Boolean by lazy {
        val key = "AUTH_TRUSTED_DEVICE_ACTIVATION"
        val logger = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (logger.hasSetTag()) {
            // The explicit Throwable? cast picks the Timber overload that takes a throwable and
            // then a message.
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        val config: BaseResponseConfig<*> = if (key.isBlank()) {
            BaseResponseConfig.default_(true, null)
        } else {
            val type = object : TypeToken<BaseResponseConfig<Any>>() {}.type
            // The TypeToken keeps the generic type at runtime, so the fetched data is read as
            // BaseResponseConfig<Any>.
            ConfigFacade.configWrapper.getFeatureData(key, type, true, null)
        }
        // Since the delegate is lazy, a remote change after the first read is not seen.
        config.isEnable ?: false
    }

    // Remote feature flag; a missing "isEnable" value counts as disabled
    val isForce2FaVerification: Boolean by lazy {
        // Same steps as the flag above with its own key; the two values are cached separately.
        val key = "AUTH_TRUSTED_DEVICE_VERIFICATION"
        val logger = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (logger.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        val config: BaseResponseConfig<*> = if (key.isBlank()) {
            BaseResponseConfig.default_(true, null)
        } else {
            val type = object : TypeToken<BaseResponseConfig<Any>>() {}.type
            ConfigFacade.configWrapper.getFeatureData(key, type, true, null)
        }
        config.isEnable ?: false
    }
}
