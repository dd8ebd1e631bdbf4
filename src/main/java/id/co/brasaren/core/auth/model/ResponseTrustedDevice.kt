/*
 * Gson model for one trusted device record, holding its record and device ids, name, platform code
 * and name, update time as raw text, and whether it is the current device.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseTrustedDevice(
    @SerializedName("id") val id: String?,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("device_name") val deviceName: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("platform_name") val platformName: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("current_device") val isCurrentDevice: Boolean?
)
