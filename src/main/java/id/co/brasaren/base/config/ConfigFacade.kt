package id.co.brasaren.base.config

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Config Facade
 * This facade will handle initialization remote config
 * 3rd Party can access this in this approach :
 *  - for set up use `setupLibConfig()`
 *  - for add listener use `addListener(ConfigInitializerListener)`
 *  - for get feature config `getFeatureConfig<T>(String, Boolean, T?)`
 *  - for get config `getConfig<T>(String, T)`
 */
object ConfigFacade {

    /**
     * Config wrapper will handle initialization
     */
    val configWrapper: ConfigWrapper by lazy {
        // Created on first use and shared by every facade call, so state and listeners are common
        // to all callers.
        ConfigWrapperImpl()
    }

    /**
     * for initialize remote config callder can call this method
     * as long initialize includes network call, please use subscribe thread on this one
     * and unsubscribe to the initialize task on where initialize called
     */
    fun setupLibConfig(): Completable {
        // The wrapper sets state to ON_INIT as soon as this is called, before anyone subscribes;
        // subscribeOn only moves the settings, defaults and fetch work.
        return configWrapper.setupLibConfig().subscribeOn(Schedulers.io())
    }

    /**
     * function that allows to get feature data from key name
     * function will check default config
     * @key : key to get data
     * @defaultEnable: mandatory for return value, result of get data
     * @defaultValue: mandatory for return value, result of get data DO NOT USE PRIMITIVE here
     * @return BaseResponseConfig, will return defaultEnable if TIME OUT, ERROR, or any
     */
    inline fun <reified T> getFeatureConfig(
        key: String,
        defaultEnable: Boolean = true,
        defaultValue: T? = null,
    ): BaseResponseConfig<T> {
        val logger = LogWrapper.tag("Config-Wrapper")
        val message = "getFeatureConfig : key: $key ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (logger.hasSetTag()) {
            // The cast picks Timber's overload that takes a Throwable, since a bare null would
            // match more than one d overload.
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        // A blank key never reaches remote config; the defaults come back at once.
        return if (key.isBlank()) {
            BaseResponseConfig.default(defaultEnable, defaultValue)
        } else {
            // Reified T lets this anonymous TypeToken keep the full generic type, for example
            // BaseResponseConfig<List<String>> rather than the erased List: getFeatureData parses
            // the value as the BaseResponseConfig it returns.
            val type = object : TypeToken<BaseResponseConfig<T>>() {}.type
            configWrapper.getFeatureData<T>(key, type, defaultEnable, defaultValue)
        }
    }

    /**
     * function that allows to get feature data from key name
     * function will be DIRECT get data to remote config
     * @key : key to get data
     * @defaultValue: mandatory for return value, result of get data DO NOT USE PRIMITIVE here
     * @return data type<T> will return defaultValue if TIME OUT, ERROR, or any
     */
    inline fun <reified T> getConfig(
        key: String,
        defaultValue: T,
    ): T {
        return if (key.isBlank()) {
            defaultValue
        } else {
            val type = object : TypeToken<T>() {}.type
            configWrapper.getConfig<T>(key, type, defaultValue)
        }
    }

    /**
     * adding listeners to observe when caller
     * for example : caller wants to reload
     * whenever config is initialized
     */
    fun addListener(listener: ConfigInitializerListener) {
        // A listener hears only changes made after it is added; read state for the current value.
        configWrapper.addListener(listener)
    }

    /**
     * Get Initialization of state
     */
    val state: ConfigState
        get() = configWrapper.state()

    /***
     * removing listener or unsubscribe
     */
    fun removeListener(listener: ConfigInitializerListener) {
        configWrapper.removeListener(listener)
    }


}
