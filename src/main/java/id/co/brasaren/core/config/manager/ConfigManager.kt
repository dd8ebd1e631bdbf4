/*
 * Defines how the app reads its configuration: the Brasaren config fetched remotely and cached in
 * preferences, Firebase Remote Config setup and values, the FCM token, bank and city lists, and
 * the pending deeplink payload. The default methods decode JSON strings stored inside the saved
 * config into typed models. When decoding fails they return null or a default object, so callers
 * never receive a parse exception. They read only the cached config, so they show defaults until a
 * fetch has saved one.
 */
package id.co.brasaren.core.config.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.config.model.Cities
import id.co.brasaren.core.config.model.DeeplinkPayload
import id.co.brasaren.core.config.model.EmailSupportModel
import id.co.brasaren.core.config.model.PopularBank
import id.co.brasaren.core.config.model.PrimeBannerConfig
import id.co.brasaren.core.config.model.ProfitAndLossConfigs

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

interface ConfigManager {
    /**
     * Get Brasaren Config from Remote and optionally save it to pref
     * */
    fun getConfig(save: Boolean = true): Single<BrasarenConfig>

    /**
     * Get Brasaren Config from pref
     * */
    fun getSavedConfig(): BrasarenConfig

    fun getPopularBanks(): Single<List<PopularBank>>

    fun getCities(): Single<Cities>

    fun getFireBaseRemoteConfig(): FirebaseRemoteConfig

    fun getPrimeBannerConfig(key: String): PrimeBannerConfig?

    /**
     * Fetch remote config from firebase
     */
    fun fetchFireBaseRemoteConfig(): Completable

    /**
     * Set up remote config from firebase
     */
    fun setupFireBaseRemoteConfig(): Completable

    /**
     * Get FCM token
     */
    fun getFCMToken(): Single<String>

    /**
     * Parses the emailSupport JSON string of the saved config; any exception thrown while decoding
     * gives null instead.
     */
    fun getEmailSupport(): EmailSupportModel? {
        val emailSupport = getSavedConfig().emailSupport
        return try {
            GsonUtils.fromJson(emailSupport, EmailSupportModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Callback variant of setup that returns a Disposable, so the caller can cancel the
     * subscription.
     */
    fun setupFireBaseRemoteConfig(onComplete: Action, onError: Consumer<in Throwable>): Disposable

    fun onFetchRemoteConfigCompleted()

    fun getProfitAndLossConfigs(): ProfitAndLossConfigs {
        val profitAndLossConfigs = getSavedConfig().profitAndLossConfigs
        // A missing profitAndLossConfigs string gives ProfitAndLossConfigs() without parsing, and
        // malformed JSON falls to the same default through the catch.
        return if (profitAndLossConfigs == null) {
            ProfitAndLossConfigs()
        } else try {
            GsonUtils.fromJson(
                profitAndLossConfigs,
                ProfitAndLossConfigs::class.java
            )
        } catch (e: Exception) {
            ProfitAndLossConfigs()
        }
    }

    fun getDeeplinkPayload(): DeeplinkPayload?

    fun saveDeeplinkPayload(payload: DeeplinkPayload)

    fun removeDeeplinkPayload()

    fun hasDeeplinkPayload(): Boolean
}
