/*
 * Declares activity lifecycle hooks with empty default bodies, so an implementer overrides only
 * the events it needs rather than all six.
 */
package id.co.brasaren.base.android.interfaces

import android.app.Activity
import android.os.Bundle

interface ApplicationLifecycleListener {
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    fun onActivityStarted(activity: Activity) {
        // no-op
    }

    fun onActivityResumed(activity: Activity) {
        // no-op
    }

    fun onActivityPaused(activity: Activity) {
        // no-op
    }

    fun onActivityStopped(activity: Activity) {
        // no-op
    }

    fun onActivityDestroyed(activity: Activity) {
        // no-op
    }
}
