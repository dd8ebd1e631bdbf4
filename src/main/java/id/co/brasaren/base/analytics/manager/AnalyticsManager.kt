/*
 * Defines one facade for analytics. It records CleverTap, Mixpanel, Firebase and AppFlyer events,
 * and it also exposes app and device metadata, a RootBeer root check and Firebase performance
 * traces. Most record methods come in overloads: one key/value pair, a Map, or vararg Pairs. Map
 * parameters are nullable and default to null. Default arguments are declared here, and Kotlin
 * does not let implementations restate them. Global properties are added as a Pair and removed by
 * key alone.
 */
package id.co.brasaren.base.analytics.manager

import com.scottyab.rootbeer.RootBeer
import id.co.brasaren.base.analytics.utils.FirebasePerformanceConfig

public interface AnalyticsManager {

    val appSource: String

    val securedDeviceId: String

    fun getAppVersion(): String

    val appPlatformVersion: String

    val appTimestamp: Long

    fun addGlobalProperty(property: Pair<String, Any>)

    fun removeGlobalProperty(propertyKey: String)

    val rootBeer: RootBeer

    fun recordCleverTapEvent(eventName: String, key: String, value: Any)

    fun recordCleverTapEvent(eventName: String, payload: Map<String, Any>? = null)

    /**
     * Failed and success variants take the same vararg pairs as recordCleverTapEvent.
     */
    fun recordFailedCleverTapEvent(eventName: String, vararg payloads: Pair<String, Any>)
    fun recordSuccessCleverTapEvent(eventName: String, vararg payloads: Pair<String, Any>)

    fun recordCleverTapEvent(eventName: String, vararg payloads: Pair<String, Any>)

    fun recordCleverTapProfile()

    fun recordMixpanelEvent(eventName: String, key: String, value: Any)

    fun recordMixpanelEvent(eventName: String, vararg eventProperties: Pair<String, Any>)

    fun recordMixpanelEvent(
        eventName: String,
        eventProperties: Map<String, Any>? = null,
        userProperties: Map<String, Any>? = null
    )

    fun setupMixpanelUserId(userId: String)
    fun regenerateMixpanelDeviceID()

    /**
     * The default map is created anew on each call, so mutations made inside one call do not leak
     * into later calls.
     */
    fun recordRooterDeviceEvent(
        eventName: String,
        additionalProperties: MutableMap<String, Any> = mutableMapOf<String, Any>()
    )

    fun recordFirebase(eventName: String, payload: Map<String, Any?>? = null)

    fun getPerformanceTracing(
        traceName: String,
        metricsName: Map<String, String>? = null
    ): FirebasePerformanceConfig

    // region App Flyer
    fun recordAppFlyerEvent(
        eventName: String,
        payload: Map<String, Any>? = null
    )
}
