/*
 * Request body that approves or rejects a trusted-device login, echoing the requesting device's
 * details back under the requested_ JSON field names.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class RequestValidateTrustedDevice(
    @SerializedName("requested_device_id")
    val deviceId: String?,
    @SerializedName("requested_device_name")
    val deviceName: String?,
    @SerializedName("requested_platform")
    val platform: String? = "ANDROID",
    @SerializedName("masked_email")
    val maskEmail: String?,
    @SerializedName("user_photo")
    val photo: String?,
    @SerializedName("allow_device")
    val allowDevice: Boolean? = false,
    @SerializedName("save_device")
    val saveDevice: Boolean? = true
) {
    companion object {
        /**
         * Copies each device field from the approval response and sets allowDevice to the inverse
         * of isReject, so isReject true sends allow_device false. Platform and saveDevice are
         * always passed explicitly, so their declared defaults are never used here.
         */
        fun getInstance(
            response: ResponseTrustedDeviceApproval,
            isReject: Boolean
        ) : RequestValidateTrustedDevice {
            return RequestValidateTrustedDevice(
                deviceId = response.deviceId,
                deviceName = response.deviceName,
                platform = response.platform,
                maskEmail = response.maskEmail,
                photo = response.photo,
                allowDevice = !isReject,
                saveDevice = response.saveDevice
            )
        }

    }
}
