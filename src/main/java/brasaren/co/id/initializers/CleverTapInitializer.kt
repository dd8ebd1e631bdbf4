/*
 * Gets the default CleverTap instance, turns its logging off and suspends in-app notifications
 * before returning it; the !! throws if no default instance can be created.
 */
package brasaren.co.id.initializers

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import id.co.brasaren.base.android.initializers.BaseInitializer

class CleverTapInitializer : BaseInitializer<CleverTapAPI> {
    override fun create(context: Context): CleverTapAPI {
        val cleverTapAPI = CleverTapAPI.getDefaultInstance(context)!!
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)
        cleverTapAPI.suspendInAppNotifications()
        return cleverTapAPI
    }
}
