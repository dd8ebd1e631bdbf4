/*
 * Holds a trusted-device approval request as a Serializable value, built from a Bundle by
 * getInstance. getInstance reads each string under its key constant. It never sets allowDevice or
 * saveDevice, so they keep their defaults of false and true.
 */
package id.co.brasaren.core.auth.model

import android.os.Bundle
import id.co.brasaren.base.android.emptyToNull
import java.io.Serializable

data class ResponseTrustedDeviceApproval(
    val deviceId: String?,
    val deviceName: String?,
    val platform: String? = "ANDROID",
    val email: String?,
    val maskEmail: String?,
    val photo: String?,
    val allowDevice: Boolean? = false,
    val saveDevice: Boolean? = true,
    val temporaryToken: String = ""
) : Serializable {
    companion object {
        private const val EMAIL = "email"
        private const val MASKED_EMAIL = "masked_email"
        private const val DEVICE_ID = "requested_device_id"
        private const val DEVICE_NAME = "requested_device_name"
        private const val PLATFORM = "requested_platform"
        private const val USER_PHOTO = "user_photo"
        private const val TOKEN = "token"

        /**
         * A null bundle gives null for every string field and an empty token.
         */
        fun getInstance(bundle: Bundle?): ResponseTrustedDeviceApproval {
            val deviceId = bundle?.getString(DEVICE_ID)?.emptyToNull()
            val deviceName = bundle?.getString(DEVICE_NAME)?.emptyToNull()
            // Because platform is passed explicitly, a missing key gives null rather than the
            // "ANDROID" default.
            val platform = bundle?.getString(PLATFORM)?.emptyToNull()
            val email = bundle?.getString(EMAIL)?.emptyToNull()
            val maskEmail = bundle?.getString(MASKED_EMAIL)?.emptyToNull()
            val photo = bundle?.getString(USER_PHOTO)?.emptyToNull()
            // The token skips emptyToNull and falls back to "", so temporaryToken is never null.
            val token = bundle?.getString(TOKEN) ?: ""

            return ResponseTrustedDeviceApproval(
                deviceId = deviceId,
                deviceName = deviceName,
                platform = platform,
                email = email,
                maskEmail = maskEmail,
                photo = photo,
                temporaryToken = token
            )
        }
    }
}
