/*
 * Exposes the device's Android release version string, read on each access.
 */
package id.co.brasaren.base.core.utils

import android.os.Build

object BuildVersion {

    val release: String
        get() = Build.VERSION.RELEASE
}
