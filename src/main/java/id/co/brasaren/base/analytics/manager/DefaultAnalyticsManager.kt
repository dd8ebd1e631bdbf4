/*
 * Sends analytics calls from one injected manager to CleverTap, Firebase Analytics, Mixpanel,
 * AppsFlyer and Crashlytics. CleverTap events all pass through the map-based overload, which also
 * mirrors them to Firebase. The vararg, success and failure helpers reach that overload after
 * adding experiment and variant pairs read as JSON from preferences. Mixpanel events get the same
 * experiment and variant pairs plus the shared globalProperties map, which addGlobalProperty and
 * removeGlobalProperty change between calls. Root detection results go to both Mixpanel and
 * Firebase.
 */
package id.co.brasaren.base.analytics.manager

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.scottyab.rootbeer.RootBeer
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.model.DevicePreference
import id.co.brasaren.base.core.utils.BuildVersion
import id.co.brasaren.base.core.utils.SystemPlatform
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class DefaultAnalyticsManager @Inject constructor(
    private val context: Context,
    private val appVersion: AppVersion,
    private val cleverTapAPI: CleverTapAPI,
    private val authPreference: AuthPreference,
    private val devicePreference: DevicePreference,
    private val fireBaseAnalytics: FirebaseAnalytics,
    private val mixpanel: MixpanelAPI,
    private val pref: BrasarenPreference,
    private val appSettings: AppSettings
) : AnalyticsManager {

    private val TAG = "Analytics-Tracker"

    /**
     * Kept across calls until removed; only recordMixpanelEvent reads it, so CleverTap and
     * Firebase events never carry these keys.
     */
    private var globalProperties: MutableMap<String, Any> = mutableMapOf()

    /**
     * Keeps only the major part of the release string, so "13.1.2" becomes "13"; a release with no
     * dot is returned whole.
     */
    override val appPlatformVersion: String
        get() = BuildVersion.release.substringBefore(".")

    override fun getAppVersion(): String = appVersion.versionNameWithCode

    override val appTimestamp: Long
        get() = SystemPlatform.currentTimeMillis()

    override val securedDeviceId: String
        get() = devicePreference.securedDeviceId.orEmpty()

    override val appSource: String
        get() {
            return if (appSettings.isCoinApp()) "Brasaren Kripto" else "Brasaren Stock"
        }

    /**
     * Builds a new RootBeer on every read, so a caller running several checks should hold one
     * instance, as recordRooterDeviceEvent does.
     */
    override val rootBeer: RootBeer
        get() = RootBeer(context)

    /**
     * A repeated key replaces the earlier value.
     */
    override fun addGlobalProperty(property: Pair<String, Any>) {
        this.globalProperties[property.first] = property.second
    }

    override fun removeGlobalProperty(propertyKey: String) {
        this.globalProperties.remove(propertyKey)
    }

    override fun recordCleverTapEvent(eventName: String, payload: Map<String, Any>?) {
        // Map addition lets the payload win on a key clash, so a payload "platform" entry replaces
        // "Android"; a null payload sends only the platform key.
        val properties = mapOf(
            "platform" to "Android"
        ) + (payload ?: emptyMap())
        val logTag = LogWrapper.tag(TAG)
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("CleverTap Record -> $eventName $properties")
        )
        // Logs under the wrapper's tag when hasSetTag accepts it, otherwise through the untagged
        // Timber call.
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        cleverTapAPI.pushEvent(
            eventName,
            properties
        )
        // Each event through this overload is mirrored to Firebase with the same merged
        // properties, which recordFirebase turns into strings.
        recordFirebase(eventName, properties)
    }

    override fun recordCleverTapEvent(eventName: String, vararg payloads: Pair<String, Any>) {
        // Later pairs overwrite earlier ones with the same key, which lets callers of the success
        // and failure helpers override is_success.
        val property = HashMap<String, Any>()
        payloads.forEach {
            property[it.first] = it.second
        }

        // Experiment and variant are stored as Gson-serialized Pairs. When one parses, it adds one
        // key/value that replaces any payload entry with the same key. The result then goes
        // through the map overload, so it also gains platform and the Firebase mirror.
        val experiment =
            GsonUtils.fromJson<Pair<String, String>>(pref.getString(KEY_EXPERIMENT_NAME))
        if (experiment != null) {
            property[experiment.first] = experiment.second
        }

        val variant = GsonUtils.fromJson<Pair<String, String>>(pref.getString(KEY_VARIANT_NAME))
        if (variant != null) {
            property[variant.first] = variant.second
        }

        recordCleverTapEvent(
            eventName,
            property
        )
    }

    override fun recordSuccessCleverTapEvent(eventName: String, vararg payloads: Pair<String, Any>) {
        // is_success goes first, so a caller's own is_success pair in payloads replaces it.
        recordCleverTapEvent(eventName, "is_success" to true, *payloads)
    }

    override fun recordFailedCleverTapEvent(eventName: String, vararg payloads: Pair<String, Any>) {
        recordCleverTapEvent(eventName, "is_success" to false, *payloads)
    }

    override fun recordCleverTapProfile() {
        // The same three values go to the CleverTap login, to the Crashlytics user data and to a
        // Firebase "profile" event; Crashlytics gets userId through toString().
        val payloads = mapOf(
            "Identity" to authPreference.userId,
            "Name" to authPreference.userName,
            "Email" to authPreference.email
        )
        cleverTapAPI.onUserLogin(payloads)

        FirebaseCrashlytics.getInstance().setUserId(authPreference.userId.toString())
        FirebaseCrashlytics.getInstance().setCustomKey("email", authPreference.email)
        FirebaseCrashlytics.getInstance().setCustomKey("Name", authPreference.userName)

        recordFirebase("profile", payloads)
    }

    override fun recordCleverTapEvent(eventName: String, key: String, value: Any) {
        recordCleverTapEvent(eventName, mapOf(key to value))
    }

    override fun recordAppFlyerEvent(
        eventName: String,
        payload: Map<String, Any>?
    ) {
        AppsFlyerLib.getInstance().logEvent(context, eventName, payload)
    }

    /**
     * Firebase receives every value as a string: a null value becomes "" and 42 becomes "42".
     */
    override fun recordFirebase(eventName: String, payload: Map<String, Any?>?) {
        val bundle = Bundle()
        payload?.forEach {
            bundle.putString(it.key, (it.value ?: "").toString())
        }
        fireBaseAnalytics.logEvent(eventName, bundle)
    }

    override fun recordMixpanelEvent(eventName: String, key: String, value: Any) {
        recordMixpanelEvent(eventName, mapOf(key to value))
    }

    override fun recordMixpanelEvent(eventName: String, vararg eventProperties: Pair<String, Any>) {
        val property = HashMap<String, Any>()
        eventProperties.forEach {
            property[it.first] = it.second
        }
        recordMixpanelEvent(eventName, property)
    }

    /**
     * Precedence runs from globalProperties, to experiment and variant, to eventProperties, with
     * app_source added last only if still absent. Example: globals {tier=gold, app_source=A} and
     * event {tier=silver} give {tier=silver, app_source=A}.
     */
    override fun recordMixpanelEvent(
        eventName: String,
        eventProperties: Map<String, Any>?,
        userProperties: Map<String, Any>?
    ) {
        val experiment =
            GsonUtils.fromJson<Pair<String, String>>(pref.getString(KEY_EXPERIMENT_NAME))
        val variant = GsonUtils.fromJson<Pair<String, String>>(pref.getString(KEY_VARIANT_NAME))

        // Works on a copy, so the experiment and variant entries do not leak into the shared map.
        val properties = globalProperties.toMutableMap()
        if (experiment != null) {
            properties[experiment.first] = experiment.second
        }
        if (variant != null) {
            properties[variant.first] = variant.second
        }

        val mergedProperties = injectGlobalProperties(properties, eventProperties ?: emptyMap())

        val logTag = LogWrapper.tag(TAG)
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter(
                "Mixpanel -> event: $eventName eventProp: $mergedProperties userProp: $userProperties"
            )
        )
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }

        // Runs before the Mixpanel calls, so click events are logged even if tracking throws.
        recordCrashlytics(eventName = eventName)

        // A JSONObject or Mixpanel failure is logged with the merged properties instead of
        // propagating; if people.set throws, track is skipped for this event.
        try {
            // User properties are set on every call; a null map sets an empty JSON object.
            mixpanel.people.set(JSONObject(userProperties ?: emptyMap<String, Any>()))
            mixpanel.track(eventName, JSONObject(mergedProperties))
        } catch (exception: Exception) {
            val errorTag = LogWrapper.tag(TAG)
            val errorMessage = cleanPercentageToEscapeFormatter(mergedProperties.toString())
            if (hasSetTag(errorTag)) {
                Timber.tag(LogWrapper.getTAG(errorTag)).e(exception, errorMessage)
            } else {
                Timber.e(exception, errorMessage)
            }
        }
    }

    override fun regenerateMixpanelDeviceID() {
        mixpanel.reset()
    }

    override fun recordRooterDeviceEvent(
        eventName: String,
        additionalProperties: MutableMap<String, Any>
    ) {
        // Read once, so every check below runs on the same instance.
        val rootBeer = this.rootBeer
        // Nothing is sent, and additionalProperties is left unchanged, when the device is not
        // reported as rooted.
        if (rootBeer.isRooted) {
            val properties = mutableListOf<String>()
            if (rootBeer.checkSuExists()) {
                properties.add("SU")
            }
            if (rootBeer.checkForSuBinary()) {
                properties.add("SU BINARY")
            }

            if (rootBeer.checkForMagiskBinary()) {
                properties.add("MAGISK")
            }

            if (rootBeer.checkForBusyBoxBinary()) {
                properties.add("BUSYBOX")
            }

            if (rootBeer.checkForDangerousProps()) {
                properties.add("DANGEROUS PROPS")
            }

            if (rootBeer.checkForRWPaths()) {
                properties.add("RW PATH")
            }

            if (rootBeer.checkForRootNative()) {
                properties.add("ROOT NATIVE")
            }

            if (rootBeer.detectRootCloakingApps()) {
                properties.add("ROOT CLOAK")
            }

            if (rootBeer.detectTestKeys()) {
                properties.add("TEST KEY")
            }

            // Changes the caller's map: adds detected_root as the list's toString, such as "[SU,
            // MAGISK]", replacing any existing detected_root.
            additionalProperties.putAll(
                mapOf(
                    "detected_root" to properties.toString()
                )
            )

            // Mixpanel adds globals, experiment, variant and app_source on top of these
            // properties, while Firebase receives only additionalProperties.
            recordMixpanelEvent(
                eventName = eventName,
                eventProperties = additionalProperties
            )
            recordFirebase(
                eventName = eventName,
                payload = additionalProperties,
            )
        }
    }

    override fun setupMixpanelUserId(userId: String) {
        mixpanel.identify(userId)
    }

    private fun injectGlobalProperties(
        globalData: Map<String, Any>,
        source: Map<String, Any>
    ): MutableMap<String, Any> {
        // In globalData + source, source wins on shared keys, and the copy into a new map leaves
        // both inputs unchanged.
        return mutableMapOf<String, Any>().also { result ->
            result += (globalData + source)
        }.apply {
            addAppSource()
        }
    }

    /**
     * An app_source already supplied by the caller or the globals is kept; only a missing one gets
     * the computed value.
     */
    private fun MutableMap<String, Any>.addAppSource() {
        if (containsKey("app_source").not()) {
            put("app_source", appSource)
        }
    }

    override fun getPerformanceTracing(
        traceName: String,
        map: Map<String, String>?
    ): FirebasePerformanceConfig {
        return FirebasePerformanceConfig(
            traceName,
            map
        )
    }

    /**
     * Matches "click_" anywhere in the name, ignoring case, so "Home_Click_Buy" is logged at
     * assert level and other events are not.
     */
    private fun recordCrashlytics(eventName: String) {
        val eventKey = "click_"
        if (eventName.contains(eventKey, true)) {
            val title = "event : $eventName"
            cleanPercentageToEscapeFormatter(title)
            val cleanTitle = cleanPercentageToEscapeFormatter(title)
            if (hasSetTag(fireBaseAnalytics)) {
                Timber.tag(LogWrapper.getTAG(fireBaseAnalytics)).wtf(null as Throwable?, cleanTitle)
            } else {
                Timber.wtf(null as Throwable?, title)
            }
        }
    }

    companion object {
        /**
         * Preference keys holding Gson-serialized Pair<String, String> values that are merged into
         * CleverTap and Mixpanel events.
         */
        const val KEY_EXPERIMENT_NAME = "experiment_name"
        const val KEY_VARIANT_NAME = "variant_name"
    }
}
