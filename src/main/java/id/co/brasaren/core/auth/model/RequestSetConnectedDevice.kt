/*
 * Serialized body listing the device ids sent as device_ids; the list may be null.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

class RequestSetConnectedDevice(
    @SerializedName("device_ids") val devices: List<String>?
)
