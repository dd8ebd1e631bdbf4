/*
 * Fetches the device advertising ID for a Context. It returns an empty string when the lookup
 * throws or finds no ID.
 */
package id.co.brasaren.base.analytics.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

fun Context.getAdvertiseId(): String {
    var advertiseId = ""

    try {
        advertiseId = AdvertisingIdClient.getAdvertisingIdInfo(this).id.orEmpty()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return advertiseId
}
