/*
 * Fans out Activity lifecycle events from one Application to any number of registered listeners.
 * init registers a single callback with the Application, and that callback forwards each event to
 * every listener added through addListener, in the order they were added. Calling init a second
 * time registers a second callback, so each event would then reach every listener twice. Listeners
 * can be added or removed at any time, even from inside a callback.
 */
package id.co.brasaren.base.android.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import id.co.brasaren.base.android.interfaces.ApplicationLifecycleListener
import java.util.concurrent.CopyOnWriteArrayList

object ApplicationObserver {

    /**
     * Iteration works on a snapshot of this copy-on-write list, so a listener that removes itself
     * during dispatch does not disturb the loop.
     */
    private val listeners = CopyOnWriteArrayList<ApplicationLifecycleListener>()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                listeners.forEach { it.onActivityCreated(activity, bundle) }
            }

            override fun onActivityStarted(activity: Activity) {
                listeners.forEach { it.onActivityStarted(activity) }
            }

            override fun onActivityResumed(activity: Activity) {
                listeners.forEach { it.onActivityResumed(activity) }
            }

            override fun onActivityPaused(activity: Activity) {
                listeners.forEach { it.onActivityPaused(activity) }
            }

            override fun onActivityStopped(activity: Activity) {
                listeners.forEach { it.onActivityStopped(activity) }
            }

            override fun onActivityDestroyed(activity: Activity) {
                listeners.forEach { it.onActivityDestroyed(activity) }
            }

            override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {

            }
        })
    }

    @Synchronized
    fun addListener(listener: ApplicationLifecycleListener) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: ApplicationLifecycleListener) {
        listeners.remove(listener)
    }
}
