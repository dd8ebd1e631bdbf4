/*
 * Gson model for a quick action entry; missing JSON keys leave the empty-string and false
 * defaults, and visible alone can be changed after parsing.
 */
package id.co.brasaren.core.discovery.data

import com.google.gson.annotations.SerializedName

class QuickActionConfig {
    @SerializedName("feature_id") val feature: String = ""

    @SerializedName("title") val title: String = ""

    @SerializedName("tracker_prop") val trackerProp: String = ""

    @SerializedName("visible") var visible: Boolean = false

    @SerializedName("icon_android") val icon: String = ""

    @SerializedName("route_android") val route: String = ""
}
