/*
 * Gson model holding the server's count of connected trusted devices, defaulting to 0.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseConnectedTrustedDevice(
    @SerializedName("connected_device") val connectedDevice: Int? = 0
)
