package id.co.brasaren.base.config

import androidx.annotation.VisibleForTesting
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import java.lang.reflect.Type
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * Config Wrapper Implementation
 * backed by firebase remote config
 */
class ConfigWrapperImpl :
    ConfigWrapper {

    @VisibleForTesting
    internal val TAG = "Config-Wrapper"

    /**
     * state of initializing remote config
     */
    private var state: ConfigState by Delegates.observable(ConfigState.NOT_INIT) { _, old, new ->
        synchronized(this@ConfigWrapperImpl) {
            val logger = LogWrapper.tag(TAG)
            val message = "Config state changed $old -> $new"
                .cleanPercentageToEscapeFormatter()
                .cleanPercentageToEscapeFormatter()
            if (logger.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
            // Listeners run in the order they were added, on the thread that set the state, while
            // this object's lock is held. Adding or removing a listener from inside onStateChanged
            // changes the list during this loop and throws ConcurrentModificationException.
            for (listener in listeners) {
                listener.onStateChanged(new)
            }
        }
    }

    override fun state(): ConfigState {
        return state
    }

    /**
     * setup firebase remote config library
     * 1. init settings configuration
     * 2. init default configuration
     * 3. fetch config
     * make sure on consumer side that call this function
     * already aware with threading.
     * if setup lib completed, we're going to
     * fetch and activate immediately get update
     * from firebase remote config.
     *
     * the meaning of "fetch" here
     * would download the latest config of firebase remote config
     * and save at local storage
     * if each key and value has been process
     *
     * and the "active" here the meaning would be
     * will activate config value according to what in the server side
     */
    override fun setupLibConfig(): Completable {
        // Set before subscription, so state reads ON_INIT even if the returned Completable is
        // never subscribed.
        state = ConfigState.ON_INIT
        // Settings come first so the fetch interval applies to the fetch, and defaults come before
        // the fetch so keys still have values if it fails. andThen runs the steps one after
        // another, and the first failure skips the rest.
        return setupSettingsConfig()
            .andThen(setupDefaultConfig())
            .andThen(fetchConfig())
            .doOnComplete {
                state = ConfigState.INITIALIZED
            }
            .doOnError {
                state = ConfigState.ERROR
            }
    }

    /**
     * apply firebase remote config settings (minimum fetch interval)
     */
    private fun setupSettingsConfig(): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            val settings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchInterval).build()
            instance().setConfigSettingsAsync(settings)
                .addOnSuccessListener {
                    // Task listeners added without an executor run on the main thread, so
                    // completion, the state change and the listener calls happen there despite
                    // subscribeOn(io).
                    emitter.onComplete()
                }.addOnFailureListener {
                    // tryOnError drops the error if the subscriber has already disposed, instead
                    // of passing it to the global RxJava handler.
                    emitter.tryOnError((it))
                }
        }
    }

    /**
     * Setting Default value, will used when
     * there are no config from remote.
     */
    override fun setupDefaultConfig(resourceId: Int): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            instance().setDefaultsAsync(resourceId)
                .addOnSuccessListener { emitter.onComplete() }
                .addOnFailureListener { emitter.tryOnError((it)) }
        }
    }

    /**
     * fetch config from remote server provided by
     * firebase remote config provider
     */
    override fun fetchConfig(): Completable {
        return Completable.create { emitter: CompletableEmitter ->
            instance().fetchAndActivate()
                .addOnSuccessListener {
                    emitter.onComplete()
                }.addOnFailureListener { emitter.tryOnError((it)) }
        }
    }

    override fun <T> getFeatureData(
        key: String,
        typeOfT: Type,
        defaultEnable: Boolean,
        defaultValue: T?,
    ): BaseResponseConfig<T> {
        return try {
            // A key with no remote or default value gives an empty string, which Gson parses to
            // null, so the defaults below are returned.
            val string = instance().getString(key)
            val logger = LogWrapper.tag(TAG)
            val message = "key: $key -> $string"
                .cleanPercentageToEscapeFormatter()
                .cleanPercentageToEscapeFormatter()
            if (logger.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
            // Malformed JSON throws here and is handled by the catch, which returns the defaults.
            val value = Gson().fromJson<BaseResponseConfig<T>>(string, typeOfT)
            value ?: BaseResponseConfig.default(defaultEnable, defaultValue)
        } catch (e: Exception) {
            val logger = LogWrapper.tag(TAG)
            val message = "key: $key -> error : ${e.message}"
                .cleanPercentageToEscapeFormatter()
                .cleanPercentageToEscapeFormatter()
            if (logger.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
            BaseResponseConfig.default(defaultEnable, defaultValue)
        }
    }

    override fun <T> getConfig(
        key: String,
        typeOfT: Type,
        defaultValue: T,
    ): T {
        return try {
            val string = instance().getString(key)
            val logger = LogWrapper.tag(TAG)
            val message = "key: $key -> $string"
                .cleanPercentageToEscapeFormatter()
                .cleanPercentageToEscapeFormatter()
            if (logger.hasSetTag()) {
                Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
            } else {
                Timber.d(null as Throwable?, message)
            }
            val value = Gson().fromJson<T>(string, typeOfT)
            value ?: defaultValue
        } catch (e: Exception) {
            // Any failure, including a parse error, yields defaultValue; unlike getFeatureData,
            // nothing is logged.
            defaultValue
        }
    }

    override fun addListener(listener: ConfigInitializerListener) {
        // Same monitor as the state notification, so adding waits until a running notification has
        // finished.
        synchronized<Unit>(this@ConfigWrapperImpl) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: ConfigInitializerListener) {
        synchronized<Unit>(this@ConfigWrapperImpl) {
            listeners.remove(listener)
        }
    }

    @VisibleForTesting
    private fun instance(): FirebaseRemoteConfig {
        // Firebase's instance for the default app, which must already be initialised.
        return FirebaseRemoteConfig.getInstance()
    }

    @VisibleForTesting
    internal val listeners = mutableListOf<ConfigInitializerListener>()

    companion object {
        private const val DEFAULT_FETCH_INTERVAL_DEBUG = 300L // 5 minutes
        // 3600 seconds; a fetch within this interval of the last one is served from the cached
        // values.
        private const val DEFAULT_FETCH_INTERVAL = 3600L // 1 hour
    }

    /**
     * fetch interval
     */
    private val fetchInterval: Long = DEFAULT_FETCH_INTERVAL
}
