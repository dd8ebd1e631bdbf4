/*
 * Holds three independent registries in one process-wide object. Outside code can read them, but
 * only start and complete replace them.
 */
package id.co.brasaren.base.network.lifecycle

import com.tinder.scarlet.lifecycle.LifecycleRegistry

/**
 * One registry per coin stream; null until started and again after completed. Completing ends
 * the stream's lifecycle, which closes its socket.
 */
object BrasarenCoinLifecycleRegistry {
    var priceLifecycleRegistry: LifecycleRegistry? = null
        private set
    var watchlistLifecycleRegistry: LifecycleRegistry? = null
        private set
    var orderBookLifecycleRegistry: LifecycleRegistry? = null
        private set

    /**
     * Starting again swaps in a new registry without completing the old one. To end the old
     * stream, call complete before start.
     */
    fun startPriceLifecycleRegistry() { priceLifecycleRegistry = LifecycleRegistry() }
    fun startWatchlistLifecycleRegistry() { watchlistLifecycleRegistry = LifecycleRegistry() }
    fun startOrderBookLifecycleRegistry() { orderBookLifecycleRegistry = LifecycleRegistry() }

    /**
     * The registry is completed before it is cleared. When nothing was started, this does nothing.
     */
    fun completePriceLifecycleRegistry() { priceLifecycleRegistry?.onComplete(); priceLifecycleRegistry = null }
    fun completeWatchlistLifecycleRegistry() { watchlistLifecycleRegistry?.onComplete(); watchlistLifecycleRegistry = null }
    fun completeOrderBookLifecycleRegistry() { orderBookLifecycleRegistry?.onComplete(); orderBookLifecycleRegistry = null }
}
