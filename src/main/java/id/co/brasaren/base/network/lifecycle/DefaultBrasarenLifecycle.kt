/*
 * Wraps a Scarlet LifecycleRegistry as a Lifecycle that is marked Started as soon as it is built,
 * so it does not wait for any Android lifecycle event; both overrides just delegate to the
 * registry.
 */
package id.co.brasaren.base.network.lifecycle

import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.reactivestreams.Subscriber

class DefaultBrasarenLifecycle(private val lifecycleRegistry: LifecycleRegistry) : Lifecycle {

    init {
        lifecycleRegistry.onNext(Lifecycle.State.Started)
    }

    override fun combineWith(vararg others: Lifecycle) = lifecycleRegistry.combineWith(*others)

    override fun subscribe(subscriber: Subscriber<in Lifecycle.State>?) = lifecycleRegistry.subscribe(subscriber)
}
