package id.co.brasaren.base.network.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry

/**
 * Lifecycles that the websocket services are built with.
 */
object AndroidLifecycle {
    fun defaultLifecycle(lifecycleRegistry: LifecycleRegistry): Lifecycle =
        DefaultBrasarenLifecycle(lifecycleRegistry)
}
