/*
 * Supplies device identifiers kept in DevicePreference. getUniqueId returns a stored id, creating
 * and saving a random UUID on first use. storeSecuredUniqueId asks the fingerprint library for an
 * id and saves it once its callback runs; after that, getSecuredUniqueId returns it. init must run
 * before any other member, or the lateinit fields throw. In automation mode both getters return
 * the same fixed string.
 */
package id.co.brasaren.base.core.utils

import android.content.Context
import com.fingerprintjs.android.fingerprint.Configuration
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import id.co.brasaren.base.android.config.DebugConfiguration
import id.co.brasaren.base.core.model.DevicePreference
import java.util.UUID

object GenerateUniqueIdUtils {

    private lateinit var debugConfiguration: DebugConfiguration
    internal lateinit var devicePreference: DevicePreference

    fun init(
        devicePreference: DevicePreference,
        debugConfiguration: DebugConfiguration
    ): GenerateUniqueIdUtils {
        this.devicePreference = devicePreference
        this.debugConfiguration = debugConfiguration
        return this
    }

    fun getUniqueId(): String {
        val checkIsAutomation = uniqueIdForAutomation(debugConfiguration.isAutomation)

        // A blank result means automation is off, so control falls through to the stored or newly
        // generated id.
        if (checkIsAutomation.isNotBlank()) return checkIsAutomation

        return (devicePreference.deviceId ?: run {
            UUID.randomUUID().toString().apply {
                devicePreference.deviceId = this
            }
        })
    }

    // Property form of getUniqueId(), as several callers read it.
    val uniqueId: String
        @JvmName("uniqueId") get() = getUniqueId()

    fun getSecuredUniqueId(): String {
        // Without a stored secured id, non-debuggable builds get an empty string. Debuggable
        // builds get a fresh UUID that is never saved, so each call gives a different value.
        return if (debugConfiguration.isAutomation) "Android1-0809-0809-0809-automation12"
        else devicePreference.securedDeviceId ?: provideDefaultUUIDForTest()
    }

    private fun uniqueIdForAutomation(isAutomation: Boolean): String {
        return if (isAutomation) "Android1-0809-0809-0809-automation12" else ""
    }

    private fun provideDefaultUUIDForTest(): String {
        return if (debugConfiguration.debuggable.not()) "" else UUID.randomUUID()
            .toString()
    }

    fun storeSecuredUniqueId(context: Context) {
        val fpConfig = FingerprinterFactory.getInstance(
            context,
            Configuration(3)
        )

        fpConfig.getDeviceId { result ->
            devicePreference.securedDeviceId = result.deviceId
        }
    }
}
