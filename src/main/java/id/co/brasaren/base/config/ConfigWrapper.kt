package id.co.brasaren.base.config

import id.co.brasaren.base.R
import id.co.brasaren.base.config.model.BaseResponseConfig
import io.reactivex.Completable
import java.lang.reflect.Type

/**
 * Contract behind ConfigFacade. Overrides of setupDefaultConfig cannot declare their own default
 * argument, so calls without a resourceId always use the bundled default_remote_config XML.
 */
interface ConfigWrapper {

    /**
     * state
     */
    fun state(): ConfigState

    /**
     * setup firebase remote config library
     * this function will handle call settings default and then fetch data from firebase
     */
    fun setupLibConfig(): Completable

    /**
     * setup firebase remote config default values from an xml resource
     */
    fun setupDefaultConfig(resourceId: Int = R.xml.default_remote_config): Completable

    /**
     * fetch data from firebase remote config
     */
    fun fetchConfig(): Completable

    /**
     * return config as object
     */
    fun <T> getConfig(
        key: String,
        typeOfT: Type,
        defaultValue: T,
    ): T

    /**
     * return BaseResponseConfig as object
     */
    fun <T> getFeatureData(
        key: String,
        typeOfT: Type,
        defaultEnable: Boolean,
        defaultValue: T?,
    ): BaseResponseConfig<T>

    /**
     * adding listeners to observe when caller
     * for example : caller wants to reload
     * whenever config is initialized
     */
    fun addListener(listener: ConfigInitializerListener)

    /***
     * removing listener or unsubscribe
     */
    fun removeListener(listener: ConfigInitializerListener)
}
