/*
 * Drives a Scarlet LifecycleRegistry from an Android LifecycleOwner: resume emits Started, pause
 * emits Stopped with a reason, and destroy completes the registry. Subscribers and combined
 * lifecycles see only what the registry emits, so anything bound to this lifecycle follows the
 * owner's resumed state.
 */
package id.co.brasaren.base.network.lifecycle

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.reactivestreams.Subscriber

class LifecycleOwnerResumedLifecycle(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleRegistry: LifecycleRegistry
) : Lifecycle {

    init {
        // addObserver dispatches catch-up events up to the owner's current state, so an owner that
        // is already resumed emits Started at once.
        lifecycleOwner.lifecycle.addObserver(ALifecycleObserver())
    }

    override fun combineWith(vararg others: Lifecycle) = lifecycleRegistry.combineWith(*others)

    override fun subscribe(subscriber: Subscriber<in Lifecycle.State>?) = lifecycleRegistry.subscribe(subscriber)

    private inner class ALifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
        fun onResume() {
            lifecycleRegistry.onNext(Lifecycle.State.Started)
        }

        @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            // Code 1000 is the WebSocket normal-closure status, given with "Paused" as the reason
            // the connection stops.
            lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason(1000, "Paused")))
        }

        @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Completing, rather than emitting another Stopped, ends the registry's stream when
            // the owner is destroyed.
            lifecycleRegistry.onComplete()
        }
    }
}
