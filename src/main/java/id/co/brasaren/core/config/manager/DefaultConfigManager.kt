/*
 * Implements ConfigManager by handing network and Firebase work to RemoteConfigRepo, caching the
 * fetched Brasaren config in preferences under BRASAREN_CONFIG, and forwarding deeplink calls to
 * the injected holder. getConfig writes the cache that getSavedConfig and the JSON-decoding
 * getters read. Until a fetch with save=true has finished, those getters return empty or default
 * objects. After Remote Config setup completes, the experiment and variant values go to analytics
 * as global properties and are also stored in preferences.
 */
package id.co.brasaren.core.config.manager

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.config.local.DeeplinkPayloadHolder
import id.co.brasaren.core.config.model.BrasarenConfig
import id.co.brasaren.core.config.model.Cities
import id.co.brasaren.core.config.model.DeeplinkPayload
import id.co.brasaren.core.config.model.EmailSupportModel
import id.co.brasaren.core.config.model.PopularBank
import id.co.brasaren.core.config.model.PrimeBannerConfig
import id.co.brasaren.core.config.remote.RemoteConfigRepo
import id.co.brasaren.core.config.utils.TncUrlUtil

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultConfigManager @Inject constructor(
    val remote: RemoteConfigRepo,
    val pref: BrasarenPreference,
    val analyticsManager: AnalyticsManager,
    val deeplinkPayloadHolder: DeeplinkPayloadHolder
) : ConfigManager {
    override fun getConfig(
        save: Boolean
    ): Single<BrasarenConfig> {
        // Nothing runs until the Single is subscribed. On success, TncUrlUtil receives the config
        // first, then it is cached if save is true, and the same object is passed downstream
        // unchanged.
        return remote.getConfig().map {
            TncUrlUtil.setConfig(it)
            if (save) saveConfig(it)
            it
        }
    }

    /**
     * Falls back to an empty BrasarenConfig() when fromJson yields null, for example when nothing has
     * been saved yet.
     */
    override fun getSavedConfig(): BrasarenConfig {
        return GsonUtils.fromJson(
            pref.getString("BRASAREN_CONFIG"),
            BrasarenConfig::class.java
        ) ?: BrasarenConfig()
    }

    private fun saveConfig(config: BrasarenConfig) {
        // This key must match the one getSavedConfig reads, or saved configs would never be found.
        pref.putData("BRASAREN_CONFIG", config)
    }

    override fun getPopularBanks(): Single<List<PopularBank>> {
        return remote.getPopularBanks()
    }

    override fun getCities(): Single<Cities> {
        return remote.getCities()
    }

    override fun getFireBaseRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * If the KEY_PREMIUM_STATE preference is true, no banner is returned. Otherwise the Remote
     * Config string for key is parsed, and malformed JSON gives null.
     */
    override fun getPrimeBannerConfig(key: String): PrimeBannerConfig? {
        val remoteConfig = FirebaseRemoteConfig.getInstance().getString(key)
        val isPremium = pref.getBoolean("KEY_PREMIUM_STATE")
        return if (isPremium) {
            return null
        } else {
            val gson = Gson()
            try {
                gson.fromJson<PrimeBannerConfig>(remoteConfig, PrimeBannerConfigTypeToken().type)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun fetchFireBaseRemoteConfig(): Completable {
        return remote.fetchFireBaseRemoteConfig()
    }

    override fun setupFireBaseRemoteConfig(): Completable {
        return remote.setupFireBaseRemoteConfig()
    }

    override fun getFCMToken(): Single<String> {
        return remote.getFCMToken()
    }

    /**
     * Overrides the interface default to parse with a new Gson instance instead of GsonUtils; any
     * parse error still gives null.
     */
    override fun getEmailSupport(): EmailSupportModel? {
        val emailSupport = getSavedConfig().emailSupport
        return try {
            Gson().fromJson(emailSupport, EmailSupportModel::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun setupFireBaseRemoteConfig(
        onComplete: Action,
        onError: Consumer<in Throwable>
    ): Disposable {
        // On success the A/B values are recorded before onComplete runs, so the caller's callback
        // sees analytics already updated. On error both steps are skipped and only onError is
        // called.
        return setupFireBaseRemoteConfig()
            .subscribe({
                onFetchRemoteConfigCompleted()
                onComplete.run()
            }, onError)
    }

    /**
     * Each property is removed before being re-added, so a stale value from an earlier fetch
     * cannot linger. For example, an empty AB_EXPERIMENT_NAME removes experiment_name and stores
     * nothing. A value of "x" adds the pair ("experiment_name", "x") and saves it to preferences.
     */
    override fun onFetchRemoteConfigCompleted() {
        val abExperiment = getRemoteConfigString(CONFIG_AB_EXPERIMENT_NAME)
        val abVariant = getRemoteConfigString(CONFIG_AB_VARIANT_NAME)
        analyticsManager.apply {
            removeGlobalProperty("experiment_name")
            if (abExperiment.isNotEmpty()) {
                val pair =
                    Pair(
                        "experiment_name",
                        abExperiment
                    )
                addGlobalProperty(pair)
                pref.putData("experiment_name", pair)
            }
            removeGlobalProperty("variant_name")
            if (abVariant.isNotEmpty()) {
                val pair =
                    Pair(
                        "variant_name",
                        abVariant
                    )
                addGlobalProperty(pair)
                pref.putData("variant_name", pair)
            }
        }
    }

    /**
     * Reads the current value for key from the shared FirebaseRemoteConfig instance.
     */
    private fun getRemoteConfigString(key: String): String {
        return getFireBaseRemoteConfig().getString(key)
    }

    /**
     * The deeplink methods only forward to the injected holder, so the payload lives wherever that
     * holder keeps it.
     */
    override fun getDeeplinkPayload(): DeeplinkPayload? {
        return deeplinkPayloadHolder.deeplinkPayload
    }

    override fun saveDeeplinkPayload(payload: DeeplinkPayload) {
        deeplinkPayloadHolder.saveDeeplinkPayload(payload)
    }

    override fun removeDeeplinkPayload() {
        deeplinkPayloadHolder.removeDeeplinkPayload()
    }

    override fun hasDeeplinkPayload(): Boolean {
        return deeplinkPayloadHolder.hasDeeplinkPayload()
    }

    /**
     * Remote Config keys that onFetchRemoteConfigCompleted reads for the A/B experiment and
     * variant.
     */
    companion object {
        private const val CONFIG_AB_EXPERIMENT_NAME = "AB_EXPERIMENT_NAME"
        private const val CONFIG_AB_VARIANT_NAME = "AB_VARIANT_NAME"
    }
}
